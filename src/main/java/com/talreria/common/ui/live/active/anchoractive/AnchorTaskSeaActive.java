/*
 * Shows the anchor's sailing-task progress panel inside the live room's anchor area and keeps it
 * current. updateLiveInfo requests the task groups for the current anchor, builds the panel once
 * and fills it from the chosen group. Incoming IM messages then update that group in place,
 * refetch it, or remove the panel. Whether the rootView has a child serves as the "panel shown"
 * flag, and the close flag stops refetching until switchLiveRoom resets both. The class also opens
 * the task list, group-complete and anchor-info dialogs, and removes a follow guide once the
 * anchor is followed.
 */
package com.talreria.common.ui.live.active.anchoractive;

import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.LayoutAnchorTaskSeaBinding;
import com.talreria.common.databinding.LayoutLiveFollowGuideBinding;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.TaskAnchorSeaCloseMsg;
import com.talreria.common.im.message.TaskAnchorSeaCompleteMsg;
import com.talreria.common.im.message.TaskAnchorSeaGroupCompleteMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.anchoractive.dialog.AnchorInfoDialog;
import com.talreria.common.ui.live.active.anchoractive.dialog.AnchorTaskCompleteDialog;
import com.talreria.common.ui.live.active.anchoractive.dialog.AnchorTaskSeaDialog;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.matchscore.LiveMatchManager;
import com.talreria.common.ui.live.active.specialactive.SpecialActive;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTaskGroup;
import com.talreria.common.ui.mine.anchor.model.SailingTaskBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.List;

/**
 * desc  : 主播-航海信息
 */
public class AnchorTaskSeaActive implements ManagerInf, CommonCountDown.OnCountDownTick {

    /**
     * Holds the follow guide view, which is inserted at index 0 and removed again through
     * guideBinding.
     */
    private final FrameLayout guideContainer;
    private final BaseActivity activity;
    private final FrameLayout rootView;
    /**
     * Set in buildTaskView. It stays null before the panel is built and after destroy, so
     * updateTaskGroupData returns early then.
     */
    private LayoutAnchorTaskSeaBinding taskSeaBinding;
    /**
     * Replaced by each new dialog in showAnchorTaskSeaDialog. buildTaskData forwards freshly
     * fetched data to it while it is non-null.
     */
    AnchorTaskSeaDialog anchorTaskSeaDialog;
    private LayoutLiveFollowGuideBinding guideBinding;

    /**
     * The group shown on the panel: the first in-progress group from the last fetch, else the last
     * group. It is null until a fetch succeeds and after switchLiveRoom.
     */
    private AnchorSailingTaskGroup currentTaskGroup;
    private ActiveAreaInf activeAreaInf;
    private AnchorInfoDialog anchorInfoDialog;
    private LiveMatchManager liveMatchManager;
    private OnAnchorTaskSeaChange onAnchorTaskSeaChange;
    /**
     * Set when the user taps the panel's close button and cleared only by switchLiveRoom. While
     * true, updateLiveInfo does not refetch.
     */
    private boolean close;
    private AnchorTaskCompleteDialog completeDialog;
    private LiveRoomInfo liveInfo;
    private String liveId;
    private int followGuideTime = 60;

