/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus): the SDK's payment screen, started by
 * Pingpp.createPayment. It pays nothing: it returns at once with RESULT_OK and the extra
 * "pay_result" (default "cancel"; see Pingpp.setStandInResult). Needs an <activity> entry in the
 * app's manifest.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    static final String EXTRA_CHARGE = "charge";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", Pingpp.getPayResult());
        setResult(RESULT_OK, result);
        finish();
    }
}
