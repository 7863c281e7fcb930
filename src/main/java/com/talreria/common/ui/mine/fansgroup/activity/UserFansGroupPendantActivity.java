/*
 * Shows the user's fan-group pendants in a two-column grid, with a four-column privilege grid and
 * a detail panel for one chosen pendant. initData fetches both lists. The pendant list is fetched
 * again on refresh, load more, resume and after a successful wear toggle or delete, always through
 * getFansGroupPendant, whose dating flag allows one request at a time. When a list arrives,
 * handlerPendantData picks a pendant, highlights it in the adapter and fills the panel through
 * updateSelectPendant; tapping a grid item does the same for that item. An item's delete icon
 * opens a confirmation dialog, and confirming sends a quiet request for that position.
 */
package com.talreria.common.ui.mine.fansgroup.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.ActivityUserFansGroupPendantBinding;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.im.OnSystemMsgReceive;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.ui.mine.fansgroup.adapter.UserFansGroupPendantAdapter;
import com.talreria.common.ui.mine.fansgroup.adapter.UserFansGroupPrivilegeAdapter;
import com.talreria.common.ui.mine.fansgroup.dialog.FansGroupDeleteTipDialog;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendantBean;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPrivilegeBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 粉丝装扮
 */
public class UserFansGroupPendantActivity extends BaseActivity implements OnSystemMsgReceive,
        OnUserMsgReceive, OnRefreshListener, OnLoadMoreListener {
    private ActivityUserFansGroupPendantBinding pendantBinding;
    private UserFansGroupPendantAdapter fansGroupPendantAdapter;
    private UserFansGroupPrivilegeAdapter fansGroupPrivilegeAdapter;
    /**
     * True while a pendant-list request is in flight. It is set before the request and cleared in
     * onCompleted, so refresh, resume and post-action reloads that arrive meanwhile are dropped,
     * not queued.
     */
    private boolean dating;
    private EmptyManager emptyManager;
    /**
     * The confirmation dialog now open, or null. The dismiss listener resets it to null so that
     * showPendantDeleteTip can open a new one.
     */
    private FansGroupDeleteTipDialog deleteTipDialog;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_fans_group_pendant;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.user_center_fans_group_pendant_title);
        commonTitleView.setRightIcon(R.drawable.common_question_icon);
        commonTitleView.setOnRightClick(v -> {
            QuickAgreementActivity.launch(
                    mContext,
                    R.string.fans_group_pendant_title, "fansClub");
        });
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    protected void bindView(View rootView) {
        try {
            pendantBinding = ActivityUserFansGroupPendantBinding.bind(rootView);
            pendantBinding.smartRefreshLayout.setOnRefreshListener(this);
            // Privilege icons go in four columns; getFansGroupPrivilege fills this adapter.
            pendantBinding.userFansGroupPrivilege.setLayoutManager(new GridLayoutManager(this, 4));
            pendantBinding.userFansGroupPrivilege.setAdapter(fansGroupPrivilegeAdapter = new UserFansGroupPrivilegeAdapter());

            pendantBinding.userFansGroupPendant.setLayoutManager(new GridLayoutManager(this, 2));
            pendantBinding.userFansGroupPendant.addItemDecoration(new NormalSpaceDecoration(2, 11, 12, 12));
            pendantBinding.userFansGroupPendant.setAdapter(fansGroupPendantAdapter = new UserFansGroupPendantAdapter());
            // The adapter registers only the delete icon as a child click view. The position is
            // captured here and turned into an item only when the user confirms.
            fansGroupPendantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.user_fans_group_pendant_delete) {
                    showPendantDeleteTip(position);
                }
            });
            // A tap only moves the highlight and refreshes the detail panel. The worn pendant
            // changes only through the panel's setting button.
            fansGroupPendantAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (fansGroupPendantAdapter != null) {
                    fansGroupPendantAdapter.setPosition(position);
                    updateSelectPendant(fansGroupPendantAdapter.getItem(position));
                }
            });

            // EmptyManager is bound to the pendant adapter and refresh layout. getFansGroupPendant
            // drives it through refreshStart, fitEmptyView and refreshError.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(fansGroupPendantAdapter)
                    .setRefreshLayout(pendantBinding.smartRefreshLayout)
                    .setDesRes(R.string.empty_data_fans_group_pendant)
                    .setSubDesRes(R.string.empty_data_fans_group_pendant_tip)
                    .bindLifecycle(this)
                    .create();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 更新选择的实体
     */
    private void updateSelectPendant(UserFansGroupPendant data) {
        // The click listeners are replaced on each call, so the setting and go-live buttons act on
        // the pendant passed here last.
        try {
            pendantBinding.userFansGroupAnchorName.setText(data.getAnchorNickname());
            // A livingStatus of 1 shows the live indicator and enables its playback; any other
            // value hides it and disables playback.
            boolean living = data.getLivingStatus() == 1;
            pendantBinding.userFansGroupAnchorStatus.setVisibility(living ? View.VISIBLE : View.GONE);
            pendantBinding.userFansGroupAnchorStatus.setEnablePlay(living);

            // Status 1 marks the pendant currently worn: the button then shows the remove text in
            // selected state, otherwise the setting text.
            boolean selected = data.getStatus() == 1;
            pendantBinding.userFansGroupPendantSetting.setText(selected ? R.string.user_fans_group_pendant_remove : R.string.user_fans_group_pendant_setting);
            pendantBinding.userFansGroupPendantSetting.setSelected(selected);
            pendantBinding.userFansGroupPendantSetting.setOnClickListener(v -> {
                updateSelectPendantSetting(data);
            });

            pendantBinding.userFansGroupGoLive.setOnClickListener(v -> {
                GoToManager.getInstance().goToLive(data.getRoomId(), "fans_group_pendant");
            });
            GlideUtils.loadAvatarImage(pendantBinding.userFansGroupAnchorAvatar, data.getFigureUrl());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends the opposite of the current worn state: status 1 sends wear=false and any other status
     * sends wear=true. A true result reloads the whole list so worn flags and the panel come from
     * the server; a false result shows the server message.
     */
    private void updateSelectPendantSetting(UserFansGroupPendant data) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", data.getRoomId());
        params.put("wear", data.getStatus() != 1);
        ApiJava.getInstance().put("dc-fans/fans-group/change-pendant", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(CommonBooleanBean data) {
                if (data.isData()) {
                    getFansGroupPendant();
                } else {
                    ToastUtils.showLong(data.getMsg());
                }
            }
        });
    }

    /**
     * Returns while a confirmation is already showing, so repeated taps do not stack dialogs.
     */
    private void showPendantDeleteTip(int position) {
        try {
            if (deleteTipDialog != null && deleteTipDialog.isShowing()) {
                return;
            }
            deleteTipDialog = FansGroupDeleteTipDialog.newInstance();
            deleteTipDialog.addOnDismissListener(dialog -> deleteTipDialog = null);
            deleteTipDialog.setOnDeleteListener(() -> {
                handlerPendantDelete(position);
            });
            deleteTipDialog.show(getSupportFragmentManager());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Turns the position into an item at confirm time and sends its roomId to the quiet endpoint.
     * A true result reloads the list; otherwise the server message is toasted.
     */
    private void handlerPendantDelete(int position) {
        try {
            UserFansGroupPendant pendant = fansGroupPendantAdapter.getItem(position);
            Map<String, Object> params = new HashMap<>();
            params.put("roomId", pendant.getRoomId());

            ApiJava.getInstance().put("dc-fans/fans-group/quiet", params, new SimpleCallBack<CommonBooleanBean>() {
                @Override
                public void onError(ErrorInfo error) {
                    error.show();
                }

                @Override
                public void onSuccess(CommonBooleanBean data) {
                    if (data.isData()) {
                        getFansGroupPendant();
                    } else {
                        ToastUtils.showLong(data.getMsg());
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns without opening the screen when checkNeedLogin returns true.
     */
    public static void startActivity(Context context) {
        try {
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }
            context.startActivity(new Intent(context, UserFansGroupPendantActivity.class));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Both lists load on start. If onResumeData asks for the pendant list while this request is
     * still running, the dating flag drops the second call.
     */
    @Override
    protected void initData() {
        getFansGroupPendant();
        getFansGroupPrivilege();
    }

    /**
     * Fetched only from initData, so refresh and pendant changes do not reload the privilege list.
     */
    private void getFansGroupPrivilege() {
        ApiJava.getInstance().get("dc-fans/fans-group/privilege", new SimpleCallBack<UserFansGroupPrivilegeBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(UserFansGroupPrivilegeBean data) {
                fansGroupPrivilegeAdapter.setList(data.getData());
            }
        });
    }

    /**
     * Refresh and load more both reload the full list, because the request carries no page
     * parameter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFansGroupPendant();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getFansGroupPendant();
    }

    /**
     * Single entry point for loading pendants; it returns at once while a request is pending.
     */
    private void getFansGroupPendant() {
        if (dating) {
            return;
        }
        dating = true;
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-fans/fans-group/pendant-list", new SimpleCallBack<UserFansGroupPendantBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(UserFansGroupPendantBean data) {
                // fitEmptyView gets the raw list before handlerPendantData picks a selection.
                if (emptyManager != null) {
                    emptyManager.fitEmptyView(data.getData());
                }
                handlerPendantData(data.getData());
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    /**
     * Hides the detail panel for an empty list. Otherwise it picks the first pendant with status
     * 1, or index 0 when none is worn: statuses [0, 1, 1] pick index 1, and [0, 0] pick index 0. A
     * null list throws before setVisibility runs and is caught, leaving the view unchanged.
     */
    private void handlerPendantData(List<UserFansGroupPendant> data) {
        try {
            pendantBinding.userFansGroupPendantSettingRoot.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
            if (data.size() == 0) {
                return;
            }
            UserFansGroupPendant pendant = null;
            int position = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getStatus() == 1) {
                    pendant = data.get(i);
                    position = i;
                    break;
                }
            }
            if (pendant == null) {
                pendant = data.get(0);
            }
            // The highlight and the panel are updated together so the grid and the panel show the
            // same pendant.
            fansGroupPendantAdapter.setPosition(position);
            updateSelectPendant(pendant);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reloads on each resume so the list reflects server state after returning to the screen.
     */
    @Override
    protected void onResumeData() {
        super.onResumeData();
        getFansGroupPendant();
    }

    /**
     * The dialog is closed before super.onDestroy runs, then the binding and dialog references are
     * cleared.
     */
    @Override
    protected void onDestroy() {
        closeDialog(deleteTipDialog);
        super.onDestroy();
        pendantBinding = null;
        deleteTipDialog = null;
    }
}
