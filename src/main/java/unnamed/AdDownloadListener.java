/*
 * Writes download-finished and installed events to the log, under the tag of the ad that owns this
 * listener.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Logs the downloads that a Pangle video ad starts. */
public class AdDownloadListener implements TTAppDownloadListener {
    /**
     * The ad is used only for its tag, which is read at each callback.
     */
    public final TtRewardVideoAd ad;

    public AdDownloadListener(TtRewardVideoAd ad) {
        this.ad = ad;
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Log.i(ad.tag, "download finished " + appName + " " + fileName + " " + totalBytes);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Log.i(ad.tag, "installed " + appName + " " + fileName);
    }
}