    public AnchorTaskSeaActive(BaseActivity activity, View root) {
        this.activity = activity;
        rootView = root.findViewById(R.id.live_room_anchor_active);
        guideContainer = root.findViewById(R.id.guide_container);

        if (activity instanceof ActiveAreaInf) {
            activeAreaInf = (ActiveAreaInf) activity;
        }

        // destroy unregisters the same instance by passing false.
        CommonCountDown.getInstance().registerCountDownTick(this, true);
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        this.liveInfo = liveRoomInfo;
        // liveId is sent as anchorId in the task request and compared with the anchorId of close
        // messages.
        liveId = liveRoomInfo.getId();

        //请求个人信息时 同步更新主播UI
        if (anchorInfoDialog != null && anchorInfoDialog.isShowing()) {
            anchorInfoDialog.updateLiveInfo(liveRoomInfo);
        }

        checkAnchorFollowGuide();

        // If the panel is already shown or was dismissed by the user, only the top padding is
        // re-applied. So a request goes out only while the panel is absent and not closed.
        if (close || rootView.getChildCount() > 0) {
            checkTaskSeaEnterXY();
            return;
        }

        checkAnchorTaskSea();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        // Clears the panel and resets close and currentTaskGroup, so the next updateLiveInfo
        // fetches tasks for the new room.
        if (rootView != null) {
            rootView.removeAllViews();
        }

        removeFollowGuide();

        activity.closeDialog(anchorInfoDialog, anchorTaskSeaDialog);
        close = false;
        currentTaskGroup = null;
    }

    //添加到页面
    private void initView() {
        if (rootView == null) {
            return;
        }

        // Prevents a second panel, because the child count is what other methods read as "panel
        // shown".
        if (rootView.getChildCount() > 0) {
            return;
        }

        rootView.addView(buildTaskView());
    }

    public boolean isAnchorTaskSea() {
        return rootView.getChildCount() > 0;
    }

    private View buildTaskView() {
        View view = View.inflate(activity, R.layout.layout_anchor_task_sea, null);
        taskSeaBinding = LayoutAnchorTaskSeaBinding.bind(view);
        // Removing the panel and setting close keeps it away until switchLiveRoom, even if later
        // live info updates arrive.
        taskSeaBinding.anchorTaskSeaEnterClose.setOnClickListener(v -> {
            rootView.removeAllViews();
            close = true;
        });
        return view;
    }

    //请求航海主播任务数据
    private void checkAnchorTaskSea() {
        HashMap map = new HashMap<>();
        map.put("anchorId", liveId);
        // Asynchronous. Success builds or refreshes the panel, and failure clears whatever panel
        // is shown.
        ApiJava.getInstance().get("dc-task/tasks/anchor/sea-task", map, new SimpleCallBack<SailingTaskBean>() {
            @Override
            public void onSuccess(SailingTaskBean data) {
                handlerAnchorTaskSea(data);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                rootView.removeAllViews();
            }
        });
    }

    //开始处理航海主播数据
    private void handlerAnchorTaskSea(SailingTaskBean data) {
        // The view is added first so that buildTaskData's padding check finds a child and
        // updateTaskGroupData finds a binding.
        initView();
        buildTaskData(data);
    }

    //构造航海主播任务数据
    private void buildTaskData(SailingTaskBean data) {
        // Runs before the empty check, so padding is applied even when the panel is about to be
        // removed.
        checkTaskSeaEnterXY();

        List<AnchorSailingTaskGroup> taskGroupList = data.getData().getTaskGroupList();

        // With no groups the panel is removed and the listener gets onChange(true).
        if (taskGroupList.isEmpty()) {
            rootView.removeAllViews();

            if (onAnchorTaskSeaChange != null) {
                onAnchorTaskSeaChange.onChange(true);
            }

            return;
        }

        // Reset so a group from an earlier fetch cannot survive. Example: groups [A done, B in
        // process, C] pick B, and [A done, B done] falls back to B as the last one.
        currentTaskGroup = null;
        for (AnchorSailingTaskGroup taskGroup : taskGroupList) {
            if (taskGroup.isInProcess()) {
                currentTaskGroup = taskGroup;
                break;
            }
        }

        //如果没有 进行中的数据 则取最后一个数据
        if (currentTaskGroup == null) {
            currentTaskGroup = taskGroupList.get(taskGroupList.size() - 1);
        }

        updateTaskGroupData();

        if (anchorTaskSeaDialog != null) {
            anchorTaskSeaDialog.handlerAnchorSailingTaskData(data);
        }
    }

