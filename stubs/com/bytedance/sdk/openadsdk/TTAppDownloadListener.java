// Stand-in for the Pangle SDK's TTAppDownloadListener: an ad service, not rebuilt.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
