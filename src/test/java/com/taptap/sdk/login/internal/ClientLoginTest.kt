/*
 * Robolectric tests of login through the account app: LoginManager.login must start the login
 * activity, whose ClientLoginFragment sends the request in an intent for result. Each test feeds
 * back a result and checks that exactly one callback, recorded in events, reached the host and
 * that the activity finished, including after the activity is recreated mid-login.
 */
package com.taptap.sdk.login.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.internal.bean.LoginRequest
import com.taptap.sdk.login.internal.bean.LoginResponse
import com.taptap.sdk.login.internal.handlers.client.ClientLoginFragment
import com.taptap.sdk.login.internal.handlers.client.IntentHelper
import com.taptap.sdk.login.internal.util.CodeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ClientLoginTest {
    private val events = mutableListOf<Any>()
    private val req = LoginRequest("st", "cid", arrayOf("p"), "4.0", "inf", 0)

    private fun start(): ActivityController<TapLoginActivity> {
        events.clear()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginManager.login(host, req, object : LoginManager.LoginCallback {
            override fun onSuccess(response: LoginResponse) { events += response }
            override fun onCancel() { events += "cancel" }
            override fun onFail(exception: TapTapException) { events += "fail" }
        })
        // Robolectric only records the host's startActivity, so the login activity is built from
        // that recorded intent.
        return Robolectric.buildActivity(TapLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun login(code: Int, data: Intent?): Any {
        val act = start().get()
        assertTrue(act.fragmentManager.findFragmentById(android.R.id.content) is ClientLoginFragment)
        // The intent must carry the action IntentHelper picks for req, and its request bundle must
        // carry the state and the challenge derived from req.codeVerifier.
        val sent = shadowOf(act).nextStartedActivityForResult.intent
        val b = sent.getBundleExtra("com.taptap.sdk.request")!!
        assertEquals(listOf(IntentHelper.getAction(req), "st", CodeUtil.getCodeChallenge(req.codeVerifier)),
            listOf(sent.action, b.getString(LoginRequest.REQ_KEY_STATE), b.getString(LoginRequest.REQ_KEY_CODE_CHALLENGE)))
        shadowOf(act).receiveResult(sent, code, data)
        assertTrue(act.isFinishing)
        return events.single()
    }

    /**
     * Success needs this state to match the request's "st".
     */
    private fun response(state: String) = Intent().putExtra("com.taptap.sdk.response", Bundle().apply {
        putString("com.taptap.sdk.response.state", state)
        putString("com.taptap.sdk.response.code", "c")
    })

    @Test
    fun accountAppResultReachesCallback() {
        assertEquals(LoginResponse("st", "c"), login(Activity.RESULT_OK, response("st")))
    }

    @Test
    fun cancelAndFailures() {
        assertEquals("cancel", login(Activity.RESULT_CANCELED, null))
        // An OK result without data, RESULT_FIRST_USER, or a state other than "st" each give
        // onFail.
        assertEquals("fail", login(Activity.RESULT_OK, null))
        assertEquals("fail", login(Activity.RESULT_FIRST_USER, response("st")))
        assertEquals("fail", login(Activity.RESULT_OK, response("other")))
    }

    @Test
    fun recreatedActivityKeepsOneLaunchAndTheRequest() {
        val c = start()
        // This is the first launch's request code, reused below after the activity is rebuilt.
        val code = shadowOf(c.get()).nextStartedActivityForResult.requestCode
        val act = c.recreate().get()
        // nextStartedActivityForResult gives null once drained, which ends the sequence; no launch
        // after recreation may carry an action, so the login intent is not sent twice.
        assertTrue(generateSequence { shadowOf(act).nextStartedActivityForResult }.none { it.intent.action != null })
        // Recreation must not add a second fragment.
        assertEquals(1, act.fragmentManager.fragments.size)
        shadowOf(act).callOnActivityResult(code, Activity.RESULT_OK, response("st"))
        assertEquals(listOf(LoginResponse("st", "c")), events)
    }
}
