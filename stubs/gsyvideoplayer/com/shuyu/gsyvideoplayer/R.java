// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): the library's resource ids that the app
// reads (R.string.tips_not_wifi*, in LiveFloatingPlayer). The strings live in the app's
// res/values/gsyvideoplayer_strings.xml, so the ids are the app's.
package com.shuyu.gsyvideoplayer;

public final class R {

    public static final class string {
        public static final int tips_not_wifi = com.talreria.common.R.string.tips_not_wifi;
        public static final int tips_not_wifi_confirm = com.talreria.common.R.string.tips_not_wifi_confirm;
        public static final int tips_not_wifi_cancel = com.talreria.common.R.string.tips_not_wifi_cancel;
    }
}
