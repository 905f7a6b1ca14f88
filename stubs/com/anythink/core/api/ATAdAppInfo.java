// Stand-in for the mediation host's app info of an ad (the host is not part of this project).
package com.anythink.core.api;

public abstract class ATAdAppInfo {
    public abstract String getPublisher();

    public abstract String getAppVersion();

    public abstract String getAppPrivacyUrl();

    public abstract String getAppPermissonUrl();

    public abstract String getFunctionUrl();

    public abstract long getAppSize();

    public abstract String getAppName();

    public abstract String getAppPackageName();

    public abstract String getDownloadCount();
}
