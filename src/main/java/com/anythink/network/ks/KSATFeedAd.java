/*
 * Wraps a KsFeedAd from the kwad SDK as an express native ad, whose view is built by the SDK
 * rather than assembled from parts. The constructor sets sound, maps the SDK interaction and
 * material types into the base class, and registers a listener that turns SDK click, show and
 * dislike callbacks into the base class's notify calls. getAdMediaView builds the SDK view on
 * first use and caches it. destroy detaches the listener and drops every reference.
 */
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;

public class KSATFeedAd extends CustomNativeAd {
    /**
     * Holds the application context rather than the caller's, so the wrapper does not keep an
     * Activity alive.
     */
    Context context;

    KsFeedAd feedAd;

    /**
     * Built on the first getAdMediaView call and reused after that; destroy resets it to null.
     */
    View feedView;

    public KSATFeedAd(Context context, KsFeedAd feedAd, boolean isVideoSoundEnable){
        this.context = context.getApplicationContext();
        this.feedAd = feedAd;

        // If the SDK throws here, the error is only printed and the listener is still registered,
        // leaving the interaction type and mAdSourceType possibly unset.
        try {
            feedAd.setVideoSoundEnable(isVideoSoundEnable);

            // interaction types 1 and 2 are passed through, anything else becomes 0
            setNativeInteractionType(this.feedAd.getInteractionType() == 2
                    ? 2 : this.feedAd.getInteractionType() == 1
                    ? 1 : 0);


            // material type 1 is reported as "1", types 2 and 3 as "2"
            if (this.feedAd.getMaterialType() == 1) {
                mAdSourceType = "1";
            } else if (this.feedAd.getMaterialType() == 3 ||
                    this.feedAd.getMaterialType() == 2) {
                mAdSourceType = "2";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        this.feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                // The registry gets a weak reference under the current show id, so it does not
                // keep the ad alive; this happens before the impression is reported.
                KSATInitManager.getInstance().putShownAd(getShowId(), new WeakReference<>(KSATFeedAd.this.feedAd));
                notifyAdImpression();
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDislikeClicked() {
                notifyAdDislikeClick();
            }
        });
    }

    /**
     * Repeats the constructor's setup on the current feedAd, so feedAd must be set; the listener
     * registration sits outside the try block.
     */
    private void configure(boolean isVideoSoundEnable) {
        try {
            feedAd.setVideoSoundEnable(isVideoSoundEnable);

            setNativeInteractionType(feedAd.getInteractionType() == 2
                    ? 2 : feedAd.getInteractionType() == 1
                    ? 1 : 0);


            if (feedAd.getMaterialType() == 1) {
                mAdSourceType = "1";
            } else if (feedAd.getMaterialType() == 3 ||
                    feedAd.getMaterialType() == 2) {
                mAdSourceType = "2";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                KSATInitManager.getInstance().putShownAd(getShowId(), new WeakReference<>(KSATFeedAd.this.feedAd));
                notifyAdImpression();
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDislikeClicked() {
                notifyAdDislikeClick();
            }
        });
    }

    @Override
    public boolean isNativeExpress() {
        // Returning true marks the ad as SDK-rendered, which is why prepare and clear have nothing
        // to bind.
        return true;
    }

    @Override
    public void destroy() {
        if (feedAd != null) {
            // The listener is detached before feedAd is cleared, so no SDK callback reaches this
            // wrapper after destroy.
            feedAd.setAdInteractionListener(null);
            feedAd = null;
        }
        feedView = null;
        context = null;
    }

    @Override
    public View getAdMediaView(Object... object) {
        try {
            // The first call builds the view from the SDK and later calls return the same
            // instance; after destroy, feedAd is null, the exception is caught and null is
            // returned.
            if (feedView == null) {
                feedView = feedAd.getFeedView(context);
            }
            return feedView;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {

    }

    @Override
    public void clear(View view) {

    }
}
