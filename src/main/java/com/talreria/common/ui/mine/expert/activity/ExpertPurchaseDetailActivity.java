/*
 * Lists the buyers of one scheme page by page, under a header showing the buyer count and sales
 * amount passed in by the caller. The three values arrive as string intent extras. schemeId is
 * sent with every request, while the other two are only displayed. initData and refresh reset to
 * page 1, and load-more requests the page left by the previous response. EmptyManager turns each
 * response into list content and the next page number.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityPurchaseDetailsBinding;
import com.talreria.common.ui.mine.expert.adapter.ExpertPurchaseDetailAdapter;
import com.talreria.common.ui.mine.expert.model.ExpertPurchaseDetailBean;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;
import java.util.Map;

public class ExpertPurchaseDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private final static String KEY_SCHEME_ID = "schemeId";
    private final static String KEY_BUY_NUM = "buyNum";
    private final static String KEY_SCHEME_SALES = "schemeSales";
    /**
     * Each is null when the matching extra is absent; the header falls back to defaults for the
     * last two.
     */
    private String schemeId, buyNum, schemeSales;
    private ActivityPurchaseDetailsBinding binding;
    /**
     * Next page to request. It starts at 1 and is replaced by the value EmptyManager returns after
     * each response.
     */
    private int page = 1;
    private ExpertPurchaseDetailAdapter mAdapter;
    private EmptyManager emptyManager;

    public static void startActivity(Context context, String schemeId, String number, String sales) {
        Intent intent = new Intent(context, ExpertPurchaseDetailActivity.class);
        intent.putExtra(KEY_SCHEME_ID, schemeId);
        intent.putExtra(KEY_BUY_NUM, number);
        intent.putExtra(KEY_SCHEME_SALES, sales);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        schemeId = intent.getStringExtra(KEY_SCHEME_ID);
        buyNum = intent.getStringExtra(KEY_BUY_NUM);
        schemeSales = intent.getStringExtra(KEY_SCHEME_SALES);
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_purchase_details;
    }

    @Override
    protected void bindView(@NonNull View view) {
        commonTitleView.setTitle("购买明细");
        binding = ActivityPurchaseDetailsBinding.bind(view);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new ExpertPurchaseDetailAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        emptyManager = new EmptyManager.Builder(mContext)
                .setRefreshLayout(binding.smartRefreshLayout)
                .setAdapter(mAdapter)
                .bindLifecycle(this)
                .create();
        try {
            // Empty or missing values fall back to "0" buyers and "0.00元" sales. Only the appended
            // value is coloured tcp and bold; the label keeps the default colour.
            SpanUtils.with(binding.tvBuyNumber)
                    .append("购买人数：")
                    .append(StringUtils.isEmpty(buyNum) ? "0" : buyNum)
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .setBold()
                    .create();
            SpanUtils.with(binding.tvSales)
                    .append("销售额： ")
                    .append(StringUtils.isEmpty(schemeSales) ? "0.00元" : schemeSales)
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .setBold()
                    .create();
        } catch (Exception e) {
            // Header formatting failures are printed and leave the list setup intact.
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        page = 1;
        getPurchaseDetails();
    }

    private void getPurchaseDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page + "");
        // Page and size go out as strings, with a fixed size of 20.
        params.put("pageSize", 20 + "");
        params.put("schemeId", schemeId);
        ApiJava.getInstance().get("dc-lottery/redlist/expert-center/purchased-detail", params, new SimpleCallBack<ExpertPurchaseDetailBean>() {
            @Override
            public void onSuccess(ExpertPurchaseDetailBean result) {
                // The returned number becomes the page used by the next load-more.
                page = emptyManager.fitEmptyView(result.getData().getMeta(), result.getData().getList());
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getPurchaseDetails();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh goes through initData, so the page reset happens in one place.
        initData();
    }
}
