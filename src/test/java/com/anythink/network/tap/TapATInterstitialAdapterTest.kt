/*
 * Interstitial adapter tests. A loaded ad shows in the given activity and forwards close and
 * error, while a failed load leaves isAdReady false and makes show report a video error.
 */
package com.anythink.network.tap

import org.junit.Assert.*
import org.junit.Test

class TapATInterstitialAdapterTest : TapFormatTestBase() {
    private val adapter = TapATInterstitialAdapter().apply { mLoadListener = rec(); mImpressListener = rec() }

    @Test
    fun loadsShowsAndForwardsCloseAndError() {
        adapter.loadCustomNetworkAd(activity, extras, null)
        idle()
        assertTrue(adapter.isAdReady)

        adapter.show(activity)
        val ad = adapter.interstitialAd
        // Close and error arrive after show; mDismissType ends as 99.
        ad.interactionListener.run { onAdClose(); onAdError() }

        assertSame(activity, ad.shownIn)
        assertEquals(listOf("onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdClose", "onInterstitialAdVideoError"), log)
        assertEquals(99, adapter.mDismissType)
    }

    @Test
    fun nonActivityContextFailsAndShowWithoutAdReportsError() {
        adapter.loadCustomNetworkAd(app, extras, null)
        idle()
        assertFalse(adapter.isAdReady)

        // Showing with nothing loaded reports a video error instead of throwing.
        adapter.show(activity)

        assertEquals(listOf("onAdLoadError", "onInterstitialAdVideoError"), log)
        assertEquals(99, adapter.mDismissType)
    }
}
