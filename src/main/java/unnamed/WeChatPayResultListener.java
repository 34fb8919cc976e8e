/*
 * Turns the WeChat payment outcome for one order into the caller's callbacks and an order
 * monitoring event, using the callbacks, pay type and manager of the OrderPayResponseListener that
 * started the payment.
 */
package unnamed;

import com.xiang.yun.common.base.services.function.FunctionInnerBuy;

public class WeChatPayResultListener implements WeChatPayCallback {
    public final OrderPayResponseListener outer;
    public final String orderId;

    public WeChatPayResultListener(OrderPayResponseListener outer, String orderId) {
        this.outer = outer;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(int code, String msg) {
        PayLogger.logPayFailed(code, msg);
        outer.errorCallback.onError(new ApiError(code, msg));
        // Failures are reported with the SDK's own code and message, while success reports 200
        // with an empty message.
        GlobalUserOrderManager.reportOrderEvent(outer.manager, orderId, outer.payType, code, msg);
    }

    @Override
    public void onSuccess() {
        PayLogger.logPaySuccess(orderId);
        final FunctionInnerBuy.OrderResult orderResult = new FunctionInnerBuy.OrderResult();
        orderResult.setOrderId(orderId);
        outer.successCallback.onSuccess(orderResult);
        // 成功
        GlobalUserOrderManager.reportOrderEvent(outer.manager, orderId, outer.payType, 200, "");
    }
}
