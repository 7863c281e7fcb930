/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): click on a view the app
 * adds to the auth page (ui/login/onekey passes a lambda). The stand-in shows no page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