    /**
     * Sets the panel's top padding to the SpecialActive fit height while that area is open and 0
     * when it is closed, for example 120 px when open. It also installs a listener so later open
     * or close changes update the padding. Nothing happens while the panel is absent.
     */
    private void checkTaskSeaEnterXY() {
        //检查是否需要移动高度
        if (activeAreaInf != null && rootView.getChildCount() > 0) {
            SpecialActive manager = activeAreaInf.getManager(SpecialActive.class);

            if (manager != null) {
                manager.setOnSpecialActiveChange((isOpen, fitHeight) ->
                        rootView.setPadding(0, !isOpen ? 0 : fitHeight, 0, 0));
            }

            int h = 0;
            if (manager != null) {
                h = manager.isSpecialOpen() ? manager.getFitHeight() : 0;
            }
            rootView.setPadding(0, h, 0, 0);
        }
    }

    //刷新当前任务组数据
    private void updateTaskGroupData() {
        if (currentTaskGroup == null) {
            return;
        }
        if (taskSeaBinding == null) {
            return;
        }

        // An unfinished group shows the formatted description with its name, and a completed group
        // shows the fixed completion text.
        taskSeaBinding.anchorTaskSeaDes.setText(!currentTaskGroup.isIsComplete() ?
                StringUtils.format(StringUtils.getString(R.string.anchor_task_sea_des), currentTaskGroup.getName()) :
                StringUtils.getString(R.string.anchor_task_sea_complete_des));
        // Max 100 lets the percentage be used directly: 40 fills 40 percent and shows "40%". The
        // label is hidden once the group is complete.
        taskSeaBinding.anchorTaskSeaProgress.setMax(100);
        taskSeaBinding.anchorTaskSeaProgress.setProgress(currentTaskGroup.getTaskProgressPercentage());
        taskSeaBinding.anchorTaskSeaProgressValue.setText(currentTaskGroup.getTaskProgressPercentage() + "%");
        taskSeaBinding.anchorTaskSeaProgressValue.setVisibility(currentTaskGroup.isIsComplete() ? View.GONE : View.VISIBLE);
        // Reattached on each refresh, so a tap always opens the task list dialog.
        taskSeaBinding.anchorTaskSeaRoot.setOnClickListener(v -> showAnchorTaskSeaDialog());
    }

    //显示主播-航海弹窗
    public void showAnchorTaskSeaDialog() {
        if (activeAreaInf == null) {
            return;
        }

        // Only one task list dialog is shown at a time.
        if (anchorTaskSeaDialog != null && anchorTaskSeaDialog.isShowing()) {
            return;
        }

        anchorTaskSeaDialog = AnchorTaskSeaDialog.newInstance(activeAreaInf.getActiveAreaHeight(), liveId, liveInfo);
        anchorTaskSeaDialog.show(activity.getSupportFragmentManager());
    }


    //关闭主播-航海弹窗
    private void closeLiveSailingTaskDialog() {
        activity.closeDialog(anchorTaskSeaDialog);
        anchorTaskSeaDialog = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A configuration change closes all three dialogs so they are not kept across it.
        closeLiveSailingTaskDialog();
        closeCompleteDialog();
        closeAnchorInfo();
    }

