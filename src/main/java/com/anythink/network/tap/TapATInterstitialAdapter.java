/*
 * Loads and shows a Tap interstitial for the mediation layer. The load path checks for an Activity
 * context and a space id, initializes the SDK through the shared TapATInitManager, then requests
 * the ad via postOnMainThread. The loaded TapInterstitialAd is kept in a field that drives
 * isAdReady, show and destory. Load results go through the manager's handleAdLoadedCallback, which
 * uses the bidding flag to choose between the bidding and the plain load listener.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;

import java.util.Map;

public class TapATInterstitialAdapter extends CustomInterstitialAdapter {

    TapInterstitialAd interstitialAd;

    final TapATInitManager initManager = TapATInitManager.getInstance();
    private TapAdNative adNative;
    private int spaceId = 0;
    /**
     * Set by startBiddingRequest before loading, so the shared load path reports through the
     * bidding listener instead of the load listener.
     */
    boolean bidding = false;

    /**
     * Reuses the normal load path and always returns true; failures are reported later through
     * notifyATLoadFail.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        bidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtra) {
        // Contexts that are not an Activity are rejected before any SDK work.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "Tap InterstitialAd context must be activity.");
            return;
        }

        spaceId = initManager.getSpaceId(serverExtras);
        // A space id of 0 fails the load before initialization starts.
        if (spaceId == 0) {
            notifyATLoadFail("", "InterstitialAd spaceId is null or zero. spaceId:" + spaceId);
            return;
        }

        initManager.initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        requestAd(context, localExtra);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                notifyATLoadFail("", msg);
            }
        });
    }

    private void requestAd(Context context, Map<String, Object> localExtra) {
        // A new TapAdNative is created for each request; destory disposes it.
        adNative = TapAdManager.get().createAdNative(context);

        adNative.loadInterstitialAd(initManager.getAdRequest(spaceId, localExtra), new TapAdNative.InterstitialAdListener() {
            @Override
            public void onInterstitialAdLoad(TapInterstitialAd tapInterstitialAd) {
                // mediaExtraInfo carries the bid_type and bid_price that the manager reads, and a
                // null ad is treated as a load failure.
                if (tapInterstitialAd != null) {
                    interstitialAd = tapInterstitialAd;
                    initManager.handleAdLoadedCallback(bidding, interstitialAd, tapInterstitialAd.getMediaExtraInfo(), mBiddingListener, mLoadListener);
                } else {
                    notifyATLoadFail("", "InterstitialAd load failed, tapInterstitialAd = null.");
                }
            }

            @Override
            public void onError(int code, String message) {
                // The SDK error code is passed on as a string.
                notifyATLoadFail(code + "", message);
            }
        });
    }

    /**
     * Disposes both the ad and the native loader and clears both fields, so isAdReady returns
     * false afterwards.
     */
    @Override
    public void destory() {
        if (interstitialAd != null) {
            interstitialAd.dispose();
            interstitialAd = null;
        }
        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return String.valueOf(spaceId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public boolean isAdReady() {
        return interstitialAd != null;
    }

    /**
     * A fresh interaction listener is set on each call, just before interstitialAd.show, mapping
     * the SDK's show, error and close events to the impression listener.
     */
    @Override
    public void show(Activity activity) {
        if (interstitialAd != null) {
            if (activity == null) {
                notifyShowError("Tap InterstitialAd show failed, activity == null.");
                return;
            }
            interstitialAd.setInteractionListener(new TapInterstitialAd.InterstitialAdInteractionListener() {
                @Override
                public void onAdShow() {
                    notifyAdShown();
                }

                @Override
                public void onAdError() {
                    notifyShowError("Tap InterstitialAd show failed, onAdError() called");
                }

                @Override
                public void onAdClose() {
                    notifyAdClosed();
                }
            });
            interstitialAd.show(activity);
        } else {
            notifyShowError("Tap InterstitialAd show failed, mTapInterstitialAd = null.");
        }
    }

    private void notifyShowError(String msg) {
        // dismiss type reported when the ad ends because of an error
        mDismissType = 99;
        // Impression callbacks are skipped when no impression listener is attached.
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdVideoError("", msg);
        }
    }

    private void notifyAdClosed() {
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdClose();
        }
    }

    private void notifyAdShown() {
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdShow();
        }
    }
}
