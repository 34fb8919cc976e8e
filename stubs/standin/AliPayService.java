// Stand-in for the Alipay service (a billing service, not rebuilt). It answers unpaid unless a
// test's own call has set it paid, and keeps the last pay code it was handed.
package standin;

import android.app.Activity;

import com.xiang.yun.common.base.services.IAliSdkService;

import unnamed.AliPayCallback;

public class AliPayService implements IAliSdkService {
    public static final int NOT_PAID = 6001;
    public static boolean paid;
    public static String lastPayCode;
    public static String lastSubscribeAppId;

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    @Override
    public void pay(Activity activity, String payCode, String orderId, AliPayCallback callback) {
        lastPayCode = payCode;
        if (paid) {
            callback.onSuccess();
        } else {
            callback.onFailure(NOT_PAID, "not paid");
        }
    }

    @Override
    public void subscribe(String appId, String payCode) {
        lastSubscribeAppId = appId;
        lastPayCode = payCode;
    }
}
