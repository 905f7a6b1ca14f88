package com.anythink.network.tap

import org.robolectric.RuntimeEnvironment
import com.anythink.core.api.MediationInitCallback
import com.anythink.core.common.util.DeviceUtils
import com.tapsdk.tapad.TapAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TapATInitManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    private class Result : MediationInitCallback {
        var success = 0
        var failure: String? = null
        override fun onSuccess() { success++ }
        override fun onFail(message: String) { failure = message }
    }

    @Test
    fun initFailsOnMissingMediaValuesWithTheKeyMasked() {
        TapAdSdk.config = null
        val result = Result()

        TapATInitManager().initSDK(context, mapOf("media_id" to "0", "media_name" to "game", "media_secret_key" to "secret"), result)

        assertEquals("Tap initialization parameter error. mediaId: 0 mediaName: game mediaKey: ******", result.failure)
        assertNull(TapAdSdk.config)
    }
}
