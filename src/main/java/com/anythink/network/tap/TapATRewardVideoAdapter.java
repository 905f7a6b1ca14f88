/*
 * Loads and shows a Tap rewarded video through the mediation framework. A load, either direct or
 * started by a bid request, reads the space id and initializes the SDK through the shared
 * TapATInitManager. After that it loads on the main thread and hands the data-loaded and cached
 * callbacks back to that manager. `show` attaches the playback listener just before display, and
 * reward results are saved into `networkInfo` before the reward callback fires.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class TapATRewardVideoAdapter extends CustomRewardVideoAdapter {

    /**
     * One manager shared by all adapters; it parses ids, builds requests, and turns Tap load
     * results into bidding or load callbacks.
     */
    final TapATInitManager initManager = TapATInitManager.getInstance();

    private TapAdNative adNative;

    /**
     * Stays 0 until a load parses a space id; 0 is treated as missing, and getNetworkPlacementId
     * reports it as "0".
     */
    private int spaceId = 0;

    TapRewardVideoAd rewardVideoAd;

    /**
     * Never reset, so once a bid request has run on this adapter, every later load on it is also
     * reported to the manager as a bidding load.
     */
    boolean biddingRequested = false;

    private Map<String, Object> networkInfo;

    /**
     * Always returns true, because the bid outcome arrives later through the manager's callbacks
     * rather than from this return value.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // 标记为竞价请求
        biddingRequested = true;
        // 加载广告
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        spaceId = initManager.getSpaceId(serverExtras);
        if (spaceId == 0) {
            notifyATLoadFail("", "Tap RewardVideoAd spaceId is null or zero. spaceId:" + spaceId);
            return;
        }
        // Initialization may report on any thread, so the actual load is posted to the main
        // thread; a failed init is reported as a load failure with the SDK's message.
        initManager.initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public final void onSuccess() {
                postOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        loadRewardVideo(context, localExtras);
                    }
                });
            }

            @Override
            public final void onFail(String msg) {
                notifyATLoadFail("", msg);
            }
        });
    }

    private void loadRewardVideo(Context context, Map<String, Object> localExtras) {
        // A new TapAdNative is created for each load and replaces any earlier one, which destory
        // later disposes.
        adNative = TapAdManager.get().createAdNative(context);
        adNative.loadRewardVideoAd(initManager.getAdRequest(spaceId, localExtras), new TapAdNative.RewardVideoAdListener() {
            @Override
            public final void onRewardVideoAdLoad(TapRewardVideoAd tapRewardVideoAd) {
                // 广告数据加载完成
                if (tapRewardVideoAd != null) {
                    // The ad is stored as soon as its data arrives, so isAdReady can turn true
                    // before the cached callback has fired.
                    rewardVideoAd = tapRewardVideoAd;
                    initManager.handleAdDataLoadedCallback(biddingRequested, tapRewardVideoAd.getMediaExtraInfo(), mBiddingListener, mLoadListener);
                }
            }

            @Override
            public final void onRewardVideoCached(TapRewardVideoAd tapRewardVideoAd) {
                // 广告素材缓存完成
                if (tapRewardVideoAd != null) {
                    rewardVideoAd = tapRewardVideoAd;
                    // The cached callback is the one that passes the ad object to the manager; a
                    // null here is reported as a failure, whereas a null in the data callback is
                    // ignored.
                    initManager.handleAdLoadedCallback(biddingRequested, rewardVideoAd, tapRewardVideoAd.getMediaExtraInfo(), mBiddingListener, mLoadListener);
                } else {
                    notifyATLoadFail("", "RewardVideoAd load failed, tapInterstitialAd = null.");
                }
            }

            @Override
            public final void onError(int code, String message) {
                notifyATLoadFail(String.valueOf(code), message);
            }
        });
    }

    @Override
    public void destory() {
        // The listener is detached before dispose so that no playback callbacks reach this adapter
        // after teardown.
        if (rewardVideoAd != null) {
            rewardVideoAd.setRewardAdInteractionListener(null);
            rewardVideoAd.dispose();
            rewardVideoAd = null;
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
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        // The listener is attached here rather than at load time, so the callbacks refer to the
        // current impression listener.
        if (rewardVideoAd != null) {
            rewardVideoAd.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public final void onAdClick() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                    }
                }

                @Override
                public final void onAdShow() {
                    notifyPlayStart();
                }

                @Override
                public final void onAdClose() {
                    notifyAdClosed();
                }

                @Override
                public final void onVideoComplete() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                    }
                }

                @Override
                public final void onSkippedVideo() {

                }

                @Override
                public final void onVideoError() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayFailed("", "Tap RewardVideoAd play failed, onVideoError() called.");
                    }
                }

                @Override
                public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    // 将奖励信息放入 networkInfo 供外部读取
                    try {
                        if (networkInfo == null) {
                            networkInfo = new HashMap<>();
                        }

                        Map<String, Object> rewardInfo = new HashMap<>();
                        rewardInfo.put(TapATConst.REWARD_EXTRA.REWARD_EXTRA_KEY_REWARD_AMOUNT, rewardAmount);
                        rewardInfo.put(TapATConst.REWARD_EXTRA.REWARD_EXTRA_KEY_REWARD_NAME, rewardName);
                        rewardInfo.put(TapATConst.REWARD_EXTRA.REWARD_EXTRA_KEY_ERROR_CODE, code);
                        rewardInfo.put(TapATConst.REWARD_EXTRA.REWARD_EXTRA_KEY_ERROR_MSG, msg);
                        networkInfo.put("at_reward_info", rewardInfo);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    if (mImpressionListener != null) {
                        if (rewardVerify) {
                            mImpressionListener.onReward();
                        } else {
                            mImpressionListener.onRewardFailed();
                        }
                    }
                }
            });
            rewardVideoAd.showRewardVideoAd(activity);
        } else {
            notifyPlayFailed("Tap RewardVideoAd show failed, mTapInterstitialAd = null.");
        }
    }

    private void notifyPlayFailed(String err) {
        // 因播放失败而关闭
        mDismissType = 99;
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayFailed("", err);
        }
    }

    private void notifyAdClosed() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdClosed();
        }
    }

    private void notifyPlayStart() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
    }
}
