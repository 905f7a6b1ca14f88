/*
 * A base activity that, on first creation only, reads the login request from its intent. It picks
 * the cloud or the client login fragment by whether the cloud service component resolves, then
 * attaches the fragment to the content view under a fixed tag. Activity results are relayed to
 * that fragment by the same tag, so the fragment carries the rest of the flow.
 */
package com.taptap.sdk.login.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taptap.sdk.login.internal.bean.LoginRequest
import com.taptap.sdk.login.internal.handlers.client.ClientLoginFragment
import com.taptap.sdk.login.internal.handlers.cloud.CloudLoginFragment
import com.taptap.sdk.login.internal.handlers.cloud.CloudLoginHandler

/**
 * Hosts the login: the cloud login when the cloud service resolves, the client login otherwise.
 */
internal abstract class LoginActivityImpl : Activity() {

    /**
     * The concrete activity decides what happens when the cloud path gives up; the request may be
     * null.
     */
    interface TapLoginActivityCallback {
        fun fallbackToWeb(request: LoginRequest?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the framework restores the fragment itself.
        if (savedInstanceState != null) return
        // Null when the starter put no request; the fragment then receives null too.
        val request = intent.getParcelableExtra<LoginRequest>(LoginManager.KEY_REQUEST)
        // resolveService returns null when no installed service matches the explicit component,
        // which selects the client login.
        val fragment = if (packageManager.resolveService(CloudLoginHandler.intent, 0) != null) {
            CloudLoginFragment()
        } else {
            ClientLoginFragment()
        }
        fragment.arguments = Bundle().apply { putParcelable(LoginManager.KEY_REQUEST, request) }
        // onActivityResult finds the fragment by FRAGMENT_TAG, so the tag used here and there must
        // stay the same.
        fragmentManager.beginTransaction().add(android.R.id.content, fragment, FRAGMENT_TAG).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super; nothing happens when no fragment has the tag.
        fragmentManager.findFragmentByTag(FRAGMENT_TAG)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val FRAGMENT_TAG = "tap_login"
    }
}
