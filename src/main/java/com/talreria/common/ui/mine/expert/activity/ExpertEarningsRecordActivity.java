/*
 * Lists changes to the expert's reward balance in pages, filtered by a row of time-range tabs. Tab
 * clicks, initData and pull-to-refresh reset page to 1 and call getData. Load-more calls getData
 * with page as left by the last successful response. getData sends pageNum, a page size of 20 and
 * the selected date, then passes the response's meta and list to EmptyManager, whose return value
 * is stored as the next page.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityExpertEarningsRecordLayoutBinding;
import com.talreria.common.ui.mine.expert.adapter.ExpertEarningRecordAdapter;
import com.talreria.common.ui.mine.expert.model.ExpertSalaryDetail;
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RecordTabAdapter;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;
import java.util.Map;

public class ExpertEarningsRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityExpertEarningsRecordLayoutBinding binding;
    private EmptyManager emptyManager;
    private RecordTabAdapter timeAdapter;
    private ExpertEarningRecordAdapter recordAdapter;
    /**
     * Reset to 1 for a fresh query; otherwise it holds fitEmptyView's return from the last
     * success.
     */
    private int page = 1;
    /**
     * Starts as "today", which matches the first tab, and is replaced by the type of the clicked
     * tab.
     */
    private String date = "today";

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_earnings_record_layout;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExpertEarningsRecordActivity.class));
    }

    @Override
    protected void bindView(View layout) {
        commonTitleView.setTitle("奖励金变动记录");
        binding = ActivityExpertEarningsRecordLayoutBinding.bind(layout);
        binding.recyclerPeriod.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        timeAdapter = new RecordTabAdapter();
        timeAdapter.addData(new TabItemEntity("今天", "today"));
        timeAdapter.addData(new TabItemEntity("本周", "week"));
        timeAdapter.addData(new TabItemEntity("本月", "month"));
        timeAdapter.addData(new TabItemEntity("近三月", "threemonth"));
        // A tab click moves the highlight, stores that tab's type as date (for example
        // "threemonth" for 近三月), and reloads from page 1.
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            timeAdapter.setPosition(position);
            timeAdapter.notifyDataSetChanged();
            date = timeAdapter.getItem(position).getType();
            initData();
        });
        binding.recyclerPeriod.setAdapter(timeAdapter);

        recordAdapter = new ExpertEarningRecordAdapter();
        binding.recyclerView.setAdapter(recordAdapter);

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);

        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(recordAdapter)
                .bindLifecycle(this)
                .setRefreshLayout(binding.smartRefreshLayout)
                .create();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    protected void initData() {
        page = 1;
        getData();
    }


    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", "20");
        params.put("date", date);

        // For example, on a first load after choosing 本月 the params are pageNum=1, pageSize=20 and
        // date=month.
        ApiJava.getInstance().get("dc-lottery/redlist/expert-center/expert-salary-change-record-app", params, new SimpleCallBack<ExpertSalaryDetail>() {
            @Override
            public void onSuccess(ExpertSalaryDetail expertSalaryDetail) {
                // fitEmptyView receives the response's meta and list, and its return value is
                // stored as page for the next load-more.
                page = emptyManager.fitEmptyView(expertSalaryDetail.getData().getMeta(), expertSalaryDetail.getData().getList());
            }

            @Override
            public void onError(Throwable t) {
                // Errors are reported to EmptyManager and shown as a toast. Any exception thrown
                // while doing so is printed.
                try {
                    emptyManager.refreshError();
                    ToastUtils.showShort(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Unlike refresh, load-more does not reset page, so it requests whatever page the last
        // successful response left.
        getData();
    }
}
