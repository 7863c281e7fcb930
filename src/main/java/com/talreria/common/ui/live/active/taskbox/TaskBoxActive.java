/*
 * Keeps a shared ActiveEntity (badge count, countdown, enabled state) for the daily watch-time box
 * and the user task list, and pushes it to ActiveStatusCall. Data comes from two GET requests,
 * each blocked while already in flight. Their results pass through handlerTaskBox and
 * handlerUserTask, which recompute the badge and forward fresh data to the dialog when one is
 * open. Requests fire when the room id changes, on user updates, on reward results from the
 * dialog, on messages of type 6002 and, for the box only, 500 ms after each task-report change.
 * onTick holds the countdown unless the player is playing, and goBoxTask opens the dialog only
 * once both data sets are loaded.
 */
package com.talreria.common.ui.live.active.taskbox;

import android.content.res.Configuration;
import android.os.Handler;

import androidx.lifecycle.Observer;

import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.base.ActiveInf;
import com.talreria.common.ui.live.active.base.ActiveStatusCall;
import com.talreria.common.ui.live.active.base.model.ActiveCodeKey;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.taskbox.dialog.LiveTaskDialog;
import com.talreria.common.ui.live.player.LandLiveControl;
import com.talreria.common.ui.mine.user.model.BoxDetail;
import com.talreria.common.ui.mine.user.model.DailyBoxDetail;
import com.talreria.common.ui.mine.user.model.TaskDailyBox;
import com.talreria.common.ui.mine.user.model.TaskDetailData;
import com.talreria.common.ui.mine.user.model.TaskInfo;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.user.UserTaskReport;

import java.util.List;
import java.util.Objects;

/**
 * As an Observer<Boolean> it receives UserTaskReport's task-report changes, registered with the
 * activity as lifecycle owner.
 */
public class TaskBoxActive implements ActiveInf, OnUserUpdateListener, LiveTaskDialog.OnRewardResultListener, Observer<Boolean> {
    private final BaseActivity activity;
    private final ActiveStatusCall activeStatusCall;
    private final ActiveEntity activeEntity;
    /**
     * Used only to delay the box refresh after task-report changes.
     */
    private final Handler handler;
    private LiveRoomInfo liveInfo;
    private String liveId;
    /**
     * True when no box is in progress; onTick then neither feeds the dialog nor reports watch
     * time.
     */
    private boolean complete;
    private int weight;
    private ActiveAreaInf areaInf;
    /**
     * These two flags block duplicate requests and are cleared in each request's onCompleted.
     */
    private boolean userTaskDating;
    private boolean boxTaskDating;
    private LandLiveControl playerControl;
    private LiveTaskDialog taskDialog;
    private DailyBoxDetail dailyBoxDetail;
    private List<TaskInfo> tasks;
    /**
     * The first in-progress box; its id is compared across refreshes to keep the local countdown.
     */
    private BoxDetail currentBox;

    public TaskBoxActive(BaseActivity activity, ActiveStatusCall activeStatusCall) {
        this.activity = activity;
        this.activeStatusCall = activeStatusCall;
        this.handler = activity.getHandler();
        this.activeEntity = buildActiveEntity();
        // Only an activity implementing ActiveAreaInf supplies areaInf and playerControl. Without
        // them onTick always pauses and goBoxTask returns early.
        if (activity instanceof ActiveAreaInf) {
            areaInf = (ActiveAreaInf) activity;
            playerControl = areaInf.getManager(LandLiveControl.class);
        }
        UserConfig.getInstance().observeOnUserUpdate(this, true);
        UserTaskReport.getInstance().getTaskReport().observe(activity, this);
    }

    private void handlerUserTask(List<TaskInfo> tasks) {
        this.tasks = tasks;
        // The dialog gets the new list only while it exists, but the entity is republished either
        // way.
        if (taskDialog != null) {
            taskDialog.updateUserTask(tasks);
        }
        updateRewardNum();
        if (activeStatusCall != null)
            activeStatusCall.onCheckedActive(activeEntity);
    }

