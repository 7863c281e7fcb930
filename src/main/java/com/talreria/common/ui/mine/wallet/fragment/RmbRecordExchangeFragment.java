/*
 * Shows exchange records split into date tabs. The outer fragment builds one ExchangeRecordPage
 * for each child entry of the TabItemEntity it was created with and holds them in a ViewPager,
 * which onSwitch moves to without animation. Each page requests 20 records at a time for its own
 * date string and passes the reply to an EmptyManager, whose return value sets the next page
 * number. A refresh resets the page to 1, a load-more reuses the stored page, and the dating flag
 * lets only one request run at a time.
 */
package com.talreria.common.ui.mine.wallet.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonVPSwitch;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RmbRecordExchangeAdapter;
import com.talreria.common.ui.mine.wallet.model.RmbRecordExchangeBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmbRecordExchangeFragment extends BaseLazyFragment implements CommonVPSwitch {

    private ViewPager viewPager;

    private TabItemEntity tabItemEntity;

    public static RmbRecordExchangeFragment newInstance(TabItemEntity tabItemEntity) {
        RmbRecordExchangeFragment fragment = new RmbRecordExchangeFragment();
        Bundle bundle = new Bundle();
        // The entity is passed as a Serializable argument and read back in initBundleData.
        bundle.putSerializable("tabItemEntity", tabItemEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_wallet_record;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        viewPager = findViewById(R.id.view_pager);
        // Depends on initBundleData having read the argument first; if the entity is null, no
        // adapter is set and the pager stays empty.
        if (tabItemEntity != null) {
            List<ExchangeRecordPage> fragments = new ArrayList<>();
            // Each child entry of the entity's data list, cast to TabItemEntity, yields one page,
            // and its type string becomes that page's date filter; pager order follows list order.
            for (TabItemEntity tabItemEntity : (List<TabItemEntity>) (List) tabItemEntity.getData()) {
                ExchangeRecordPage page = ExchangeRecordPage.newInstance(tabItemEntity.getType());
                fragments.add(page);
            }
            // Using the child fragment manager ties the pages to this fragment rather than to the
            // activity.
            viewPager.setAdapter(new SimpleViewPagerAdapter(getChildFragmentManager(), fragments));
        }
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        tabItemEntity = (TabItemEntity) bundle.getSerializable("tabItemEntity");
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    public void onSwitch(int index) {
        // The null check covers an onSwitch call that arrives before bindView has found the pager.
        if (viewPager != null)
            viewPager.setCurrentItem(index, false);
    }

    public static class ExchangeRecordPage extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
        private SmartRefreshLayout smartRefreshLayout;
        private RecyclerView recyclerView;

        private RmbRecordExchangeAdapter mAdapter;
        private EmptyManager emptyManager;

        /**
         * Stays true while a request is in flight; getDataList ignores calls until onCompleted
         * clears it.
         */
        private boolean dating;
        /**
         * The page number for the next request, starting at 1. Refresh sets it back to 1;
         * otherwise it is replaced by fitEmptyView's result.
         */
        private int page = 1;
        private String date = "";

        public static ExchangeRecordPage newInstance(String date) {
            ExchangeRecordPage page = new ExchangeRecordPage();
            Bundle bundle = new Bundle();
            bundle.putString("date", date);
            page.setArguments(bundle);
            return page;
        }

        @Override
        protected int setLayoutId() {
            return R.layout.fragment_wallet_record_child;
        }

        @Override
        protected void initBundleData(Bundle bundle) {
            date = bundle.getString("date");
        }

        @Override
        protected void bindView(View view) {
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout.setOnRefreshListener(this);
            smartRefreshLayout.setOnLoadMoreListener(this);
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter = new RmbRecordExchangeAdapter());
            // EmptyManager gets the adapter, the refresh layout and this fragment's lifecycle so
            // it can fill the list and show empty or error states.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();
        }

        @Override
        public void loadData() {
            // The first load goes through onRefresh, so it always asks for page 1.
            onRefresh(smartRefreshLayout);
        }

        public void getDataList() {
            // With no date, no request is sent at all.
            if (StringUtils.isEmpty(date)) {
                return;
            }
            if (dating) {
                return;
            }
            dating = true;
            Map<String, String> params = new HashMap<>();
            // For example, the first refresh sends pageNum "1", pageSize "20" and the page's date.
            params.put("pageNum", page + "");
            params.put("pageSize", "20");
            params.put("date", date);
            ApiJava.getInstance().get("dc-asset/rmb/log/rmb-exchange-coin/app", params, new SimpleCallBack<RmbRecordExchangeBean>() {
                @Override
                public void onError(Throwable e) {
                    if (emptyManager != null)
                        emptyManager.refreshError();
                }

                @Override
                public void onSuccess(RmbRecordExchangeBean bean) {
                    if (emptyManager != null)
                        page = emptyManager.fitEmptyView(bean.getData().getMeta(), bean.getData().getList());
                }

                @Override
                public void onCompleted() {
                    // Cleared here so later refresh or load-more calls are accepted again.
                    dating = false;
                }
            });
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            page = 1;
            getDataList();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Does not advance page itself; it uses whatever value the previous success stored.
            getDataList();
        }
    }
}
