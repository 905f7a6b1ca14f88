/*
 * Robolectric tests of the splash adapter: after loading and running the main looper, a test takes
 * the SDK ad from the private splashAd field and calls its interaction listener directly. Host
 * callbacks land in the shared log, so tests check their order, plus mDismissType and the splash
 * view's parent and size.
 */
package com.anythink.network.tap

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tapsdk.tapad.TapSplashAd
import org.junit.Assert.*
import org.junit.Test

class TapATSplashAdapterTest : TapFormatTestBase() {
    private val adapter = TapATSplashAdapter().apply { mLoadListener = rec(); mImpressionListener = rec() }

    /**
     * Runs posted load work first; the cast throws if splashAd is still null.
     */
    private fun TapATSplashAdapter.load(local: Map<String, Any>? = null): TapSplashAd {
        loadCustomNetworkAd(activity, extras, local)
        idle()
        return field("splashAd") as TapSplashAd
    }

    /**
     * Without w the frame has no layout params, so the size falls back to the screen; -1 means
     * MATCH_PARENT.
     */
    private fun container(w: Int? = null, h: Int = 0) = FrameLayout(activity).apply { if (w != null) layoutParams = ViewGroup.LayoutParams(w, h) }

    private fun shownSize(orientation: Int?, box: ViewGroup): Pair<Int, Int> {
        val a = TapATSplashAdapter()
        val view = a.load(orientation?.let { mapOf("orientation" to it) }).getSplashView(activity)
        a.show(activity, box)
        assertSame(view, box.getChildAt(0))
        return view.layoutParams.run { width to height }
    }

    @Test
    fun showsInContainerAtSixteenByNineOfContainerOrScreen() {
        val screen = app.resources.displayMetrics
        // Portrait in a 300x500 box gives width 300 and height 300*16/9 = 533 by integer division;
        // no orientation acts as portrait, and orientation 2 gives height 500 and width 888.
        assertEquals(300 to 300 * 16 / 9, shownSize(1, container(300, 500)))
        assertEquals(300 to 300 * 16 / 9, shownSize(null, container(300, 500)))
        assertEquals(500 * 16 / 9 to 500, shownSize(2, container(300, 500)))
        assertEquals(screen.widthPixels to screen.widthPixels * 16 / 9, shownSize(1, container()))
        assertEquals(screen.heightPixels * 16 / 9 to screen.heightPixels, shownSize(2, container(-1, -1)))
    }

    @Test
    fun showMovesAViewAlreadyInAnotherContainer() {
        val first = container()
        val second = container()
        adapter.load()
        adapter.show(activity, first)
        adapter.show(activity, second)
        assertEquals(0, first.childCount)
        assertEquals(1, second.childCount)
    }

    @Test
    fun sdkShowsWithoutContainerAndSkipTimeOverClickReachHost() {
        val ad = adapter.load()
        adapter.show(activity, null)
        assertSame(activity.window.decorView, ad.getSplashView(activity).rootView)

        ad.interactionListener.onAdSkip()
        assertEquals(2, adapter.mDismissType)
        // The second dismiss is logged too and sets mDismissType 3, and the later click still
        // reaches the host.
        ad.interactionListener.run { onAdTimeOver(); onAdClick() }

        assertEquals(3, adapter.mDismissType)
        assertEquals(listOf("onAdCacheLoaded", "onSplashAdShow", "onSplashAdDismiss", "onSplashAdDismiss", "onSplashAdClicked"), log)
    }

    @Test
    fun nonActivityContextFailsAndShowWithoutAdFailsThenDismisses() {
        // An Application context must fail the load and leave adNative null; a later show reports
        // a show failure, then a dismiss with type 99.
        adapter.loadCustomNetworkAd(app, extras, null)
        idle()
        assertNull(adapter.field("adNative"))

        adapter.show(activity, container())

        assertEquals(listOf("onAdLoadError", "onSplashAdShowFail", "onSplashAdDismiss"), log)
        assertEquals(99, adapter.mDismissType)
    }
}
