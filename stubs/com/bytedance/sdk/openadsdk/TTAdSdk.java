// Stand-in for the Pangle SDK's TTAdSdk and its ad manager: an ad service, not rebuilt.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class TTAdSdk {
    public static final AdManager adManager = new AdManager();

    public static AdManager getAdManager() {
        return adManager;
    }

    public static final class AdManager {
        /** A token that names the slot's code id and ad type. */
        public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
            String token = slot.getCodeId() + ":" + adType + ":" + isExpress;
            return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }

        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(context);
        }
    }
}
