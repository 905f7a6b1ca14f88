/*
 * Forwards Tap banner show, close and click events to the banner adapter's impression listener,
 * which it reaches through the load listener that created it. Each event is dropped if no
 * impression listener is set.
 */
package com.anythink.network.tap;

import com.tapsdk.tapad.TapBannerAd;

final class TapATBannerInteractionListener implements TapBannerAd.BannerInteractionListener {

    final TapATBannerAdListener listener;

    TapATBannerInteractionListener(TapATBannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener.adapter.mImpressionEventListener != null) {
            listener.adapter.mImpressionEventListener.onBannerAdShow();
        }
    }

    @Override
    public void onAdClose() {
        if (listener.adapter.mImpressionEventListener != null) {
            listener.adapter.mImpressionEventListener.onBannerAdClose();
        }
    }

    @Override
    public void onAdClick() {
        if (listener.adapter.mImpressionEventListener != null) {
            listener.adapter.mImpressionEventListener.onBannerAdClicked();
        }
    }

    /**
     * A download click is reported as an ordinary banner click.
     */
    @Override
    public void onDownloadClick() {
        if (listener.adapter.mImpressionEventListener != null) {
            listener.adapter.mImpressionEventListener.onBannerAdClicked();
        }
    }

}
