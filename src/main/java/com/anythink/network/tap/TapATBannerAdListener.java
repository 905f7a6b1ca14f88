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
            // The ad is stored first. The loaded callback receives this field, and destory() can
            // dispose it from here on.
            adapter.bannerAd = tapBannerAd;
            adapter.initManager.handleAdLoadedCallback(adapter.bidding, adapter.bannerAd, tapBannerAd.getMediaExtraInfo(), adapter.mBiddingListener, adapter.mLoadListener);
            // Attached after the loaded callback, so events before this point are not forwarded.
            tapBannerAd.setBannerInteractionListener(new TapATBannerInteractionListener(this));
            adapter.bannerView = tapBannerAd.getBannerView();
        } else {
            adapter.notifyATLoadFail("", "BannerAd load failed, tapBannerAd = null.");
        }

    }

    @Override
    public void onError(int code, String message) {
        adapter.notifyATLoadFail(String.valueOf(code), message);
    }

}
