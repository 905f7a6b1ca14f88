/*
 * Serializable profile mapping JSON keys openid and unionid to required fields, while name, avatar
 * and email may be absent.
 */
package com.taptap.sdk.login.internal.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Profile(
    @SerialName("openid") val openId: String,
    @SerialName("unionid") val unionId: String,
    val name: String? = null,
    val avatar: String? = null,
    val email: String? = null,
)
