/*
 * Routes actions picked in the live-room tools menu to other managers, which it finds through the
 * host activity when that activity implements ActiveAreaInf. showTools opens the menu with this
 * object as its listener, and each callback looks up its manager by class and does nothing if that
 * manager is absent. updateLiveInfo supplies the room id and info that the feedback, report, noble
 * and share actions read; until it runs they see null. Destroying, a configuration change or a
 * room switch closes both dialogs and forgets them.
 */
package com.talreria.common.ui.live.tools;

import android.content.res.Configuration;

import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.anchoractive.AnchorTaskSeaActive;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.base.ActiveManager;
import com.talreria.common.ui.live.active.interactive.InteractiveManager;
import com.talreria.common.ui.live.active.taskbox.TaskBoxActive;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.tools.dialog.LiveToolsDialog;
import com.talreria.common.ui.live.tools.dialog.LiveToolsShieldDialog;
import com.talreria.common.ui.mine.user.activity.FeedbackActivity;
import com.talreria.common.ui.mine.user.activity.TipOffsActivity;
import com.talreria.common.utils.GoToManager;

public class LiveToolsManger implements ManagerInf, LiveToolsDialog.OnLiveToolListener {

    /**
     * Host used to show dialogs and start activities; it is also where managers are looked up if
     * it implements ActiveAreaInf.
     */
    private final BaseActivity activity;
    private LiveToolsDialog liveToolsDialog;
    private LiveToolsShieldDialog liveToolsShieldDialog;
    private String liveId;
    /**
     * Set only in the constructor and only when the activity implements ActiveAreaInf; while null,
     * every action that needs a manager lookup does nothing.
     */
    private ActiveAreaInf activeAreaInf;
    private LiveRoomInfo liveInfo;

    public LiveToolsManger(BaseActivity activity) {
        this.activity = activity;
        if (activity instanceof ActiveAreaInf) {
            activeAreaInf = (ActiveAreaInf) activity;
        }
    }

    @Override
    public void destroy() {
        closeDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        closeDialog();
    }

    private void closeDialog() {
        if (activity != null) {
            // The fields are cleared after this call, so the next showTools or onShieldEffect
            // builds new dialogs instead of testing dismissed ones.
            activity.closeDialog(liveToolsDialog, liveToolsShieldDialog);
        }
        liveToolsDialog = null;
        liveToolsShieldDialog = null;
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        closeDialog();
    }

    public void showTools() {
        if (activity == null) {
            return;
        }
        // Stops a second menu from stacking on a visible one; a dismissed or never-created dialog
        // falls through and is replaced.
        if (null != liveToolsDialog && liveToolsDialog.isShowing()) {
            return;
        }
        liveToolsDialog = LiveToolsDialog.newInstance();
        // Registered before show so that taps in the menu reach the on* callbacks below.
        liveToolsDialog.setOnLiveToolListener(this);
        liveToolsDialog.show(activity.getSupportFragmentManager());
    }

    @Override
    public void onRedRacket() {
        if (activeAreaInf != null) {
            // The manager is found by its class; a null result means the host has none registered,
            // and the tap is ignored.
            ActiveManager activeManager = activeAreaInf.getManager(ActiveManager.class);
            if (null != activeManager) {
                activeManager.showRedPacketDialog();
            }
        }
    }

    @Override
    public void onTaskBox() {
        if (activeAreaInf != null) {
            TaskBoxActive taskBoxActive = activeAreaInf.getManager(TaskBoxActive.class);
            if (null != taskBoxActive) {
                taskBoxActive.goBoxTask();
            }
        }
    }

    @Override
    public void onTaskSea() {
        if (activeAreaInf != null) {
            AnchorTaskSeaActive taskSeaActive = activeAreaInf.getManager(AnchorTaskSeaActive.class);
            if (null != taskSeaActive) {
                taskSeaActive.showAnchorTaskSeaDialog();
            }
        }
    }

    @Override
    public void onShieldEffect() {
        // Same guard as showTools, so repeated taps do not open several shield dialogs.
        if (null != liveToolsShieldDialog && liveToolsShieldDialog.isShowing()) {
            return;
        }
        liveToolsShieldDialog = LiveToolsShieldDialog.newInstance();
        liveToolsShieldDialog.show(activity.getSupportFragmentManager());
    }

    @Override
    public void onFeedBack() {
        // liveId stays null until updateLiveInfo has run.
        FeedbackActivity.startActivity(activity, liveId);
    }

    @Override
    public void onLiveShare() {
        if (activeAreaInf != null) {
            // If updateLiveInfo has not run, liveInfo is null, ShareManager.buildShareInfo
            // swallows the resulting exception, and the dialog gets a ShareInfo with no fields
            // filled in.
            ShareManager shareManager = activeAreaInf.getManager(ShareManager.class);
            if (null != shareManager) {
                shareManager.showShareDialog(liveInfo);
            }
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        // liveRoomInfo must not be null, because getId is called on it without a check.
        liveId = liveRoomInfo.getId();
        liveInfo = liveRoomInfo;
    }

    @Override
    public void onLiveReport() {
        // The room id is passed as both id arguments, with the fixed type "anchor".
        TipOffsActivity.startActivity(activity, "anchor", liveId, liveId);
    }

    @Override
    public void onNoble() {
        if (liveInfo != null) {
            // Skipped until room info exists; -1L is passed as the third argument.
            GoToManager.getInstance().gotoNobleHome(liveId, liveInfo.getNickname(), -1L);
        }
    }

    @Override
    public void onWebActive(String url) {
        if (activeAreaInf != null) {
            InteractiveManager interactiveManager = activeAreaInf.getManager(InteractiveManager.class);
            if (null != interactiveManager) {
                interactiveManager.goInteractive(url);
            }
        }
    }

}
