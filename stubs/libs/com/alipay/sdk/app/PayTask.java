// Stand-in for the Alipay SDK (com.alipay.sdk). Billing is not rebuilt: no payment can be made through
// this build, so every payment answers unpaid and web pages are never taken over for a payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus of a payment that did not go through. */
    private static final String UNPAID = "4000";

    public PayTask(Activity activity) {
    }

    /** Pays the order described by orderInfo: answers unpaid ("resultStatus" 4000, empty "result"). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID);
        result.put("result", "");
        result.put("memo", "payment is not available in this build");
        return result;
    }

    /** Would take over a payment page; none is taken over, so the page loads as usual (false). */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
