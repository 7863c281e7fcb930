/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): an image to share, from a bitmap or a
 * URL (utils/third/AuthShareUtils).
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private Bitmap bitmap;
    private String url;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
