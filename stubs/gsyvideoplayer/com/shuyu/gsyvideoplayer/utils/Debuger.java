// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): debug log, written from the app's calls
// (printfLog); hands on to android.util.Log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        Log.i(TAG, String.valueOf(log));
    }
}
