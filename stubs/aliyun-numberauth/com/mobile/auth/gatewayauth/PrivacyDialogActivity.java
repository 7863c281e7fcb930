/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the SDK's privacy page
 * (ui/guide/BaseGuideMng checks whether it is on top). The stand-in never opens it.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class PrivacyDialogActivity extends Activity {
}
