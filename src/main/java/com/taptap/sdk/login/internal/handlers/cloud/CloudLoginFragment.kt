/*
 * Runs a TapTap login through a bound cloud service by exchanging JSON strings over Android
 * Messengers. onViewCreated reads the LoginRequest and binds the service. On connect it sends
 * middle_layer_init, and the service's replies arrive on replyMessenger, which moves the handshake
 * along in steps: middle layer finished, then send the initialize config; initialize finished with
 * a supported version, then send login_taptap; login finished, then hand the response to
 * LoginManager and close the activity. Decode errors, failed receipts for its own ids, a
 * disconnect or an unsupported version all end in onFail, which asks the host activity to fall
 * back to web login.
 */
package com.taptap.sdk.login.internal.handlers.cloud

import android.app.Fragment
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.R
import com.taptap.sdk.login.internal.LoginActivityImpl
import com.taptap.sdk.login.internal.LoginManager
import com.taptap.sdk.login.internal.bean.LoginRequest
import com.taptap.sdk.login.internal.bean.LoginResponse
import com.taptap.sdk.login.internal.util.CodeUtil

import java.util.UUID

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

internal class CloudLoginFragment : Fragment() {

    companion object {
        /**
         * createMessage stamps every outgoing Message with this what code.
         */
        private const val MESSAGE_FROM_CLIENT = 0x2711
        private const val RES_TYPE_LOGIN = "login_taptap_finish"
        private const val RES_INIT_MESSAGE = "initialize_finish"
        private const val RES_RECEIPT_MESSAGE = "message_result"
        private const val RES_MIDDLE_LAYER_INIT_FINISH = "middle_layer_init_finish"
    }

    private var request: LoginRequest? = null
    private var messenger: Messenger? = null

    /**
     * These ids are created once per fragment instance and tag the login and initialize messages,
     * so handleReceiptMessage can tell its own receipts from others.
     */
    private val loginRequestMid = UUID.randomUUID().toString()
    private val initializeMid = UUID.randomUUID().toString()

