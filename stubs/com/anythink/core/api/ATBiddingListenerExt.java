// Stand-in for the mediation host's bidding listener that also hears of data loads.
package com.anythink.core.api;

public interface ATBiddingListenerExt extends ATBiddingListener {
    void onC2SBiddingResultWithData(ATBiddingResult result, BaseAd baseAd);
}
