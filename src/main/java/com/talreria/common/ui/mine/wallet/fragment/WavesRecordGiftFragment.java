/*
 * Shows gift records as a ViewPager with one WavesRecordGiftPage for each entry in the data list
 * of the TabItemEntity passed to newInstance. Each page gets its entry's type string as a "date"
 * argument. It requests records in pages of 20 from the
 * dc-asset/asset-waves-coin-log/gift-logs/app endpoint and fills a RecyclerView through an
 * EmptyManager, which handles the list, empty and error states. The outer fragment only builds the
 * pager and responds to onSwitch. Each page keeps its own page number and in-flight flag. Refresh
 * goes back to page 1, while load-more sends the page number left by the previous successful
 * response.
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
import com.talreria.common.ui.mine.wallet.adapter.WavesRecordGiftAdapter;
import com.talreria.common.ui.mine.wallet.model.WavesRecordGiftBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 礼物
 */

public class WavesRecordGiftFragment extends BaseLazyFragment implements CommonVPSwitch {


    private ViewPager viewPager;
    private TabItemEntity tabItemEntity;

    /**
     * Saves the entity in the arguments under "tabItemEntity" for initBundleData to restore.
     */
    public static WavesRecordGiftFragment newInstance(TabItemEntity tabItemEntity) {

        WavesRecordGiftFragment fragment = new WavesRecordGiftFragment();
        Bundle args = new Bundle();
        args.putSerializable("tabItemEntity", tabItemEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_wallet_record;
    }

    @Override
    protected void initBundleData( Bundle bundle) {
        // Yields null when the key is absent, and bindView then builds no pages.
        tabItemEntity = (TabItemEntity) bundle.getSerializable("tabItemEntity");
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        viewPager = findViewById(R.id.view_pager);
        // The pager stays empty when no entity was supplied.
        if (tabItemEntity != null) {
            List<Fragment> fragmentList = new ArrayList<>();
            // getData() is cast through a raw List without a compile-time element check, so a
            // wrong element type throws ClassCastException here. Page order follows list order.
            for (TabItemEntity itemEntity : (List<TabItemEntity>) (List) tabItemEntity.getData()) {
                fragmentList.add(WavesRecordGiftPage.newInstance(itemEntity.getType()));
            }
            // The pages are held by this fragment's child fragment manager.
            viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragmentList));
        }
    }

    @Override
    public void onSwitch(int position) {
        // Ignores the switch if bindView has not yet set viewPager.
        if (viewPager != null) {
            // false switches instantly without a smooth scroll.
            viewPager.setCurrentItem(position, false);
        }
    }

    public static class WavesRecordGiftPage extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

        private RecyclerView recyclerView;
        private SmartRefreshLayout smartRefreshLayout;
        /**
         * The 1-based page number sent as pageNum. It is set to 1 by refresh and afterwards
         * replaced by whatever fitEmptyView returns.
         */
        private int page = 1;
        private EmptyManager emptyManager;
        private WavesRecordGiftAdapter mAdapter;
        /**
         * The entry's type string, sent as the date parameter. No request is made while it is null
         * or empty.
         */
        private String date = "";

        public static WavesRecordGiftPage newInstance(String date) {

            WavesRecordGiftPage fragment = new WavesRecordGiftPage();
            Bundle args = new Bundle();
            args.putString("date", date);
            fragment.setArguments(args);
            return fragment;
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
            // Both gestures go to this page: pull-down to onRefresh and pull-up to onLoadMore.
            smartRefreshLayout.setOnRefreshListener(this);
            smartRefreshLayout.setOnLoadMoreListener(this);
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new WavesRecordGiftAdapter();
            recyclerView.setAdapter(mAdapter);
            // Created after the adapter and refresh layout because it is given both. Responses go
            // to it, not to the adapter.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();
        }
        /**
         * Set just before a request and cleared in onCompleted. While it is true, further calls to
         * getDataList return at once.
         */
        private boolean dating;
        @Override
        public void loadData() {
            // Going through onRefresh makes the first load request page 1.
            onRefresh(smartRefreshLayout);
        }

        public void getDataList() {
            // StringUtils.isEmpty covers null and "". A refresh while a request is pending resets
            // page but sends nothing.
            if (StringUtils.isEmpty(date) || dating) {
                return;
            }
            dating = true;
            Map<String, String> params = new HashMap<>();
            // For example, page 4 sends pageNum=4 with pageSize=20.
            params.put("pageNum", page + "");
            params.put("pageSize", "20");
            params.put("date", date);
            ApiJava.getInstance().get("dc-asset/asset-waves-coin-log/gift-logs/app", params,
                    new SimpleCallBack<WavesRecordGiftBean>() {
                        @Override
                        public void onError(Throwable e) {
                            if (emptyManager != null) {
                                emptyManager.refreshError();
                            }
                        }

                        @Override
                        public void onSuccess(WavesRecordGiftBean info) {
                            if (emptyManager != null) {
                                // fitEmptyView's return value becomes the next pageNum, so only
                                // this line and onRefresh change the counter.
                                page = emptyManager.fitEmptyView(info.getData().getMeta(), info.getData().getList());
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // The only place the flag is cleared, so getDataList stays blocked
                            // until this runs.
                            dating = false;
                        }
                    });
        }


        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Requests the page left by the last successful response, without advancing it.
            getDataList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Set to 1 first so the request below asks for the first page.
            page = 1;
            getDataList();
        }
    }

}