    /**
     * The same list is sent in the initialize config and checked against the version in the
     * initialize-finish reply. For example, a reply with "1.0" passes, while "2.0" leads to
     * onFail.
     */
    private val sdkLoginVersions = arrayOf("1.0")

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // This is the only place messenger is set. The later sends are wrapped in
            // messenger?.let, so they are skipped until the service has connected.
            messenger = Messenger(service)
            val content = hashMapOf(
                "type" to "middle_layer_init",
                "package_name" to getActivity().packageName
            )
            val message = try {
                TapJson.json.encodeToString(content)
            } catch (e: Exception) {
                TapLogger.loge("TapJson", throwable = e)
                null
            }
            // If encoding fails, the error is only logged and no init message is sent.
            if (message == null) return
            messenger?.send(createMessage(message))
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Losing the service at any point in the handshake switches to the web login.
            onFail()
        }
    }

    // Receives the replies of the cloud service and dispatches them by their "type" field
    private val replyMessenger =
        Messenger(Handler(Looper.getMainLooper()) { msg ->
            val message = msg.data.getString("message")
            // The handler runs on the main looper, so the response methods can touch the activity
            // directly. This outer try also catches a reply without a "type" key or with a
            // non-primitive type, and sends it to onFail.
            try {
                if (message != null) {
                    // An empty or unparsable string counts as a failure. A Message with no
                    // "message" string is ignored.
                    val messageObject = if (message.isEmpty()) {
                        null
                    } else {
                        try {
                            TapJson.json.decodeFromString<JsonObject>(message)
                        } catch (e: Exception) {
                            TapLogger.loge("TapJson", throwable = e)
                            null
                        }
                    }
                    if (messageObject == null) {
                        onFail()
                    } else {
                        val type = messageObject.getValue("type").jsonPrimitive.content
                        // Reply types not listed here are dropped without any reaction.
                        when (type) {
                            RES_TYPE_LOGIN -> handleLoginResponse(messageObject)

                            RES_INIT_MESSAGE -> handleInitializeFinishMessage(messageObject)

                            RES_MIDDLE_LAYER_INIT_FINISH -> sendConfigInfoMessage()

                            RES_RECEIPT_MESSAGE -> handleReceiptMessage(messageObject)
                        }
                    }
                }
            } catch (e: Exception) {
                onFail()
            }
            // Returning true marks the Message as handled.
            return@Handler true
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activty_tap_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request comes from the fragment arguments first, then from saved state. If both are
        // null, the request stays null, and handleInitializeFinishMessage later falls back through
        // onFail.
        request =
            arguments.getParcelable<LoginRequest>("request") ?: savedInstanceState?.getParcelable<LoginRequest>(
                "request"
            )
        // Binding starts the whole exchange, and onServiceConnected sends the first message.
        getActivity().bindService(CloudLoginHandler.intent, connection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unbind pairs with the bindService call in onViewCreated.
        getActivity().unbindService(connection)
    }

    private fun handleReceiptMessage(messageObject: JsonObject) {
        try {
            val response = try {
                TapJson.json.decodeFromJsonElement<CloudMessage<CloudGameReceiptData>>(
                    messageObject
                )
            } catch (e: Exception) {
                TapLogger.loge("TapJson", throwable = e)
                null
            }
            if (response == null) {
                onFail()
                return
            }
            // A failed receipt for one of our own requests means the cloud login can't go on
            response.data?.takeIf { !it.success && listOf(loginRequestMid, initializeMid).contains(it.id) }
                ?.let {
                    onFail()
                }
        } catch (e: Exception) {
            onFail()
        }
    }

    private fun handleLoginResponse(messageObject: JsonObject) {
        try {
            val response = try {
                TapJson.json.decodeFromJsonElement<CloudMessage<LoginResponse>>(
                    messageObject
                )
            } catch (e: Exception) {
                TapLogger.loge("TapJson", throwable = e)
                null
            }
            if (response == null) {
                onFail()
                return
            }
            // The request and response.data are passed on as they are, even when null. The
            // activity is closed right after.
            LoginManager.handleLoginResponse(getActivity(), request, response.data)
            getActivity().finish()
        } catch (e: Exception) {
            onFail()
        }
    }

    private fun handleInitializeFinishMessage(messageObject: JsonObject) {
        try {
            val message = try {
                TapJson.json.decodeFromJsonElement<CloudMessage<CloudGameInitializeFinish>>(
                    messageObject
                )
            } catch (e: Exception) {
                TapLogger.loge("TapJson", throwable = e)
                null
            }
            if (message == null) {
                onFail()
                return
            }
            val data = message.data
            // A missing data block or a version missing from sdkLoginVersions stops the login
            // before anything is sent.
            if (data == null || sdkLoginVersions.contains(data.cgpn.version).not()) {
                onFail()
                return
            }
            val loginData = request?.let {
                val isPortrait =
                    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                // The login payload copies the request fields, but sends only the challenge
                // derived from codeVerifier, not the verifier itself.
                CloudLoginMessage.Data(
                    LoginManager.getClientId(),
                    it.scopes,
                    it.state,
                    it.versionCode,
                    isPortrait,
                    it.info,
                    it.responseType,
                    CodeUtil.getCodeChallenge(it.codeVerifier),
                    it.codeChallengeMethod
                )
            }
            // A null request leaves loginData null, and the elvis branch then calls onFail.
            loginData?.let {
                val loginMessage =
                    CloudLoginMessage("login_taptap", loginRequestMid, it)
                messenger?.let { target ->
                    val jsonMessage = try {
                        TapJson.json.encodeToString(loginMessage)
                    } catch (e: Exception) {
                        TapLogger.loge("TapJson", throwable = e)
                        null
                    }
                    if (jsonMessage == null) return
                    target.send(createMessage(jsonMessage))
                }
            } ?: onFail()
        } catch (e: Exception) {
            onFail()
        }
    }

    private fun sendConfigInfoMessage() {
        // The info field falls back to an empty string when the request or its info is null.
        val message = CloudMessage(
            "initialize", initializeMid, CloudConfig(
                getActivity().packageName,
                request?.info.orEmpty(),
                CloudConfig.CPGNData(sdkLoginVersions)
            )
        )

        messenger?.let { target ->
            val jsonMessage = try {
                TapJson.json.encodeToString(message)
            } catch (e: Exception) {
                TapLogger.loge("TapJson", throwable = e)
                null
            }
            if (jsonMessage == null) return
            target.send(createMessage(jsonMessage))
        }
    }

    /**
     * The content is stored under the same "message" key that replyMessenger reads. replyTo lets
     * the service answer on replyMessenger.
     */
    private fun createMessage(content: String): Message {
        val msg = Message.obtain(null, MESSAGE_FROM_CLIENT)
        val data = Bundle()
        data.putString("message", content)
        msg.data = data
        msg.replyTo = replyMessenger
        return msg
    }

    /**
     * If the activity does not implement the callback, nothing happens. Several failures can each
     * call fallbackToWeb.
     */
    private fun onFail() {
        (getActivity() as? LoginActivityImpl.TapLoginActivityCallback)?.fallbackToWeb(request)
    }
}
