/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): share settings
 * (utils/third/AuthShareUtils). The stand-in reads none of them.
 */
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
