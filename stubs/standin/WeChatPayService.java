// Stand-in for the WeChat pay service (a billing service, not rebuilt). It answers unpaid unless a
// test's own call has set it paid.
package standin;

import android.app.Application;

import com.xiang.yun.common.base.services.IWeChatService;

import unnamed.WeChatPayCallback;

public class WeChatPayService implements IWeChatService {
    public static final int NOT_PAID = -2;
    public static boolean paid;
    public static String lastPayCode;

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    @Override
    public void pay(Application application, String payCode, WeChatPayCallback callback) {
        lastPayCode = payCode;
        if (paid) {
            callback.onSuccess();
        } else {
            callback.onFailure(NOT_PAID, "not paid");
        }
    }
}
