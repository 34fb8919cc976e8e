// Stand-in for the Baidu ads SDK's BaiduNativeManager: an ad service, not rebuilt. An empty position
// id gets no ad, one that is not digits fails, any other gets one response priced at ecpmLevel.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public final Context context;
    public final String positionId;
    /** The eCPM level that this stand-in's responses carry. */
    public String ecpmLevel = "0";

    public BaiduNativeManager(Context context, String positionId) {
        this.context = context;
        this.positionId = positionId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (positionId == null || positionId.isEmpty()) {
            listener.onNoAd(3040, "no ad for an empty position id");
        } else if (!positionId.matches("\\d+")) {
            listener.onNativeFail(1001, "invalid position id " + positionId);
        } else {
            listener.onNativeLoad(Collections.singletonList(new NativeResponse(ecpmLevel)));
        }
    }

    public interface FeedAdListener {
        void onLpClosed();

        void onNativeFail(int code, String message);

        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String message);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
