/*
 * Shared fixture for the ad-format tests: a set-up Robolectric Activity, the Application, the
 * server extras every load uses, and one log that all recording listeners append to, so subclasses
 * assert on callback order.
 */
package com.anythink.network.tap

import android.app.Activity
import android.os.Looper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
abstract class TapFormatTestBase {
    val app = RuntimeEnvironment.getApplication()
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val extras = mapOf<String, Any>("media_id" to "1001", "media_name" to "demo", "media_secret_key" to "key", "space_id" to "2002")
    val log = mutableListOf<String>()

    /** A host listener that logs each call's name, then its String arguments if [args]. */
    inline fun <reified T> rec(args: Boolean = false): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
        log += (listOf(m.name) + if (args) a.orEmpty().filterIsInstance<String>() else emptyList()).joinToString(":"); null
    } as T

    /**
     * Runs the main looper's tasks that are due now.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads a private field declared on the object's own class, not on a superclass.
     */
    fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
}
