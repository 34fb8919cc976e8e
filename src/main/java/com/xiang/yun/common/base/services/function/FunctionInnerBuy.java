/*
 * Declares the purchase operations as callback-style calls. Each reports its result through a
 * SuccessCallback, and every one but getGlobalUser and setUserId also takes an ErrorCallback. The
 * nested classes are the data these calls move. OrderConfig goes into both ordering paths and the
 * Alipay subscription, OrderResult and GlobalUser come back to callers, and OrderStatus holds a
 * queried order's state.
 */
package com.xiang.yun.common.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.SuccessCallback;

/** The in-app purchase functions: the global user, commodities, orders and payment. */
public interface FunctionInnerBuy {

    void bindPhoneToGlobalUser(String phone, SuccessCallback<String> successCallback, ErrorCallback errorCallback);

    void getGlobalUser(SuccessCallback<GlobalUser> successCallback);

    void orderWithCommodity(OrderConfig orderConfig, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback);

    /**
     * Unlike the other overload, this one names the paying activity and the payType to use.
     */
    void orderWithCommodity(Activity activity, int payType, OrderConfig orderConfig, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback);

    void queryCommodityList(String prefixNo, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    /**
     * The same query, with no prefixNo given.
     */
    void queryCommodityList(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback);

    void setUserId(String id);

    void subscribeCommodityByAlipay(OrderConfig orderConfig, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback);

    /**
     * A mutable holder: its public fields can also be set directly, which bypasses the setters.
     */
    class GlobalUser {
        public long userId;
        public String phone;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Both fields are final and set only by the constructor, so an order's commodity and count
     * cannot change once it is built.
     */
    class OrderConfig {
        public final String commodityID;
        public final int commodityNum;

        public OrderConfig(String commodityID, int commodityNum) {
            this.commodityID = commodityID;
            this.commodityNum = commodityNum;
        }

        public String getCommodityID() {
            return commodityID;
        }

        public int getCommodityNum() {
            return commodityNum;
        }
    }

    class OrderResult {
        public String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** An order's state as the server tells it; fastjson fills it. */
    class OrderStatus {
        public String orderId;
        public String commodityId;
        public int payType;
        public String status;
    }
}
