/*
 * Robolectric tests for the feed-ad wrapper, driven by a fake ad that records the sound flag and
 * the interaction listener it receives and returns a plain view. One test follows an express ad
 * through its media view, its shown, click and dislike events, and destroy. The other checks how
 * interaction and material types map to the wrapper's interaction and source types.
 */
package com.anythink.network.ks

import android.content.Context
import android.view.View
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener
import com.kwad.sdk.api.KsFeedAd
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KSATFeedAdTest {
    /**
     * The listener field shows whether the wrapper is still attached, and sound shows what the
     * wrapper set.
     */
    private class Fake(val interaction: Int, val material: Int) : KsFeedAd {
        var sound: Boolean? = null
        var listener: KsFeedAd.AdInteractionListener? = null
        override fun setVideoSoundEnable(enable: Boolean) { sound = enable }
        override fun getInteractionType() = interaction
        override fun getMaterialType() = material
        override fun setAdInteractionListener(l: KsFeedAd.AdInteractionListener?) { listener = l }
        override fun getFeedView(context: Context) = View(context)
    }

    /**
     * Every wrapper is built with true as its third argument; the first test then expects the
     * fake's video sound to be on.
     */
    private fun ad(fake: Fake) = KSATFeedAd(RuntimeEnvironment.getApplication(), fake, true)

    @Test
    fun expressAdGivesFeedViewReportsEventsAndDetachesOnDestroy() {
        val fake = Fake(1, 1)
        val ad = ad(fake)
        val events = mutableListOf<String>()
        ad.mNativeEventListener = object : CustomNativeEventListener {
            override fun onAdClicked() { events += "click" }
            override fun onAdImpressed() { events += "impression" }
            override fun onAdVideoStart() {}
            override fun onAdVideoPlayFail(errorCode: String, errorMsg: String) {}
            override fun onAdDislikeButtonClick() { events += "dislike" }
        }
        assertTrue(ad.isNativeExpress)
        assertEquals(true, fake.sound)
        val view = ad.getAdMediaView()
        assertNotNull(view)
        // Repeated calls must return the same view, so the media view is created once and cached.
        assertSame(view, ad.getAdMediaView())

        // Show, click and dislike must reach the native listener in that order. Showing also
        // stores the fake in the shared shown-ad map under the wrapper's show id.
        fake.listener!!.run { onAdShow(); onAdClicked(); onDislikeClicked() }
        assertSame(fake, KSATInitManager.getInstance().shownAds[ad.showId]!!.get())
        assertEquals(listOf("impression", "click", "dislike"), events)

        ad.destroy()
        // Destroy must clear the fake's listener and drop the cached view.
        assertNull(fake.listener)
        assertNull(ad.getAdMediaView())
    }

    @Test
    fun interactionAndSourceTypesAreMapped() {
        // Each triple gives the interaction type, the material type and the expected interaction
        // and source types. For example, interaction 3 maps to 0, material 3 gives source "2" like
        // material 2, and material 4 gives null.
        for ((i, m, expected) in listOf(Triple(1, 1, 1 to "1"), Triple(2, 2, 2 to "2"), Triple(3, 3, 0 to "2"), Triple(0, 4, 0 to null))) {
            val ad = ad(Fake(i, m))
            assertEquals(expected, ad.nativeInteractionType to ad.mAdSourceType)
        }
    }
}
