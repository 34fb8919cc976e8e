/*
 * Handles the create-order response: it saves the returned member id on the manager, decrypts the
 * pay payload and launches WeChat or Alipay payment. The payment result listeners later read this
 * object's callbacks, pay type and manager to finish the order.
 * GlobalUserOrderManager.orderWithCommodity is what builds it, and it passes only pay type 1 or 2.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;
import com.xiang.yun.common.base.services.IAliSdkService;
import com.xiang.yun.common.base.services.IWeChatService;
import com.xiang.yun.encode.AESUtils;

import org.json.JSONObject;

public class OrderPayResponseListener implements Response.Listener<JSONObject> {
    public final GlobalUserOrderManager manager;
    public final ErrorCallback errorCallback;
    public final int payType;
    public final SuccessCallback successCallback;
    public final Activity activity;

    public OrderPayResponseListener(GlobalUserOrderManager manager, ErrorCallback errorCallback, int payType, SuccessCallback successCallback, Activity activity) {
        this.manager = manager;
        this.errorCallback = errorCallback;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response == null) {
            // A null body fails with code -1 before any state is touched.
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            return;
        }
        final String orderId = response.optString(StringDecoder.decode(""));
        final String payData = response.optString(StringDecoder.decode(""));
        final long userId = response.optLong(StringDecoder.decode(""));
        // 保存用户id
        GlobalUserOrderManager.saveGlobalUserId(manager, userId);
        // 拉支付
        try {
            final String payCode = AESUtils.decrypt(payData);
            if (payType == 1) {
                final IWeChatService weChatService = ServiceLocator.get(IWeChatService.class);
                // WeChat gets the application context, while Alipay below needs the activity
                // supplied when the order was placed.
                weChatService.pay(GlobalUserOrderManager.getApplication(manager), payCode, new WeChatPayResultListener(this, orderId));
            } else if (payType == 2) {
                final IAliSdkService aliSdkService = ServiceLocator.get(IAliSdkService.class);
                aliSdkService.pay(activity, payCode, orderId, new AliPayResultListener(this, orderId));
            }
        } catch (Exception e) {
            // Any failure in decryption or in starting either payment ends with code -1, and the
            // member id saved above is kept.
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
        }
    }
}
