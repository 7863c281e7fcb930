/*
 * Shows the anchor center as a list of MineDataEntity rows. The rows are the user info, the
 * service tool grid and the "more" tool grid, plus a live-room-closed row inserted at index 1
 * while the room status is -1. Live room info is fetched on start, on pull-to-refresh and on every
 * user update. It adds or removes that row and enables or disables the room-dependent tools, which
 * anchorToolClick then checks. Each resume queries the interactive list to add or remove the
 * interactive tool. The user-update and notice listeners registered in bindView are removed in
 * onDestroy, and the go-live button either opens the room directly or, in the push version, checks
 * permissions and room status first.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.interactive.model.InteractiveBean;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.anchor.adapter.AnchorCenterAdapter;
import com.talreria.common.ui.mine.base.model.MineDataEntity;
import com.talreria.common.ui.mine.base.model.MineDataTool;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.NoticeManager;
import com.talreria.common.utils.QiMoorKeFuUtil;
import com.talreria.common.utils.permission.PermissionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心
 */
public class AnchorCenterActivity extends BaseActivity implements OnUserUpdateListener, OnRefreshListener, NoticeManager.OnNoticeChangeListener {

    private AnchorCenterAdapter mAdapter;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    private EmptyManager emptyManager;

    /**
     * Row objects are kept so their data can be changed in place and their current position found
     * with getItemPosition, whatever rows were inserted before them.
     */
    private MineDataEntity anchorUserInfo;
    private MineDataEntity anchorService;
    private MineDataEntity anchorServiceMore;

    /**
     * Created in buildPage but only present in the list while the room is closed.
     */
    private MineDataEntity anchorLiveClose;

    /**
     * Tool references kept so updateLiveInfoClose can toggle them; liveActive is not part of the
     * initial grid.
     */
    private MineDataTool liveSetting;
    private MineDataTool liveForbid;
    private MineDataTool liveRoomManager;
    private MineDataTool liveActive;

