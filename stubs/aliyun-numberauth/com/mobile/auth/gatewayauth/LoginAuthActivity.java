/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the SDK's auth page
 * (ui/guide/BaseGuideMng checks whether it is on top). The stand-in never opens it.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
