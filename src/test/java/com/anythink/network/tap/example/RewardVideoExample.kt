// The example: the host's part for a Tap rewarded video. It loads TapATRewardVideoAdapter with
// server extras in an Activity, shows the ad once ready, and prints each host callback it gets.
// Its name does not end in Test, so `mvn -B test` skips it. Run it from the repo root with:
//   mvn -B -q test -Dtest=RewardVideoExample -Dsurefire.failIfNoSpecifiedTests=false
package com.anythink.network.tap.example

import android.app.Activity
import android.os.Looper
import com.anythink.core.api.ATCustomLoadListenerExt
import com.anythink.core.api.BaseAd
import com.anythink.network.tap.TapATRewardVideoAdapter
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardVideoExample {
    /**
     * There are no assertions, so it passes whenever nothing throws, whether or not the ad loads.
     */
    @Test
    fun loadThenShow() {
        // setup() runs the Activity through create, start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = TapATRewardVideoAdapter()
        // These are the same four extras that the format tests' base uses.
        val serverExtras = mapOf<String, Any>("media_id" to "1001", "media_name" to "demo", "media_secret_key" to "key", "space_id" to "2002")

        // Implementing the Ext interface adds onAdDataLoadedWithAds to the cache-loaded and error
        // calls.
        adapter.mLoadListener = object : ATCustomLoadListenerExt {
            override fun onAdDataLoadedWithAds(vararg baseAds: BaseAd) = println("onAdDataLoadedWithAds")
            override fun onAdCacheLoaded(vararg baseAds: BaseAd) = println("onAdCacheLoaded")
            override fun onAdLoadError(errorCode: String, errorMsg: String) = println("onAdLoadError $errorCode $errorMsg")
        }
        // Every rewarded-video event only prints, so the output shows which events fire and in
        // what order.
        adapter.mImpressionListener = object : CustomRewardedVideoEventListener {
            override fun onRewardedVideoAdPlayStart() = println("onRewardedVideoAdPlayStart")
            override fun onRewardedVideoAdPlayEnd() = println("onRewardedVideoAdPlayEnd")
            // A play failure prints only its message, not its code.
            override fun onRewardedVideoAdPlayFailed(errorCode: String, errorMsg: String) = println("onRewardedVideoAdPlayFailed $errorMsg")
            override fun onRewardedVideoAdClosed() = println("onRewardedVideoAdClosed")
            override fun onRewardedVideoAdPlayClicked() = println("onRewardedVideoAdPlayClicked")
            override fun onReward() = println("onReward")
            override fun onRewardFailed() = println("onRewardFailed")
        }

        adapter.loadCustomNetworkAd(activity, serverExtras, null)
        // Init and the SDK's load answer are posted to the main looper; run them.
        shadowOf(Looper.getMainLooper()).idle()
        // isAdReady is read once, right after the idle; a failed load leaves only the printed
        // error, and nothing is shown.
        if (adapter.isAdReady) adapter.show(activity)
    }
}
