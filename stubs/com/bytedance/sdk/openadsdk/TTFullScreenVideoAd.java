// Stand-in for the Pangle SDK's TTFullScreenVideoAd: an ad service, not rebuilt. Showing plays the
// video through: shown, completed, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TTFullScreenVideoAd {
    public final AdSlot slot;
    public TTAppDownloadListener downloadListener;
    public FullScreenVideoAdInteractionListener interactionListener;

    public TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", slot.codeId);
        info.put("media_extra", slot.mediaExtra);
        return info;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * The stub ignores the activity and both scene arguments and fires show, complete and close at
     * once on the calling thread. The Pangle SDK opens its own player screen and reports these
     * events as the video plays.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        if (interactionListener != null) {
            interactionListener.onAdShow();
            interactionListener.onVideoComplete();
            interactionListener.onAdClose();
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