    /**
     * Customer-service tool whose unread flag onAnchorKeFuMsgUnread updates.
     */
    public MineDataTool keFuDataTool;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_center;
    }

    @Override
    protected boolean[] transparentBar() {
        return trsBarDarkFont(true, false);
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_anchor_center);
    }

    @Override
    protected void bindView(View rootView) {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AnchorCenterAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setToolClick(this::anchorToolClick);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineDataEntity mineDataEntity = mAdapter.getItem(position);
            // Whole-row clicks matter only on the closed-room row, which opens the live room rules
            // agreement under key "norms".
            if (mineDataEntity.getItemType() == MineDataEntity.ITEM_TYPE_LIVE_CLOSE) {
                QuickAgreementActivity.launch(ActivityUtils.getTopActivity(), R.string.live_room_rule, "norms");
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MineDataEntity mineDataEntity = mAdapter.getItem(position);

            // Go-live button in the user info row. When isPushVersion is false, it goes straight
            // to the room with source tag "anchor_center". Otherwise the camera/audio permission
            // must be granted, and the room status is checked, before pushing.
            if (view.getId() == R.id.anchor_center_goto_live && mineDataEntity.getItemType() == MineDataEntity.ITEM_TYPE_USER_INFO) {
                if (!GoToManager.getInstance().isPushVersion()) {
                    User item = mineDataEntity.getData();
                    GoToManager.getInstance().goToLive(item.id, "anchor_center");
                } else {
                    // Created on first use and reused for later clicks.
                    if (permissionManager == null) permissionManager = new PermissionManager();

                    permissionManager.checkAnchor(aBoolean -> {
                        if (aBoolean) {
                            checkAnchorStatus();
                        } else {
                            ToastUtils.showLong(R.string.pusher_live_push_need_camera_audio_permission);
                        }
                    });
                }
            } else if (view.getId() == R.id.iv_anchor_center_level_icon && mineDataEntity.getItemType() == MineDataEntity.ITEM_TYPE_USER_INFO) {
                AnchorLevelActivity.Companion.startActivity(this);
            }
        });

        // Bound to the adapter and refresh layout; updateLiveInfo drives it through refreshStart
        // and refreshFinish.
        emptyManager = new EmptyManager.Builder(mContext)
                .bindLifecycle(this)
                .setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .create();

        // Runs before the listeners are registered, so the row and tool fields exist before any
        // user-update or notice callback writes to them.
        buildPage();

        // true registers the listener; onDestroy passes false to remove it.
        UserConfig.getInstance().observeOnUserUpdate(this, true);
        NoticeManager.getInstance().registerNoticeChangeListener(this, true);
    }

    private PermissionManager permissionManager;

    private void checkAnchorStatus() {
        // Fetches the room info again at click time, so the decision uses the current status.
        LiveResManager.getInstance().getLiveInfo(UserConfig.getInstance().getUser().id, new CommonCall<LiveRoomInfo>() {
            @Override
            public void onSuccess(LiveRoomInfo liveRoomInfo) {
                handlerLiveStatus(liveRoomInfo);
            }

            @Override
            public void onFailed(String errMsg) {
                ToastUtils.showLong(errMsg);
            }
        });
    }

    private void handlerLiveStatus(LiveRoomInfo liveRoomInfo) {
        // Live status -1 shows the room-closed dialog with the server's reason; any other value
        // opens the push screen.
        if (liveRoomInfo.getLiveStatus() == -1) {
            UserConfig.getInstance().showLiveRoomCloseDialog(liveRoomInfo.getCloseDesc());
        } else {
            GoToManager.getInstance().goToPushLive();
        }
    }

    private void buildPage() {
        try {
            anchorLiveClose = new MineDataEntity(MineDataEntity.ITEM_TYPE_LIVE_CLOSE);

            List<MineDataEntity> dataEntities = new ArrayList<>();
            // The assignments inside add keep references to the rows, which start at positions 0,
            // 1 and 2.
            dataEntities.add(anchorUserInfo = new MineDataEntity(MineDataEntity.ITEM_TYPE_USER_INFO).setData(UserConfig.getInstance().getUser()));
            dataEntities.add(anchorService = new MineDataEntity(MineDataEntity.ITEM_TYPE_TOOL_SERVICE).setData(getDataTools()));
            dataEntities.add(anchorServiceMore = new MineDataEntity(MineDataEntity.ITEM_TYPE_TOOL_SERVICE_MORE).setData(getDataMoreTools()));
            mAdapter.setList(dataEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<MineDataTool> getDataTools() {
        List<MineDataTool> dataTools = new ArrayList<>();
        // Only setting, forbid and room manager are named in fields here because
        // updateLiveInfoClose toggles them; the live notice tool never changes.
        dataTools.add(liveSetting = new MineDataTool(R.string.anchor_center_setting, R.drawable.anchor_center_setting, MineDataEntity.ITEM_TYPE_TOOL_SERVICE));
        dataTools.add(new MineDataTool(R.string.anchor_center_live_notice, R.drawable.anchor_center_live_notice, MineDataEntity.ITEM_TYPE_TOOL_SERVICE));
        dataTools.add(liveForbid = new MineDataTool(R.string.anchor_center_forbid, R.drawable.anchor_center_forbid, MineDataEntity.ITEM_TYPE_TOOL_SERVICE));
        dataTools.add(liveRoomManager = new MineDataTool(R.string.anchor_center_room_manager, R.drawable.anchor_center_room_manager, MineDataEntity.ITEM_TYPE_TOOL_SERVICE));
        // A new liveActive is built each time this runs.
        liveActive = new MineDataTool(R.string.anchor_center_active, R.drawable.anchor_center_active, MineDataEntity.ITEM_TYPE_TOOL_SERVICE); // added by handlerActiveData
        return dataTools;
    }

    private List<MineDataTool> getDataMoreTools() {
        List<MineDataTool> dataTools = new ArrayList<>();
        dataTools.add(keFuDataTool = new MineDataTool(R.string.anchor_center_customer, R.drawable.user_center_customer, MineDataEntity.ITEM_TYPE_TOOL_SERVICE_MORE));
        return dataTools;
    }

    @Override
    protected void initData() {
        updateLiveInfo();

        NoticeManager.getInstance().updateKeFuNotice("1");
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();

        // Repeated on every resume, so the interactive tool follows the server list while the user
        // moves between screens.
        checkAnchorAcive();
    }

    private void checkAnchorAcive() {
        ApiJava.getInstance().get("dc-activity/interactive/list", new SimpleCallBack<InteractiveBean>() {
            @Override
            public void onSuccess(InteractiveBean InteractiveBean) {
                handlerActiveData(InteractiveBean);
            }
        });
    }

    private void handlerActiveData(InteractiveBean interactiveBean) {
        try {
            List<MineDataTool> dataTools = anchorService.getData();
            // The tool is added only when absent and the list is non-empty, and removed only when
            // present and the list is empty, so it never appears twice. For example, two
            // activities append it after room manager, making five tools; an empty list later
            // brings it back to four.
            if (!dataTools.contains(liveActive) && interactiveBean.getData().size() > 0) {
                dataTools.add(liveActive);
            } else if (dataTools.contains(liveActive) && interactiveBean.getData().size() <= 0) {
                dataTools.remove(liveActive);
            }

            // The position is looked up by object, so it stays right after the closed row shifts
            // the service row from 1 to 2.
            int position = mAdapter.getItemPosition(anchorService);
            mAdapter.notifyItemChanged(position);
            // The row is redrawn again after 100 ms; the null check covers a callback that runs
            // after the adapter is gone.
            mHandler.postDelayed(() -> {
                if(mAdapter != null)mAdapter.notifyItemChanged(position);
            },100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyToolService() {
        try {
            // Redraws only the "more" tools row, using the same immediate and 100 ms delayed
            // notify as the other tool rows.
            int position = mAdapter.getItemPosition(anchorServiceMore);
            mAdapter.notifyItemChanged(position);
            mHandler.postDelayed(() -> {
                if(mAdapter != null)mAdapter.notifyItemChanged(position);
            },100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLiveInfo() {
        try {
            // refreshFinish is called on both success and failure, so the refresh indicator always
            // stops.
            if (emptyManager != null) emptyManager.refreshStart();

            LiveResManager.getInstance().getLiveInfo(UserConfig.getInstance().getUser().id, new CommonCall<LiveRoomInfo>() {
                @Override
                public void onSuccess(LiveRoomInfo liveRoomInfo) {
                    updateLiveInfoClose(liveRoomInfo);

                    if (emptyManager != null) emptyManager.refreshFinish();
                }

                @Override
                public void onFailed(String errMsg) {
                    if (emptyManager != null) emptyManager.refreshFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLiveInfoClose(LiveRoomInfo liveRoomInfo) {
        try {
            // A status of -1 means closed; setting, forbid, room manager and interactive are then
            // disabled, and anchorToolClick shows live_close_tip for them.
            boolean close = liveRoomInfo.getStatus() == -1;

            anchorLiveClose.setData(liveRoomInfo);
            liveSetting.setEnable(!close);
            liveForbid.setEnable(!close);
            liveRoomManager.setEnable(!close);
            if (liveActive != null) liveActive.setEnable(!close);
            // The closed row goes at index 1, right under user info, and is only added when absent
            // and removed when present. For example, status -1 with no row gives user info,
            // closed, service, more.
            if (mAdapter.getData().contains(anchorLiveClose) && !close) {
                mAdapter.remove(anchorLiveClose);
            } else if (!mAdapter.getData().contains(anchorLiveClose) && close) {
                mAdapter.addData(1, anchorLiveClose);
            }

            // A full redraw 100 ms later shows the enable changes on every tool.
            mHandler.postDelayed(() -> {
                if(mAdapter != null)mAdapter.notifyDataSetChanged();
            },100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void anchorToolClick(MineDataTool mineDataTool) {
        // Setting, forbid, room manager and interactive are blocked while disabled. Customer service
        // and live notice always open.
        if (mineDataTool.getKey() == R.string.anchor_center_setting) {
            if (!mineDataTool.isEnable()) {
                ToastUtils.showShort(R.string.live_close_tip);
                return;
            }
            LiveRoomSettingsActivity.startActivity(mContext);
        } else if (mineDataTool.getKey() == R.string.anchor_center_forbid) {
            if (!mineDataTool.isEnable()) {
                ToastUtils.showShort(R.string.live_close_tip);
                return;
            }
            ForbidUserActivity.startActivity(mContext, UserConfig.getInstance().getUser().id, "禁言管理");
        } else if (mineDataTool.getKey() == R.string.anchor_center_room_manager) {
            if (!mineDataTool.isEnable()) {
                ToastUtils.showShort(R.string.live_close_tip);
                return;
            }
            RoomAdministrationActivity.startActivity(mContext);
        } else if (mineDataTool.getKey() == R.string.anchor_center_active) {
            if (!mineDataTool.isEnable()) {
                ToastUtils.showShort(R.string.live_close_tip);
                return;
            }
            AnchorActiveActivity.startActivity(mContext);
        } else if (mineDataTool.getKey() == R.string.anchor_center_customer) {
            goToKeFu();
        } else if (mineDataTool.getKey() == R.string.anchor_center_live_notice) {
            AnchorLiveNoticeActivity.startActivity(mContext, UserConfig.getInstance().getUser().id);
        }
    }

    private void goToKeFu() {
        try {
            // Errors while opening the customer-service dialog are printed and the click does
            // nothing.
            QiMoorKeFuUtil.getInstance().showCustomerDialog(getSupportFragmentManager(), "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context) {
        // A logged-out caller is sent to login instead of this screen.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }

        context.startActivity(new Intent(context, AnchorCenterActivity.class));
    }

    @Override
    public void onUserUpdate(User user) {
        try {
            // When logged out, the "more" row is also redrawn.
            if (!UserConfig.getInstance().isLogin()) {
                notifyToolService();
            }
            anchorUserInfo.setData(user);
            // Index 0 is always the user info row, since the closed row is inserted at 1.
            mAdapter.notifyItemChanged(0);

            // A user change re-fetches the room info, which can add or remove the closed row.
            updateLiveInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Listeners are removed and the tool callback cleared before super.onDestroy, so later
            // events no longer reach this activity.
            UserConfig.getInstance().observeOnUserUpdate(this, false);
            NoticeManager.getInstance().registerNoticeChangeListener(this, false);
            mAdapter.setToolClick(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onUserUpdateFailed(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        updateLiveInfo();
    }

    @Override
    public void onUserKeFuMsgUnread(boolean show) {
        // The show flag is not used; a user-side unread change only asks NoticeManager to refresh
        // customer-service notice "1".
        NoticeManager.getInstance().updateKeFuNotice("1");
    }

    @Override
    public void onAnchorKeFuMsgUnread(boolean show) {
        try {
            // Marks the customer-service tool unread or read and redraws its row now and again
            // after 100 ms.
            keFuDataTool.setMsgUnRead(show);

            int position = mAdapter.getItemPosition(anchorServiceMore);
            mAdapter.notifyItemChanged(position);
            mHandler.postDelayed(() -> {
                if(mAdapter != null)mAdapter.notifyItemChanged(position);
            },100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
