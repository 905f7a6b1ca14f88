/*
 * Adapts a Tap feed ad into the mediation layer's self-rendered native ad. The constructor copies
 * the feed ad's text, images, compliance info, media type and interaction type into the inherited
 * fields. `getAdMediaView` may build a video container whose window visibility drives pause and
 * resume. `prepare` then wires the download, click, impression and video callbacks and mounts the
 * SDK's ad view in that container. `downloadStatus` and `ctaView` are shared between `prepare` and
 * the download callbacks, which keep the call-to-action label in step with download progress.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.dlopt.api.CustomAdapterDownloadListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染
 */

public class TapATNativeAd extends CustomNativeAd {

    /**
     * Download states stored in downloadStatus; a failed download is stored as -1, which has no
     * constant but has its own label in getCtaText.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_DOWNLOADING = 1;
    private static final int STATUS_DOWNLOAD_FINISH = 2;
    private static final int STATUS_INSTALLED = 3;

    /**
     * Static, so the setting applies to every instance at once; the container callbacks read it on
     * each visibility change, so switching it off leaves playback to explicit
     * onResume/onPause/resumeVideo/pauseVideo calls.
     */
    public static boolean isAutoControlVideo = true; // 是否根据可见性自动控制视频播放/暂停

    /**
     * Holds the application context rather than the caller's context, so the container built from
     * it does not keep an activity alive; destroy clears it.
     */
    private Context appContext;
    private int downloadStatus;
    /**
     * Set in prepare so the download callbacks know which view to relabel; it is only relabelled
     * when it is a TextView.
     */
    private View ctaView;

    /**
     * Stays null unless getAdMediaView ran for a video ad; prepare only mounts adView when this is
     * non-null.
     */
    private FrameLayout adContainer;
    private View adView;

    private TapFeedAd feedAd;
    private TapAdNative adNative;

    /**
     * Runs before any download callback, so downloadStatus is still 0 and the call-to-action text
     * set here is always the idle label.
     */
    public TapATNativeAd(Context context, TapFeedAd tapFeedAd, TapAdNative tapAdNative) {
        this.appContext = context.getApplicationContext();
        this.feedAd = tapFeedAd;
        this.adNative = tapAdNative;

        if (feedAd != null) {
            // 广告icon地址
            setIconImageUrl(feedAd.getIconUrl());
            // 标题
            setTitle(feedAd.getTitle());
            // 描述
            setDescriptionText(feedAd.getDescription());
            // A failure while reading the score only skips the star rating, and the remaining
            // fields are still filled.
            try {
                // 评分
                setStarRating(feedAd.getScore());
            } catch (Throwable e) {
                // 不管什么原因，获取星级失败，不影响投放
            }
            // 行动按钮文案
            setCallToActionText(getCtaText());

            // Modes other than 1 and 2 leave mAdSourceType at its inherited value; prepare
            // registers the video listener only when this is "1", that is, when imageMode is 2.
            int imageMode = feedAd.getImageMode();
            if (imageMode == 1) {
                mAdSourceType = "2";
            } else if (imageMode == 2) { // 视频模式
                mAdSourceType = "1";
            }

            // 广告主图和多图
            List<ImageInfo> imageInfoList = feedAd.getImageInfoList();
            // The main image is always entry 0, so a null first entry gives no main image even
            // when later entries exist, while the list below skips nulls: for [A, null, B] the
            // main image is A and the list is [A, B].
            if (imageInfoList != null && imageInfoList.size() > 0) {
                // 图片广告 主图地址
                ImageInfo mainImageInfo = imageInfoList.get(0);
                if (mainImageInfo != null) {
                    setMainImageUrl(mainImageInfo.imageUrl);
                    // Width and height are set only as a pair and only when both are positive, so
                    // a 0×300 entry leaves both at their previous values.
                    if (mainImageInfo.width > 0 && mainImageInfo.height > 0) {
                        setMainImageWidth(mainImageInfo.width);
                        setMainImageHeight(mainImageInfo.height);
                    }
                }
                // 图片广告 多图地址
                List<String> imageList = new ArrayList<>();
                for (int i = 0; i < imageInfoList.size(); i++) {
                    ImageInfo imageInfo = imageInfoList.get(i);
                    if (imageInfo == null) {
                        continue;
                    }
                    imageList.add(imageInfo.imageUrl);
                }
                setImageUrlList(imageList);
            }

            ComplianceInfo complianceInfo = feedAd.getComplianceInfo();
            // App info is attached when at least one compliance field is non-empty; a compliance
            // object with all six fields empty is dropped.
            if (complianceInfo != null
                    && (!TextUtils.isEmpty(complianceInfo.getAppName())
                    || !TextUtils.isEmpty(complianceInfo.getAppVersion())
                    || !TextUtils.isEmpty(complianceInfo.getDeveloperName())
                    || !TextUtils.isEmpty(complianceInfo.getPermissionUrl())
                    || !TextUtils.isEmpty(complianceInfo.getPrivacyUrl())
                    || !TextUtils.isEmpty(complianceInfo.getFunctionDescUrl()))) {
                setAdAppInfo(new TapATAdAppInfo(complianceInfo));
            }

            // Tap interaction types are remapped rather than copied: 1 stays 1, 2 becomes 3, 3
            // becomes 2, and any other value becomes 0.
            int interactionType = feedAd.getInteractionType();
            if (interactionType == 1) {
                setNativeInteractionType(1);
            } else if (interactionType == 2) {
                setNativeInteractionType(3);
            } else if (interactionType == 3) {
                setNativeInteractionType(2);
            } else {
                setNativeInteractionType(0);
            }

        }
    }

