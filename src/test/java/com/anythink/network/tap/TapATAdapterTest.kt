/*
 * Robolectric tests for the native ad adapter. Most tests set what TapAdNative returns next
 * through its static fields, load through the adapter, drain the main looper and check what
 * reached the load or bidding listener in the shared got list. Others build TapATNativeAd directly
 * to check field mapping, view registration, event and download forwarding, and pause, resume and
 * destroy on the loader.
 */
package com.anythink.network.tap

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.ATCustomLoadListener
import com.anythink.core.api.BaseAd
import com.anythink.dlopt.api.CustomAdapterDownloadListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener
import com.tapsdk.tapad.ComplianceInfo
import com.tapsdk.tapad.TapAdManager
import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapAdSdk
import com.tapsdk.tapad.TapFeedAd
import com.tapsdk.tapad.model.entities.ImageInfo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TapATAdapterTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Valid media values plus space id 42; tests remove or override keys to reach the error paths.
     */
    private val extras = mapOf<String, Any>("media_id" to "7", "media_name" to "game", "media_secret_key" to "k", "space_id" to "42")
    /**
     * Collects listener output in arrival order: ads, load errors as "code|message", and bidding
     * results each followed by their ad.
     */
    private val got = mutableListOf<Any?>()

    /**
     * bid chooses between startBiddingRequest and loadCustomNetworkAd. Idling the main looper runs
     * the queued callbacks before the caller asserts.
     */
    private fun load(server: Map<String, Any> = extras, bid: Boolean = false): TapATAdapter {
        val a = TapATAdapter()
        a.mLoadListener = object : ATCustomLoadListener {
            override fun onAdCacheLoaded(vararg baseAds: BaseAd) { got.addAll(baseAds) }
            override fun onAdLoadError(errorCode: String, errorMsg: String) { got += "$errorCode|$errorMsg" }
        }
        // Each bidding callback appends two entries, the result and then the ad.
        a.mBiddingListener = ATBiddingListener { r, ad -> got += r; got += ad }
        if (bid) a.startBiddingRequest(ctx, server, emptyMap(), null) else a.loadCustomNetworkAd(ctx, server, emptyMap())
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    /**
     * Defaults are interaction type 0, image mode 2 and no compliance info; each feed ad gets its
     * own view as adView.
     */
    private fun feed(type: Int = 0, mode: Int = 2, info: ComplianceInfo? = null) = TapFeedAd().apply {
        interactionType = type; imageMode = mode; complianceInfo = info; adView = View(ctx)
    }

    @Test
    fun loadFillsNativeAdFromEachFeedAd() {
        // Compliance info with only the third field set must still produce app info, with that
        // field as publisher.
        val f = feed(2, 1, ComplianceInfo("", "", "dev", "", "", "")).apply {
            title = "t"; description = "d"; iconUrl = "i"; score = 4.5
            imageInfoList = listOf(ImageInfo("m", 640, 320), ImageInfo("s", 0, 0))
        }
        TapAdNative.nextFeedAd = f
        val a = load()
        val ad = got.single() as TapATNativeAd
        // Expected in order: title, description, icon, the first image as main image with its
        // size, all image urls, rating, the initial CTA label, interaction type 3 for SDK type 2,
        // and source type "2" for image mode 1.
        assertEquals(listOf("t", "d", "i", "m", 640, 320, listOf("m", "s"), 4.5, "立即下载", 3, "2"),
            listOf(ad.title, ad.descriptionText, ad.iconImageUrl, ad.mainImageUrl, ad.mainImageWidth, ad.mainImageHeight,
                ad.imageUrlList, ad.starRating, ad.callToActionText, ad.nativeInteractionType, ad.mAdSourceType))
        assertEquals("dev", ad.adAppInfo.publisher)
        // The space id string "42" from the extras is parsed into the int on the request the
        // adapter attached to the feed ad.
        assertEquals(42, f.request.spaceId)
        got.clear()
        // A listener fed two feed ads directly must report one native ad for each.
        TapATFeedAdListener(a, ctx).onFeedAdLoad(listOf(feed(), feed()))
        assertEquals(2, got.size)
    }

    @Test
    fun nativeAdMapsInteractionTypeAndSkipsEmptyComplianceAndBadImageSize() {
        // SDK interaction types 1, 2 and 3 map to 1, 3 and 2; any other value, such as 9, maps to
        // 0.
        val types = listOf(1, 2, 3, 9).map { TapATNativeAd(ctx, feed(it), null).nativeInteractionType }
        assertEquals(listOf(1, 3, 2, 0), types)
        // All-empty compliance fields give no app info. A zero image height voids the size, so
        // width and height both read 0; image mode 2 gives source type "1".
        val ad = TapATNativeAd(ctx, feed(info = ComplianceInfo("", "", "", "", "", "")).apply {
            imageInfoList = listOf(ImageInfo("m", 640, 0))
        }, null)
        assertNull(ad.adAppInfo)
        assertEquals(listOf(0, 0, "1"), listOf(ad.mainImageWidth, ad.mainImageHeight, ad.mAdSourceType))
    }

    @Test
    fun loadErrorsAndMissingSpaceIdReachLoadError() {
        // The first load fails with the SDK's code and message, giving "5|boom"; the second gets
        // no ad list and reports an empty code.
        TapAdNative.nextErrorMessage = "boom"; TapAdNative.nextErrorCode = 5
        load()
        TapAdNative.nextNoAd = true
        load()
        // Resetting the manager's private initialized flag and the SDK config lets the test show
        // that loads with a bad space id never configure the SDK.
        TapATInitManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }
            .set(TapATInitManager.getInstance(), false)
        TapAdSdk.config = null
        // A missing space id and "0" fail with the same message showing spaceId:0, so a missing id
        // is read as 0.
        load(extras - "space_id")
        load(extras + ("space_id" to "0"))
        assertNull(TapAdSdk.config)
        assertEquals(listOf("5|boom", "|NativeAd load failed, list is null.",
            "|NativeAd spaceId is null. spaceId:0", "|NativeAd spaceId is null. spaceId:0"), got)
    }

    @Test
    fun biddingReportsPriceForBidTypeZeroAndFailsOthers() {
        val f = feed()
        TapAdNative.nextFeedAd = f
        // bid_type "0" with bid_price "150" gives a successful bid of 150.0 in RMB cents, whose
        // notice wraps the loaded feed ad.
        TapAdNative.nextMediaExtraInfo = mapOf("bid_type" to "0", "bid_price" to "150")
        load(bid = true)
        val win = got[0] as ATBiddingResult
        assertEquals(listOf(true, 150.0, ATAdConst.CURRENCY.RMB_CENT), listOf(win.isSuccess, win.price, win.currency))
        assertSame(f, (win.biddingNotice as TapATBiddingNotice).adObject)
        assertTrue(got[1] is TapATNativeAd)
        // Int values are passed here where the win case used strings. bid_type 1 fails as a cpc
        // bid; with no bid_type the type reads as -1 and also fails. Each failure still adds a
        // result and an ad entry.
        TapAdNative.nextMediaExtraInfo = mapOf("bid_type" to 1)
        load(bid = true)
        TapAdNative.nextMediaExtraInfo = mapOf("bid_price" to 150)
        load(bid = true)
        assertEquals(listOf("cpc bid type", null, "bid type error, bidType: -1", null),
            got.drop(2).map { (it as? ATBiddingResult)?.errorMsg })
        assertFalse((got[2] as ATBiddingResult).isSuccess)
    }

    @Test
    fun renderRegistersViewsAndForwardsEventsAndDownloads() {
        // A real activity is needed because prepare must reach it from the root view's context and
        // hand it to the feed ad.
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val f = feed().apply { title = "app" }
        val loader = TapAdManager.get().createAdNative(ctx)
        val ad = TapATNativeAd(ctx, f, loader)
        ad.mNativeEventListener = object : CustomNativeEventListener {
            override fun onAdClicked() { got += "click" }
            override fun onAdImpressed() { got += "show" }
            override fun onAdVideoStart() { got += "start" }
            override fun onAdVideoPlayFail(errorCode: String, errorMsg: String) { got += "fail$errorCode,$errorMsg" }
            override fun onAdDislikeButtonClick() {}
        }
        ad.mDownloadListener = object : CustomAdapterDownloadListener {
            override fun onDownloadStart(t: Long, c: Long, f: String, n: String) { got += "start$n" }
            override fun onDownloadFinish(t: Long, f: String, n: String) { got += "done$n" }
            override fun onDownloadFail(t: Long, c: Long, f: String, n: String) { got += "fail$n" }
            override fun onInstalled(f: String, n: String) { got += "installed$n" }
        }
        // The media view is a container whose first child is the feed ad's adView.
        val media = ad.getAdMediaView() as ViewGroup
        val root = FrameLayout(act)
        val cta = TextView(act).also { root.addView(it) }
        // With plain prepare info the click list serves as both click and creative views, and no
        // privacy views are registered.
        ad.prepare(root, ATNativePrepareInfo().apply { ctaView = cta; clickViewList = listOf(cta) })
        assertSame(act, f.activity)
        assertSame(root, f.container)
        assertEquals(listOf(listOf(cta), listOf(cta), listOf()), listOf(f.clickViews, f.creativeViews, f.privacyViews))
        assertSame(f.adView, media.getChildAt(0))
        // Click and creative click both report as clicks. Show, video start and video error
        // follow, the error giving "fail3,4" from code 3 and extra 4.
        f.interactionListener.onAdClicked(cta, f)
        f.interactionListener.onAdCreativeClick(cta, f)
        f.interactionListener.onAdShow(f)
        f.videoAdListener.onVideoStart(f)
        f.videoAdListener.onVideoError(f, 3, 4)
        val dl = f.downloadListener
        // Every download callback rewrites the CTA text; the label is read after each call. Start
        // and progress share one label, and idle restores the initial one. Start, complete,
        // installed and error are also forwarded with the ad title "app" as name, while idle and
        // progress are not.
        val labels = listOf(dl::onDownloadStart, dl::onDownloadComplete, dl::onInstalled, dl::onDownloadError, dl::onIdle)
            .map { it(); cta.text.toString() }
        dl.onUpdateDownloadProgress(5)
        assertEquals(listOf("下载中", "安装", "打开", "重新下载", "立即下载", "下载中"), labels + cta.text.toString())
        assertEquals(listOf("click", "click", "show", "start", "fail3,4", "startapp", "doneapp", "installedapp", "failapp"), got)
        // Pause and resume are passed to the loader, and destroy pauses it as well as dropping the
        // media view.
        ad.onPause()
        assertTrue(loader.paused)
        ad.onResume()
        assertFalse(loader.paused)
        ad.destroy()
        assertNull(ad.getAdMediaView())
        assertTrue(loader.paused)
    }

    @Test
    fun extendedPrepareRegistersEachListAndImageAdGetsNoVideoListener() {
        // Image mode 1 gets neither a video listener nor a media view.
        val f = feed(mode = 1)
        val ad = TapATNativeAd(ctx, f, null)
        val v = List(5) { View(ctx) }
        FrameLayout(ctx).addView(v[0])
        // With extended info each list goes to its own registration, and the app-info views hold
        // v[0] ahead of v[4].
        ad.prepare(v[0], ATNativePrepareExInfo().apply {
            clickViewList = listOf(v[0]); creativeClickViewList = listOf(v[1]); privacyClickViewList = listOf(v[2])
            permissionClickViewList = listOf(v[3]); appInfoClickViewList = listOf(v[4])
        })
        assertEquals(listOf(v[0], v[1], v[0], v[4], v[2], v[3]),
            listOf(f.clickViews, f.creativeViews, f.appInfoViews, f.privacyViews, f.permissionViews).flatten())
        // The container is the root's parent; the activity stays null because the views use the
        // application context.
        assertSame(v[0].parent, f.container)
        assertNull(f.activity)
        assertNull(f.videoAdListener)
        assertNull(ad.getAdMediaView())
    }
}
