// Stand-in for the mediation host's banner event listener (the host is not part of this project).
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClose();

    void onBannerAdClicked();
}
