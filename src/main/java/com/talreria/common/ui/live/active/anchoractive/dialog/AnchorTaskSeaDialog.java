/*
 * Loads an anchor's sailing tasks from the task service and shows them in a two-row list. The
 * request uses liveId as the anchorId. The first row pairs the room info with the group currently
 * in progress, and the second row holds every task group for the progress view. A request error is
 * shown to the user and closes the dialog, and the rule link opens an agreement screen. The window
 * sits at the bottom in portrait and as a 375 dp right-side panel in landscape.
 */
package com.talreria.common.ui.live.active.anchoractive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.anchoractive.adapter.AnchorTaskSeaLiveAdapter;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorTaskSeaEntity;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTaskGroup;
import com.talreria.common.ui.mine.anchor.model.SailingTaskBean;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnchorTaskSeaDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Portrait window height in pixels; 0 makes the portrait window wrap its content.
     */
    private int activeAreaHeight;
    /**
     * Sent as the anchorId request parameter.
     */
    private String liveId;
    private ParentRecyclerView sailingRv;
    private View ruleView;
    /**
     * Only passed into the base-info row; it is never requested here.
     */
    private LiveRoomInfo liveInfo;

    private AnchorTaskSeaLiveAdapter sailingTaskAdapter;

    /**
     * All three values travel in the arguments Bundle, with liveInfo stored as a Serializable.
     */
    public static AnchorTaskSeaDialog newInstance(int activeAreaHeight, String liveId, LiveRoomInfo liveInfo) {
        Bundle args = new Bundle();
        args.putInt("activeAreaHeight", activeAreaHeight);
        args.putString("liveId", liveId);
        args.putSerializable("liveInfo", liveInfo);
        AnchorTaskSeaDialog fragment = new AnchorTaskSeaDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        activeAreaHeight = bundle.getInt("activeAreaHeight");
        liveId = bundle.getString("liveId");
        liveInfo = (LiveRoomInfo) bundle.getSerializable("liveInfo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_live_task_sea, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        ruleView = view.findViewById(R.id.tv_sailing_task_rule);
        ruleView.setOnClickListener(this);
        sailingRv = view.findViewById(R.id.anchor_tasks);
        sailingRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created empty and gets its rows only after the task request succeeds.
        sailingTaskAdapter = new AnchorTaskSeaLiveAdapter(getChildFragmentManager());
        sailingRv.setAdapter(sailingTaskAdapter);
        getAllTask();
    }

    private void getAllTask() {
        Map<String, Object> params = new HashMap<>();
        params.put("anchorId", liveId);
        ApiJava.getInstance().get("dc-task/tasks/anchor/sea-task", params, new SimpleCallBack<SailingTaskBean>() {
            @Override
            public void onSuccess(SailingTaskBean data) {
                handlerAnchorSailingTaskData(data);
            }

            @Override
            public void onError(ErrorInfo error) {
                error.show();
                // Dismisses on any error, so the user never sees an empty list.
                AnchorTaskSeaDialog.this.dismiss();
            }
        });
    }

    /**
     * Builds exactly two rows in a fixed order: the base-info row first, then the progress row.
     * The adapter's view types rely on these type constants.
     */
    public void handlerAnchorSailingTaskData(SailingTaskBean data) {
        List<AnchorTaskSeaEntity> list = new ArrayList<>();
        // This list is passed to getCurrentTask and iterated there, so it must not be null.
        List<AnchorSailingTaskGroup> taskGroupList = data.getData().getTaskGroupList();

        list.add(new AnchorTaskSeaEntity(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_BASE_INFO, liveInfo, getCurrentTask(taskGroupList)));
        list.add(new AnchorTaskSeaEntity(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_PROGRESS, taskGroupList));

        // Guards against the reply arriving before initView has created the adapter.
        if (sailingTaskAdapter != null) {
            sailingTaskAdapter.setList(list);
        }
    }

    /**
     * Returns the first group whose isInProcess is true; for example, with groups [done, running,
     * running] the second group is returned.
     */
    private AnchorSailingTaskGroup getCurrentTask(List<AnchorSailingTaskGroup> taskGroupList) {
        for (AnchorSailingTaskGroup taskGroup : taskGroupList) {
            if (taskGroup.isInProcess()) {
                return taskGroup;
            }
        }
        // When no group is in progress, a new empty group is returned instead of null, so the
        // base-info row always gets an object.
        return new AnchorSailingTaskGroup();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sailing_task_rule) {
            // Opens the rule screen with the anchor_task_sea_rule title and the "sailingRule" key.
            QuickAgreementActivity.launch(getBaseActivity(), R.string.anchor_task_sea_rule, "sailingRule");
        }
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            // The orientation is read once, when the window is configured, and is not checked
            // again while the dialog is open.
            boolean isPortrait = getBaseActivity().isPortrait();
            mWindow.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.getAttributes().dimAmount = 0f;
            mWindow.setWindowAnimations(isPortrait ? R.style.BottomAnimation : R.style.RightAnimation);
            // Landscape width is 375 dp converted to pixels for the device density; portrait
            // always uses full width.
            int width = isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375);
            // Portrait height follows activeAreaHeight, for example 600 gives 600 px, and 0 gives
            // WRAP_CONTENT; landscape always uses full height.
            int height = isPortrait ? (activeAreaHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : activeAreaHeight)
                    : ViewGroup.LayoutParams.MATCH_PARENT;
            mWindow.setLayout(width, height);
        }
    }


}
