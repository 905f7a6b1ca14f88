package com.anythink.network.tap;

import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;

/**
 * Routes banner load results to the owning adapter.
 */
final class TapATBannerAdListener implements TapAdNative.BannerAdListener {

    final TapATBannerAdapter adapter;

    TapATBannerAdListener(TapATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBannerAdLoad(TapBannerAd tapBannerAd) {

        if (tapBannerAd != null) {
            // The ad, its listener and its view are set first. The loaded callback receives the ad,
            // the host may show the view from it, and destory() can dispose it from here on.
            adapter.bannerAd = tapBannerAd;
            tapBannerAd.setBannerInteractionListener(new TapATBannerInteractionListener(this));
            adapter.bannerView = tapBannerAd.getBannerView();
            adapter.initManager.handleAdLoadedCallback(adapter.bidding, adapter.bannerAd, tapBannerAd.getMediaExtraInfo(), adapter.mBiddingListener, adapter.mLoadListener);
        } else {
            adapter.notifyATLoadFail("", "BannerAd load failed, tapBannerAd = null.");
        }

    }

    @Override
    public void onError(int code, String message) {
        adapter.notifyATLoadFail(String.valueOf(code), message);
    }

}
