// Stand-in for the Kuaishou ad SDK's express feed ad (the SDK is not part of this project); the
// SDK's side is implemented by whoever hands the ad over.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    void setVideoSoundEnable(boolean enable);

    int getInteractionType();

    int getMaterialType();

    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDislikeClicked();
    }
}
