/*
 * Supplies the intent action for the client login; every request gets the same action.
 */
package com.taptap.sdk.login.internal.handlers.client

import com.taptap.sdk.login.internal.bean.LoginRequest

internal object IntentHelper {
    private const val ACTION_AUTHORIZE = "com.taptap.sdk.action.authorize"

    /**
     * The action of the account app's authorize screen.
     */
    fun getAction(request: LoginRequest): String {
        return ACTION_AUTHORIZE
    }
}
