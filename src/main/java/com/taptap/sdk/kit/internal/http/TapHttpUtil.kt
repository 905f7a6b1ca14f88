/*
 * Builds random strings whose characters are drawn uniformly from 62 letters and digits with a
 * SecureRandom; length 0 gives an empty string.
 */
package com.taptap.sdk.kit.internal.http

import java.security.SecureRandom

object TapHttpUtil {
    private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    fun getRandomString(length: Int): String {
        return String(CharArray(length) { CHARACTERS[random.nextInt(CHARACTERS.length)] })
    }
}
