/*
 * Thin wrappers over android.util.Log; loge logs an empty message when none is given.
 */
package com.taptap.sdk.kit.internal

import android.util.Log

object TapLogger {

    fun logd(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun loge(tag: String, message: String? = null, throwable: Throwable? = null) {
        Log.e(tag, message.orEmpty(), throwable)
    }
}
