/*
 * Static helpers that forward to the platform: building a NotificationChannel, registering a
 * receiver with flags on a DownloadService or BaseActivity, and asking an activity whether it is
 * in multi-window mode.
 */
package com.talreria.common.ui;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.talreria.common.appupdate.service.DownloadService;
import com.talreria.common.base.activity.BaseActivity;

public final class ApiCompat {
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Returns what the platform registerReceiver returns, the first sticky Intent matching the
     * filter or null, with the flags passed through unchanged.
     */
    public static Intent registerReceiver(DownloadService ctx, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ctx.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(BaseActivity ctx, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ctx.registerReceiver(receiver, filter, flags);
    }

    public static void noop(){}

    public static boolean isInMultiWindowMode(BaseActivity ctx) { return ctx.isInMultiWindowMode(); }


}
