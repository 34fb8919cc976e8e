package com.xiang.yun.common.base.services;

import org.json.JSONObject;

/** The event tracking service that the app registers (see ServiceLocator). */
public interface IModuleSceneAdService {
    void trackEvent(String event, JSONObject data);
}
