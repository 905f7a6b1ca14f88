/*
 * Wraps a Tap splash ad in the mediation framework's splash adapter contract. Loading checks for
 * an Activity and a non-zero space id, initializes the SDK through the shared init manager, and
 * then posts the real request to the main thread. The loaded ad is kept in splashAd, which
 * isAdReady, show and destory all read. Bidding uses the same load path but first sets isBidding,
 * which is handed to the init manager with both listeners once the ad arrives.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

public class TapATSplashAdapter extends CustomSplashAdapter {
    /**
     * Zero means no usable space id, and loading stops on it; before any load,
     * getNetworkPlacementId reports "0".
     */
    private int spaceId = 0;
    /**
     * Set in startLoad from localExtra and read later by show for sizing; 1 selects the portrait
     * branch and any other value the landscape one.
     */
    private int orientation;
    final TapATInitManager initManager = TapATInitManager.getInstance();
    private TapSplashAd splashAd;
    private TapAdNative adNative;
    boolean isBidding;

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> serverExtra, final Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before loading so the loaded callback can tell a bidding request from a normal load.
        isBidding = true;

        loadCustomNetworkAd(context,serverExtra, localExtra);
        // Returns at once; the result arrives later through the load callbacks.
        return true;
    }

    private static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    private static int getScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void destory() {
        // Each field is disposed and then nulled, so a second call does nothing and isAdReady
        // turns false.
        if (splashAd != null) {
            splashAd.dispose();
            splashAd = null;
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
        // Ready means only that a loaded ad object is held.
        return splashAd != null;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        // A non-Activity context fails with an empty error code before any SDK work is done.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "Tap SplashAd context must be activity.");
            return;
        }
        spaceId = initManager.getSpaceId(serverExtra);
        if (spaceId == 0) {
            notifyATLoadFail("", "Tap SplashAd spaceId is null or zero. spaceId:" + spaceId);
            return;
        }

        initManager.initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // The ad request is posted to the main thread rather than made inside the init
                // callback.
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        startLoad(context, localExtra);
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {
                notifyATLoadFail("", errorMsg);
            }
        });
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd != null) {
            if (activity == null) {
                showError("Tap SplashAd show failed, activity == null.");
                return;
            }
            //初始化监听
            splashAd.setSplashInteractionListener(new TapSplashAd.AdInteractionListener() {
                @Override
                public void onAdSkip() {
                    // Each dismiss path records its own type before dismissing: 2 for skip, 3 for
                    // time over, and 99 in showError.
                    mDismissType = 2;
                    if (mImpressionListener != null) mImpressionListener.onSplashAdDismiss();
                }

                @Override
                public void onAdTimeOver() {
                    mDismissType = 3;
                    if (mImpressionListener != null) mImpressionListener.onSplashAdDismiss();
                }

                @Override
                public void onAdClick() {
                    if (mImpressionListener != null) mImpressionListener.onSplashAdClicked();
                }
            });

            if (container != null) {
                View splashView = splashAd.getSplashView(activity);
                // Android's addView throws if the view already has a parent, so any earlier parent
                // is removed first.
                if (splashView.getParent() != null) {
                    ((ViewGroup) splashView.getParent()).removeView(splashView);
                }

                container.addView(splashView, createLayoutParams(activity, container, orientation));
                notifyAdShow();
            } else {
                // With no container, the SDK displays the ad itself using the activity.
                splashAd.show(activity);
                notifyAdShow();
            }
        } else {
            showError("Tap SplashAd show failed, mSplashAd = null.");
        }
    }

    /**
     * Only explicit positive container sizes count, so MATCH_PARENT or WRAP_CONTENT fall back to
     * screen metrics. Portrait keeps the width, as in 1080 wide giving 1080*16/9 = 1920 high.
     * Landscape keeps the height, as in 600 high giving 9600/9 = 1066 wide after integer division.
     */
    private static ViewGroup.LayoutParams createLayoutParams(Context context, ViewGroup container, int orientation) {
        int width;
        int height;
        //首先使用容器自身大小
        ViewGroup.LayoutParams containerLayoutParam = container.getLayoutParams();
        if (containerLayoutParam != null && containerLayoutParam.width > 0 && containerLayoutParam.height > 0) {
            width = containerLayoutParam.width;
            height = containerLayoutParam.height;

            // In this branch the container's own height or width is replaced by the 16:9 value,
            // not kept.
            if (orientation == 1) {
                //竖屏
                height = width * 16 / 9;
            } else {
                width = height * 16 / 9;
            }

        } else {
            if (orientation == 1) {
                //竖屏
                width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                height = width * 16 / 9;
            } else {
                height = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                width = height * 16 / 9;
            }
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    private void startLoad(Context context, Map<String, Object> localExtra) {
        // 1 为竖屏
        orientation = ATInitMediation.getIntFromMap(localExtra, TapATInitManager.ORIENTATION_KEY, 1);
        adNative = TapAdManager.get().createAdNative(context);

        //请求开屏广告
        adNative.loadSplashAd(initManager.getAdRequest(spaceId, localExtra), new TapAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyATLoadFail(String.valueOf(code), message);
            }

            @Override
            public void onSplashAdLoad(TapSplashAd tapSplashAd) {
                // A null ad from a success callback is still reported as a load failure.
                if (tapSplashAd == null) {
                    notifyATLoadFail("", "Tap SplashAd load failed, splashAd = null.");
                    return;
                }
                // Stored before the loaded callback is forwarded, so isAdReady is already true
                // when listeners hear of it.
                splashAd = tapSplashAd;
                initManager.handleAdLoadedCallback(isBidding,tapSplashAd,tapSplashAd.getMediaExtraInfo(),mBiddingListener,mLoadListener);
            }
        });
    }

    private void showError(String errorMsg) {
        // Failure is reported before dismiss, so the listener sees both in that order; with no
        // listener, only the dismiss type changes.
        mDismissType = 99;
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("", "", errorMsg));
            mImpressionListener.onSplashAdDismiss();
        }
    }

    private void notifyAdDismiss() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }

    /**
     * Fired as soon as the view is added or show is called, not on a separate impression event
     * from the SDK.
     */
    private void notifyAdShow() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShow();
        }
    }

    private void notifyAdClicked() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdClicked();
        }
    }
}
