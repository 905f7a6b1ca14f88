/*
 * Robolectric tests of login through a bound service: a scripted Messenger plays the service, got
 * records the JSON the client sent, and events records the host callbacks. Success needs
 * middle_layer_init answered by its finish, initialize answered by its receipt and
 * initialize_finish, and then the login message answered by its finish; any broken step must end
 * in onFail and a finished activity.
 */
package com.taptap.sdk.login.internal

import android.app.Activity
import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.internal.bean.LoginRequest
import com.taptap.sdk.login.internal.bean.LoginResponse
import com.taptap.sdk.login.internal.util.CodeUtil
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cn = ComponentName("com.taptap.sdk.cloud", "com.taptap.sdk.cloud.CloudLoginService")
    private val req = LoginRequest("st", "cid", arrayOf("p"), "4.0", "inf", 0)
    private val got = mutableListOf<JsonObject>()
    private val events = mutableListOf<Any>()

    /**
     * Walks all keys but the last through nested objects and returns the last one's primitive as
     * text; a missing key throws.
     */
    private fun JsonObject.s(vararg path: String): String =
        path.dropLast(1).fold(this) { o, k -> o[k]!!.jsonObject }[path.last()]!!.jsonPrimitive.content

    private val MID = """{"type":"middle_layer_init_finish"}"""
    private fun receipt(id: String, ok: Boolean) = """{"type":"message_result","data":{"id":"$id","success":$ok}}"""
    private fun init(v: String) = """{"type":"initialize_finish","data":{"cgpn":{"version":"$v"}}}"""

    /**
     * The single idle runs the bind, every message and every reply, because tasks posted during an
     * idle run in it too.
     */
    private fun login(script: (JsonObject) -> List<String>): Activity {
        got.clear(); events.clear()
        shadowOf(app.packageManager).addServiceIfNotPresent(cn)
        // Any bind to cn gets this Messenger's binder; its handler decodes each "message" string,
        // records it, and sends each scripted reply back through replyTo.
        shadowOf(app).setComponentNameAndServiceForBindService(cn, Messenger(Handler(Looper.getMainLooper()) { m ->
            val o = TapJson.json.decodeFromString(JsonObject.serializer(), m.data.getString("message")!!)
            got += o
            script(o).forEach { m.replyTo.send(Message.obtain().apply { data = Bundle().apply { putString("message", it) } }) }
            true
        }).binder)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginManager.login(host, req, object : LoginManager.LoginCallback {
            override fun onSuccess(response: LoginResponse) { events += response }
            override fun onCancel() { events += "cancel" }
            override fun onFail(exception: TapTapException) { events += "fail" }
        })
        val act = Robolectric.buildActivity(TapLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return act
    }

    @Test
    fun handshakeThenLoginSucceeds() {
        val act = login {
            // The false receipt for id "x" matches no sent message, so it must not stop the
            // handshake.
            when (it.s("type")) {
                "middle_layer_init" -> listOf(MID)
                "initialize" -> listOf(receipt("x", false), receipt(it.s("id"), true), init("1.0"))
                else -> listOf("""{"type":"login_taptap_finish","data":{"state":"st","code":"c"}}""")
            }
        }
        assertEquals(listOf("middle_layer_init", "initialize", "login_taptap"), got.map { it.s("type") })
        assertTrue(got[1]["id"] != null)
        assertEquals("[\"1.0\"]", got[1]["data"]!!.jsonObject["cgpn"]!!.jsonObject["versions"].toString())
        // The login message must carry the request's state, its verifier's challenge and its
        // client id.
        assertEquals(listOf("st", CodeUtil.getCodeChallenge(req.codeVerifier), "cid"),
            listOf(got[2].s("data", "state"), got[2].s("data", "code_challenge"), got[2].s("data", "client_id")))
        assertEquals(listOf(LoginResponse("st", "c")), events)
        assertTrue(act.isFinishing)
    }

    @Test
    fun failedReceiptBadVersionEmptyReplyOrDisconnectFallBack() {
        // Case 0 refuses the initialize receipt; case 1 answers initialize only with a finish
        // naming 2.0 and no receipt; case 2 replies with an empty string, which is not JSON; case
        // 3 never replies.
        val cases = listOf<(JsonObject) -> List<String>>(
            { listOf(if (it.s("type") == "initialize") receipt(it.s("id"), false) else MID) },
            { listOf(if (it.s("type") == "initialize") init("2.0") else MID) },
            { listOf("") },
            { listOf() })
        for ((i, script) in cases.withIndex()) {
            val act = login(script)
            // Case 3 gets no reply, so the test disconnects the latest bound connection to end it.
            if (i == 3) shadowOf(app).boundServiceConnections.last().onServiceDisconnected(cn)
            assertEquals(listOf("fail"), events)
            assertTrue(act.isFinishing)
            assertTrue(got.none { it.s("type") == "login_taptap" })
        }
    }
}
