/*
 * Shows reward-change records filtered by two rows of tabs: the salary type (merit or
 * live-duration) and a time range. The selections are held in the type and date fields. Each tab
 * tap updates its field, moves the highlight and reloads. A reload sends the type as the
 * salaryType parameter and appends the date as the last path segment. The whole response goes to
 * EmptyManager in one call with no paging, so pull-to-refresh is the only gesture.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.anchor.adapter.SalaryChangeRecordsAdapter;
import com.talreria.common.ui.mine.anchor.model.SalaryChangeRecordsBean;
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RecordTabAdapter;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;

public class SalaryChangeRecordsActivity extends BaseActivity implements OnRefreshListener {
    private RecyclerView recycler_type,recycler_time;
    private RecordTabAdapter typeAdapter,timeAdapter;
    /**
     * Defaults match the first tab of each row, so the initial load fetches today's merit records.
     */
    private String type="MeritSalary";
    private String date="today";

    private SmartRefreshLayout smartRefreshLayout;
    private SalaryChangeRecordsAdapter mAdapter;
    private RecyclerView recyclerView;
    private EmptyManager emptyManager;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_wage_records;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("奖励金变动记录");
    }

    @Override
    protected void bindView(View view) {
        // All setup runs in one try block; an exception part-way leaves the later views
        // unconfigured and is only printed.
        try {
            recycler_type=findViewById(R.id.recycler_type);
            recycler_time=findViewById(R.id.recycler_item);
            recyclerView=findViewById(R.id.recyclerView);
            smartRefreshLayout=findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout.setOnRefreshListener(this);
            recycler_type.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            recycler_time.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            typeAdapter=new RecordTabAdapter();
            recycler_type.setAdapter(typeAdapter);
            timeAdapter=new RecordTabAdapter();
            recycler_time.setAdapter(timeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            typeAdapter.setOnItemClickListener((adapter1, view1, position) ->{
                // getType returns the second TabItemEntity argument, so tapping the second type
                // tab sets type to "LiveSalary".
                type=((RecordTabAdapter)adapter1).getItem(position).getType();
                ((RecordTabAdapter)adapter1).setPosition(position);
                ((RecordTabAdapter)adapter1).notifyDataSetChanged();
                initData();
            });
            timeAdapter.setOnItemClickListener((adapter1, view1, position) ->{
                ((RecordTabAdapter)adapter1).setPosition(position);
                ((RecordTabAdapter)adapter1).notifyDataSetChanged();
                date=((RecordTabAdapter)adapter1).getItem(position).getType();
                initData();
            });
            typeAdapter.addData(new TabItemEntity("绩效奖励金","MeritSalary"));
            typeAdapter.addData(new TabItemEntity("时长奖励金","LiveSalary"));
            timeAdapter.addData(new TabItemEntity("今天","today"));
            timeAdapter.addData(new TabItemEntity("本周","week"));
            timeAdapter.addData(new TabItemEntity("本月","month"));
            timeAdapter.addData(new TabItemEntity("近三月","threemonth"));
            // The adapter starts with the default type; later responses update it through setType.
            mAdapter=new SalaryChangeRecordsAdapter(type);
            recyclerView.setAdapter(mAdapter);
            emptyManager=new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this).create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        getChangeRecords(type);
    }

    private void getChangeRecords(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("salaryType", type);
        // With the defaults this requests "dc-asset/salary/operate-add-reduce-record/today" with
        // salaryType=MeritSalary.
        ApiJava.getInstance().get("dc-asset/salary/operate-add-reduce-record/"+date, params, new SimpleCallBack<SalaryChangeRecordsBean>() {
            @Override
            public void onError(Throwable errorInfo) {
                try {
                    emptyManager.refreshError();
                    ToastUtils.showShort(errorInfo.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(SalaryChangeRecordsBean bean) {
                try {
                    // Uses the type this request was made with and sets it before the rows are
                    // handed over, so each row is drawn for the salary type it was fetched under.
                    mAdapter.setType(type);
                    emptyManager.fitEmptyView(bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, SalaryChangeRecordsActivity.class));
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
