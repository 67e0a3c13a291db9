// Stand-in for the Alipay SDK's PayTask: no Alipay app or Alipay server is reachable here, so nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers at once with the SDK's result map (resultStatus, result, memo): "4000" for an empty
 * order string, else "6002" (Alipay's servers can't be reached). Only a test's own call to
 * {@link #answerNextPayWith} makes the next payment answer otherwise, "9000" (paid) say.
 */
public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** Called only by tests: the resultStatus of the next payV2, once. */
    public static synchronized void answerNextPayWith(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus;
            nextResultStatus = null;
        }
        if (TextUtils.isEmpty(orderInfo)) {
            status = "4000";
        } else if (status == null) {
            status = "6002";
        }
        result.put("resultStatus", status);
        // On "9000" the result holds the order string itself, whereas the SDK returns Alipay's
        // signed response JSON there.
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "4000".equals(status) ? "订单参数错误" : "6002".equals(status) ? "网络连接出错" : "");
        return result;
    }
}
