/*
 * Lists the schemes the user has bought. The first page is built in two steps: the not-drawn
 * schemes are fetched first, then the first page of drawn schemes, with the not-drawn ones placed
 * in front. Load-more fetches only further drawn pages, and EmptyManager updates the page number
 * after each success. Opening the screen requires a logged-in user, and tapping a row opens that
 * scheme's detail page.
 */
package com.talreria.common.ui.redlist.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityRedListMySchemeBinding;
import com.talreria.common.ui.mine.expert.adapter.ExpertSchemeListAdapter;
import com.talreria.common.ui.redlist.model.RedListMySchemeDrawnEntity;
import com.talreria.common.ui.redlist.model.RedListMySchemeNotDrawnEntity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

public class RedListMySchemeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityRedListMySchemeBinding binding;
    private EmptyManager emptyManager;
    /**
     * Set in loadData and cleared only by the drawn-list request's onCompleted; loadMoreData does
     * not check it.
     */
    private boolean dating;
    private int page = 1;
    private ExpertSchemeListAdapter expertSchemeListAdapter;
    /**
     * Holds the last successful not-drawn result. It is prepended only when page 1 is rendered.
     */
    private RedListMySchemeNotDrawnEntity notDrawnEntity;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_red_list_my_scheme;
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_user_scheme);
    }

    public static void startActivity(Context context) {
        // When login is needed, the method returns without starting this screen.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        Intent intent = new Intent(context, RedListMySchemeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void bindView(View view) {
        binding = ActivityRedListMySchemeBinding.bind(view);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        expertSchemeListAdapter = new ExpertSchemeListAdapter();
        expertSchemeListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A failing lookup, such as a stale position, is caught so the tap does nothing.
            try {
                // An empty second argument and the "my_buy_plans" source tag are passed with the
                // scheme id.
                GoToManager.getInstance().goSchemeDetail(expertSchemeListAdapter.getData().get(position).getId(), "", "my_buy_plans");
            } catch (Exception e) {
            }
        });
        binding.recyclerview.setAdapter(expertSchemeListAdapter);
        emptyManager = new EmptyManager.Builder(mContext).setAdapter(expertSchemeListAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
    }

    @Override
    protected void initData() {
        // Page 1 makes the next drawn-list success prepend the not-drawn schemes.
        page = 1;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Skips the not-drawn fetch and the dating guard, and goes straight to the drawn list for
        // the current page.
        loadMoreData();
    }


    private void loadData() {
        if (dating) {
            return;
        }
        dating = true;
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        // 先取未开奖方案，完成后再加载已开奖列表
        ApiJava.getInstance().get("dc-lottery/v2/redlist/scheme/user-purchased-not-draw", new SimpleCallBack<RedListMySchemeNotDrawnEntity>() {
            @Override
            public void onSuccess(RedListMySchemeNotDrawnEntity entity) {
                // Assigned only on success, so a failed fetch leaves any earlier result in place.
                notDrawnEntity = entity;
            }

            @Override
            public void onCompleted() {
                // Chaining here makes the drawn list load only after the not-drawn request has
                // finished.
                loadMoreData();
            }
        });
    }


    private void loadMoreData() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", "" + page);
        // Only drawn schemes are paged, 20 at a time.
        param.put("pageSize", "20");
        ApiJava.getInstance().get("dc-lottery/v2/redlist/scheme/user-purchased-has-draw", param, new SimpleCallBack<RedListMySchemeDrawnEntity>() {

            @Override
            public void onSuccess(RedListMySchemeDrawnEntity entity) {
                // For example, 3 not-drawn schemes plus 20 drawn ones give a first page of 23
                // rows, while the paging metadata still comes from the drawn response.
                if (page == 1 && notDrawnEntity != null) {
                    entity.getData().getList().addAll(0, notDrawnEntity.getData());
                }
                // The return value becomes the page number for the next load-more.
                page = emptyManager.fitEmptyView(entity.getData().getMeta(), entity.getData().getList());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtils.showShort(errorInfo.getErrorMsg());
                // Guarded because the manager exists only after bindView.
                if (emptyManager != null) {
                    emptyManager.refreshError();
                }
            }

            @Override
            public void onCompleted() {
                // Ends the guard that loadData started, for both the first load and load-more.
                dating = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the view binding before the base class tears the activity down.
        binding = null;
        super.onDestroy();
    }
}
