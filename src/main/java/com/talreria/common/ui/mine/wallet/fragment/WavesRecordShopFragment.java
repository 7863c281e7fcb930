/*
 * Shows shop waves coin records with one page per tab item. The outer fragment takes a
 * TabItemEntity from its arguments and turns each entry of its data list into a
 * WavesRecordShopPage, using the entry's type as that page's date. It puts the pages in a
 * ViewPager, and onSwitch selects among them. Each page fetches its own records from the shop-logs
 * endpoint 20 at a time. It passes the meta and list to an EmptyManager, whose return value
 * becomes the next pageNum. A busy flag on each page keeps refresh and load-more from overlapping.
 */
package com.talreria.common.ui.mine.wallet.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import com.talreria.common.ui.mine.wallet.adapter.WavesRecordShopAdapter;
import com.talreria.common.ui.mine.wallet.model.WavesRecordShopBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mine 我的-wavesCoin记录-商城, 每个日期标签一页
 */
public class WavesRecordShopFragment extends BaseLazyFragment implements CommonVPSwitch {

    /**
     * Filled by initBundleData from the arguments. When it is null, bindView creates no pages and
     * sets no adapter.
     */
    private TabItemEntity tabItemEntity;
    private ViewPager viewPager;

    /**
     * The entity is saved as a Serializable argument under "tabItemEntity", which initBundleData
     * reads, so it is restored when the fragment is re-created.
     */
    public static WavesRecordShopFragment newInstance(TabItemEntity tabItemEntity) {
        WavesRecordShopFragment wavesRecordShopFragment = new WavesRecordShopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tabItemEntity", tabItemEntity);
        wavesRecordShopFragment.setArguments(bundle);
        return wavesRecordShopFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_wallet_record;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        viewPager = findViewById(R.id.view_pager);
        if (tabItemEntity != null) {
            List<Fragment> arrays = new ArrayList<>();
            // The raw List cast means any element that is not a TabItemEntity throws
            // ClassCastException. Pages follow the list order, each with its entry's type as the
            // date.
            for (TabItemEntity e : (List<TabItemEntity>) (List) tabItemEntity.getData()) {
                arrays.add(WavesRecordShopPage.newInstance(e.getType()));
            }
            // Using the child fragment manager keeps the pages' lifecycle under this fragment.
            viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(),
                    arrays));
        }
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        tabItemEntity = (TabItemEntity) bundle.getSerializable("tabItemEntity");
    }

    /**
     * position matches the page order built in bindView. The switch is not animated, and before
     * bindView viewPager is null so nothing happens.
     */
    @Override
    public void onSwitch(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Loading is left entirely to the pages; the container makes no request.
     */
    @Override
    protected boolean needLoading() {
        return false;
    }

    /**
     * The shop record list for one date, refreshed and extended through getDataList.
     */
    public static class WavesRecordShopPage extends BaseLazyFragment implements OnRefreshListener,
            OnLoadMoreListener {

        private RecyclerView recyclerView;
        private WavesRecordShopAdapter mAdapter;
        private EmptyManager emptyManager;
        private SmartRefreshLayout smartRefreshLayout;
        /**
         * The pageNum for the next request. It is reset to 1 by refresh and then set to
         * fitEmptyView's result after each success.
         */
        private int page = 1;
        /**
         * Empty by default, and no request is made while the date is empty or null.
         */
        private String date = "";

        /**
         * Puts the date under "date" for initBundleData to read.
         */
        public static WavesRecordShopPage newInstance(String date) {
            WavesRecordShopPage wavesRecordShopPage = new WavesRecordShopPage();
            Bundle mBundle = new Bundle();
            mBundle.putString("date", date);
            wavesRecordShopPage.setArguments(mBundle);
            return wavesRecordShopPage;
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
            mAdapter = new WavesRecordShopAdapter();
            recyclerView.setAdapter(mAdapter);
            // Both outcomes of a fetch go through this manager, which holds the adapter, the
            // refresh layout and this fragment's lifecycle.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter).setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this).create();
        }

        /**
         * The first lazy load acts as a refresh, so it starts at page 1.
         */
        @Override
        public void loadData() {
            onRefresh(smartRefreshLayout);
        }

        /**
         * Set before each request and cleared when it completes, so calls made meanwhile are
         * ignored rather than queued.
         */
        private boolean dating;

        /**
         * For example, on first load the query is pageNum=1, pageSize=20, date=the entry type.
         */
        public void getDataList() {
            if (StringUtils.isEmpty(date) || dating) {
                return;
            }
            dating = true;
            HashMap<String, String> parameter = new HashMap<>();
            parameter.put("pageNum", page + "");
            parameter.put("pageSize", "20");
            parameter.put("date", date);
            ApiJava.getInstance().get(
                    "dc-asset/asset-waves-coin-log/shop-logs/app", parameter,
                    new SimpleCallBack<WavesRecordShopBean>() {
                        @Override
                        public void onError(Throwable e) {
                            if (emptyManager != null) {
                                emptyManager.refreshError();
                            }
                        }

                        @Override
                        public void onSuccess(WavesRecordShopBean t) {
                            // Before bindView the manager is null and a result is discarded.
                            if (emptyManager != null) {
                                // The return value is used as the next pageNum, so load-more
                                // continues from wherever EmptyManager says.
                                page = emptyManager.fitEmptyView(t.getData().getMeta(),
                                        t.getData().getList());
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // Resetting the flag on completion, not in each outcome callback,
                            // re-enables loading after any finished request.
                            dating = false;
                        }
                    });
        }

        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            getDataList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // If a request is still in flight, page is reset to 1 but no new request is sent.
            page = 1;
            getDataList();
        }
    }

}
