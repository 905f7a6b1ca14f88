/*
 * The exception passed to LoginCallback.onFail when a login fails.
 */
package com.taptap.sdk.kit.internal.exception

class TapTapException(message: String) : Exception(message)