    /**
     * Repeats the constructor's field mapping step by step, so any change to that mapping has to
     * be made in both places to keep them consistent.
     */
    private void bindFeedAd() {
        if (feedAd == null) {
            return;
        }

        // 广告icon地址
        setIconImageUrl(feedAd.getIconUrl());
        // 标题
        setTitle(feedAd.getTitle());
        // 描述
        setDescriptionText(feedAd.getDescription());
        try {
            // 评分
            setStarRating(feedAd.getScore());
        } catch (Throwable e) {
            // 不管什么原因，获取星级失败，不影响投放
        }
        // 行动按钮文案
        setCallToActionText(getCtaText());

        int imageMode = feedAd.getImageMode();
        if (imageMode == 1) {
            mAdSourceType = "2";
        } else if (imageMode == 2) { // 视频模式
            mAdSourceType = "1";
        }

        // 广告主图和多图
        List<ImageInfo> imageInfoList = feedAd.getImageInfoList();
        if (imageInfoList != null && imageInfoList.size() > 0) {
            // 图片广告 主图地址
            ImageInfo mainImageInfo = imageInfoList.get(0);
            if (mainImageInfo != null) {
                setMainImageUrl(mainImageInfo.imageUrl);
                if (mainImageInfo.width > 0 && mainImageInfo.height > 0) {
                    setMainImageWidth(mainImageInfo.width);
                    setMainImageHeight(mainImageInfo.height);
                }
            }
            // 图片广告 多图地址
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < imageInfoList.size(); i++) {
                ImageInfo imageInfo = imageInfoList.get(i);
                if (imageInfo == null) {
                    continue;
                }
                imageList.add(imageInfo.imageUrl);
            }
            setImageUrlList(imageList);
        }

        ComplianceInfo complianceInfo = feedAd.getComplianceInfo();
        if (complianceInfo != null
                && (!TextUtils.isEmpty(complianceInfo.getAppName())
                || !TextUtils.isEmpty(complianceInfo.getAppVersion())
                || !TextUtils.isEmpty(complianceInfo.getDeveloperName())
                || !TextUtils.isEmpty(complianceInfo.getPermissionUrl())
                || !TextUtils.isEmpty(complianceInfo.getPrivacyUrl())
                || !TextUtils.isEmpty(complianceInfo.getFunctionDescUrl()))) {
            setAdAppInfo(new TapATAdAppInfo(complianceInfo));
        }

