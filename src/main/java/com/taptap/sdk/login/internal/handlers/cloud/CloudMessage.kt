/*
 * Models for the JSON messages exchanged with the cloud service. The generic envelope carries a
 * type, an optional id and a typed payload; the other classes fix the shape of specific payloads.
 */
package com.taptap.sdk.login.internal.handlers.cloud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The messages exchanged with the cloud service, as JSON.
 */
@Serializable
internal data class CloudMessage<T>(val type: String, val id: String? = null, val data: T? = null)

/**
 * SerialName maps the snake_case wire keys. Fields without defaults are required, so decoding
 * fails when one is missing.
 */
@Serializable
internal data class CloudConfig(
    @SerialName("package_name") val packageName: String,
    val info: String,
    val cgpn: CPGNData,
) {
    @Serializable
    data class CPGNData(val versions: Array<String>)
}

@Serializable
internal data class CloudLoginMessage(val type: String, val id: String, val data: Data) {
    @Serializable
    data class Data(
        @SerialName("client_id") val clientId: String?,
        val scopes: Array<String>,
        val state: String,
        @SerialName("version_code") val versionCode: String,
        @SerialName("is_portrait") val isPortrait: Boolean,
        val info: String,
        @SerialName("response_type") val responseType: String,
        @SerialName("code_challenge") val codeChallenge: String,
        @SerialName("code_challenge_method") val codeChallengeMethod: String,
    )
}

@Serializable
internal data class CloudGameInitializeFinish(val cgpn: CGPN) {
    @Serializable
    data class CGPN(val version: String)
}

@Serializable
internal data class CloudGameReceiptData(val id: String, val success: Boolean)
