/*
 * Process-wide holder of the current login. login stores the client id and callback, then starts
 * the login activity with the request attached. notifyCancel, notifyFail and handleLoginResponse
 * later route the outcome to that stored callback.
 */
package com.taptap.sdk.login.internal

import android.app.Activity
import android.content.Intent
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.internal.bean.LoginRequest
import com.taptap.sdk.login.internal.bean.LoginResponse

/**
 * Starts a login and hands its outcome to the caller's callback.
 */
internal object LoginManager {
    internal const val KEY_REQUEST = "request"

    interface LoginCallback {
        fun onSuccess(response: LoginResponse)

        fun onCancel()

        fun onFail(exception: TapTapException)
    }

    private var clientId: String? = null
    /**
     * Only one callback is kept: a second login replaces it, and any later result goes to the
     * newest caller.
     */
    private var callback: LoginCallback? = null

    fun login(activity: Activity, request: LoginRequest, callback: LoginCallback) {
        clientId = request.clientId
        this.callback = callback
        activity.startActivity(Intent(activity, TapLoginActivity::class.java).putExtra(KEY_REQUEST, request))
    }

    fun getClientId(): String? = clientId

    /**
     * Before any login the callback is null and the event is dropped.
     */
    fun notifyCancel(request: LoginRequest?) {
        callback?.onCancel()
    }

    fun notifyFail(request: LoginRequest?, exception: TapTapException) {
        callback?.onFail(exception)
    }

    /**
     * Success only when the response carries a code for the request's own state.
     */
    fun handleLoginResponse(activity: Activity, request: LoginRequest?, response: LoginResponse?) {
        // The state match ties the response to this request. For example, request state "abc" with
        // response state "xyz" fails even though a code is present, and so does a null request.
        if (request != null && response?.code != null && response.state == request.state) {
            callback?.onSuccess(response)
        } else {
            // The response's own error text is preferred; a null response or error uses the
            // generic message.
            notifyFail(request, TapTapException(response?.error ?: "Fail to login"))
        }
    }
}
