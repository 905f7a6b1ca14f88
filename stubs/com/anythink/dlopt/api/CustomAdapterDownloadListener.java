// Stand-in for the mediation host's download listener of an ad (the host is not part of this project).
package com.anythink.dlopt.api;

public interface CustomAdapterDownloadListener {
    void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinish(long totalBytes, String fileName, String appName);

    void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
