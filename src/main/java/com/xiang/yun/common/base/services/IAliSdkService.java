package com.xiang.yun.common.base.services;

import android.app.Activity;

import unnamed.AliPayCallback;

/** The Alipay service that the app registers (see ServiceLocator). */
public interface IAliSdkService {
    void pay(Activity activity, String payCode, String orderId, AliPayCallback callback);

    void subscribe(String appId, String payCode);
}
