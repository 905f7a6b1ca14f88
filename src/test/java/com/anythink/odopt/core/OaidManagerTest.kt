/*
 * Robolectric tests of OaidManager: the device value comes from MdidSdkHelper.deviceOaid and is
 * expected in the static cache, in DeviceUtils' copy and, when valid, under "oaid" in the SDK
 * preferences. That state outlives each test, so reset() runs before each test and inside tests to
 * start a new case; preload works in the background, so drain() precedes its checks.
 */
package com.anythink.odopt.core

import android.content.Context
import com.anythink.core.common.config.DataCollectionManager
import com.anythink.core.common.util.DeviceUtils
import com.anythink.core.common.util.thread.TaskManager
import com.bun.miitmdid.core.MdidSdkHelper
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OaidManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dc = DataCollectionManager.getInstance()
    private val prefs get() = context.getSharedPreferences("anythink_sdk", Context.MODE_PRIVATE)

    @Before
    fun reset() {
        for ((name, value) in listOf("cachedOaid" to "", "requested" to false))
            // set(null, …) works because both fields are static; requested must go back to false,
            // or the fetch-once rule tested below would block later fetches.
            OaidManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        prefs.edit().clear().commit()
        dc.disabledKeys.clear()
        dc.oaid = null
        DeviceUtils.setOaid("")
        MdidSdkHelper.deviceOaid = "device"
    }

    // waits until the background tasks queued so far have run
    private fun drain() = CountDownLatch(1).run {
        // A last task releases the latch; after 2 seconds the assertion fails instead of hanging.
        TaskManager.getInstance().runInBackground { countDown() }
        assertTrue(await(2, TimeUnit.SECONDS))
    }

    /**
     * stored is the raw preference value, null when nothing was written.
     */
    private fun assertState(cached: String, stored: String?) {
        assertEquals(cached, OaidManager.getCachedOaid())
        assertEquals(cached, DeviceUtils.getOaid())
        assertEquals(stored, prefs.getString("oaid", null))
    }

    @Test
    fun preloadTakesStoredOaidElseFetchesInBackground() {
        prefs.edit().putString("oaid", "stored").commit()
        OaidManager.preload(context)
        drain()
        assertState("stored", "stored")
        // A stored value is taken as is, and dc.oaid is left null.
        assertNull(dc.oaid)

        reset()
        OaidManager.preload(context)
        drain()
        assertState("device", "device")
    }

    @Test
    fun fetchStoresOnlyValidOaidAndFetchesOnce() {
        assertEquals("device", OaidManager.fetchOaid(context))
        assertState("device", "device")

        // Empty and the all-zero value both count as invalid: the result is empty and nothing is
        // stored, and a new device value is then still not fetched.
        for (invalid in listOf("", "00000000-0000-0000-0000-000000000000")) {
            reset()
            MdidSdkHelper.deviceOaid = invalid
            assertEquals("", OaidManager.fetchOaid(context))
            assertState("", null)
            MdidSdkHelper.deviceOaid = "later"
            assertEquals("", OaidManager.fetchOaid(context))
        }

        reset()
        prefs.edit().putString("oaid", "stored").commit()
        assertEquals("stored", OaidManager.fetchOaid(context))
        assertNull(dc.oaid)
    }

    @Test
    fun resolveGivesFetchedOaidOrEmptyAndCacheNeverFetches() {
        assertEquals("", OaidManager.getCachedOaid())
        assertEquals("device", OaidManager.resolveOaid(context))

        reset()
        // A null device value gives empty, not null.
        MdidSdkHelper.deviceOaid = null
        assertEquals("", OaidManager.resolveOaid(context))
    }

    @Test
    fun disabledCollectionGivesEmptyAndFetchesNothing() {
        // Disabled collection skips the fetch and even the stored value.
        dc.disabledKeys += "oaid"
        OaidManager.preload(context)
        drain()
        assertNull(dc.oaid)
        prefs.edit().putString("oaid", "stored").commit()
        OaidManager.preload(context)
        assertEquals("", OaidManager.fetchOaid(context))
        assertEquals("", OaidManager.getCachedOaid())
        assertNull(dc.oaid)
    }
}
