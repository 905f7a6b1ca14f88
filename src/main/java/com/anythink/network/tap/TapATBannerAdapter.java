/*
 * Loads a Tap banner ad for the mediation layer. A load needs an Activity context and a non-zero
 * space id. It initializes the SDK through the shared TapATInitManager, then creates a TapAdNative
 * on the main thread and requests the banner. TapATBannerAdListener fills bannerAd and bannerView
 * and reports the result. destory() disposes both the banner and the native loader and clears
 * their fields.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.MediationInitCallback;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;

import java.util.Map;

public class TapATBannerAdapter extends CustomBannerAdapter {


    final TapATInitManager initManager = TapATInitManager.getInstance();

    /**
     * Set by TapATBannerAdListener from the loaded banner; it stays null until a load succeeds.
     */
    View bannerView;
    private TapAdNative adNative;
    /**
     * Package-private so the banner listener can store the loaded ad here, and the listener also
     * hands it to handleAdLoadedCallback.
     */
    TapBannerAd bannerAd;

    private int spaceId = 0;

    @Override
    public void destory() {
        // Each field is set to null after dispose, so a second destory() call does nothing.
        if (bannerAd != null) {
            bannerAd.dispose();
            bannerAd = null;
        }

        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }

    }

    @Override
    public View getBannerView() {
        return bannerView;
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
        // This check runs before the space id check, so a non-Activity context fails even when the
        // id is valid.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "Tap Banner context must be activity.");
            return;
        }

        spaceId = initManager.getSpaceId(serverExtra);
        if (spaceId == 0) {
            notifyATLoadFail("", "Banner spaceId is null. spaceId:" + spaceId);
            return;
        }

        initManager.initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // The request is posted so that the TapAdNative is created and used through
                // postOnMainThread, whatever thread the init callback arrives on.
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        requestBannerAd(context, localExtra);
                    }
                });
            }

            @Override
            public void onFail(String message) {
                notifyATLoadFail("", message);
            }
        });

    }

    private void requestBannerAd(Context context, Map<String, Object> localExtra) {

        adNative = TapAdManager.get().createAdNative(context);

        adNative.loadBannerAd(initManager.getAdRequest(spaceId, localExtra), new TapATBannerAdListener(this));
    }

}
