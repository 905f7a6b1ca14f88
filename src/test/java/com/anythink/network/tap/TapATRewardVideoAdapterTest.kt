/*
 * Reward video adapter tests. A good load reports data-loaded and then cache-loaded, and show
 * forwards play events in call order. Reward verification chooses between reward and failure, and
 * SDK errors or an empty result fail the load.
 */
package com.anythink.network.tap

import com.anythink.core.api.ATCustomLoadListenerExt
import com.tapsdk.tapad.TapAdNative
import org.junit.Assert.*
import org.junit.Test

class TapATRewardVideoAdapterTest : TapFormatTestBase() {
    /**
     * The load recorder implements the extended listener, so the data-loaded callback also appears
     * in the log.
     */
    private val adapter = TapATRewardVideoAdapter().apply { mLoadListener = rec<ATCustomLoadListenerExt>(true); mImpressionListener = rec() }

    private fun load() {
        adapter.loadCustomNetworkAd(activity, extras, null)
        idle()
    }

    @Test
    fun loadsShowsAndForwardsPlayEvents() {
        load()
        assertTrue(adapter.isAdReady)

        adapter.show(activity)
        // Play start is logged by show itself; click, complete, error and close follow in call
        // order.
        adapter.rewardVideoAd.interactionListener.run { onAdClick(); onVideoComplete(); onVideoError(); onAdClose() }

        assertSame(activity, adapter.rewardVideoAd.shownIn)
        assertEquals(listOf("onAdDataLoadedWithAds", "onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked",
            "onRewardedVideoAdPlayEnd", "onRewardedVideoAdPlayFailed", "onRewardedVideoAdClosed"), log)
    }

    @Test
    fun rewardVerifyDecidesRewardAndKeepsRewardInfo() {
        load()
        adapter.show(activity)
        log.clear()
        val listener = adapter.rewardVideoAd.interactionListener

        // A verified reward logs onReward and a failed one onRewardFailed. The reward info map
        // keeps only the latest call's amount, name, code and message.
        listener.onRewardVerify(true, 5, "coin", 0, "ok")
        listener.onRewardVerify(false, 0, "gem", 3, "late")

        assertEquals(listOf("onReward", "onRewardFailed"), log)
        assertEquals(mapOf("tap_reward_amount" to 0, "tap_reward_name" to "gem", "tap_error_code" to 3, "tap_error_msg" to "late"),
            adapter.networkInfoMap["at_reward_info"])
    }

    @Test
    fun sdkErrorOrNoAdFailsLoadAndShowWithoutAdFails() {
        // An SDK error is logged with its code and message, while an empty result logs an empty
        // code.
        TapAdNative.nextErrorCode = 7
        TapAdNative.nextErrorMessage = "boom"
        load()
        TapAdNative.nextNoAd = true
        load()
        assertFalse(adapter.isAdReady)

        // Showing with nothing loaded fails playback and still sets mDismissType to 99.
        adapter.show(activity)

        assertEquals(3, log.size)
        assertEquals("onAdLoadError:7:boom", log[0])
        assertTrue(log[1].startsWith("onAdLoadError::"))
        assertEquals("onRewardedVideoAdPlayFailed", log[2])
        assertEquals(99, adapter.mDismissType)
    }
}