    private void checkTaskBox() {
        // When logged out, the entity is reset to zero count and countdown, kept enabled and
        // published without any request.
        if (!UserConfig.getInstance().isLogin()) {
            activeEntity.num = 0;
            activeEntity.countDown = 0;
            activeEntity.enable = true;
            if (activeStatusCall != null)
                activeStatusCall.onCheckedActive(activeEntity);
            return;
        }
        if (boxTaskDating)
            return;
        boxTaskDating = true;
        ApiJava.getInstance().get("dc-activity/box/user-day-box", new SimpleCallBack<TaskDailyBox>() {
            @Override
            public void onSuccess(TaskDailyBox taskDailyBox) {
                handlerTaskBox(taskDailyBox.getData());
            }

            @Override
            public void onCompleted() {
                boxTaskDating = false;
            }
        });
    }

    private void handlerTaskBox(DailyBoxDetail dailyBoxDetail) {
        // Null data leaves all previous state untouched.
        if (dailyBoxDetail == null) return;
        // Kept so the id check below can tell whether the same box is still running.
        BoxDetail previousCurrentBox = currentBox;
        currentBox = null;
        this.dailyBoxDetail = dailyBoxDetail;
        // Picks the first in-progress box; none at all means the day's boxes are complete.
        if (dailyBoxDetail.getBoxDetailList() != null) {
            for (BoxDetail detail : dailyBoxDetail.getBoxDetailList()) {
                if (detail.isInProgress()) {
                    currentBox = detail;
                    break;
                }
            }
        }
        complete = currentBox == null;
        // Box minutes minus watched seconds, in ms. For example, a 10 min box with 420 s watched
        // gives (600 - 420) * 1000 = 180000. getBoxAddPreTime is a long, so the product cannot overflow int.
        long newCountDown = complete ? 0 : (currentBox.getBoxAddPreTime() * 60 - dailyBoxDetail.getSecondWatched()) * 1000;
        // 同一个宝箱时沿用本地较小的倒计时
        if (!complete && activeEntity.countDown > 0 && newCountDown - activeEntity.countDown > 0
                && previousCurrentBox != null && previousCurrentBox.getBoxId().equals(currentBox.getBoxId())) {
            // This reduces to the local countdown. A server value of 180000 with 150000 left
            // locally gives 180000 - 30000 = 150000, so a refresh of the same box never makes the
            // timer jump back up.
            newCountDown = newCountDown - (newCountDown - activeEntity.countDown);
        }
        // Completion is reported to UserTaskReport before the entity is published.
        UserTaskReport.getInstance().setTaskBoxComplete(complete);
        activeEntity.countDown = newCountDown;
        updateRewardNum();
        List<BoxDetail> boxDetails = dailyBoxDetail.getBoxDetailList();
        // The entry is enabled only when the server returned at least one box.
        activeEntity.enable = boxDetails != null && !boxDetails.isEmpty();
        if (activeStatusCall != null)
            activeStatusCall.onCheckedActive(activeEntity);
        if (taskDialog != null) {
            taskDialog.updateTaskBoxData(dailyBoxDetail);
        }
    }

    /**
     * Rebuilt from zero on each call so repeated calls never accumulate. For example, 2 claimable
     * box rewards plus 3 tasks that are completed but not yet received give 5.
     */
    private void updateRewardNum() {
        activeEntity.num = 0;
        if (dailyBoxDetail != null) {
            activeEntity.num = dailyBoxDetail.getCanReceiveRewardNum();
        }
        if (tasks != null) {
            for (TaskInfo info : tasks) {
                if (info.isIsCompleted() && !info.isIsReceivedReward()) {
                    activeEntity.num += 1;
                }
            }
        }
    }

    public void checkUserTask() {
        // Unlike checkTaskBox, a logged-out user gets no entity update here.
        if (!UserConfig.getInstance().isLogin())
            return;
        if (userTaskDating)
            return;
        userTaskDating = true;
        ApiJava.getInstance().get("dc-task/tasks/user", new SimpleCallBack<TaskDetailData>() {
            @Override
            public void onSuccess(TaskDetailData userTaskListModel) {
                handlerUserTask(userTaskListModel.getData().getUserTaskDTOList());
            }

            @Override
            public void onCompleted() {
                userTaskDating = false;
            }
        });
    }

