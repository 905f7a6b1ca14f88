/*
 * Robolectric tests for the init manager. Media values are checked before any SDK config is built,
 * and a built config carries the media values, the controller and a JSON data array of flags.
 * getAdRequest copies only non-empty extras and sets the size only when both sides are given.
 */
package com.anythink.network.tap

import org.robolectric.RuntimeEnvironment
import com.anythink.core.api.ATSDK
import com.anythink.core.api.MediationInitCallback
import com.anythink.core.common.util.DeviceUtils
import com.tapsdk.tapad.TapAdCustomController
import com.tapsdk.tapad.TapAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TapATInitManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Counts successes and keeps the last failure message.
     */
    private class Result : MediationInitCallback {
        var success = 0
        var failure: String? = null
        override fun onSuccess() { success++ }
        override fun onFail(message: String) { failure = message }
    }

    @Test
    fun initFailsOnMissingMediaValuesWithTheKeyMasked() {
        // Clearing the config first lets the test show that a failed init never sets one.
        TapAdSdk.config = null
        val result = Result()

        // A media id of "0" counts as missing, and the secret key appears masked in the message.
        TapATInitManager().initSDK(context, mapOf("media_id" to "0", "media_name" to "game", "media_secret_key" to "secret"), result)

        assertEquals("Tap initialization parameter error. mediaId: 0 mediaName: game mediaKey: ******", result.failure)
        assertNull(TapAdSdk.config)
        // A missing id, a missing name and an empty key each fail as well.
        for (bad in listOf(media - "media_id", media - "media_name", media + ("media_secret_key" to ""))) {
            val r = Result()
            TapATInitManager().initSDK(context, bad, r)
            assertNotNull(r.failure)
        }
        assertNull(TapAdSdk.config)
    }

    /**
     * Valid media values; the id must parse to the long 7.
     */
    private val media = mapOf<String, Any>("media_id" to "7", "media_name" to "game", "media_secret_key" to "k")
    /**
     * The personal-ads entry expected in the data array, with value "1" under the default status.
     */
    private val personal = "{\"name\":\"personal_ads_type\",\"value\":\"1\"}"

    @Test
    fun initConfiguresSdkOnceWithMediaValuesAndController() {
        val m = TapATInitManager()
        val c = object : TapAdCustomController() {}
        m.setTapAdCustomController(c)
        // Strict mode adds an entry with numeric value 1 ahead of the personal-ads entry.
        m.enableOaidStrictMode(true)
        val result = Result()
        m.initSDK(context, media, result)
        val cfg = TapAdSdk.config
        // The media version "1" and the channel string come from the manager, not from the extras.
        assertEquals(listOf(7L, "game", "k", "1", "TopOn", "[{\"name\":\"enable_oaid_strict_mode\",\"value\":1},$personal]"),
            listOf(cfg.mediaId, cfg.mediaName, cfg.mediaKey, cfg.mediaVersion, cfg.gameChannel, cfg.data))
        assertSame(c, cfg.customController)
        // A second init with empty extras still reports success and leaves the config null, so one
        // manager configures the SDK only once.
        TapAdSdk.config = null
        m.initSDK(context, emptyMap(), result)
        assertNull(TapAdSdk.config)
        assertEquals(2, result.success)
    }

    @Test
    fun defaultControllerGivesHostOaidAndStatusTwoTurnsPersonalAdsOff() {
        // Without a custom controller the manager supplies one that returns the host's OAID.
        DeviceUtils.setOaid("oaid-1")
        TapATInitManager().initSDK(context, media, null)
        assertEquals("[$personal]", TapAdSdk.config.data)
        assertEquals("oaid-1", TapAdSdk.config.customController.devOaid)
        // Personalized status 2 turns the personal-ads value to "0". The globals are reset before
        // the assertion so that later tests start from defaults.
        ATSDK.personalizedAdStatus = 2
        TapATInitManager().initSDK(context, media, null)
        ATSDK.personalizedAdStatus = 0
        DeviceUtils.setOaid("")
        assertEquals("[${personal.replace("\"1\"", "\"0\"")}]", TapAdSdk.config.data)
    }

    @Test
    fun adRequestTakesOnlyGivenExtrasAndSizeOnlyWithBothSides() {
        val m = TapATInitManager()
        // With every extra given, they fill extra1, userId, the reward name and amount, and the
        // accepted width and height.
        val r = m.getAdRequest(9, mapOf("user_custom_data" to "d", "user_id" to "u", "reward_name" to "coin",
            "reward_amount" to 5, "key_width" to 640, "key_height" to 320))
        assertEquals(listOf(9, "d", "u", "coin", 5, 640, 320),
            listOf(r.spaceId, r.extra1, r.userId, r.rewordName, r.rewordAmount, r.expressViewAcceptedWidth, r.expressViewAcceptedHeight))
        // Empty strings become null, a missing reward amount becomes 0, and a width without a
        // height leaves both at 0.
        val e = m.getAdRequest(9, mapOf("user_custom_data" to "", "user_id" to "", "key_width" to 640))
        assertEquals(listOf(9, null, null, null, 0, 0, 0),
            listOf(e.spaceId, e.extra1, e.userId, e.rewordName, e.rewordAmount, e.expressViewAcceptedWidth, e.expressViewAcceptedHeight))
    }
}
