/*
 * Loads Tap feed ads as native ads for the mediation layer. A load reads the space id from the
 * server extras and fails at once if the id is 0. Otherwise it initializes the SDK through the
 * shared TapATInitManager and, on success, posts the feed request to the main thread. Results
 * arrive in TapATFeedAdListener, which reads this adapter's bidding flag and adNative. A bidding
 * request sets the flag and then runs the same load path.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;

import java.util.Map;

public class TapATAdapter extends CustomNativeAdapter {

    final TapATInitManager initManager = TapATInitManager.getInstance();

    /**
     * Created in requestFeedAd and handed to each TapATNativeAd that the feed listener builds.
     */
    TapAdNative adNative;

    private int spaceId = 0;

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkPlacementId() {
        return String.valueOf(spaceId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    /**
     * Read by TapATFeedAdListener: when true, only the first ad of a result is reported, together
     * with its bid data.
     */
    boolean bidding;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                       ATBiddingListener biddingListener) {
        bidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {

        spaceId = initManager.getSpaceId(serverExtra);
        if (spaceId == 0) {
            notifyATLoadFail("", "NativeAd spaceId is null. spaceId:" + spaceId);
            return;
        }

        initManager.initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        requestFeedAd(context, localExtra);
                    }
                });
            }

            @Override
            public void onFail(String message) {
                notifyATLoadFail("", message);
            }
        });

    }

    private void requestFeedAd(Context context, Map<String, Object> localExtra) {

        adNative = TapAdManager.get().createAdNative(context);

        adNative.loadFeedAd(initManager.getAdRequest(spaceId, localExtra), new TapATFeedAdListener(this, context));
    }

}
