// Stand-in for the Tap ad SDK's interstitial ad (the SDK is not part of this project): showing it
// reports the show to the interaction listener.
package com.tapsdk.tapad;

import android.app.Activity;

public class TapInterstitialAd extends TapAd {
    public InterstitialAdInteractionListener interactionListener;
    public Activity shownIn;

    public void setInteractionListener(InterstitialAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Fires onAdShow at once and never onAdClose or onAdError, unlike the SDK, which displays a
     * real ad.
     */
    public void show(Activity activity) {
        shownIn = activity;
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdError();
    }
}