        int interactionType = feedAd.getInteractionType();
        if (interactionType == 1) {
            setNativeInteractionType(1);
        } else if (interactionType == 2) {
            setNativeInteractionType(3);
        } else if (interactionType == 3) {
            setNativeInteractionType(2);
        } else {
            setNativeInteractionType(0);
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        // Built once, and only for imageMode 2 while the ad and context are still present; for
        // image ads, or after destroy, this returns null.
        if (adContainer == null && feedAd != null
                && feedAd.getImageMode() == 2 && appContext != null) {
            adContainer = new FrameLayout(appContext) {
                @Override
                protected final void onWindowVisibilityChanged(int visibility) {
                    // Visible resumes playback and any other visibility pauses it, through the
                    // shared TapAdNative rather than the feed ad.
                    if (adNative != null && isAutoControlVideo) {
                        if (visibility == View.VISIBLE) {
                            adNative.resume();
                        } else {
                            adNative.pause();
                        }
                    }
                }

                @Override
                protected final void onDetachedFromWindow() {
                    // The super call comes first so the view completes its own detach handling
                    // before the video is paused.
                    super.onDetachedFromWindow();

                    if (adNative != null && isAutoControlVideo) {
                        adNative.pause();
                    }
                }
            };
        }
        return adContainer;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // After destroy feedAd is null, so a late prepare does nothing.
        if (feedAd == null) {
            return;
        }

        ctaView = nativePrepareInfo.getCtaView();

        // Each callback updates downloadStatus before refreshing the label, because refreshCtaText
        // reads the status through getCtaText; only start, finish, failure and install are
        // forwarded, and only to a CustomAdapterDownloadListener.
        feedAd.setDownloadListener(new TapAppDownloadListener() {

            @Override
            public final void onIdle() {
                downloadStatus = STATUS_IDLE;
                refreshCtaText(ctaView);
            }

            @Override
            public final void onDownloadStart() {
                downloadStatus = STATUS_DOWNLOADING;
                refreshCtaText(ctaView);
                if (mDownloadListener == null) {
                    return;
                }
                if (mDownloadListener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) mDownloadListener).onDownloadStart(0, 0, "", getTitle());
                }
            }

            @Override
            public final void onDownloadComplete() {
                downloadStatus = STATUS_DOWNLOAD_FINISH;
                refreshCtaText(ctaView);
                if (mDownloadListener == null) {
                    return;
                }
                if (mDownloadListener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) mDownloadListener).onDownloadFinish(0, "", getTitle());
                }
            }

            @Override
            public final void onUpdateDownloadProgress(int progress) {
                // Progress events only keep the state at downloading; the progress value is not
                // forwarded or shown.
                downloadStatus = STATUS_DOWNLOADING;
                refreshCtaText(ctaView);
            }

            @Override
            public final void onDownloadError() {
                downloadStatus = -1;
                refreshCtaText(ctaView);
                if (mDownloadListener == null) {
                    return;
                }
                if (mDownloadListener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) mDownloadListener).onDownloadFail(0, 0, "", getTitle());
                }
            }

            @Override
            public final void onInstalled() {
                downloadStatus = STATUS_INSTALLED;
                refreshCtaText(ctaView);
                if (mDownloadListener == null) {
                    return;
                }
                if (mDownloadListener instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) mDownloadListener).onInstalled("", getTitle());
                }
            }
        });

        // Uses the rendered view itself when it is a ViewGroup, otherwise its parent; a plain view
        // with no parent leaves this null, and null is passed to the SDK.
        ViewGroup creativeViewGroup = null;
        if (view instanceof ViewGroup) {
            creativeViewGroup = (ViewGroup) view;
        } else if (view.getParent() != null) {
            creativeViewGroup = (ViewGroup) view.getParent();
        }

        List<View> clickViewList = nativePrepareInfo.getClickViewList();
        List<View> customClickViews = new ArrayList<>();
        List<View> privacyClickViews = new ArrayList<>();
        List<View> permissionClickViews = new ArrayList<>();
        List<View> detailClickViews = new ArrayList<>();

        // The extended prepare info supplies separate creative, privacy, permission and app-info
        // click targets; with plain prepare info those four lists stay empty.
        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            ATNativePrepareExInfo extraInfo = (ATNativePrepareExInfo) nativePrepareInfo;
            List<View> customViews = extraInfo.getCreativeClickViewList();
            List<View> privacyViews = extraInfo.getPrivacyClickViewList();
            List<View> permissionViews = extraInfo.getPermissionClickViewList();
            List<View> detailViews = extraInfo.getAppInfoClickViewList();
            if (customViews != null && customViews.size() > 0) {
                customClickViews.addAll(customViews);
            }
            if (privacyViews != null && privacyViews.size() > 0) {
                privacyClickViews.addAll(privacyViews);
            }
            if (permissionViews != null && permissionViews.size() > 0) {
                permissionClickViews.addAll(permissionViews);
            }
            if (detailViews != null && detailViews.size() > 0) {
                detailClickViews.addAll(detailViews);
            }
        }
        // The ordinary click views are added to the creative list as well, so they reach the SDK
        // both as clickViewList and as custom click views.
        if (clickViewList != null && clickViewList.size() > 0) {
            customClickViews.addAll(clickViewList);
        }

        // Normal clicks and creative clicks both report a click, and onAdShow reports the
        // impression; onDistinctAdShow reports nothing.
        TapFeedAd.AdInteractionListener interactionListener = new TapFeedAd.AdInteractionListener() {
            @Override
            public final void onAdClicked(View view, TapFeedAd ad) {
                notifyAdClicked();
            }

            @Override
            public final void onAdShow(TapFeedAd ad) {
                notifyAdImpression();
            }

            @Override
            public final void onAdCreativeClick(View view, TapFeedAd ad) {
                notifyAdClicked();
            }

            @Override
            public final void onDistinctAdShow(TapFeedAd ad) {

            }
        };

        // The Activity overload is chosen whenever the view's context is an Activity; otherwise
        // the overload without an Activity is used.
        if (view.getContext() instanceof Activity) {
            feedAd.registerViewForInteraction((Activity) view.getContext(), creativeViewGroup, clickViewList, customClickViews, detailClickViews, privacyClickViews, permissionClickViews, interactionListener);
        } else {
            feedAd.registerViewForInteraction(creativeViewGroup, clickViewList, customClickViews, detailClickViews, privacyClickViews, permissionClickViews, interactionListener);
        }


        // Because mAdSourceType is fixed in the constructor, only ads built with imageMode 2 get
        // video start and error events.
        if (TextUtils.equals(mAdSourceType, "1")) {
            // 仅当视频时，注册
            feedAd.setVideoAdListener(new TapFeedAd.VideoAdListener() {
                @Override
                public final void onVideoPrepared(TapFeedAd ad) {

                }

                @Override
                public final void onVideoStart(TapFeedAd ad) {
                    notifyAdVideoStart();
                }

                @Override
                public final void onVideoPause(TapFeedAd ad) {

                }

                @Override
                public final void onVideoVolumeOpen(TapFeedAd ad) {

                }

                @Override
                public final void onVideoVolumeClose(TapFeedAd ad) {

                }

                @Override
                public final void onVideoError(TapFeedAd ad, int errCode, int extraCode) {
                    notifyAdVideoVideoPlayFail(String.valueOf(errCode), String.valueOf(extraCode));
                }
            });
        }

        // Clearing the container first keeps it to a single child when prepare runs again, and the
        // ad view is detached from any previous parent because an Android view can have only one
        // parent.
        if (adContainer != null && feedAd != null) {
            adContainer.removeAllViews();
            adView = feedAd.getAdView();
            if (adView == null) {
                return;
            }
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.addView(adView);
        }
    }

    /**
     * Lifecycle and video controls all go to the shared TapAdNative, so they affect playback for
     * every ad created from it, not only this one.
     */
    @Override
    public void onResume() {
        if (adNative != null) {
            adNative.resume();
        }
    }

    @Override
    public void onPause() {
        if (adNative != null) {
            adNative.pause();
        }
    }

    @Override
    public void resumeVideo() {
        if (adNative != null) {
            adNative.resume();
        }
    }

    @Override
    public void pauseVideo() {
        if (adNative != null) {
            adNative.pause();
        }
    }

    /**
     * Only pauses the TapAdNative, which belongs to the caller; the local references are then
     * cleared so that later prepare and getAdMediaView calls do nothing.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (adNative != null) {
            adNative.pause();
        }
        feedAd = null;
        adView = null;
        adContainer = null;
        appContext = null;
        ctaView = null;
    }

    @Override
    public boolean supportSetPermissionClickViewList() {
        return true;
    }

    @Override
    public boolean supportSetPrivacyClickViewList() {
        return true;
    }

    /**
     * Any status without a case, including the default 0 before callbacks arrive, yields the same
     * label as STATUS_IDLE.
     */
    private String getCtaText() {
        String cta = "立即下载";
        switch (downloadStatus) {
            case STATUS_IDLE:
                cta = "立即下载";
                break;
            case -1:
                cta = "重新下载";
                break;
            case STATUS_DOWNLOADING:
                cta = "下载中";
                break;
            case STATUS_DOWNLOAD_FINISH:
                cta = "安装";
                break;
            case STATUS_INSTALLED:
                cta = "打开";
                break;
        }
        return cta;
    }

    private void refreshCtaText(View ctaView) {
        if (ctaView instanceof TextView) {
            ((TextView) ctaView).setText(getCtaText());
        }
    }
}
