/*
 * Runs one client login round trip for a host activity. It reads a LoginRequest from the arguments
 * or saved state and starts an activity chosen by IntentHelper, passing the request as a bundle.
 * It turns the result code into a cancel, success or failure call on LoginManager. Every path ends
 * by finishing the host activity. The request is saved across recreation so that a later result
 * can still be tied to it.
 */
package com.taptap.sdk.login.internal.handlers.client

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.R
import com.taptap.sdk.login.internal.LoginManager
import com.taptap.sdk.login.internal.bean.LoginRequest
import com.taptap.sdk.login.internal.bean.LoginResponse

/**
 * Run client login in fragment
 *
 */
internal class ClientLoginFragment : Fragment() {
    /**
     * Null when neither the arguments nor the saved state held a request, in which case
     * LoginManager gets a null request.
     */
    private var request: LoginRequest? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activty_tap_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments win, and the saved state is only a fallback.
        request = arguments.getParcelable<LoginRequest>("request") ?: savedInstanceState?.getParcelable("request")
        // On recreation the login activity was already started, so starting it again would begin a
        // second login.
        if (savedInstanceState != null) {
            return
        }
        request?.let {
            val intent = Intent(IntentHelper.getAction(it))
            intent.putExtra(REQ_KEY_REQUEST, it.toBundle())
            activity.startActivityForResult(intent, REQUEST_CODE)
        } ?: kotlin.run {
            TapLogger.logd("TapLogin", "Fail to get login request")
            activity.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with a different code only closes the activity and tells LoginManager nothing.
        if (requestCode != REQUEST_CODE) {
            activity.finish()
            return
        }
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                LoginManager.notifyCancel(request)
                activity.finish()
            }

            Activity.RESULT_OK -> {
                // RESULT_OK without a response bundle counts as a failure, just like any unknown
                // result code.
                data?.getBundleExtra(KEY_RESPONSE)?.let {
                    val response = LoginResponse.parseFromBundle(it)
                    LoginManager.handleLoginResponse(
                        activity,
                        request,
                        response,
                    )
                    activity.finish()
                } ?: kotlin.run {
                    LoginManager.notifyFail(request, TapTapException("Fail to login"))
                    activity.finish()
                }
            }

            else -> {
                LoginManager.notifyFail(request, TapTapException("Fail to login"))
                activity.finish()
            }
        }
    }

    /**
     * Writes the request under the same key that onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        request?.let {
            outState.putParcelable("request", it)
        }
    }

    companion object {
        private const val REQUEST_CODE = 10
        /**
         * Shared with the login activity: the request goes out under REQ_KEY_REQUEST, and the
         * reply is read from KEY_RESPONSE.
         */
        private const val REQ_KEY_REQUEST = "com.taptap.sdk.request"
        private const val KEY_RESPONSE = "com.taptap.sdk.response"
    }
}
