/*
 * Shows the expert's schemes with a header of six counts and two horizontal tab rows that filter
 * by status and by date range. bindView wires the adapters, fills both tab rows, builds the
 * EmptyManager and requests the counts. Every data load goes through getMoreSchemes, which sends
 * the current page, date and status. initData and a tab tap restart from page 1, while load-more
 * continues from the page value returned by EmptyManager.fitEmptyView after the previous response.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import com.talreria.common.databinding.ActivityExpertAllSchemeBinding;
import com.talreria.common.ui.mine.expert.adapter.ExpertSchemeListAdapter;
import com.talreria.common.ui.mine.expert.dialog.ExpertPurchasedPWindow;
import com.talreria.common.ui.mine.expert.model.ExpertAllMineScheme;
import com.talreria.common.ui.mine.expert.model.ExpertSchemeCountInfo;
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RecordTabAdapter;
import com.talreria.common.ui.redlist.model.RedListSchemeInfo;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

public class ExpertAllSchemeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityExpertAllSchemeBinding binding;
    /**
     * typeAdapter holds the status tabs and timeAdapter the date tabs; the type string of the
     * tapped tab becomes recordType or date.
     */
    private RecordTabAdapter typeAdapter,timeAdapter;
    private ExpertSchemeListAdapter expertSchemeListAdapter;
    /**
     * This is the pageNum sent with the next request. initData resets it to 1, and it is replaced
     * after each successful response.
     */
    private int page = 1;
    /**
     * These defaults equal the first tab in each row ("0" and "all"), so the first load matches
     * the tabs shown.
     */
    private String recordType = "0";
    private String date = "all";
    private EmptyManager emptyManager;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ExpertAllSchemeActivity.class));
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_all_scheme;
    }

    @Override
    protected void bindView(View contentView) {
        commonTitleView.setTitle(R.string.red_list_scheme_all);

        binding = ActivityExpertAllSchemeBinding.bind(contentView);
        binding.recyclerStatus.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        typeAdapter = new RecordTabAdapter();
        timeAdapter = new RecordTabAdapter();
        binding.recyclerStatus.setAdapter(typeAdapter);
        binding.recyclerItem.setAdapter(timeAdapter);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);

        expertSchemeListAdapter = new ExpertSchemeListAdapter();
        expertSchemeListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the iv_more child opens a popup, built from the scheme's id, sell scheme count
            // and sales.
            if (view.getId() == R.id.iv_more) { //查看购买信息
                RedListSchemeInfo redListSchemeInfo = expertSchemeListAdapter.getItem(position);
                ExpertPurchasedPWindow pWindow = new ExpertPurchasedPWindow(this, redListSchemeInfo.getId(), redListSchemeInfo.getSellSchemeNum(), redListSchemeInfo.getSchemeSales());
                pWindow.showPopupWindow(view);
            }
        });
        expertSchemeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // Opens the scheme detail for the tapped row with the source tag
                // "expert_all_plans"; any exception is ignored.
                GoToManager.getInstance().goSchemeDetail(expertSchemeListAdapter.getData().get(position).getId(), "", "expert_all_plans");
            } catch (Exception e) {
            }
        });
        binding.recyclerView.setAdapter(expertSchemeListAdapter);

        // Storing the filter before initData matters because getMoreSchemes reads recordType when
        // it builds the request. Moving the highlight and reloading from page 1 keep the list
        // matched to the selected tab.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            recordType = typeAdapter.getItem(position).getType();
            typeAdapter.setPosition(position);
            typeAdapter.notifyDataSetChanged();
            initData();
        });

        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            date = timeAdapter.getItem(position).getType();
            timeAdapter.setPosition(position);
            timeAdapter.notifyDataSetChanged();
            initData();
        });

        // Each tab's second value is the code sent as the status parameter.
        typeAdapter.addData(new TabItemEntity("全部", "0"));
        typeAdapter.addData(new TabItemEntity("出售中", "3"));
        typeAdapter.addData(new TabItemEntity("待开奖", "10"));
        typeAdapter.addData(new TabItemEntity("已开奖", "9"));
        typeAdapter.addData(new TabItemEntity("待审核", " 1"));
        typeAdapter.addData(new TabItemEntity("未通过", " 2"));
        typeAdapter.addData(new TabItemEntity("已下架", " 6"));

        // Each tab's second value is sent unchanged as the date parameter.
        timeAdapter.addData(new TabItemEntity("全部", "all"));
        timeAdapter.addData(new TabItemEntity("今天", "today"));
        timeAdapter.addData(new TabItemEntity("本周", "week"));
        timeAdapter.addData(new TabItemEntity("本月", "month"));
        timeAdapter.addData(new TabItemEntity("近三月", "threemonth"));

        // Ties the empty and loading views to the list adapter, the refresh layout and this
        // activity's lifecycle. It is built before any scheme request, because onSuccess calls
        // fitEmptyView without a null check.
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(expertSchemeListAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
        // The header counts are requested only here; pull-to-refresh and tab changes reload the
        // list but not these numbers.
        getSchemeCount();
    }

    @Override
    protected void initData() {
        // Resetting to 1 makes the next response start the list again instead of continuing it.
        page = 1;
        getMoreSchemes();
    }

    private void getSchemeCount() {
        String url = "dc-lottery/redlist/expert-center/scheme-list/count";
        ApiJava.getInstance().get(url, new SimpleCallBack<ExpertSchemeCountInfo>() {
            @Override
            public void onSuccess(ExpertSchemeCountInfo t) {
                fiilHeader(t.getData());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Puts the EmptyManager into its refreshing state before the reload from page 1.
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Does not reset page, so this request asks for the page value stored after the previous
        // response.
        getMoreSchemes();
    }

    private void getMoreSchemes() {
        // Example: on the first load after tapping the status tab with code "3" and the "week"
        // date tab, the query is pageNum=1, pageSize=20, date=week, status=3.
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",""+page);
        map.put("pageSize",20+"");
        map.put("date",date);
        map.put("status",recordType);
        String url = "dc-lottery/v2/redlist/expert-center/scheme-list-app";
        ApiJava.getInstance().get(url,map, new SimpleCallBack<ExpertAllMineScheme>() {
            @Override
            public void onSuccess(ExpertAllMineScheme t) {
                // The meta and list go to fitEmptyView, and its return value becomes the page for
                // the next load-more.
                page = emptyManager.fitEmptyView(t.getData().getSchemeList().getMeta(), t.getData().getSchemeList().getList());
            }

            @Override
            public void onError(ErrorInfo error) {
                // page is left unchanged, so a retry asks for the same page again.
                ToastUtils.showShort(error.getErrorMsg());
                if (emptyManager != null) {
                    emptyManager.refreshError();
                }
            }
        });
    }

    private void fiilHeader(ExpertSchemeCountInfo.SchemesInfo schemesInfo){
        // A null count block leaves the header as it was.
        if (schemesInfo == null){
            return;
        }
        // Concatenating with "" turns each count into text for setText.
        binding.tvAllNum.setText(""+schemesInfo.getTotalNum());
        binding.tvStockNum.setText(""+schemesInfo.getSellingNum());
        binding.tvWaitingNum.setText(""+schemesInfo.getAwaitDrawNum());
        binding.tvFinishedNum.setText(""+schemesInfo.getDrawNum());
        binding.tvHitNum.setText(""+schemesInfo.getHitNum());
        binding.tvMissHitNum.setText(""+schemesInfo.getMissNum());
    }
}
