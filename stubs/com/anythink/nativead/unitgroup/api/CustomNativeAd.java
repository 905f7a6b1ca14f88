// Stand-in for the mediation host's base of a native ad: keeps the assets the network sets and
// reports events to the listener the host sets (the host is not part of this project).
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

import java.util.List;
import java.util.UUID;

public abstract class CustomNativeAd extends BaseAd {
    public String mAdSourceType;
    public Object mDownloadListener;
    public CustomNativeEventListener mNativeEventListener;

    private final String showId = UUID.randomUUID().toString();
    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private int mainImageWidth;
    private int mainImageHeight;
    private List<String> imageUrlList;
    private Double starRating;
    private String callToActionText;
    private ATAdAppInfo adAppInfo;
    private int nativeInteractionType;

    public String getShowId() {
        return showId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public int getMainImageWidth() {
        return mainImageWidth;
    }

    public void setMainImageWidth(int mainImageWidth) {
        this.mainImageWidth = mainImageWidth;
    }

    public int getMainImageHeight() {
        return mainImageHeight;
    }

    public void setMainImageHeight(int mainImageHeight) {
        this.mainImageHeight = mainImageHeight;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public Double getStarRating() {
        return starRating;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public ATAdAppInfo getAdAppInfo() {
        return adAppInfo;
    }

    public void setAdAppInfo(ATAdAppInfo adAppInfo) {
        this.adAppInfo = adAppInfo;
    }

    public int getNativeInteractionType() {
        return nativeInteractionType;
    }

    public void setNativeInteractionType(int nativeInteractionType) {
        this.nativeInteractionType = nativeInteractionType;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdMediaView(Object... object) {
        return null;
    }

    public abstract void prepare(View view, ATNativePrepareInfo nativePrepareInfo);

    public void clear(View view) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void resumeVideo() {
    }

    public void pauseVideo() {
    }

    public void destroy() {
    }

    public boolean supportSetPermissionClickViewList() {
        return false;
    }

    public boolean supportSetPrivacyClickViewList() {
        return false;
    }

    public void notifyAdClicked() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdClicked();
        }
    }

    public void notifyAdImpression() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdImpressed();
        }
    }

    public void notifyAdVideoStart() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdVideoStart();
        }
    }

    public void notifyAdVideoVideoPlayFail(String errorCode, String errorMsg) {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdVideoPlayFail(errorCode, errorMsg);
        }
    }

    public void notifyAdDislikeClick() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdDislikeButtonClick();
        }
    }
}