    @Override
    public void destroy() {
        // Unregisters the tick and drops both bindings, so later refreshes and guide removals do
        // nothing.
        closeLiveSailingTaskDialog();
        closeCompleteDialog();
        CommonCountDown.getInstance().registerCountDownTick(this, false);
        taskSeaBinding = null;
        guideBinding = null;
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messageList) {
        for (BaseIMMessage message : messageList) {
            // Read again for every message, so each message sees whether the task dialog is open
            // at that moment.
            boolean openAnchorTaskDialog = anchorTaskSeaDialog != null && anchorTaskSeaDialog.isShowing();

            // For these three types, a refetch happens only while the dialog is open or no group
            // is known. Otherwise the panel is updated locally below.
            if (message.getType() == 6005 || message.getType() == 6004 || message.getType() == 6006) {
                if (openAnchorTaskDialog || currentTaskGroup == null) {
                    checkAnchorTaskSea();
                }
            }

            //如果 任务对话框没打开 && 有未完成的任务数据
            if (!openAnchorTaskDialog && currentTaskGroup != null && !currentTaskGroup.isAllComplete() && message.getType() == 6006) {
                // Group completion: when allComplete is set, the finished group keeps its name and
                // id at 100 percent. Otherwise the panel moves to the next group at 0 percent and
                // in process. The completion dialog then shows content.taskGroupName.
                TaskAnchorSeaGroupCompleteMsg content = (TaskAnchorSeaGroupCompleteMsg) message.getContent();

                if (content != null) {
                    currentTaskGroup.setName(content.allComplete ? content.taskGroupName : content.nextTaskGroupName);
                    currentTaskGroup.setId(content.allComplete ? content.taskGroupId : content.nextTaskGroupId);
                    currentTaskGroup.setInProcess(!content.allComplete);
                    currentTaskGroup.setIsComplete(content.allComplete);
                    currentTaskGroup.setTaskProgressPercentage(content.allComplete ? 100 : 0);
                    currentTaskGroup.setAllComplete(content.allComplete);
                    updateTaskGroupData();
                    showAnchorTaskSeaCompleteDialog(content);
                }
            }

            // Progress updates apply only to the displayed group. For example, if the current id
            // is "g1", a message for "g1" with 55 sets the bar to 55 percent, and any other id is
            // ignored.
            if (!openAnchorTaskDialog && currentTaskGroup != null && !currentTaskGroup.isAllComplete() && message.getType() == 6005) {
                TaskAnchorSeaCompleteMsg content = (TaskAnchorSeaCompleteMsg) message.getContent();

                if (content != null) {
                    if (currentTaskGroup.getId().equals(content.taskGroupId)) {
                        currentTaskGroup.setTaskProgressPercentage(content.taskProgressPercentage);
                        currentTaskGroup.setName(content.taskGroupName);
                        currentTaskGroup.setId(content.taskGroupId);
                        updateTaskGroupData();
                    }
                }
            }

            // Closing removes the panel only if it is shown and the message's anchorId equals
            // liveId. The listener then gets onChange(true), the same value used for an empty
            // group list.
            if (message.getType() == 6007) {
                TaskAnchorSeaCloseMsg content = (TaskAnchorSeaCloseMsg) message.getContent();
                if (content.isClosed && rootView.getChildCount() > 0) {

                    if (liveId.equals(content.anchorId)) {
                        rootView.removeAllViews();

                        if (onAnchorTaskSeaChange != null) {
                            onAnchorTaskSeaChange.onChange(true);
                        }
                    }
                }
            }
        }
    }

    //展示完成任务组弹窗
    private void showAnchorTaskSeaCompleteDialog(TaskAnchorSeaGroupCompleteMsg content) {
        if (completeDialog != null && completeDialog.isShowing()) {
            return;
        }

        // The dismiss listener clears the field so a later completion message can open a new
        // dialog.
        completeDialog = AnchorTaskCompleteDialog.newInstance(content.taskGroupName);
        completeDialog.addOnDismissListener(dialog -> completeDialog = null);
        completeDialog.show(activity.getSupportFragmentManager());

        // Closes the dialog automatically after 5000 ms through the activity's handler.
        activity.getHandler().postDelayed(this::closeCompleteDialog, 5 * 1000);
    }

    private void closeCompleteDialog() {
        activity.closeDialog(completeDialog);
        completeDialog = null;
    }


