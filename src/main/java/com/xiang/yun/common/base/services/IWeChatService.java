package com.xiang.yun.common.base.services;

import android.app.Application;

import unnamed.WeChatPayCallback;

/** The WeChat pay service that the app registers (see ServiceLocator). */
public interface IWeChatService {
    void pay(Application application, String payCode, WeChatPayCallback callback);
}
