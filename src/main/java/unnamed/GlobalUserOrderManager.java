/*
 * Implements the in-app purchase functions: it tracks a global member user and bound phone, places
 * orders and subscriptions through CommerceApiClient, and hands payment to the WeChat or Alipay
 * service. Member id, phone, fetch time and an identity key are held in fields and mirrored to
 * MMKV, and getGlobalUser discards them when the identity key built from device info, channel and
 * app version no longer matches. setUserId should come before ordering, since createOrder,
 * subscribeCommodity and queryOrderHistory all send the userId field. Results arrive
 * asynchronously through Volley listeners, and static helpers let those listeners and
 * OrderPayResponseListener update this manager's state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.common.base.services.IAliSdkService;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.function.FunctionInnerBuy;
import com.xiang.yun.encode.AESUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员用户实现类
 */
public class GlobalUserOrderManager implements FunctionInnerBuy {
    /**
     * MMKV存储文件名
     */
    public static final String MMKV_STORE_NAME = StringDecoder.decode("");

    /**
     * saveUserId stores the member id under this key and stores the identity key written alongside
     * it under KEY_IDENTITY.
     */
    public static final String KEY_USER_ID = StringDecoder.decode("");

    public static final String KEY_IDENTITY = StringDecoder.decode("");

    public static final String KEY_CACHE_TIME = StringDecoder.decode("");
    public static final String KEY_PHONE = StringDecoder.decode("");

    /**
     * Caller-supplied payment user id from setUserId; it stays null until set and is sent as-is
     * with orders, subscriptions and history queries.
     */
    public String userId;
    public Application application;
    public CommerceApiClient commerceApi;
    /**
     * 会员用户id缓存，MMKV存储的缓存
     */
    public long globalUserId;
    /**
     * Millisecond timestamp of the last successful fetchGlobalUser response; 0 means no fetch is
     * recorded.
     */
    public long cacheTime;
    /**
     * Phone bound to the member, empty when none; while it is non-empty, bindPhoneToGlobalUser
     * refuses to bind a different number.
     */
    public String phone;
    /**
     * Identity key loaded at construction, compared with buildIdentityKey() to detect a device,
     * channel or version change.
     */
    public String identityKey;

