/*
 * Robolectric test that follows a tap on the world-cup page's video strip into VideoPlayerActivity
 * and checks GSYVideoManager's playing state through the player's life. strip and the two find
 * methods locate views with a depth-first walk by type and predicate. The player is built through
 * an ActivityController, so the test can run pause, stop and destroy in order at the end.
 */
package com.talreria.common.video;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.match.worldcup.activity.WordCupActivity;
import com.talreria.common.ui.match.worldcup.vh.WordCupVideoVH;
import com.talreria.common.ui.video.activity.VideoPlayerActivity;
import com.talreria.common.ui.video.view.VideoShotPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A video of the world-cup page's strip plays in the standalone player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h3000dp")
public class VideoPlayerTest {

    @Test
    public void aVideoOfTheWorldCupStripPlaysLoopingAndStopsWhenThePlayerCloses() {
        WordCupActivity worldCup = Robolectric.buildActivity(WordCupActivity.class).setup().get();
        // strip is looked up inside the lambda on each poll, because the list may not exist yet;
        // the wait ends once it exists and has a child.
        Seen.waitFor("video strip", () -> strip(worldCup.getWindow().getDecorView()) != null
                && strip(worldCup.getWindow().getDecorView()).getChildCount() > 0);
        UserTap.tap(strip(worldCup.getWindow().getDecorView()).getChildAt(0));
        Intent intent = shadowOf(worldCup).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The url extra is the StandIn server's base URL plus the video path, so the player loads
        // from that server.
        assertEquals(StandIn.server().url() + "video/1001.mp4", intent.getStringExtra("url"));

        // The controller is kept as well as the activity, because it drives the lifecycle calls at
        // the end.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity player = controller.get();
        Seen.waitForText(player, "三分钟看懂越位规则");
        VideoShotPlayer view = find(player.getWindow().getDecorView(), VideoShotPlayer.class);
        // The wait is on the view's state constant; only after it are the looping flag and the
        // manager's playing flag checked.
        Seen.waitFor("playing", () -> view.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(view.isLooping());
        assertTrue(GSYVideoManager.instance().isPlaying());

        // pause, stop and destroy run in lifecycle order; after them the shared GSYVideoManager
        // must report that it is not playing.
        controller.pause().stop().destroy();
        assertFalse(GSYVideoManager.instance().isPlaying());
    }

    /** The world-cup page's horizontal video strip. */
    private static RecyclerView strip(View root) {
        // The adapter type picks this strip out from any other RecyclerView on the page; the
        // result is null while none matches.
        RecyclerView list = find(root, RecyclerView.class, v -> v.getAdapter() instanceof WordCupVideoVH.VideoAdapter);
        return list;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, v -> true);
    }

    /**
     * The view itself is tested before its children, and the first match in child order wins; the
     * result is null when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type, java.util.function.Predicate<T> match) {
        if (type.isInstance(view) && match.test(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        return null;
    }
}
