/*
 * Banner adapter tests on a shared base whose recorders log listener calls by method name. They
 * cover load, event forwarding and disposal, showing the banner from inside the load callback, and
 * rejecting a non-activity context.
 */
package com.anythink.network.tap

import org.junit.Assert.*
import org.junit.Test

class TapATBannerAdapterTest : TapFormatTestBase() {
    /**
     * Both listeners are recorders, so every callback lands in log under its method name.
     */
    private val adapter = TapATBannerAdapter().apply { mLoadListener = rec(); mImpressionEventListener = rec() }

    @Test
    fun loadsShowsForwardsEventsAndDisposes() {
        adapter.loadCustomNetworkAd(activity, extras, null)
        idle()
        val ad = adapter.bannerAd
        val loader = adapter.field("adNative") as com.tapsdk.tapad.TapAdNative
        assertSame(ad.bannerView, adapter.bannerView)

        activity.setContentView(adapter.bannerView)
        // Ad click and download click both count as banner clicks, so the log shows two.
        ad.interactionListener.run { onAdClick(); onDownloadClick(); onAdClose() }
        // destory must dispose both the banner ad and the loader it kept in adNative.
        adapter.destory()

        assertEquals(listOf("onAdCacheLoaded", "onBannerAdShow", "onBannerAdClicked", "onBannerAdClicked", "onBannerAdClose"), log)
        assertTrue(ad.disposed && loader.disposed)
    }

    @Test
    fun hostShowsBannerInsideLoadedCallback() {
        adapter.mLoadListener = object : com.anythink.core.api.ATCustomLoadListener {
            // Show must still be reported exactly once when the view is attached during
            // onAdCacheLoaded.
            override fun onAdCacheLoaded(vararg baseAds: com.anythink.core.api.BaseAd) = activity.setContentView(adapter.bannerView as android.view.View?)
            override fun onAdLoadError(errorCode: String, errorMsg: String) {}
        }
        adapter.loadCustomNetworkAd(activity, extras, null)
        idle()
        assertNotNull(adapter.bannerView.parent)
        assertEquals(listOf("onBannerAdShow"), log)
    }

    @Test
    fun nonActivityContextFailsWithoutRequest() {
        // An application context fails the load before any loader is created.
        adapter.loadCustomNetworkAd(app, extras, null)
        idle()
        assertEquals(listOf("onAdLoadError"), log)
        assertNull(adapter.field("adNative"))
    }
}
