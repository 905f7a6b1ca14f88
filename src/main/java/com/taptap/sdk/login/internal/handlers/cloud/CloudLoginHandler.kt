/*
 * Names the cloud login service by package and class; LoginActivityImpl resolves this intent to
 * choose the cloud login over the client login.
 */
package com.taptap.sdk.login.internal.handlers.cloud

import android.content.ComponentName
import android.content.Intent

internal object CloudLoginHandler {
    private const val SERVICE_PACKAGE = "com.taptap.sdk.cloud"
    private const val SERVICE_CLASS = "com.taptap.sdk.cloud.CloudLoginService"

    /**
     * An explicit intent of the cloud login service.
     */
    val intent: Intent
        get() = Intent().setComponent(ComponentName(SERVICE_PACKAGE, SERVICE_CLASS))
}
