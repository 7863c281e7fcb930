/*
 * Shows the logged-in expert's followers as a paged list, under a header with new-today and total
 * fan counts. The initial load and pull-to-refresh reset to page 1, while load-more reuses the
 * page number left by the previous response. EmptyManager takes each response and returns the next
 * page to request, and only a first-page response redraws the header. Every request path shares
 * the dating flag, so only one request runs at a time.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityExpertFansListBinding;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.expert.adapter.ExpertFansListAdapter;
import com.talreria.common.ui.mine.expert.model.ExpertFansEntity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;
import java.util.Map;

public class ExpertFansListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private ActivityExpertFansListBinding binding;
    private ExpertFansListAdapter mAdapter;
    /**
     * Page number sent with the next request. A value of 1 restarts the list; later values come
     * back from EmptyManager.fitEmptyView.
     */
    private int pageNum;
    /**
     * True while a request is in flight. It is set before the call and cleared on success or
     * completion, and while it is set further getFansData calls return at once.
     */
    private boolean dating = false;
    private EmptyManager emptyManager;

    /**
     * Opens the login screen instead when no user is logged in, so this list is only reached with
     * a session.
     */
    public static void startActivity(final Context context) {
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        context.startActivity(new Intent(context, ExpertFansListActivity.class));
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_fans_list;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.expert_center_service_fans);
    }

    @Override
    protected void bindView(@NonNull View view) {
        super.bindView(view);
        binding = ActivityExpertFansListBinding.bind(view);
        mAdapter = new ExpertFansListAdapter();
        binding.rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecyclerview.setAdapter(mAdapter);

        binding.srlRefreshLayout.setOnRefreshListener(this);
        binding.srlRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The success and error callbacks call this without a null check, so it must be created
        // before any request is sent.
        emptyManager = new EmptyManager.Builder(this)
                .bindLifecycle(this)
                .setAdapter(mAdapter)
                .setRefreshLayout(binding.srlRefreshLayout)
                .create();
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    private void loadData() {
        // Resetting to 1 before fetching makes the response count as a first page, which also
        // redraws the header counts.
        pageNum = 1;
        getFansData();
    }

    private void getFansData() {
        if (dating) {
            return;
        }

        dating = true;
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert/follow/page", params, new SimpleCallBack<ExpertFansEntity>() {
            @Override
            public void onSuccess(ExpertFansEntity result) {
                dating = false;
                // Captured before the next line overwrites pageNum, because checking afterwards
                // would compare against the returned next page. Example: a request for page 1 sets
                // firstPage to true even if fitEmptyView then returns 2.
                boolean firstPage = pageNum == 1;
                pageNum = emptyManager.fitEmptyView(result.getData().getMeta(), result.getData().getList());
                // The header counts are only redrawn when the first page was loaded.
                if (firstPage) {
                    // The label is drawn in the tcs colour and the number follows in bold tcp. The
                    // label reads "New fans today:".
                    SpanUtils.with(binding.tvTodayFans)
                            .append("今日新增粉丝：")
                            .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                            .append(result.getData().getTodayAddFansNum())
                            .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                            .setBold()
                            .create();

                    SpanUtils.with(binding.tvAllFans)
                            .append("全部粉丝：")
                            .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                            .append(result.getData().getFansNum())
                            .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                            .setBold()
                            .create();
                }
            }

            @Override
            public void onError(ErrorInfo info) {
                // On failure only the empty or error view is updated; pageNum and the header keep
                // their previous values.
                emptyManager.fitEmptyView();
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the pageNum left by the last successful response, so no increment happens here.
        getFansData();
    }
}
