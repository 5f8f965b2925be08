// Stand-in for the Alipay SDK's pay call (no registry serves the SDK): a payment service, not rebuilt. Every order
// answers resultStatus 6001 (the payer left without paying); only a test's own call to payNextOrder() makes the
// next order answer 9000 (paid). Whether the top-up counts is still up to the server.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean payNext;

    public PayTask(Activity activity) {
    }

    /** The payer pays the next order in Alipay: a test's own call, nothing in the app calls it. */
    public static void payNextOrder() {
        payNext = true;
    }

    /** Pays the order (called off the main thread, as the SDK wants): resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid = payNext;
        payNext = false;
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", paid ? "9000" : "6001");
        answer.put("result", "");
        answer.put("memo", paid ? "" : "用户中途取消");
        return answer;
    }
}
