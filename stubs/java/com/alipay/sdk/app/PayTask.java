/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served by Maven Central): there is no
 * Alipay here, so every payment ends unpaid: resultStatus "6001" (cancelled by the user), no result.
 * Like the real call it must not run on the main thread.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
