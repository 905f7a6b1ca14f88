// Stand-in for the Tap ad SDK's rewarded video ad (the SDK is not part of this project): showing it
// reports the show to the interaction listener.
package com.tapsdk.tapad;

import android.app.Activity;

public class TapRewardVideoAd extends TapAd {
    public RewardAdInteractionListener interactionListener;
    public Activity shownIn;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Fires only onAdShow; no video plays, so the reward and close callbacks never come, unlike in
     * the SDK.
     */
    public void showRewardVideoAd(Activity activity) {
        shownIn = activity;
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onAdClick();
    }
}
