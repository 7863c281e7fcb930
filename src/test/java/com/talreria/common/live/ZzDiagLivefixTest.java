package com.talreria.common.live;

import android.view.View;
import android.view.ViewGroup;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ZzDiagLivefixTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void diag() throws Exception {
        LiveTests.login("13800000129");
        for (String id : new String[]{"601"}) {
            PortraitLiveActivity room = LiveTests.enter(id);
            LiveTests.waitFor(() -> false);
            for (View v : RoomParts.all(room.getWindow().getDecorView())) {
                if (v.getId() == R.id.live_room_actives || v.getId() == R.id.live_like_heart_container || v.getId() == R.id.live_room_interactive || v.getId() == R.id.chat_room) {
                    int[] loc = new int[2];
                    v.getLocationOnScreen(loc);
                    System.out.println("DIAG " + id + " " + v.getResources().getResourceEntryName(v.getId()) + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight() + " at " + loc[0] + "," + loc[1] + " children=" + (v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() : -1)
                            + (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
                    View p = (View) v.getParent();
                    System.out.println("DIAG   parent " + p.getClass().getSimpleName() + " " + p.getWidth() + "x" + p.getHeight());
                }
            }
            View pager = room.findViewById(R.id.live_room_blew_area);
            if (pager != null) {
                ViewGroup col = (ViewGroup) pager.getParent();
                for (int i = 0; i < col.getChildCount(); i++) {
                    View c = col.getChildAt(i);
                    System.out.println("DIAG col " + (c.getId() > 0 ? c.getResources().getResourceEntryName(c.getId()) : c.getClass().getSimpleName()) + " vis=" + c.getVisibility() + " h=" + c.getHeight());
                }
            }
            System.out.println("DIAG screen " + room.getWindow().getDecorView().getWidth() + "x" + room.getWindow().getDecorView().getHeight());
            LiveTests.leave();
        }
    }
}
