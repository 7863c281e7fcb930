package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.appupdate.view.AppUpdateDialogActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 82: "check update" in the settings finds a newer version on the server and opens the update dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AppUpdateTest {

    @Test
    public void newerVersionOpensTheUpdateDialog() {
        JSONObject seed = StandIn.server().seed;
        Object served = seed.get("appUpdate");
        JSONObject update = new JSONObject(seed.getJSONObject("appUpdate"));
        update.put("newVersion", "9.9.0");
        update.put("newVersionNum", 990);
        update.put("newVersionDesc", "修复已知问题");
        update.put("downloadUrl", StandIn.server().url() + "apk/app-9.9.0.apk");
        seed.put("appUpdate", update);
        try {
            SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
            UserTap.tap(setUp.findViewById(R.id.layout_to_update));
            Wait.until("update dialog", () -> shadowOf(setUp).peekNextStartedActivity() != null);
            Intent next = shadowOf(setUp).getNextStartedActivity();
            assertEquals(AppUpdateDialogActivity.class.getName(), next.getComponent().getClassName());
            AppUpdateDialogActivity dialog = Robolectric.buildActivity(AppUpdateDialogActivity.class, next).setup().get();
            assertTrue(shows(dialog.getWindow().getDecorView(), "修复已知问题"));
            UserTap.assertShown(dialog.findViewById(R.id.app_update));
            UserTap.assertShown(dialog.findViewById(R.id.app_update_close));
        } finally {
            seed.put("appUpdate", served);
        }
    }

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
