/*
 * Tests the settings' update check. It swaps the server seed's appUpdate entry for a newer
 * version, taps the update row in SetUpActivity and builds the AppUpdateDialogActivity it starts.
 * It then taps update, runs the DownloadService started by the tap, and marks its DownloadManager
 * request as successful. Finally it reads the install intent from the notification that follows.
 * The served entry is put back in the finally block, so later tests see the seed as it was.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.appupdate.service.DownloadService;
import com.talreria.common.appupdate.view.AppUpdateDialogActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** "check update" in the settings finds a newer version on the server, opens the update dialog, downloads and offers the install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AppUpdateTest {

    @Test
    public void newerVersionIsDownloadedAndOffered() {
        // as on a device, the public Download folder lies in the shared storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        JSONObject seed = StandIn.server().seed;
        // The served value is kept as it was, even null, so that the finally block can put it
        // back.
        Object served = seed.get("appUpdate");
        JSONObject update = new JSONObject(seed.getJSONObject("appUpdate"));
        // The version name and number are set high enough that the check finds an update.
        update.put("newVersion", "9.9.0");
        update.put("newVersionNum", 990);
        update.put("newVersionDesc", "修复已知问题");
        // The APK is requested from the StandIn server's own url.
        update.put("downloadUrl", StandIn.server().url() + "apk/app-9.9.0.apk");
        seed.put("appUpdate", update);
        try {
            SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
            UserTap.tap(setUp.findViewById(R.id.layout_to_update));
            // peekNextStartedActivity leaves the intent queued, so the next line can still take
            // it.
            Wait.until("update dialog", () -> shadowOf(setUp).peekNextStartedActivity() != null);
            Intent next = shadowOf(setUp).getNextStartedActivity();
            assertEquals(AppUpdateDialogActivity.class.getName(), next.getComponent().getClassName());
            // The dialog activity is built from the recorded intent, since Robolectric does not
            // launch it.
            AppUpdateDialogActivity dialog = Robolectric.buildActivity(AppUpdateDialogActivity.class, next).setup().get();
            assertTrue(shows(dialog.getWindow().getDecorView(), "修复已知问题"));
            UserTap.assertShown(dialog.findViewById(R.id.app_update));
            UserTap.assertShown(dialog.findViewById(R.id.app_update_close));

            // the update button downloads through the system's DownloadManager; once it is done, the
            // notification's tap installs the APK through the app's FileProvider
            UserTap.tap(dialog.findViewById(R.id.app_update));
            // The service started by the update tap is built from its recorded intent, and
            // onStartCommand runs with flags 0 and start id 1.
            DownloadService service = Robolectric.buildService(DownloadService.class, shadowOf(dialog).getNextStartedService()).create().startCommand(0, 1).get();
            DownloadManager downloads = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
            // No download really runs, so the shadow request for the service's download id is
            // marked successful.
            shadowOf(shadowOf(downloads).getRequest(service.getDownloadId())).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            // This sends the completion broadcast the system would send, carrying the same
            // download id so the service recognises it.
            service.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, service.getDownloadId()));
            shadowOf(Looper.getMainLooper()).idle();
            NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only the first posted notification is read, and getSavedIntent unwraps the intent
            // held in its PendingIntent.
            Intent install = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.talreria.common.fileProvider/download/"));
        } finally {
            seed.put("appUpdate", served);
        }
    }

    /**
     * Unlike LiveTests.find, this matches text in views that are not shown and does not wait.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
