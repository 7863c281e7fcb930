/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the SDK's log switch
 * (ui/login/onekey/OneKeyLoginHelper). The stand-in logs nothing.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