    /**
     * Restores cached member state from MMKV, defaulting the id to 0 and the phone to empty when
     * absent, so getGlobalUser can answer without a request.
     */
    public GlobalUserOrderManager(Application application) {
        this.application = application;
        this.commerceApi = new CommerceApiClient(application);
        MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(""));
        this.globalUserId = mmkv.decodeLong(StringDecoder.decode(""), 0);
        this.cacheTime = mmkv.decodeLong(StringDecoder.decode(""));
        this.phone = mmkv.decodeString(StringDecoder.decode(""), "");
        this.identityKey = mmkv.decodeString(StringDecoder.decode(""));
    }

    /**
     * Static accessors used by the anonymous listeners and the pay listener classes; each setter
     * returns the value it stores.
     */
    public static String setPhone(GlobalUserOrderManager manager, String phone) {
        manager.phone = phone;
        return phone;
    }

    public static Application getApplication(GlobalUserOrderManager manager) {
        return manager.application;
    }

    public static void reportOrderEvent(GlobalUserOrderManager manager, String orderId, int orderType, int orderResult, String orderFailedMsg) {
        manager.trackOrderEvent(orderId, orderType, orderResult, orderFailedMsg);
    }

    public static long setCacheTime(GlobalUserOrderManager manager, long cacheTime) {
        manager.cacheTime = cacheTime;
        return cacheTime;
    }

    public static long setGlobalUserId(GlobalUserOrderManager manager, long globalUserId) {
        manager.globalUserId = globalUserId;
        return globalUserId;
    }

    public static String getIdentityKey(GlobalUserOrderManager manager) {
        return manager.buildIdentityKey();
    }

    public static long getCacheTime(GlobalUserOrderManager manager) {
        return manager.cacheTime;
    }

    public static void saveGlobalUserId(GlobalUserOrderManager manager, long userId) {
        manager.saveUserId(userId);
    }

    @Override
    public void bindPhoneToGlobalUser(String phone, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
        if (TextUtils.isEmpty(phone)) {
            if (errorCallback != null) {
                errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            }
            return;
        }
        String bindNumber = this.phone;
        if (!TextUtils.isEmpty(bindNumber)) {
            if (bindNumber.equals(phone)) {
                successCallback.onSuccess(StringDecoder.decode(""));
            } else {
                errorCallback.onError(new ApiError(
                        2,
                        StringDecoder.decode(""))
                );
            }
            return;
        }
        commerceApi.bindPhone(phone, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The server's result code chooses the outcome: 1 stores the phone in memory and
                // MMKV and succeeds, 2 and 3 fail with that same code, and any other value,
                // including a missing field read as 0, fails with code 0.
                final int bindResult = response.optInt(StringDecoder.decode(""));
                switch (bindResult) {
                    case 1:
                        setPhone(GlobalUserOrderManager.this, phone);
                        // 同步缓存
                        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(StringDecoder.decode(""), phone);
                        successCallback.onSuccess(StringDecoder.decode(""));
                        break;
                    case 2:
                        errorCallback.onError(new ApiError(
                                2,
                                StringDecoder.decode("")
                        ));
                        break;
                    case 3:
                        errorCallback.onError(new ApiError(
                                3,
                                StringDecoder.decode("")
                        ));
                        break;
                    default:
                        errorCallback.onError(new ApiError(
                                0,
                                StringDecoder.decode("")
                        ));
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures are reported as code 500 with Volley's error message.
                errorCallback.onError(new ApiError(500, error.getMessage()));
            }
        });
    }

    @Override
    public void getGlobalUser(SuccessCallback<GlobalUser> successCallback) {
        // Runs only when an identity key was stored; for example, a key stored under version 1.0
        // with the app now at 1.1 wipes the whole store and the memory state, so the member is
        // fetched again.
        if (!TextUtils.isEmpty(this.identityKey) && !buildIdentityKey().equals(identityKey)) {
            //设备信息发生变化，清空缓存，需要重新请求
            clearCache();
            globalUserId = 0;
            phone = "";
            cacheTime = 0;
        }
        // 这里优先使用内存缓存
        if (globalUserId > 0) {
            GlobalUser globalUser = new GlobalUser();
            globalUser.setUserId(globalUserId);
            globalUser.setPhone(phone);
            successCallback.onSuccess(globalUser);
            return;
        }
        // 缓存时间仍在有效期内，直接返回缓存数据
        if (cacheTime > 0 && TimeUtils.isWithinDuration(System.currentTimeMillis(), cacheTime)) {
            GlobalUser globalUser = new GlobalUser();
            globalUser.setUserId(globalUserId);
            globalUser.setPhone(phone);
            successCallback.onSuccess(globalUser);
            return;
        }
        commerceApi.fetchGlobalUser(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String phone = response.optString(StringDecoder.decode(""));
                long globalUserId = response.optLong(StringDecoder.decode(""));
                // 特定返回值视为空手机号
                if (StringDecoder.decode("").equals(phone)) {
                    phone = "";
                }
                GlobalUser globalUser = new GlobalUser();
                globalUser.setUserId(globalUserId);
                globalUser.setPhone(phone);
                setGlobalUserId(GlobalUserOrderManager.this, globalUserId);
                setPhone(GlobalUserOrderManager.this, phone);
                // Stamps the fetch time so later calls within TimeUtils' duration skip the
                // request, and persists the current identity key so a changed device or version is
                // detected on a later call.
                setCacheTime(GlobalUserOrderManager.this, System.currentTimeMillis());
                // 同步缓存
                MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(""));
                mmkv.encode(StringDecoder.decode(""), globalUserId);
                mmkv.encode(StringDecoder.decode(""), phone);
                mmkv.encode(StringDecoder.decode(""), getCacheTime(GlobalUserOrderManager.this));
                mmkv.encode(StringDecoder.decode(""), getIdentityKey(GlobalUserOrderManager.this));
                successCallback.onSuccess(globalUser);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Errors are not passed on: the caller gets a user with id 0 and an empty phone,
                // nothing is cached, and the next call retries.
                GlobalUser globalUser = new GlobalUser();
                globalUser.setUserId(0);
                globalUser.setPhone("");
                successCallback.onSuccess(globalUser);
            }
        });
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Concatenates a device info field, the channel and the version name with no separator; for
     * example "d1", "ch" and "2.0" give "d1ch2.0", and a change to any part changes the key.
     */
    public final String buildIdentityKey() {
        final JSONObject deviceInfo = DeviceInfoHelper.getDeviceInfo(application);
        final String deviceInfoValue = deviceInfo.optString(StringDecoder.decode(""));
        final String channel = AppInfoHelper.getChannel();
        final String versionName = AppInfoHelper.getAppInfo().getVersionName();
        return deviceInfoValue + channel + versionName;
    }

    /**
     * 上报订单监控事件
     *
     * @param orderId        订单ID
     * @param orderType      订单类型(1/微信支付，2/支付宝支付)
     * @param orderResult    订单处理结果(200/成功，失败时为错误码)
     * @param orderFailedMsg 支付失败的错误描述（仅在支付失败时需要上报）：
     */
    public final void trackOrderEvent(String orderId, int orderType, int orderResult, String orderFailedMsg) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(""), orderId);
            data.put(StringDecoder.decode(""), orderType);
            data.put(StringDecoder.decode(""), orderResult);
            data.put(StringDecoder.decode(""), orderFailedMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IModuleSceneAdService sceneService = ServiceLocator.get(IModuleSceneAdService.class);
        sceneService.trackEvent(StringDecoder.decode(""), data);
    }

    /**
     * Updates the member id in memory and in MMKV and stamps the current identity key; phone and
     * cacheTime are left unchanged.
     */
    public final void saveUserId(long userId) {
        this.globalUserId = userId;
        MMKV mmkv = MmkvProvider.getMmkv(MMKV_STORE_NAME);
        mmkv.encode(KEY_USER_ID, userId);
        mmkv.encode(KEY_IDENTITY, buildIdentityKey());
    }

    /**
     * Wipes every key in the store, not only the member fields, while the in-memory fields keep
     * their values.
     */
    public final void clearCache() {
        MmkvProvider.getMmkv(MMKV_STORE_NAME).clearAll();
    }

    @Override
    public void orderWithCommodity(OrderConfig orderConfig, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback) {
        orderWithCommodity(ActivityUtils.getTopActivity(), 1, orderConfig, successCallback, errorCallback);
    }


    @Override
    public void queryCommodityList(String prefixNo, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        // The overload passes a null prefix; a response without the list array fails with code -1,
        // and ApiError.from maps transport errors.
        commerceApi.queryCommodityList(prefixNo,
                response -> {
                    JSONArray commodityList = response.optJSONArray(StringDecoder.decode(""));
                    if (commodityList != null) {
                        successCallback.onSuccess(commodityList);
                    } else {
                        errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                    }
                },
                error -> errorCallback.onError(ApiError.from(error)));
    }

    /**
     * Uses the caller-supplied userId, not the global member id.
     */
    public void queryOrderHistoryList(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        commerceApi.queryOrderHistory(userId,
                response -> {
                    JSONArray orderList = response.optJSONArray(StringDecoder.decode(""));
                    if (orderList != null) {
                        successCallback.onSuccess(orderList);
                    } else {
                        errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                    }
                },
                error -> errorCallback.onError(ApiError.from(error)));
    }


    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback) {
        commerceApi.queryOrderStatus(orderId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // fastjson maps the whole response onto OrderStatus, and a null result fails with
                // code -1.
                final OrderStatus orderStatus = JSON.parseObject(jsonObject.toString(), OrderStatus.class);
                if (orderStatus != null) {
                    successCallback.onSuccess(orderStatus);
                } else {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorCallback.onError(ApiError.from(volleyError));
            }
        });
    }

    /**
     * 设置支付的用户ID
     */
    @Override
    public void setUserId(String id) {
        this.userId = id;
    }

    @Override
    public void subscribeCommodityByAlipay(
            OrderConfig orderConfig,
            SuccessCallback<OrderResult> successCallback,
            ErrorCallback errorCallback
    ) {
        // Fails at once with code -1 when the required package is missing; otherwise it requests a
        // subscription with pay type 2.
        if (!PackageChecker.isInstalled(application, StringDecoder.decode(""))) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            return;
        }
        commerceApi.subscribeCommodity(userId,
                orderConfig.getCommodityID(),
                2,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (response == null) {
                            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                            return;
                        }
                        final String payData = response.optString(StringDecoder.decode(""));
                        final String orderId = response.optString(StringDecoder.decode(""));
                        long userId = response.optLong(StringDecoder.decode(""));
                        // The member id is saved before decryption, so it is kept even when the
                        // subscribe step below fails.
                        saveUserId(userId);
                        try {
                            final String aliPayCode = AESUtils.decrypt(payData);
                            final IAliSdkService aliSdkService = ServiceLocator.get(IAliSdkService.class);
                            aliSdkService.subscribe(AppInfoHelper.getAppId(), aliPayCode);
                            final OrderResult orderResult = new OrderResult();
                            orderResult.setOrderId(orderId);
                            // Success fires right after subscribe is invoked, carrying the order
                            // id from the response; it does not wait for any subscription outcome.
                            successCallback.onSuccess(orderResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decryption or SDK errors end with code -1.
                            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                        }
                    }
                }, error -> {
                    errorCallback.onError(ApiError.from(error));
                });
    }

    /**
     * 用于支付的【商品下单控制】接口
     *
     * @param activity 支付宝支付时使用的页面上下文
     * @param payType  支付方式(0/按微信支付处理，1/微信支付，2/支付宝支付)
     */
    @Override
    public void orderWithCommodity(Activity activity, int payType, OrderConfig orderConfig, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback) {
        // Accepts only pay types 0, 1 and 2, and 0 is treated as WeChat (1); for example, payType
        // 3 fails at once with code -1 and sends no request.
        if (payType != 0 && payType != 1 && payType != 2) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            return;
        }
        if (payType == 0) {
            payType = 1;
        }
        // The payment outcome reaches the callbacks later, through OrderPayResponseListener and
        // then the WeChat or Alipay result listener.
        commerceApi.createOrder(userId,
                orderConfig.getCommodityID(),
                orderConfig.getCommodityNum(),
                payType,
                new OrderPayResponseListener(this, errorCallback, payType, successCallback, activity),
                error -> {
                    errorCallback.onError(ApiError.from(error));
                });
    }


    @Override
    public void queryCommodityList(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        queryCommodityList(null, successCallback, errorCallback);
    }
}
