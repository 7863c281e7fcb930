/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): share tracking
 * (utils/third/AuthShareUtils). There is no Umeng service here: no device id, and a code request
 * fails.
 */
package com.umeng.socialize.tracker;

import android.content.Context;

import java.util.Map;

public class TrackerManager {
    public static String getUMID(Context context) {
        return null;
    }

    public static void requestTrackerCode(Context context, String appKey, String umid, String url,
                                          String channel, Map<String, String> args, TrackerResultHandler handler) {
        if (handler != null) handler.codeGenerateFailed(new Exception("no tracker service"));
    }
}