    @Override
    public ActiveEntity getActiveEntity() {
        return activeEntity;
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo roomInfo) {
        this.liveInfo = roomInfo;
        // For the same room only liveInfo is refreshed; a new id triggers both requests.
        if (Objects.equals(liveId, roomInfo.getId())) return;
        liveId = roomInfo.getId();
        checkTaskBox();
        checkUserTask();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo roomInfo) {
        // Only the dialog closes here; data is refetched when updateLiveInfo sees the new id.
        closeTaskDialog();
    }

    @Override
    public ActiveEntity buildActiveEntity() {
        ActiveEntity entity = new ActiveEntity();
        entity.icon_res = R.drawable.active_box_task_icon;
        entity.select_icon_res = R.drawable.active_box_task_grab_icon;
        entity.itemType = 4;
        entity.key = ActiveCodeKey.TASK_BOX_ACTIVE;
        entity.orientation = ActiveEntity.ORIENTATION_D;
        // Starts held, so the countdown waits until onTick sees the player playing.
        entity.countDownPause = true;
        entity.weight = weight;
        entity.enable = true;
        return entity;
    }

    @Override
    public void onTick() {
        // The pause flag follows the player state on every tick.
        if (playerControl != null && playerControl.isPlaying()) {
            activeEntity.countDownPause = false;
            if (!complete && taskDialog != null) {
                // The dialog only receives non-negative countdowns.
                if (activeEntity.countDown >= 0) {
                    taskDialog.onTick(activeEntity.countDown, currentBox);
                }
            }
            // Once the countdown reaches zero while a box is in progress, every tick calls
            // watchLiveReport with the current room.
            if (!complete && activeEntity.countDown <= 0) {
                UserTaskReport.getInstance().watchLiveReport(liveInfo);
            }
        } else {
            activeEntity.countDownPause = true;
        }
    }

    public void goBoxTask() {
        // When checkNeedLogin returns true, no dialog or request follows.
        if (UserConfig.getInstance().checkNeedLogin())
            return;
        if (taskDialog != null && taskDialog.isShowing()) return;
        if (areaInf == null) return;
        // A tap before both data sets arrive only starts loading, so a second tap is needed to
        // open the dialog.
        if (dailyBoxDetail == null || tasks == null) {
            checkTaskBox();
            checkUserTask();
            return;
        }
        int areaHeight = areaInf.getActiveAreaHeight();
        // The dialog is sized to the activity area's height, and this class receives its reward
        // results.
        taskDialog = LiveTaskDialog.Companion.newInstance(liveId, areaHeight, dailyBoxDetail, tasks);
        taskDialog.setOnRewardResult(this);
        taskDialog.show(activity.getSupportFragmentManager());
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // Any configuration change closes the dialog.
        closeTaskDialog();
    }

    @Override
    public void destroy() {
        closeTaskDialog();
        // Watch time for the current room is reported once more before user updates are
        // unregistered; the LiveData observer ends with the activity lifecycle.
        UserTaskReport.getInstance().watchLiveReport(liveInfo);
        UserConfig.getInstance().observeOnUserUpdate(this, false);
    }

    private void closeTaskDialog() {
        if (activity != null) {
            activity.closeDialog(taskDialog);
            // The reference is dropped so later isShowing checks and data updates stop targeting a
            // closed dialog.
            taskDialog = null;
        }
    }

    @Override
    public void onUserUpdate(User user) {
        checkTaskBox();
        checkUserTask();
    }

    @Override
    public void onUserLevelUp() {
        // A level-up only refreshes user info in a dialog that is showing.
        if (taskDialog != null && taskDialog.isShowing()) {
            taskDialog.updateUserInfo();
        }
    }

    @Override
    public void onTaskBoxReward() {
        // After a box reward is claimed, only the box data is refetched.
        checkTaskBox();
    }

    @Override
    public void onUserTaskReward() {
        // After a task reward is claimed, only the task list is refetched.
        checkUserTask();
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        for (BaseIMMessage message : messages) {
            // Only the task list is refetched for these messages, once per matching message.
            if (message.getType() == 6002) {
                checkUserTask();
            }
        }
    }

    @Override
    public void onChanged(Boolean tikInfo) {
        // Each change schedules a box refresh after 500 ms; boxTaskDating drops any refresh that
        // overlaps one in flight.
        if (handler != null) handler.postDelayed(this::checkTaskBox, 500);
    }
}
