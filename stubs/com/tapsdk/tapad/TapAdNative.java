// Stand-in for the Tap ad SDK's ad loader (the SDK is not part of this project). A load answers on
// the main thread with one ad that keeps the request. A test may set the next answer instead: an
// error, no ad, the ad's media extra info, or the feed ad itself; each is used by one load.
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TapAdNative {
    public static String nextErrorMessage;
    public static int nextErrorCode;
    public static boolean nextNoAd;
    public static Map<String, Object> nextMediaExtraInfo;
    public static TapFeedAd nextFeedAd;

    private final Context context;
    public boolean paused;
    public boolean disposed;

    TapAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(AdRequest request, final FeedAdListener listener) {
        TapFeedAd ad = nextFeedAd != null ? nextFeedAd : new TapFeedAd();
        nextFeedAd = null;
        answer(request, listener, ad, new Answer<TapFeedAd>() {
            @Override
            public void loaded(TapFeedAd loaded) {
                listener.onFeedAdLoad(loaded != null ? Collections.singletonList(loaded) : null);
            }
        });
    }

    public void loadBannerAd(AdRequest request, final BannerAdListener listener) {
        answer(request, listener, new TapBannerAd(), new Answer<TapBannerAd>() {
            @Override
            public void loaded(TapBannerAd loaded) {
                listener.onBannerAdLoad(loaded);
            }
        });
    }

    public void loadInterstitialAd(AdRequest request, final InterstitialAdListener listener) {
        answer(request, listener, new TapInterstitialAd(), new Answer<TapInterstitialAd>() {
            @Override
            public void loaded(TapInterstitialAd loaded) {
                listener.onInterstitialAdLoad(loaded);
            }
        });
    }

    public void loadRewardVideoAd(AdRequest request, final RewardVideoAdListener listener) {
        answer(request, listener, new TapRewardVideoAd(), new Answer<TapRewardVideoAd>() {
            @Override
            public void loaded(TapRewardVideoAd loaded) {
                listener.onRewardVideoAdLoad(loaded);
                listener.onRewardVideoCached(loaded);
            }
        });
    }

    public void loadSplashAd(AdRequest request, final SplashAdListener listener) {
        answer(request, listener, new TapSplashAd(), new Answer<TapSplashAd>() {
            @Override
            public void loaded(TapSplashAd loaded) {
                listener.onSplashAdLoad(loaded);
            }
        });
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void dispose() {
        disposed = true;
    }

    /**
     * Nothing is fetched here, unlike the Tap SDK, which asks its servers for the ad. Here every
     * answer is built from the next-answer fields instead.
     */
    private <T extends TapAd> void answer(AdRequest request, final BaseListener listener, T ad, final Answer<T> answer) {
        final String errorMessage = nextErrorMessage;
        final int errorCode = nextErrorCode;
        final T loaded = nextNoAd ? null : ad;
        ad.request = request;
        ad.context = context;
        if (nextMediaExtraInfo != null) {
            ad.mediaExtraInfo = nextMediaExtraInfo;
        }
        nextErrorMessage = null;
        nextNoAd = false;
        nextMediaExtraInfo = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (errorMessage != null) {
                    listener.onError(errorCode, errorMessage);
                } else {
                    answer.loaded(loaded);
                }
            }
        });
    }

    private interface Answer<T> {
        void loaded(T ad);
    }

    public interface BaseListener {
        void onError(int code, String message);
    }

    public interface FeedAdListener extends BaseListener {
        void onFeedAdLoad(List<TapFeedAd> list);
    }

    public interface BannerAdListener extends BaseListener {
        void onBannerAdLoad(TapBannerAd ad);
    }

    public interface InterstitialAdListener extends BaseListener {
        void onInterstitialAdLoad(TapInterstitialAd ad);
    }

    public interface RewardVideoAdListener extends BaseListener {
        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public interface SplashAdListener extends BaseListener {
        void onSplashAdLoad(TapSplashAd ad);
    }
}
