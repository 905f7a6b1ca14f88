// Stand-in for the Tap ad SDK's splash ad (the SDK is not part of this project): shown without a
// container, it puts its view over the activity's content.
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TapSplashAd extends TapAd {
    public AdInteractionListener interactionListener;
    private View splashView;

    public void setSplashInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Builds and reuses a blank View, so no ad is shown and no listener callback ever fires,
     * unlike in the SDK.
     */
    public View getSplashView(Context context) {
        if (splashView == null) {
            splashView = new View(context);
        }
        return splashView;
    }

    public void show(Activity activity) {
        activity.addContentView(getSplashView(activity),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();

        void onAdClick();
    }
}
