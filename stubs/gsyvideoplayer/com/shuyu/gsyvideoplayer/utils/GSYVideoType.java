// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): global display settings, written from
// the app's calls (setShowType/getShowType, getRenderType compared with TEXTURE). The values are only kept.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int TEXTURE = 0;

    private static int showType = 0;
    private static int renderType = TEXTURE;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getRenderType() {
        return renderType;
    }
}
