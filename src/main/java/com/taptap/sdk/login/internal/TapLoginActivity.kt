/*
 * The concrete login activity that LoginManager starts; it inherits fragment hosting and supplies
 * the fallback.
 */
package com.taptap.sdk.login.internal

import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.internal.bean.LoginRequest

internal class TapLoginActivity : LoginActivityImpl(), LoginActivityImpl.TapLoginActivityCallback {

    /**
     * Web login is not part of this code: the fallback reports the failure and closes.
     */
    override fun fallbackToWeb(request: LoginRequest?) {
        // The request is passed through so the failure is tied to the login that gave up.
        LoginManager.notifyFail(request, TapTapException("Cloud login failed"))
        finish()
    }
}
