// Stand-in for the mediation host's load listener that also hears of data loads.
package com.anythink.core.api;

public interface ATCustomLoadListenerExt extends ATCustomLoadListener {
    void onAdDataLoadedWithAds(BaseAd... baseAds);
}
