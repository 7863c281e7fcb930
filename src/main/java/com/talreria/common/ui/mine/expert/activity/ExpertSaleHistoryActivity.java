/*
 * Shows a paged list of an expert's sales for a chosen period. A horizontal tab strip picks the
 * period, and a refresh layout drives reloads and load-more. Tab taps and pull-to-refresh go
 * through initData, which restarts at page 1 and invalidates older requests, while load-more calls
 * loadMoreData directly. Each request sends the current page and date. Its callbacks update the
 * list through EmptyManager only while their captured request id is still current. The fields
 * page, date, dating and requestId are the shared state that ties these calls together.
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
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityExpertSchemeSaleHistoryBinding;
import com.talreria.common.ui.mine.expert.adapter.ExpertSaleHistoryAdapter;
import com.talreria.common.ui.mine.expert.model.ExpertSaleHistory;
import com.talreria.common.ui.mine.expert.model.SaleHistoryInfo;
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RecordTabAdapter;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

public class ExpertSaleHistoryActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityExpertSchemeSaleHistoryBinding binding;
    private ExpertSaleHistoryAdapter saleHistoryAdapter;
    /**
     * Period key sent as the date parameter. It starts as all, which matches the first tab, and is
     * replaced by the type of whichever tab is tapped.
     */
    private String date = "all";
    /**
     * Page number sent as pageNum. initData resets it to 1, and each current success sets it from
     * fitEmptyView's return. A failed request leaves it unchanged, so the next load-more asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * True while a request is in flight. It is cleared in onCompleted of the latest request, or
     * when initData restarts paging, so load-more waits for the running request to finish.
     */
    private boolean dating;
    /**
     * Bumped on each restart so responses of earlier requests are ignored.
     */
    private int requestId;
    private EmptyManager emptyManager;
    private RecordTabAdapter typeAdapter;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_scheme_sale_history;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ExpertSaleHistoryActivity.class));
    }

    @Override
    protected void bindView(View view) {
        commonTitleView.setTitle("销售记录");
        binding = ActivityExpertSchemeSaleHistoryBinding.bind(view);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // The tab strip scrolls horizontally.
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        typeAdapter = new RecordTabAdapter();
        saleHistoryAdapter = new ExpertSaleHistoryAdapter();
        binding.recyclerView.setAdapter(saleHistoryAdapter);
        // Opens the scheme detail for the tapped sale, passing its scheme id, record id and a
        // sale_record source tag. Any exception from the item lookup or the navigation is
        // swallowed, so a failed tap does nothing.
        saleHistoryAdapter.setOnItemClickListener((adapter, view1, position) -> {
            try {
                SaleHistoryInfo item = saleHistoryAdapter.getItem(position);
                GoToManager.getInstance().goSchemeDetail(item.getSchemeId(), item.getId(), "sale_record");
            } catch (Exception ignored) {
            }
        });
        // Each tab pairs a label with the period key sent as date: all, today, week, month and
        // threemonth.
        typeAdapter.addData(new TabItemEntity("全部", "all"));
        typeAdapter.addData(new TabItemEntity("今天", "today"));
        typeAdapter.addData(new TabItemEntity("本周", "week"));
        typeAdapter.addData(new TabItemEntity("本月", "month"));
        typeAdapter.addData(new TabItemEntity("近三月", "threemonth"));
        binding.recyclerItem.setAdapter(typeAdapter);
        // Selecting a tab marks it, stores its key in date, redraws the strip and restarts paging,
        // so the list then shows only the new period.
        typeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            typeAdapter.setPosition(position);
            date = typeAdapter.getData().get(position).getType();
            typeAdapter.notifyDataSetChanged();
            initData();
        });

        emptyManager = new EmptyManager.Builder(mContext)
                .setRefreshLayout(binding.smartRefreshLayout)
                .setAdapter(saleHistoryAdapter)
                .bindLifecycle(this).create();
    }

    @Override
    protected void initData() {
        // Clearing dating here lets the new request start even while an older one is still in
        // flight. Bumping requestId makes the older request's callbacks return early, so it can
        // neither overwrite the list nor clear dating for the new request.
        page = 1;
        dating = false;
        requestId++;
        loadMoreData();
    }

    private void loadMoreData() {
        // Drops the call while a request is running, so repeated load-more events cannot fetch the
        // same page twice.
        if (dating) return;
        dating = true;
        // emptyManager is only built at the end of bindView, so every use of it is null-checked
        // and the request is still sent without it.
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNum", page + "");
        params.put("date", date);
        // Captures the id at send time. Each callback compares it with requestId and returns early
        // if initData has run since.
        final int id = requestId;
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert-center/sales-record-app", params, new SimpleCallBack<ExpertSaleHistory>() {
            @Override
            public void onSuccess(ExpertSaleHistory data) {
                if (id != requestId) return;
                if (emptyManager != null) {
                    // fitEmptyView receives the response's meta and list, and its return value
                    // becomes the pageNum of the next request.
                    page = emptyManager.fitEmptyView(data.getData().getMeta(), data.getData().getList());
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (id != requestId) return;
                ToastUtils.showShort(errorInfo.getErrorMsg());
                if (emptyManager != null) {
                    emptyManager.refreshError();
                }
            }

            @Override
            public void onCompleted() {
                if (id != requestId) return;
                // Only the latest request releases the lock. A stale completion leaves dating as
                // the newer request set it.
                dating = false;
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }
}
