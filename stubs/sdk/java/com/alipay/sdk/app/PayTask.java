// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no Maven registry serves
// here. Billing cannot be done from this machine, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** resultStatus of a payment the user did not complete (cancelled). */
    private static final String STATUS_USER_CANCEL = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once that the order was not paid: resultStatus "6001", memo and result empty.
     * The app calls it off the main thread, as a real payment would block.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_USER_CANCEL);
        result.put("memo", "");
        result.put("result", "");
        return result;
    }
}
