// Stand-in for the Tap ad SDK's feed ad (the SDK is not part of this project): a test sets its
// fields; it keeps the listeners and views the adapter hands it.
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

public class TapFeedAd extends TapAd {
    public String title;
    public String description;
    public String iconUrl;
    public double score;
    public int imageMode;
    public int interactionType;
    public List<ImageInfo> imageInfoList;
    public ComplianceInfo complianceInfo;

    public View adView;
    public TapAppDownloadListener downloadListener;
    public VideoAdListener videoAdListener;
    public AdInteractionListener interactionListener;
    public Activity activity;
    public ViewGroup container;
    public List<View> clickViews;
    public List<View> creativeViews;
    public List<View> appInfoViews;
    public List<View> privacyViews;
    public List<View> permissionViews;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public double getScore() {
        return score;
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ComplianceInfo getComplianceInfo() {
        return complianceInfo;
    }

    public View getAdView() {
        if (adView == null) {
            adView = new View(context);
        }
        return adView;
    }

    public void setDownloadListener(TapAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoAdListener = listener;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> appInfoViews, List<View> privacyViews,
                                           List<View> permissionViews, AdInteractionListener listener) {
        this.activity = activity;
        registerViewForInteraction(container, clickViews, creativeViews, appInfoViews, privacyViews, permissionViews, listener);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> appInfoViews, List<View> privacyViews, List<View> permissionViews,
                                           AdInteractionListener listener) {
        this.container = container;
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
        this.appInfoViews = appInfoViews;
        this.privacyViews = privacyViews;
        this.permissionViews = permissionViews;
        this.interactionListener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TapFeedAd ad);

        void onAdCreativeClick(View view, TapFeedAd ad);

        void onAdShow(TapFeedAd ad);

        void onDistinctAdShow(TapFeedAd ad);
    }

    public interface VideoAdListener {
        void onVideoPrepared(TapFeedAd ad);

        void onVideoStart(TapFeedAd ad);

        void onVideoPause(TapFeedAd ad);

        void onVideoVolumeOpen(TapFeedAd ad);

        void onVideoVolumeClose(TapFeedAd ad);

        void onVideoError(TapFeedAd ad, int errCode, int extraCode);
    }
}
