/*
 * Turns a Tap feed-ad result into native ads for the adapter that started the request, building
 * each TapATNativeAd with the request context and the adapter's adNative. A null or empty list, or
 * an SDK error, is reported as a load failure.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.BaseAd;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;

import java.util.ArrayList;
import java.util.List;

final class TapATFeedAdListener implements TapAdNative.FeedAdListener {

    /**
     * 广告请求的上下文
     */
    final Context context;

    final TapATAdapter adapter;

    TapATFeedAdListener(TapATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onFeedAdLoad(List<TapFeedAd> list) {

        if (list != null && list.size() > 0) {

            // In bidding, only the first ad is wrapped and passed with its extra info to
            // handleAdLoadedCallback, and any further ads are dropped. Outside bidding, every ad
            // is wrapped and cached.
            if (adapter.bidding) {
                TapFeedAd tapFeedAd = list.get(0);
                adapter.initManager.handleAdLoadedCallback(true, tapFeedAd, tapFeedAd.getMediaExtraInfo(), adapter.mBiddingListener, adapter.mLoadListener, new TapATNativeAd(context, tapFeedAd, adapter.adNative));
            } else {
                List<BaseAd> ads = new ArrayList<>();
                for (TapFeedAd tapAd : list) {
                    ads.add(new TapATNativeAd(context, tapAd, adapter.adNative));
                }
                if (adapter.mLoadListener != null) {
                    adapter.mLoadListener.onAdCacheLoaded(ads.toArray(new BaseAd[ads.size()]));
                }
            }

        } else {
            adapter.notifyATLoadFail("", "NativeAd load failed, list is null.");
        }
    }

    @Override
    public void onError(int code, String message) {
        adapter.notifyATLoadFail(String.valueOf(code), message);
    }

}
