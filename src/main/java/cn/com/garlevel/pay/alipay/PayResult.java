package cn.com.garlevel.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果: the status code and the result text of PayTask.payV2's answer.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * The value of key in an order text of key="value" pairs joined by '&', without its quotes; null
     * when the key is not there.
     */
    public static String getOValue(String content, String key) {
        if (content == null) {
            return null;
        }
        for (String pair : content.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1).replace("\"", "");
            }
        }
        return null;
    }
}
