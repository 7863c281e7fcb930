/*
 * Shows an expert's reward records as a paged list, filtered by two rows of horizontal tabs: a
 * record type (income or withdrawal) and a time range. Tab clicks, initData and pull-to-refresh
 * all reset page to 1 and then call the fetch method that matches recordType. Load-more calls the
 * same method with page unchanged. Each fetch sends date, pageNum and a page size of 20. On
 * success it puts the matching list adapter into the shared RecyclerView and passes the response's
 * meta and list to the one EmptyManager, whose return value becomes the next page. The fields
 * date, recordType and page carry the current selection between these calls.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityExpertEarningDetailLayoutBinding;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.expert.adapter.ExpertIncomeRecordsAdapter;
import com.talreria.common.ui.mine.expert.adapter.ExpertWithdrawalRecordsAdapter;
import com.talreria.common.ui.mine.expert.model.ExpertSalaryList;
import com.talreria.common.ui.mine.expert.model.ExpertSalaryWithDrawRecord;
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RecordTabAdapter;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 赏金明细
 */

public class ExpertEarningDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityExpertEarningDetailLayoutBinding binding;
    /**
     * typeAdapter holds the record-type tabs and sets recordType. timeAdapter holds the time-range
     * tabs and sets date.
     */
    private RecordTabAdapter typeAdapter, timeAdapter;
    private ExpertIncomeRecordsAdapter incomeRecordsAdapter;
    private ExpertWithdrawalRecordsAdapter withdrawalRecordsAdapter;
    /**
     * Query value for the time range. It starts as "today", which matches the first time tab, and
     * is replaced by the type of whichever time tab is clicked.
     */
    private String date = "today";
    /**
     * Only compared against "income". Any other value, including the second tab's "Withdrawal",
     * selects the withdrawal request.
     */
    private String recordType = "income";
    /**
     * Sent as pageNum. It is reset to 1 for a fresh query; after each successful load it is
     * overwritten by fitEmptyView's return value, and load-more then requests that page.
     */
    private int page = 1;
    private EmptyManager emptyManager;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_earning_detail_layout;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExpertEarningDetailActivity.class));
    }

    @Override
    protected void bindView(View layout) {
        commonTitleView.setTitle("明细");
        binding = ActivityExpertEarningDetailLayoutBinding.bind(layout);

        // recyclerItem shows the time tabs (timeAdapter) and recyclerType shows the type tabs
        // (typeAdapter). Both scroll horizontally.
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        typeAdapter = new RecordTabAdapter();
        timeAdapter = new RecordTabAdapter();

        incomeRecordsAdapter = new ExpertIncomeRecordsAdapter(recordType);
        withdrawalRecordsAdapter = new ExpertWithdrawalRecordsAdapter(recordType);
        // Only the reject-reason view inside a withdrawal row reacts; it opens a dialog with that
        // row's rejection text.
        withdrawalRecordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.withdrawal_records_reject_reason) {
                showTipDialog(withdrawalRecordsAdapter.getData().get(position).getRejectReason());
            }
        });

        binding.recyclerType.setAdapter(typeAdapter);
        binding.recyclerItem.setAdapter(timeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The income adapter is shown first. The onSuccess of either fetch swaps in the other
        // adapter when the requested type differs from what is on screen.
        binding.recyclerView.setAdapter(incomeRecordsAdapter);

        // Selecting a type tab stores its type string, redraws the tabs so the highlight moves,
        // and reloads from page 1 with the current date.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            recordType = typeAdapter.getItem(position).getType();
            typeAdapter.setPosition(position);
            typeAdapter.notifyDataSetChanged();
            initData();
        });

        // Selecting a time tab moves the highlight, stores its type string as date (for example
        // "week" for 本周), and reloads from page 1 with the current record type.
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            timeAdapter.setPosition(position);
            timeAdapter.notifyDataSetChanged();
            date = timeAdapter.getItem(position).getType();
            initData();
        });

        //type tabs
        typeAdapter.addData(new TabItemEntity("奖励金记录", "income"));
        typeAdapter.addData(new TabItemEntity("提取记录", "Withdrawal"));

        //time  duration
        timeAdapter.addData(new TabItemEntity("今天", "today"));
        timeAdapter.addData(new TabItemEntity("本周", "week"));
        timeAdapter.addData(new TabItemEntity("本月", "month"));
        timeAdapter.addData(new TabItemEntity("近三月", "threemonth"));

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);

        // EmptyManager starts bound to the income adapter. The fetch callbacks call updateAdapter
        // whenever they switch the RecyclerView's adapter, so the adapter it fills is the one
        // being shown.
        emptyManager = new EmptyManager.Builder(mContext)
                .bindLifecycle(this)
                .setAdapter(incomeRecordsAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .create();
    }

    /**
     * Shows the given text under the reject_reason title with a single acknowledge button. Any
     * exception while building or showing the dialog is only printed.
     */
    private void showTipDialog(String tips) {
        try {
            CustomDialog customDialog = new CustomDialog(mContext, tips);
            customDialog.setDialogTitle(getString(R.string.reject_reason));
            customDialog.hiddenCancel();
            customDialog.setTextSureBtn(R.string.dialog_known);
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Resetting page here makes the first load and every tab change start from the first page;
        // recordType then picks the endpoint.
        page = 1;
        if (recordType.equals("income")) {
            getIncomeRecords();
        } else {
            getWithdrawRecords();
        }
    }

    /**
     * Requests one page of income records for the selected range. For example, after tapping 本周 on
     * a fresh query the params are date=week, pageNum=1 and pageSize=20.
     */
    private void getIncomeRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("pageNum", page + "");
        params.put("pageSize", "20");

        ApiJava.getInstance().get("dc-lottery/redlist/expert-center/expert-salary-app", params, new SimpleCallBack<ExpertSalaryList>() {
            @Override
            public void onError(Throwable t) {
                try {
                    emptyManager.refreshError();
                    ToastUtils.showShort(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ExpertSalaryList expertSalaryList) {
                try {
                    // The adapter is swapped only when the RecyclerView is not already showing
                    // income records, as happens after coming back from the withdrawal tab. The
                    // old rows stay visible until this response arrives.
                    if (!(binding.recyclerView.getAdapter() instanceof ExpertIncomeRecordsAdapter)) {
                        binding.recyclerView.setAdapter(incomeRecordsAdapter);
                        emptyManager.updateAdapter(incomeRecordsAdapter);
                    }
                    // The response's meta and list go to EmptyManager, and its return value
                    // becomes page for the next load-more. An exception here, such as from a null
                    // data object, is caught and printed.
                    page = emptyManager.fitEmptyView(expertSalaryList.getData().getMeta(), expertSalaryList.getData().getList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same parameters and flow as getIncomeRecords, but against the withdrawal-record endpoint and
     * with the withdrawal adapter.
     */
    private void getWithdrawRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("pageNum", page + "");
        params.put("pageSize", "20");

        ApiJava.getInstance().get("dc-lottery/redlist/expert-center/expert-salary-withdraw-record-app", params, new SimpleCallBack<ExpertSalaryWithDrawRecord>() {
            @Override
            public void onError(Throwable t) {
                try {
                    emptyManager.refreshError();
                    ToastUtils.showShort(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ExpertSalaryWithDrawRecord withdrawRecord) {
                try {
                    if (!(binding.recyclerView.getAdapter() instanceof ExpertWithdrawalRecordsAdapter)) {
                        binding.recyclerView.setAdapter(withdrawalRecordsAdapter);
                        emptyManager.updateAdapter(withdrawalRecordsAdapter);
                    }
                    page = emptyManager.fitEmptyView(withdrawRecord.getData().getMeta(), withdrawRecord.getData().getList());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 and dispatches on recordType exactly as initData
        // does.
        page = 1;
        if (recordType.equals("income")) {
            getIncomeRecords();
        } else {
            getWithdrawRecords();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more reuses page as last set from fitEmptyView, so it depends on an earlier
        // successful load of the same type and range.
        if (recordType.equals("income")) {
            getIncomeRecords();
        } else {
            getWithdrawRecords();
        }
    }
}
