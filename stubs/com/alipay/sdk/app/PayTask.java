/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): a closed payment SDK that is not on
 * Maven Central. Only the members the app calls. The Alipay app and its pay page are not there, so
 * no payment is ever made: an order is answered "cancelled" (6001), an empty order "failed" (4000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers with the keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息为空");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        }
        result.put("result", "");
        return result;
    }
}
