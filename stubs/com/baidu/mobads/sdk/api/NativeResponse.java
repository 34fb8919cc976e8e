// Stand-in for the Baidu ads SDK's NativeResponse: an ad service, not rebuilt. It keeps the bidding
// outcome that the client reports.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public class NativeResponse {
    public final String ecpmLevel;
    public String wonPrice;
    public String lossReason;
    public HashMap<String, Object> lossParams;

    public NativeResponse(String ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String price) {
        wonPrice = price;
    }

    public void biddingFail(String reason, HashMap<String, Object> params) {
        lossReason = reason;
        lossParams = params;
    }
}
