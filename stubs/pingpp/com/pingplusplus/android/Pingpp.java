/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus), written from the app's calls
 * (ui/mine/wallet/PingPPPayUtils and the screens reading the result in onActivityResult): there is
 * no payment channel here, and nothing is ever paid. createPayment starts the stand-in's
 * PaymentActivity for REQUEST_CODE_PAYMENT, which returns RESULT_OK with the extra "pay_result"
 * = "cancel", as when the user backs out of paying. Only a test's own call to setStandInResult
 * gives another answer.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 2701;

    private static String payResult = "cancel";

    /** For tests only: the pay_result the next payments answer ("cancel" until set). */
    public static void setStandInResult(String result) {
        payResult = result;
    }

    static String getPayResult() {
        return payResult;
    }

    public static void enableMiddlePage(boolean enable, double alpha) {
    }

    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
