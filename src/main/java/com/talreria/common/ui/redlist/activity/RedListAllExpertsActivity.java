/*
 * Shows the full expert ranking as a paged list with pull-to-refresh and load-more. A refresh
 * resets the page to 1 and refetches. A load-more requests the current page, whose value
 * EmptyManager updates after each success. The dating flag blocks a second request while one is in
 * flight. Tapping a row opens that expert's detail page, and the title's right icon opens the
 * follow list.
 */
package com.talreria.common.ui.redlist.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityRedListExpertsBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.follow.activity.FollowListActivity;
import com.talreria.common.ui.redlist.adapter.RedListExpertAllAdapter;
import com.talreria.common.ui.redlist.model.RedListExpertInfo;
import com.talreria.common.ui.redlist.model.RedListExpertsBean;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

public class RedListAllExpertsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private EmptyManager emptyManager;
    /**
     * The next page to request. It is reset to 1 on refresh and replaced by fitEmptyView's return
     * value after each success.
     */
    private int page = 1;
    private RedListExpertAllAdapter mAdapter;
    /**
     * Set when a request starts and cleared in onCompleted; while true, getData returns at once.
     */
    private boolean dating = false;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_red_list_experts;
    }


    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.red_list_expert_recommend);
        commonTitleView.setRightIcon(R.drawable.common_icon_follows);
        // The argument 1 is passed to FollowListActivity as given.
        commonTitleView.setOnRightClick(v -> FollowListActivity.startActivity(mContext, 1));
    }


    @Override
    protected void bindView(View view) {
        ActivityRedListExpertsBinding binding = ActivityRedListExpertsBinding.bind(view);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(12, 12, 12));
        mAdapter = new RedListExpertAllAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // Clicks go through gotoRedListExpertDetail, which checks the position against the adapter
        // count.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> gotoRedListExpertDetail(position));
        // Built after the adapter exists, because it is bound to that adapter and to the refresh
        // layout.
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
    }


    private void gotoRedListExpertDetail(int position) {
        // Accepts positions 0 through count - 1; with 5 items, positions 0 to 4 pass.
        if (position >= 0 && position <= mAdapter.getItemCount() - 1) {
            RedListExpertInfo info = mAdapter.getItem(position);
            // "all_expert" is passed as the source tag for the detail page.
            GoToManager.getInstance().goExpertDetail(info.getId(), "all_expert");
        }
    }


    @Override
    protected void initData() {
        page = 1;
        getData();
    }

    private void getData() {
        // A refresh or load-more that arrives while a request is running is dropped rather than
        // queued.
        if (dating) {
            return;
        }
        dating = true;
        // The null check covers any call that arrives before bindView has created the manager.
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", "" + page);
        // The page number is sent as a string, with a fixed page size of 20.
        param.put("pageSize", "20");
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert/raking/all", param, new SimpleCallBack<RedListExpertsBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(RedListExpertsBean redListExpertsBean) {
                // fitEmptyView gets the paging metadata and the list, renders them, and returns
                // the page number used for the next load-more.
                page = emptyManager.fitEmptyView(redListExpertsBean.getData().getMeta(), redListExpertsBean.getData().getList());
            }

            @Override
            public void onCompleted() {
                // Clearing the flag here lets the next refresh or load-more proceed.
                dating = false;
            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RedListAllExpertsActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes through initData so the page resets to 1 before fetching.
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page the last successful response left in the page field.
        getData();
    }
}
