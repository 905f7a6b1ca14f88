/*
 * The serializable result of an authorization, built either from JSON or from a Bundle through
 * parseFromBundle.
 */
package com.taptap.sdk.login.internal.bean

import android.os.Bundle
import kotlinx.serialization.Serializable

/**
 * The authorization result: the code for the request's state, or an error.
 */
@Serializable
internal data class LoginResponse(
    val state: String? = null,
    val code: String? = null,
    val error: String? = null,
) {
    companion object {
        /**
         * These keys must match the ones the sending side writes; a mismatch gives null fields
         * rather than an error.
         */
        private const val RES_KEY_STATE = "com.taptap.sdk.response.state"
        private const val RES_KEY_CODE = "com.taptap.sdk.response.code"
        private const val RES_KEY_ERROR = "com.taptap.sdk.response.error"

        /**
         * Missing keys become null fields, so an empty bundle yields a response without a code,
         * which handleLoginResponse treats as a failure.
         */
        fun parseFromBundle(bundle: Bundle): LoginResponse {
            return LoginResponse(
                bundle.getString(RES_KEY_STATE),
                bundle.getString(RES_KEY_CODE),
                bundle.getString(RES_KEY_ERROR),
            )
        }
    }
}
