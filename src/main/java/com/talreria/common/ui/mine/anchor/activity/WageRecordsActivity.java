/*
 * Shows reward details for a salary type fixed by the "type" intent extra. One row of tabs
 * switches between income records and withdrawal records, and the other picks a time range. Each
 * choice updates recordType or date and reloads. Two adapters are kept. The RecyclerView and
 * EmptyManager switch to the adapter that matches the data only when that response arrives, so the
 * rows already shown stay until the new data comes back.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.anchor.adapter.IncomeRecordsAdapter;
import com.talreria.common.ui.mine.anchor.adapter.WithdrawalRecordsAdapter;
import com.talreria.common.ui.mine.anchor.model.SalaryDetails;
import com.talreria.common.ui.mine.anchor.model.SalaryWithdrawRecord;
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RecordTabAdapter;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;

public class WageRecordsActivity extends BaseActivity implements OnRefreshListener {
    private RecyclerView recycler_time, recycler_type;
    private RecordTabAdapter typeAdapter, timeAdapter;
    private String date = "today";
    /**
     * Read from the intent and used both as the salaryType parameter and in the constructors of
     * both adapters; null if the extra is absent.
     */
    private String type;

    private SmartRefreshLayout smartRefreshLayout;
    private WithdrawalRecordsAdapter withdrawalRecordsAdapter;
    private IncomeRecordsAdapter incomeRecordsAdapter;
    private RecyclerView recyclerView;
    private EmptyManager emptyManager;
    /**
     * Matches the first type tab. initData treats only the exact value "income" as income, so
     * "Withdrawal" or any other value loads withdrawals.
     */
    private String recordType = "income";


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_wage_records;
    }

    @Override
    protected void initIntent(Intent intent) {
        type = intent.getStringExtra("type");
    }

    @Override
    protected void bindView(View view) {
        try {
            recycler_type = findViewById(R.id.recycler_type);
            recycler_time = findViewById(R.id.recycler_item);
            recyclerView = findViewById(R.id.recyclerView);
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout.setOnRefreshListener(this);
            // The title is set here in bindView rather than in initTitleView.
            commonTitleView.setTitle("明细");
            recycler_type.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            recycler_time.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            typeAdapter = new RecordTabAdapter();
            recycler_type.setAdapter(typeAdapter);
            timeAdapter = new RecordTabAdapter();
            recycler_time.setAdapter(timeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            typeAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                recordType = ((RecordTabAdapter) adapter1).getItem(position).getType();
                ((RecordTabAdapter) adapter1).setPosition(position);
                ((RecordTabAdapter) adapter1).notifyDataSetChanged();
                initData();
            });
            timeAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                ((RecordTabAdapter) adapter1).setPosition(position);
                ((RecordTabAdapter) adapter1).notifyDataSetChanged();
                date = ((RecordTabAdapter) adapter1).getItem(position).getType();
                initData();
            });
            typeAdapter.addData(new TabItemEntity("奖励金记录", "income"));
            typeAdapter.addData(new TabItemEntity("提取记录", "Withdrawal"));
            timeAdapter.addData(new TabItemEntity("今天", "today"));
            timeAdapter.addData(new TabItemEntity("本周", "week"));
            timeAdapter.addData(new TabItemEntity("本月", "month"));
            timeAdapter.addData(new TabItemEntity("近三月", "threemonth"));
            withdrawalRecordsAdapter = new WithdrawalRecordsAdapter(type);
            incomeRecordsAdapter = new IncomeRecordsAdapter(type);
            // The income adapter is attached first and handed to EmptyManager, matching the
            // default recordType.
            recyclerView.setAdapter(incomeRecordsAdapter);
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(incomeRecordsAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this).create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        if (recordType.equals("income")) {
            getIncomeRecords();
        } else {
            getWithdrawRecords();
        }
    }

    private void getIncomeRecords() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("salaryType", type);
        // With the defaults this requests "dc-asset/salary/details/today" with salaryType set to
        // the intent's type.
        ApiJava.getInstance().get("dc-asset/salary/details/" + date, params, new SimpleCallBack<SalaryDetails>() {
            @Override
            public void onError(ErrorInfo info) {
                // This callback receives ErrorInfo, whose show() displays the failure, unlike the
                // Throwable form used on the other screens.
                info.show();
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(SalaryDetails bean) {
                // Swaps adapters only when a different one is attached, then points EmptyManager
                // at the same adapter before fitEmptyView, so the new rows land in the list on
                // screen.
                if (!(recyclerView.getAdapter() instanceof IncomeRecordsAdapter)) {
                    recyclerView.setAdapter(incomeRecordsAdapter);
                    emptyManager.updateAdapter(incomeRecordsAdapter);
                }
                emptyManager.fitEmptyView(bean.getData());
            }
        });

    }

    private void getWithdrawRecords() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("salaryType", type);
        ApiJava.getInstance().get("dc-asset/salary/withdraw/record/" + date, params, new SimpleCallBack<SalaryWithdrawRecord>() {
            @Override
            public void onError(ErrorInfo info) {
                info.show();
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(SalaryWithdrawRecord bean) {
                // Same swap as the income path, going the other way.
                if (!(recyclerView.getAdapter() instanceof WithdrawalRecordsAdapter)) {
                    recyclerView.setAdapter(withdrawalRecordsAdapter);
                    emptyManager.updateAdapter(withdrawalRecordsAdapter);
                }
                emptyManager.fitEmptyView(bean.getData());
            }
        });

    }


    /**
     * The type extra becomes the salaryType sent with every request from this screen.
     */
    public static void startActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, WageRecordsActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only pull-to-refresh calls refreshStart; tab taps call initData directly.
        if(null!=emptyManager){
            emptyManager.refreshStart();
        }
        initData();
    }
    @Override
    protected boolean needLoading() {
        return true;
    }
}
