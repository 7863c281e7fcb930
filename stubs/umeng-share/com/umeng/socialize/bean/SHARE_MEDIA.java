/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): the platforms the app uses
 * (utils/third/AuthShareUtils).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE;

    public String getName() {
        return name().toLowerCase();
    }
}
