/*
 * Derives the PKCE S256 code challenge from a code verifier.
 */
package com.taptap.sdk.login.internal.util

import android.util.Base64
import java.security.MessageDigest

internal object CodeUtil {

    /**
     * The S256 code challenge of a PKCE verifier: base64url of its SHA-256, without padding.
     */
    fun getCodeChallenge(codeVerifier: String): String {
        // The verifier is encoded as US-ASCII before hashing, matching the characters PKCE allows.
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII))
        // NO_WRAP drops the line break Android's Base64 would add; a 32-byte digest always gives
        // 43 characters.
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
