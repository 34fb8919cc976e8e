// Stand-in for the Pangle SDK's TTAdConstant: an ad service, not rebuilt.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes { GAME_GIFT_BONUS }
}
