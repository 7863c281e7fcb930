/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the options the app sets (im/LIMKit).
 * The in-process stand-in reads none of them.
 */
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean useXLog;
    public boolean preloadAttach;
    public boolean disableAwake;
}
