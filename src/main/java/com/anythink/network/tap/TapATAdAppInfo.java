/*
 * Exposes app compliance details from a Tap ComplianceInfo through the ATAdAppInfo getters, and
 * returns an empty string when no ComplianceInfo was supplied.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATAdAppInfo;
import com.tapsdk.tapad.ComplianceInfo;

public class TapATAdAppInfo extends ATAdAppInfo {

    /**
     * May be null, so every getter that reads it checks for null first.
     */
    private final ComplianceInfo complianceInfo;

    public TapATAdAppInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    @Override
    public String getPublisher() {
        return complianceInfo != null ? complianceInfo.getDeveloperName() : "";
    }

    @Override
    public String getAppVersion() {
        return complianceInfo != null ? complianceInfo.getAppVersion() : "";
    }

    @Override
    public String getAppPrivacyUrl() {
        return complianceInfo != null ? complianceInfo.getPrivacyUrl() : "";
    }

    @Override
    public String getAppPermissonUrl() {
        return complianceInfo != null ? complianceInfo.getPermissionUrl() : "";
    }

    @Override
    public String getFunctionUrl() {
        return complianceInfo != null ? complianceInfo.getFunctionDescUrl() : "";
    }

    /**
     * Size, package name and download count are not taken from ComplianceInfo, and these getters
     * always return 0 or an empty string.
     */
    @Override
    public long getAppSize() {
        return 0;
    }

    @Override
    public String getAppName() {
        return complianceInfo != null ? complianceInfo.getAppName() : "";
    }

    @Override
    public String getAppPackageName() {
        return "";
    }

    @Override
    public String getDownloadCount() {
        return "";
    }
}
