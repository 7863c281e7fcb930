/*
 * Lists interactive activities from the dc-activity interactive list endpoint and opens a web page
 * for the tapped one. The list loads once at startup and again on each pull-to-refresh, and both
 * paths go through getInteractive. That method tells EmptyManager a refresh is starting, then has
 * it show the items, an empty message or an error state. Tapping an item passes its name and
 * publish address to AnchorActivePushActivity.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityAnchorCenterActiveBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.active.interactive.model.InteractiveBean;
import com.talreria.common.ui.mine.anchor.adapter.AnchorActiveAdapter;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

public class AnchorActiveActivity extends BaseActivity implements OnRefreshListener {

    private ActivityAnchorCenterActiveBinding binding;
    private AnchorActiveAdapter anchorActiveAdapter;

    private EmptyManager emptyManager;

    public static void startActivity(Context context) {
        // When checkNeedLogin reports that login is needed, the screen is not opened at all.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        context.startActivity(new Intent(context, AnchorActiveActivity.class));
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_center_active;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.anchor_center_active);
    }

    @Override
    protected void bindView(View rootView) {
        binding = ActivityAnchorCenterActiveBinding.bind(rootView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8, 12, 12));
        binding.recyclerView.setAdapter(anchorActiveAdapter = new AnchorActiveAdapter());
        anchorActiveAdapter.setOnItemClickListener((adapter, view, position) -> gotoPushActive(position));
        emptyManager = new EmptyManager
                .Builder(this)
                .setAdapter(anchorActiveAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .setDesRes(R.string.empty_data_anchor_active)
                .create();
    }

    private void gotoPushActive(int position) {
        // Any exception from reading the item or launching the page is printed, and the tap then
        // has no effect.
        try {
            InteractiveBean.Interactive interactive = anchorActiveAdapter.getItem(position);
            AnchorActivePushActivity.launch(this, interactive.getName(), interactive.getPublishAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        getInteractive();
    }

    private void getInteractive() {
        // The check is needed because emptyManager is only created in bindView. Once it exists, it
        // is told a refresh is starting before every request.
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-activity/interactive/list", new SimpleCallBack<InteractiveBean>() {
            @Override
            public void onSuccess(InteractiveBean data) {
                emptyManager.fitEmptyView(data.getData());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // Shows the error to the user first, then has EmptyManager switch to its error
                // state.
                errorInfo.show();
                emptyManager.refreshError();
            }
        });
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding after the base class's teardown, so this activity no longer
        // refers to the destroyed views.
        binding = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getInteractive();
    }
}
