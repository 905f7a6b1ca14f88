// Stand-in for the mediation host's bidding listener (the host is not part of this project).
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd baseAd);
}
