/*
 * Shows the signed-in anchor's fan group: the group name and its edit state come from the
 * basic-info endpoint, and members come from a paged list endpoint. The page field is the pageNum
 * sent with each member request. It starts at 1, refresh and system message type 110001 reset it
 * to 1, and after each reply it takes the value that EmptyManager.fitEmptyView returns from the
 * reply's meta and list. Name edits go through AnchorFansGroupNameEditDialog, whose submit
 * callback refetches basic info. onDestroy nulls the binding, and both reply handlers check it
 * before touching views.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityAnchorCenterFansGroupBinding;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnSystemMsgReceive;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.mine.anchor.adapter.FansGroupMemberAdapter;
import com.talreria.common.ui.mine.anchor.dialog.AnchorFansGroupNameEditDialog;
import com.talreria.common.ui.mine.anchor.model.FansGroupBaseInfoBean;
import com.talreria.common.ui.mine.anchor.model.FansGroupMembersBean;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnchorFansGroupActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, OnSystemMsgReceive {
    /**
     * Sent as pageNum. Only a reply that arrives while this is 1 updates the member-count header.
     */
    int page = 1;
    private ActivityAnchorCenterFansGroupBinding fansGroupBinding;
    private FansGroupMemberAdapter fansGroupMemberAdapter;
    private EmptyManager emptyManager;
    private AnchorFansGroupNameEditDialog nameEditDialog;
    /**
     * Last basic info received, passed to the edit dialog. It stays null until the first success,
     * so a click before then hands the dialog null.
     */
    private FansGroupBaseInfoBean.FansGroupBaseInfo fansGroupBaseInfo;

    /**
     * Returns without launching when checkNeedLogin reports that login is needed.
     */
    public static void startActivity(Context context){
        if (UserConfig.getInstance().checkNeedLogin()){
            return;
        }
        Intent intent = new Intent(context, AnchorFansGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.anchor_center_fans_group);
    }

    @Override
    protected void bindView(View view) {
        fansGroupBinding = ActivityAnchorCenterFansGroupBinding.bind(view);
        fansGroupBinding.smartRefreshLayout.setOnRefreshListener(this);
        fansGroupBinding.smartRefreshLayout.setOnLoadMoreListener(this);

        fansGroupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and stored in the same statement that attaches it.
        fansGroupBinding.recyclerView.setAdapter(fansGroupMemberAdapter = new FansGroupMemberAdapter());

        // Name and avatar come from the cached user, not from the fan-group endpoints.
        fansGroupBinding.anchorFansGroupUserName.setText(UserConfig.getInstance().getUser().nickname);
        fansGroupBinding.anchorFansGroupNameEdit.setOnClickListener(this);

        User user = UserConfig.getInstance().getUser();
        GlideUtils.loadAvatarImage(fansGroupBinding.anchorFansGroupUserAvatar.getAvatarView(), user.figureUrl);
        GlideUtils.loadImageNoDefault(fansGroupBinding.anchorFansGroupUserAvatar.getPendantView(), user.avatarPendantImg);

        emptyManager = new EmptyManager.Builder(this)
                .setAdapter(fansGroupMemberAdapter)
                .setRefreshLayout(fansGroupBinding.smartRefreshLayout)
                .bindLifecycle(this)
                .setDesRes(R.string.empty_data_fans_group_member)
                .setSubDesRes(R.string.empty_data_fans_group_member_tip)
                .create();
        // Observes system messages. onDestroy removes the observer with the same call and false.
        LIMKit.getInstance().observeReceiveMessage(this, true);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_center_fans_group;
    }

    @Override
    protected void initData() {
        getFansGroupBaseInfo();
        getFansGroupMember();
    }

    private void getFansGroupMember(){
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + page);
        // Fixed page size of 20 members per request.
        params.put("pageSize",  "20");
        ApiJava.getInstance().get("dc-fans/fans-group/member", params, new SimpleCallBack<FansGroupMembersBean>() {
            @Override
            public void onSuccess(FansGroupMembersBean data) {
                // The header update runs before page is replaced, so its page==1 check still sees
                // the page that was requested. If the order were swapped, the first-page reply
                // would test the updated value instead.
                handlerFansGroupMember(data);
                page = emptyManager.fitEmptyView(data.getData().getMeta(), data.getData().getList());
            }

            @Override
            public void onError(ErrorInfo error) {
                ToastUtils.showShort(error.getErrorMsg());
                // Lets the manager show its error state and end the refresh.
                if (emptyManager != null)  emptyManager.refreshError();
            }
        });
    }

    private void handlerFansGroupMember(FansGroupMembersBean groupMembersBean) {
        if (page == 1 && fansGroupBinding != null){
            // Formats the meta total into the member-count string.
            fansGroupBinding.anchorFansGroupMemberNum.setText(StringUtils.format(StringUtils.getString(R.string.anchor_fans_group_member_num), groupMembersBean.getData().getMeta().getTotal()));
        }
    }

    private void getFansGroupBaseInfo(){
        ApiJava.getInstance().get("dc-fans/fans-group/basic-info", new SimpleCallBack<FansGroupBaseInfoBean>(){
            @Override
            public void onError(ErrorInfo error) {
                // A failure is reported to the user, and the member list is not affected.
                error.show();
            }

            @Override
            public void onSuccess(FansGroupBaseInfoBean data) {
                handlerFansGroupBaseInfo(data);
            }
        });
    }

    private void handlerFansGroupBaseInfo(FansGroupBaseInfoBean groupMembersBean) {
        fansGroupBaseInfo = groupMembersBean.getData();
        if (fansGroupBinding != null){
            boolean audit = groupMembersBean.getData().isInAudit();
            fansGroupBinding.anchorFansGroupName.setText(StringUtils.format(StringUtils.getString(R.string.anchor_fans_group_name) , groupMembersBean.getData().getName()) +
                    (groupMembersBean.getData().getNameModifyCount() > 0 ? "" : StringUtils.getString(R.string.anchor_fans_group_name_default)));
            // The button shows during audit or when modification is allowed. During audit it is
            // also selected, disabled, labelled as verifying and padded 23dp instead of 13dp per
            // side.
            fansGroupBinding.anchorFansGroupNameEdit.setVisibility(audit || groupMembersBean.getData().isCanModify() ? View.VISIBLE : View.GONE);
            fansGroupBinding.anchorFansGroupNameEdit.setSelected(audit);
            fansGroupBinding.anchorFansGroupNameEdit.setText(audit ? R.string.anchor_fans_group_name_verifying : R.string.anchor_fans_group_name_edit);
            int padding = SizeUtils.dp2px(audit ? 23f : 13f);
            fansGroupBinding.anchorFansGroupNameEdit.setEnabled(!audit);
            fansGroupBinding.anchorFansGroupNameEdit.setPadding(padding, 0, padding, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Replies that arrive after destruction see a null binding and skip their view updates.
        fansGroupBinding = null;
        LIMKit.getInstance().observeReceiveMessage(this, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests whatever page currently holds, without changing it first.
        getFansGroupMember();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts the member list at page 1 and also refetches the group name.
        page = 1;
        getFansGroupMember();
        getFansGroupBaseInfo();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.anchor_fans_group_name_edit){
            // Keeps a second edit dialog from opening while one is showing.
            if (nameEditDialog != null && nameEditDialog.isShowing()) return;
            nameEditDialog = AnchorFansGroupNameEditDialog.newInstance(fansGroupBaseInfo);
            nameEditDialog.setOnNameEditSubmitListener(() -> {
                getFansGroupBaseInfo();
            });
            nameEditDialog.show(getSupportFragmentManager());

        }
    }

    @Override
    public void onSystemMsgReceive(List<BaseIMMessage> messageList) {
        for (BaseIMMessage message : messageList) {
            // Each type-110001 message resets paging and reloads both requests, so several such
            // messages in one batch trigger several reloads.
            if(message.getType() == 110001){
                page = 1;
                initData();
            }
        }
    }

    @Override
    protected boolean needLoading() {
        return true;
    }
}
