/*
 * Presents other wallet records under date tabs. The outer fragment creates one RmbRecordOtherPage
 * for each child entry of the TabItemEntity it receives, places them in a ViewPager, and lets
 * onSwitch select a tab without animation. Each page pulls 20 records per request for its own date
 * and gives the reply to an EmptyManager, which fills the list and returns the next page number.
 * Refresh restarts at page 1, load-more uses the stored page, and the dating flag allows one
 * request at a time.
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
import com.talreria.common.ui.mine.wallet.adapter.RmbRecordOtherAdapter;
import com.talreria.common.ui.mine.wallet.model.RmbRecordOtherBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmbRecordOtherFragment extends BaseLazyFragment implements CommonVPSwitch {

    private ViewPager viewPager;

    private TabItemEntity tabItemEntity;

    public static RmbRecordOtherFragment newInstance(TabItemEntity tabItemEntity) {
        RmbRecordOtherFragment fragment = new RmbRecordOtherFragment();
        Bundle bundle = new Bundle();
        // Passed as a Serializable argument and restored by initBundleData.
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
        // Assumes initBundleData has already set the entity; without it no adapter is attached and
        // the pager is blank.
        if (tabItemEntity != null) {
            List<RmbRecordOtherPage> fragments = new ArrayList<>();
            // Each child entry in the entity's data list, used as a TabItemEntity, produces one
            // page whose date filter is the entry's type string; pages keep list order.
            for (TabItemEntity tabItemEntity : (List<TabItemEntity>) (List) tabItemEntity.getData()) {
                RmbRecordOtherPage page = RmbRecordOtherPage.newInstance(tabItemEntity.getType());
                fragments.add(page);
            }
            // Pages are managed by this fragment's child fragment manager rather than the
            // activity's.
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
        // The null check covers calls made before bindView has set the pager; passing false jumps
        // to the tab without scrolling.
        if (viewPager != null)
            viewPager.setCurrentItem(index, false);
    }

    public static class RmbRecordOtherPage extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
        private SmartRefreshLayout smartRefreshLayout;
        private RecyclerView recyclerView;
        private RmbRecordOtherAdapter mAdapter;
        private EmptyManager emptyManager;

        /**
         * Marks a request in progress; getDataList drops calls until onCompleted resets it.
         */
        private boolean dating;
        /**
         * The page number to request next, starting at 1. onRefresh restores 1, and each
         * successful reply replaces it with fitEmptyView's result.
         */
        private int page = 1;
        private String date = "";

        public static RmbRecordOtherPage newInstance(String date) {
            RmbRecordOtherPage page = new RmbRecordOtherPage();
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
            recyclerView.setAdapter(mAdapter = new RmbRecordOtherAdapter());
            // EmptyManager is tied to the adapter, the refresh layout and this fragment's
            // lifecycle, and handles filling the list and the empty or error state.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();
        }

        @Override
        public void loadData() {
            // Loading starts through onRefresh, so the first request is always for page 1.
            onRefresh(smartRefreshLayout);
        }

        public void getDataList() {
            // No date means no request is made.
            if (StringUtils.isEmpty(date)) {
                return;
            }
            if (dating) {
                return;
            }
            dating = true;
            Map<String, String> params = new HashMap<>();
            // For example, the first load sends pageNum "1", pageSize "20" and this page's date.
            params.put("pageNum", page + "");
            params.put("pageSize", "20");
            params.put("date", date);
            ApiJava.getInstance().get("dc-asset/rmb/log/other/app", params, new SimpleCallBack<RmbRecordOtherBean>() {
                @Override
                public void onError(Throwable e) {
                    if (emptyManager != null)
                        emptyManager.refreshError();
                }

                @Override
                public void onSuccess(RmbRecordOtherBean bean) {
                    if (emptyManager != null)
                        page = emptyManager.fitEmptyView(bean.getData().getMeta(), bean.getData().getList());
                }

                @Override
                public void onCompleted() {
                    // Clearing the flag here lets later refresh or load-more calls through.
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
            // Does not increment page; it requests whatever number the last successful reply left.
            getDataList();
        }
    }
}
