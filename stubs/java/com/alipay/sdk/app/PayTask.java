// Stand-in for the Alipay SDK's PayTask (the billing service): no payment can be made here, so
// every payment comes back unpaid, as when the user leaves the cashier.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers like the SDK does when the user cancels: resultStatus "6001", an empty result and a
     * memo. Never a paid answer.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
