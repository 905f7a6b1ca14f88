/*
 * Wraps the Tap ad SDK for the mediation layer: a lazily created singleton initializes the SDK
 * once from server-supplied media credentials, then gives adapters helpers to read the placement
 * id, build an AdRequest from local extras and turn load results into bidding or plain load
 * callbacks. Initialization is scheduled through runOnMainThread and guarded by the initialized
 * flag, so calls after a success just report success. The OAID strict-mode flag and the custom
 * controller are read only while the config is built, so they must be set before the first
 * successful init.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingListenerExt;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATCustomLoadListenerExt;
import com.anythink.core.api.ATDeviceUtils;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdSdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TapATInitManager extends ATInitMediation {
    public static final String ORIENTATION_KEY = "orientation";

    /**
     * Keys looked up in the server extras: space_id is read per placement by getSpaceId, and the
     * other three feed SDK initialization.
     */
    private static final String SPACE_ID_KEY = "space_id";
    private static final String MEDIA_ID_KEY = "media_id";
    private static final String MEDIA_NAME_KEY = "media_name";
    private static final String MEDIA_SECRET_KEY = "media_secret_key";

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile TapATInitManager instance;

    public static TapATInitManager getInstance() {
        if (instance == null) {
            synchronized (TapATInitManager.class) {
                if (instance == null) {
                    instance = new TapATInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set to true only after TapAdSdk.init returns without throwing; once true, initTapSdk skips
     * all validation and reports success at once.
     */
    private volatile boolean initialized = false;
    /**
     * Optional controller supplied through setTapAdCustomController; when it is null, a default
     * controller that reports the OAID from ATDeviceUtils is built instead.
     */
    private TapAdCustomController customController;
    private boolean oaidStrictMode = false;

    /**
     * Delegates to initTapSdk through runOnMainThread; synchronized covers only the scheduling,
     * while the initialized check runs inside initTapSdk.
     */
    @Override
    public synchronized void initSDK(final Context context, final Map<String, Object> serviceExtras, final MediationInitCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                initTapSdk(context, serviceExtras, callback);
            }
        });
    }

    /**
     * Checks the extras and credentials, builds the TapAdConfig and calls TapAdSdk.init; each
     * early exit reports through the callback when one is given.
     */
    private void initTapSdk(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        if (initialized) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        if (serviceExtras == null) {
            if (callback != null) callback.onFail("Tap initialization failed, serviceExtras is null.");
            return;
        }

        int mediaId = getIntFromMap(serviceExtras, MEDIA_ID_KEY);
        String mediaName = getStringFromMap(serviceExtras, MEDIA_NAME_KEY);
        String mediaSecretKey = getStringFromMap(serviceExtras, MEDIA_SECRET_KEY);

        // A media id of 0, or an empty name or secret, aborts init before the SDK is touched.
        if (mediaId == 0 || TextUtils.isEmpty(mediaName) || TextUtils.isEmpty(mediaSecretKey)) {
            // Nothing is logged when callback is null, because the log call sits inside this
            // block.
            if (callback != null) {
                // the secret key itself is masked so it never reaches the log
                String errorMsg = "Tap initialization parameter error. mediaId: " + mediaId + " mediaName: " + mediaName + " mediaKey: " + (TextUtils.isEmpty(mediaSecretKey) ? mediaSecretKey : "******");
                callback.onFail(errorMsg);
                Log.e("TapATInitManager", errorMsg);
            }
            return;
        }

        // withData receives the JSON array string from buildPersonalizationData, which reads
        // oaidStrictMode at this moment.
        TapAdConfig.Builder tapAdConfigBuilder = new TapAdConfig.Builder()
                .withMediaId(mediaId)//必传参数
                .withMediaName(mediaName)//必传参数
                .withMediaKey(mediaSecretKey)//必传参数
                .withMediaVersion("1")
                .withGameChannel("TopOn")
                .withData(buildPersonalizationData());
        // An app-supplied controller replaces the default one entirely, so the default OAID lookup
        // is not used then.
        if (customController != null) {
            tapAdConfigBuilder.withCustomController(customController);
        } else {
            tapAdConfigBuilder.withCustomController(new TapAdCustomController() {
                @Override
                public String getDevOaid() {
                    return ATDeviceUtils.getOaid();
                }
            });
        }
        // SDK debug logging follows the mediation network-log debug switch.
        tapAdConfigBuilder.enableDebug(ATSDK.isNetworkLogDebug());

        // An exception from init leaves initialized false, so the next initSDK call runs the full
        // setup again.
        try {
            TapAdSdk.init(context, tapAdConfigBuilder.build());
            initialized = true;
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            initialized = false;
            Log.e("TapATInitManager", "initSDK() failed: " + e.getMessage());
            if (callback != null) {
                callback.onFail("Tap initSDK() failed: " + e.getMessage());
            }
        }
    }

    /**
     * Affects only an initialization that has not yet succeeded, since the flag is read while the
     * config is built.
     */
    public void enableOaidStrictMode(boolean enable) {
        oaidStrictMode = enable;
    }

    /**
     * Builds a JSON array of name/value objects; with strict mode on and status 2 it gives
     * [{"name":"enable_oaid_strict_mode","value":1},{"name":"personal_ads_type","value":"0"}], and
     * any other status gives value "1". A JSON exception makes it return "".
     */
    private String buildPersonalizationData() {
        try {
            int personalStatus = ATSDK.getPersionalizedAdStatus();

            boolean showPersonalAds = personalStatus == 2;

            JSONArray dataArr = new JSONArray();

            JSONObject showTypeObj = new JSONObject();
            showTypeObj.put("name", "personal_ads_type");
            showTypeObj.put("value", showPersonalAds ? "0" : "1");

            JSONObject strictModeObj = null;
            if (oaidStrictMode) {
                strictModeObj = new JSONObject();
                strictModeObj.put("name", "enable_oaid_strict_mode");
                strictModeObj.put("value", 1);
            }

            // When the strict-mode entry is present, it always comes before the personalization
            // entry.
            if (strictModeObj != null) {
                dataArr.put(strictModeObj);
            }
            dataArr.put(showTypeObj);

            return dataArr.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getNetworkName() {
        return "TapADN";
    }

    @Override
    public String getNetworkVersion() {
        return "3.16.3.31";
    }

    @Override
    public String getAdapterVersion() {
        return "UA_6.3.75";
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.tapsdk.tapad.TapAdSdk";
    }

    /**
     * Each dependency key is first registered as false and then set to true in its own try block,
     * so an entry stays false only if its put throws.
     */
    @Override
    public Map<String, Boolean> getPluginClassStatus() {
        Map<String, Boolean> pluginStatusMap = new HashMap<>();
        pluginStatusMap.put("rxjava-*.jar", false);
        pluginStatusMap.put("rxandroid-*.jar", false);
        pluginStatusMap.put("okhttp-*.jar", false);
        pluginStatusMap.put("okio-*.jar", false);
        pluginStatusMap.put("glide-*.aar", false);
        pluginStatusMap.put("gifdecoder-*.jar", false);
        pluginStatusMap.put("disklrucache-*.jar", false);

        try {
            pluginStatusMap.put("glide-*.aar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            pluginStatusMap.put("gifdecoder-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            pluginStatusMap.put("disklrucache-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            pluginStatusMap.put("rxjava-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            pluginStatusMap.put("rxandroid-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            pluginStatusMap.put("okhttp-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            pluginStatusMap.put("okio-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return pluginStatusMap;
    }

    /**
     * Has an effect only if called before the first successful initSDK.
     */
    public void setTapAdCustomController(TapAdCustomController tapAdCustomController) {
        customController = tapAdCustomController;
    }

    /**
     * Reads space_id from the server extras; the adapters treat 0 as a missing placement.
     */
    public int getSpaceId(Map<String, Object> serverExtra) {
        return getIntFromMap(serverExtra, SPACE_ID_KEY);
    }

    /**
     * Optional fields from local extras are applied only when present: empty strings are skipped
     * and -1 marks a missing number. Width and height are applied only as a pair, so a width of
     * 640 with no height sets no express size.
     */
    public AdRequest getAdRequest(int spaceId, Map<String, Object> localExtra) {
        AdRequest.Builder builder = new AdRequest.Builder().withSpaceId(spaceId);

        if (localExtra != null) {
            String userCustomData = getStringFromMap(localExtra, "user_custom_data");
            String userId = getStringFromMap(localExtra, "user_id");
            String rewardName = getStringFromMap(localExtra, "reward_name");
            int rewardAmount = getIntFromMap(localExtra, "reward_amount", -1);
            int expressViewWidth = getIntFromMap(localExtra, "key_width", -1);
            int expressViewHeight = getIntFromMap(localExtra, "key_height", -1);
            if (!TextUtils.isEmpty(userCustomData)) {
                builder.withExtra1(userCustomData);
            }
            if (!TextUtils.isEmpty(rewardName)) {
                builder.withRewordName(rewardName);
            }
            if (!TextUtils.isEmpty(userId)) {
                builder.withUserId(userId);
            }
            if (rewardAmount != -1) {
                builder.withRewordAmount(rewardAmount);
            }
            if (expressViewWidth != -1 && expressViewHeight != -1) {
                builder.withExpressViewAcceptedSize(expressViewWidth, expressViewHeight);
            }
        }

        return builder.build();
    }

    /**
     * For bidding, bid_type 0 reports a successful C2S bid at bid_price, with the current time in
     * milliseconds as the id string and a TapATBiddingNotice wrapping tapObj. Type 1 and any other
     * type report failure with no ad, and a missing type defaults to -1, which also fails. For
     * example, bid_type 0 with bid_price 350 gives success(350, now, notice, RMB_CENT). Loads that
     * are not bidding pass all ads to onAdCacheLoaded.
     */
    public void handleAdLoadedCallback(boolean isBidding, Object tapObj, Map<String, Object> mediaExtraInfo, ATBiddingListener biddingListener, ATCustomLoadListener customLoadListener, BaseAd...baseAds) {
        if (isBidding) {
            BaseAd baseAd = null;
            if (baseAds != null && baseAds.length > 0) {
                baseAd = baseAds[0];
            }

            int bidType = getIntFromMap(mediaExtraInfo, "bid_type", -1);
            int bidPrice = getIntFromMap(mediaExtraInfo, "bid_price", 0);
            // Without a bidding listener the result is dropped without any callback.
            if (biddingListener == null) return;

            if (bidType == 0) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(bidPrice, System.currentTimeMillis() + "", new TapATBiddingNotice(tapObj), ATAdConst.CURRENCY.RMB_CENT), baseAd);
            } else if (bidType == 1) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("cpc bid type"), null);
            } else {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid type error, bidType: " + bidType), null);
            }

        } else {
            if (customLoadListener != null) {
                customLoadListener.onAdCacheLoaded(baseAds);
            }
        }
    }

    /**
     * Uses the same bid_type mapping as handleAdLoadedCallback, but with no bidding notice, and
     * reports only through the Ext listener variants; plain listeners receive nothing here.
     */
    public void handleAdDataLoadedCallback(boolean isBidding, Map<String, Object> mediaExtraInfo, ATBiddingListener biddingListener, ATCustomLoadListener customLoadListener, BaseAd...baseAds) {
        if (isBidding) {
            BaseAd baseAd = null;
            if (baseAds != null && baseAds.length > 0) {
                baseAd = baseAds[0];
            }

            int bidType = getIntFromMap(mediaExtraInfo, "bid_type", -1);
            int bidPrice = getIntFromMap(mediaExtraInfo, "bid_price", 0);
            if (biddingListener instanceof ATBiddingListenerExt) {
                if (bidType == 0) {
                    ((ATBiddingListenerExt) biddingListener).onC2SBiddingResultWithData(ATBiddingResult.success(bidPrice, System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), baseAd);
                } else if (bidType == 1) {
                    ((ATBiddingListenerExt) biddingListener).onC2SBiddingResultWithData(ATBiddingResult.fail("cpc bid type"), null);
                } else {
                    ((ATBiddingListenerExt) biddingListener).onC2SBiddingResultWithData(ATBiddingResult.fail("bid type error, bidType: " + bidType), null);
                }
            }
        } else {
            if (customLoadListener instanceof ATCustomLoadListenerExt) {
                ((ATCustomLoadListenerExt) customLoadListener).onAdDataLoadedWithAds(baseAds);
            }
        }
    }
}