    //展示主播信息弹窗
    public void showAnchorInfo() {
        // Both the activity interface and the room info are needed for either branch below.
        if (activeAreaInf == null || liveInfo == null) {
            return;
        }
        // With the red list open and an expert id present, this goes to the expert detail page
        // instead of the dialog.
        if (UserConfig.getInstance().isRedListOpen() && !StringUtils.isEmpty(liveInfo.getExpertId())) {
            GoToManager.getInstance().goExpertDetail(liveInfo.getExpertId(), "live_detail");
            return;
        }
        if (anchorInfoDialog != null && anchorInfoDialog.isShowing()) {
            return;
        }

        // Looked up once and cached for later calls.
        if (liveMatchManager == null) {
            liveMatchManager = activeAreaInf.getManager(LiveMatchManager.class);
        }

        int mh = activeAreaInf.getActiveAreaHeight();
        // Dialog height is the active area height minus 46 dp, minus another 88 dp when the score
        // view is expanded. At density 2 with a 1000 px area, that gives 908 px, or 732 px when
        // expanded.
        mh = mh - SizeUtils.dp2px(46 + ((liveMatchManager != null && liveMatchManager.isScoreExpand()) ? 88 : 0));
        anchorInfoDialog = AnchorInfoDialog.newInstance(mh, liveInfo);
        anchorInfoDialog.show(activity.getSupportFragmentManager(), "anchorInfoDialog");
    }

    private void closeAnchorInfo() {
        // Exceptions are printed and swallowed. If closeDialog throws, the field keeps its old
        // dialog.
        try {
            activity.closeDialog(anchorInfoDialog);
            anchorInfoDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnAnchorTaskSeaChange(OnAnchorTaskSeaChange onAnchorTaskSeaChange) {
        this.onAnchorTaskSeaChange = onAnchorTaskSeaChange;
    }

    @Override
    public void onTick() {
        //主播关注 引导 倒计时
        if (followGuideTime >= 0) {
            followGuideTime--;
        }
    }

    //已关注主播时 移除关注引导
    private void checkAnchorFollowGuide() {
        try {
            // Any non-zero follow status removes the guide, and exceptions from reading the room
            // info are swallowed.
            if (liveInfo != null && liveInfo.getFollowStatus() != 0) {
                removeFollowGuide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示关注引导
    private void showAnchorFollowGuide() {
        try {
            if (guideContainer == null || activeAreaInf == null) {
                return;
            }

            // The guide is built only for an anchor whose follow status is 0.
            if (liveInfo == null || liveInfo.getFollowStatus() != 0) {
                return;
            }

            View guide = ViewUtils.layoutId2View(R.layout.layout_live_follow_guide);
            guideBinding = LayoutLiveFollowGuideBinding.bind(guide);
            guideBinding.liveInfoUserName.setText(liveInfo.getNickname());
            // The guide is removed in the follow callback without checking isSucc.
            guideBinding.liveInfoFollow.setOnClickListener(v -> activeAreaInf.followAnchor(isSucc -> removeFollowGuide()));
            guideBinding.liveFollowGuideClose.setOnClickListener(v -> removeFollowGuide());
            // Status 1 shows the live indicator and enables its playback, and any other status
            // hides it.
            guideBinding.liveInfoLiving.setVisibility(liveInfo.getStatus() == 1 ? View.VISIBLE : View.GONE);
            guideBinding.liveInfoLiving.setEnablePlay(liveInfo.getStatus() == 1);
            GlideUtils.loadAvatarImage(guideBinding.liveInfoUserIcon, liveInfo.getFigureUrl());
            ClickUtils.expandClickArea(guideBinding.liveFollowGuideClose, 10);
            // Index 0 puts the guide first among the container's children, so later children draw
            // above it.
            guideContainer.addView(guide, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //移除关注引导
    private void removeFollowGuide() {
        try {
            // A null binding means no guide is shown, so repeated calls do nothing.
            if (guideBinding != null) {
                guideContainer.removeView(guideBinding.getRoot());
                guideBinding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set through setOnAnchorTaskSeaChange. This class calls it only with true, on an empty group
     * list and on a matching close message.
     */
    public interface OnAnchorTaskSeaChange {
        void onChange(boolean isShow);
    }
}
