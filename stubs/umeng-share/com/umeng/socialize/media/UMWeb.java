/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): a web page to share
 * (utils/third/AuthShareUtils).
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
