/*
 * Holds the parameters of a code-based authorization request, with a verifier and challenge
 * method, for a login flow. It can be passed as a Parcelable or flattened by toBundle into a
 * Bundle under namespaced keys. The Bundle carries a challenge computed from codeVerifier instead
 * of the verifier itself, while the parcel form keeps the verifier. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Equality and hashing use only
 * four of the fields.
 */
package com.taptap.sdk.login.internal.bean

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.http.TapHttpUtil
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.internal.util.CodeUtil
import kotlinx.serialization.encodeToString

/**
 * codeVerifier defaults to TapHttpUtil.getRandomString(128), evaluated for each construction, so
 * two otherwise identical requests built with defaults carry different verifiers.
 */
internal data class LoginRequest(
    val state: String,
    val clientId: String,
    val scopes: Array<String>,
    val versionCode: String,
    val info: String,
    val regionType: Int,
    val preApproved: Boolean = false,
    val phoneVerifyToken: String? = null,
    val preferredLoginType: String? = null,
    val loginVersion: String = "1",
    val responseType: String = "code",
    val redirectUri: String = "tapoauth://authorize",
    val codeVerifier: String = TapHttpUtil.getRandomString(128),
    val codeChallengeMethod: String = "S256",
    val isAuth: Boolean = false,
) : Parcelable {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(REQ_KEY_CLIENT_ID, clientId)
            putString(REQ_KEY_STATE, state)
            putStringArray(REQ_KEY_PERMISSIONS, scopes)
            putString(REQ_KEY_SDK_VERSION, versionCode)
            putString(REQ_KEY_INFO, info)
            // The flag is sent as a number. For example, preApproved = true gives the map
            // preapproved to 1, which is encoded as a one-entry JSON object.
            val extraParams = mapOf("preapproved" to if (preApproved) 1 else 0)
            // Serialization failures are logged and leave the extra value unset
            val extraParamsJson: String? =
                try {
                    TapJson.json.encodeToString(extraParams)
                } catch (e: Exception) {
                    TapLogger.loge("TapJson", throwable = e)
                    null
                }

            // If encoding failed, the extra key is still put, holding null.
            putString(REQ_KEY_EXTRA, extraParamsJson)
            putString(REQ_KEY_LOGIN_VERSION, loginVersion)
            putString(REQ_KEY_RESPONSE_TYPE, responseType)
            putString(REQ_KEY_REDIRECT_URI, redirectUri)
            // Only the derived challenge goes into the Bundle. regionType, phoneVerifyToken,
            // preferredLoginType, isAuth and the verifier are not written to it at all.
            putString(REQ_KEY_CODE_CHALLENGE, CodeUtil.getCodeChallenge(codeVerifier))
            putString(REQ_KEY_CODE_CHALLENGE_METHOD, codeChallengeMethod)
        }
    }

    class Creator : Parcelable.Creator<LoginRequest> {
        override fun createFromParcel(parcel: Parcel): LoginRequest {
            return with(parcel) {
                // Arguments are read positionally in exactly the order writeToParcel wrote them.
                // Each !! throws if a non-nullable field comes back null. Only phoneVerifyToken
                // and preferredLoginType may be null.
                LoginRequest(
                    readString()!!,
                    readString()!!,
                    createStringArray()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0
                )
            }
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<LoginRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        internal const val REQ_KEY_CLIENT_ID = "com.taptap.sdk.request.client_id"
        internal const val REQ_KEY_STATE = "com.taptap.sdk.request.state"
        internal const val REQ_KEY_PERMISSIONS = "com.taptap.sdk.request.permissions"
        internal const val REQ_KEY_SDK_VERSION = "com.taptap.sdk.request.sdk_version"
        internal const val REQ_KEY_INFO = "com.taptap.sdk.request.info"
        internal const val REQ_KEY_EXTRA = "com.taptap.sdk.request.extra"
        internal const val REQ_KEY_LOGIN_VERSION = "com.taptap.sdk.request.login_version"
        internal const val REQ_KEY_RESPONSE_TYPE = "com.taptap.sdk.request.response_type"
        internal const val REQ_KEY_REDIRECT_URI = "com.taptap.sdk.request.redirect_uri"
        internal const val REQ_KEY_CODE_CHALLENGE = "com.taptap.sdk.request.code_challenge"
        internal const val REQ_KEY_CODE_CHALLENGE_METHOD =
            "com.taptap.sdk.request.code_challenge_method"

        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints. Any change to this sequence must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(state)
            writeString(clientId)
            writeStringArray(scopes)
            writeString(versionCode)
            writeString(info)
            writeInt(regionType)
            writeInt(if (preApproved) 1 else 0)
            writeString(phoneVerifyToken)
            writeString(preferredLoginType)
            writeString(loginVersion)
            writeString(responseType)
            writeString(redirectUri)
            writeString(codeVerifier)
            writeString(codeChallengeMethod)
            writeInt(if (isAuth) 1 else 0)
        }
    }

    /**
     * Only state, scopes, versionCode and info are compared, so requests that differ in clientId,
     * regionType or codeVerifier are equal. Scopes are compared by content rather than by array
     * reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginRequest

        if (state != other.state) return false
        if (!scopes.contentEquals(other.scopes)) return false
        if (versionCode != other.versionCode) return false
        if (info != other.info) return false

        return true
    }

    /**
     * Uses the same four fields as equals with the usual multiply-by-31 combination, so equal
     * requests hash alike. For example, result starts at state.hashCode(), then becomes 31 *
     * result + scopes.contentHashCode().
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + scopes.contentHashCode()
        result = 31 * result + versionCode.hashCode()
        result = 31 * result + info.hashCode()
        return result
    }
}
