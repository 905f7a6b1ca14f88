// Stand-in for the mediation host's native ad event listener (the host is not part of this project).
package com.anythink.nativead.unitgroup.api;

public interface CustomNativeEventListener {
    void onAdClicked();

    void onAdImpressed();

    void onAdVideoStart();

    void onAdVideoPlayFail(String errorCode, String errorMsg);

    void onAdDislikeButtonClick();
}
