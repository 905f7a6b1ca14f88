/*
 * Tests LoginRequest's encodings: toBundle must carry the fields, the fixed response type,
 * redirect URI and challenge method, and a code challenge in place of the verifier, while Parcel
 * must keep every field, the verifier included. Also checks that Profile decoding skips unknown
 * keys.
 */
package com.taptap.sdk.login.internal.bean

import android.os.Parcel
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.internal.bean.LoginRequest.Companion as K
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginRequestTest {
    private val verifier = "dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"

    @Test
    fun toBundleCarriesValuesAndChallengeNotVerifier() {
        // The arguments are state, client id, permissions, SDK version, info, region type 1 and
        // preApproved true, which becomes {"preapproved":1} in the extra; the short request below
        // leaves it out and gets 0.
        val b = LoginRequest("st", "cid", arrayOf("p1", "p2"), "4.0", "inf", 1, true, codeVerifier = verifier).toBundle()
        assertEquals(
            listOf("cid", "st", "4.0", "inf", """{"preapproved":1}""", "1", "code", "tapoauth://authorize", "E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM", "S256"),
            listOf(K.REQ_KEY_CLIENT_ID, K.REQ_KEY_STATE, K.REQ_KEY_SDK_VERSION, K.REQ_KEY_INFO, K.REQ_KEY_EXTRA, K.REQ_KEY_LOGIN_VERSION,
                K.REQ_KEY_RESPONSE_TYPE, K.REQ_KEY_REDIRECT_URI, K.REQ_KEY_CODE_CHALLENGE, K.REQ_KEY_CODE_CHALLENGE_METHOD).map(b::getString))
        assertArrayEquals(arrayOf("p1", "p2"), b.getStringArray(K.REQ_KEY_PERMISSIONS))
        // No bundle value may equal the verifier; only its derived challenge goes out.
        assertEquals(false, b.keySet().any { b.get(it) == verifier })
        assertEquals("""{"preapproved":0}""", LoginRequest("s", "c", arrayOf(), "v", "i", 0).toBundle().getString(K.REQ_KEY_EXTRA))
    }

    @Test
    fun parcelRoundTripKeepsRequestAndVerifier() {
        val req = LoginRequest("st", "cid", arrayOf("p"), "4.0", "inf", 2, true, "tok", "pref", isAuth = true)
        val p = Parcel.obtain()
        req.writeToParcel(p, 0)
        p.setDataPosition(0)
        val back = LoginRequest.CREATOR.createFromParcel(p)
        assertEquals(req, back)
        // Each field is also checked directly, so the test does not rest on what equals compares.
        assertEquals(listOf(req.codeVerifier, "cid", 2, true, "tok", "pref", true),
            listOf(back.codeVerifier, back.clientId, back.regionType, back.preApproved, back.phoneVerifyToken, back.preferredLoginType, back.isAuth))
    }

    @Test
    fun profileDecodesIds() {
        val p = TapJson.json.decodeFromString(Profile.serializer(), """{"openid":"o","unionid":"u","x":1}""")
        // The unknown key x is skipped, and the missing name decodes as null.
        assertEquals(listOf("o", "u", null), listOf(p.openId, p.unionId, p.name))
    }
}
