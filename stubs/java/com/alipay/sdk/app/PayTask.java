// Stand-in for Alipay's PayTask (billing stand-in; the served SDK only times out here): no payment is made, each one is answered as not paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers 6001 (the user left the payment) unless a test set another status; the result text is the order text,
 * as Alipay gives it back.
 */
public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the payments that follow are answered with ("6001": not paid). */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", orderInfo);
        return result;
    }
}
