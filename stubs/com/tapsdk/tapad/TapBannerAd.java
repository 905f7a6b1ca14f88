// Stand-in for the Tap ad SDK's banner ad (the SDK is not part of this project): its view reports
// the show to the interaction listener once it is attached to a window.
package com.tapsdk.tapad;

import android.view.View;

public class TapBannerAd extends TapAd {
    public BannerInteractionListener interactionListener;
    private View bannerView;

    public void setBannerInteractionListener(BannerInteractionListener listener) {
        interactionListener = listener;
    }

    public View getBannerView() {
        if (bannerView == null) {
            bannerView = new View(context);
            bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (interactionListener != null) {
                        interactionListener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
        return bannerView;
    }

    public interface BannerInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdClick();

        void onDownloadClick();
    }
}
