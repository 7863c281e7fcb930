/*
 * Shows the signed-in user's VIP page. initData requests the VIP info, and handlerVipInfo turns
 * the single returned object into three list rows (info, privileges, pendants), which EmptyManager
 * hands to UserVipAdapter or replaces with an error state. Flipping a privilege switch inside the
 * adapter reaches privilegeSwitch, which sends a PUT. The header background moves with the list's
 * scroll offset.
 */
package com.talreria.common.ui.mine.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.ActivityUserVipBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.mine.vip.adapter.UserVipAdapter;
import com.talreria.common.ui.mine.vip.model.UserVipInfoBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserVipActivity extends BaseActivity implements OnRefreshListener {

    private ActivityUserVipBinding binding;
    private EmptyManager emptyManager;
    private UserVipAdapter userVipAdapter;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_vip;
    }

    @Override
    protected boolean[] transparentBar() {
        return trsBarDarkFont(true, false);
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.user_vip_title);
        commonTitleView.setTitleTextColor(R.color.white);
        commonTitleView.setRightIcon(R.drawable.icon_question_mark);
        commonTitleView.setLeftIcon(R.drawable.common_arrow_left_white);
        // The right question-mark icon opens the rule page, passing a display title and the key
        // "VIP_rule".
        commonTitleView.setOnRightClick(v ->
                QuickAgreementActivity.launch(this, "VIP会员体系", "VIP_" + "rule"));
    }

    @Override
    protected void bindView(View rootView) {
        // Binds against the base class's rootView field rather than the method parameter.
        binding = ActivityUserVipBinding.bind(super.rootView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is switched off, so the onRefresh listener set above is not reached by a
        // user pull unless refresh is enabled again.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(12, 0, 0, 12));
        // The adapter must exist before the switch callback is attached and before EmptyManager is
        // built with it below.
        binding.recyclerView.setAdapter(userVipAdapter = new UserVipAdapter());
        userVipAdapter.setOnSwitchChange(this::privilegeSwitch);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll; after scrolls of 30 and 20 pixels the header is
            // shifted to -50, so it slides up with the content.
            int moveY = 0;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                moveY += dy;
                binding.customHeaderBg.setTranslationY(-moveY);
            }
        });
        // Built after the adapter and tied to this activity's lifecycle; getVipLevelInfo's
        // callbacks use it, so it must be set before initData runs.
        emptyManager = new EmptyManager.Builder(this).setRefreshLayout(binding.smartRefreshLayout)
                .setAdapter(userVipAdapter)
                .bindLifecycle(this).create();
    }

    /**
     * Sends the new switch state in the path, for example ".../exclusive-enter/true", with the
     * privilege id as the only parameter; only failures are handled, where the message is shown
     * and the switch is left as the user set it.
     */
    private void privilegeSwitch(UserVipInfoBean.UserVipInfo.UserVipPrivilege privilege, boolean isSwitch) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("privilegeId", privilege.getId());
        ApiJava.getInstance().put("dc-user-vip/user-vip/exclusive-enter/" + isSwitch, params,
                new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onError(ErrorInfo info) {
                        info.show();
                    }
                });
    }

    public static void startActivity(Context context) {
        // Returns without opening the page when checkNeedLogin reports that a login is needed.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        context.startActivity(new Intent(context, UserVipActivity.class));
    }

    @Override
    protected void initData() {
        getVipLevelInfo();
    }

    private void getVipLevelInfo() {
        ApiJava.getInstance().get("dc-user-vip/user-vip/info",
                new SimpleCallBack<UserVipInfoBean>() {
                    @Override
                    public void onError(ErrorInfo info) {
                        // Shows EmptyManager's error state first, then the failure message.
                        emptyManager.refreshError();
                        info.show();
                    }

                    @Override
                    public void onSuccess(UserVipInfoBean bean) {
                        handlerVipInfo(bean);
                    }
                });
    }

    /**
     * The same response object backs all three rows; each copy is cloned before setItemType so
     * that the rows carry different view types, since setting the type three times on one object
     * would leave all rows with the last value. Rows are added in the order info, privileges,
     * pendants.
     */
    private void handlerVipInfo(UserVipInfoBean bean) {
        List<UserVipInfoBean.UserVipInfo> userVipInfos = new ArrayList<>();
        UserVipInfoBean.UserVipInfo userVipInfo = bean.getData();
        userVipInfo.setItemType(UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_INFO);
        UserVipInfoBean.UserVipInfo privilegeInfo = userVipInfo.clone();
        privilegeInfo.setItemType(UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_PRIVILEGE);
        UserVipInfoBean.UserVipInfo pendantInfo = userVipInfo.clone();
        pendantInfo.setItemType(UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_PENDANT);
        userVipInfos.add(userVipInfo);
        userVipInfos.add(privilegeInfo);
        userVipInfos.add(pendantInfo);
        emptyManager.fitEmptyView(userVipInfos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getVipLevelInfo();
    }

    @Override
    protected boolean needLoading() {
        return true;
    }
}
