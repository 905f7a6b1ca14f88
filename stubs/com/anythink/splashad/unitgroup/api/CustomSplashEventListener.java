// Stand-in for the mediation host's splash event listener (the host is not part of this project).
package com.anythink.splashad.unitgroup.api;

import com.anythink.core.api.ErrorCode;

public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();

    void onSplashAdShowFail(ErrorCode errorCode);
}
