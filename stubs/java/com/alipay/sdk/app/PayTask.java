// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android), not served here. Payment is
// not rebuilt: payV2 answers at once that the payment was not made (resultStatus 6001, the
// user-cancelled status), so nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Payment is not available");
        return result;
    }
}
