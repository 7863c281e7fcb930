/*
 * Shows shop waves coin records with one page per tab item. The outer fragment reads a
 * TabItemEntity from its arguments and builds one WavesRecordRewardPage for each item in that
 * entity's data list, keyed by the item's type. It hosts these pages in a ViewPager, and onSwitch
 * moves between them. Each page requests its own paged list from the reward-logs endpoint, passing
 * the type as the date parameter. It hands the returned meta and list to an EmptyManager, and the
 * value that comes back becomes the next page number. A per-page busy flag stops refresh and
 * load-more from sending overlapping requests.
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
import com.talreria.common.ui.mine.wallet.adapter.WavesRecordRewardAdapter;
import com.talreria.common.ui.mine.wallet.model.WavesRecordRewardBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mine 我的-wavesCoin记录-奖励, 每个日期标签一页
 */
public class WavesRecordRewardFragment extends BaseLazyFragment implements CommonVPSwitch {

    /**
     * Read from the arguments by initBundleData. While it is null, bindView leaves the pager
     * without an adapter and no pages exist.
     */
    private TabItemEntity tabItemEntity;
    private ViewPager viewPager;

    /**
     * The entity is stored as a Serializable argument under "tabItemEntity", the same key
     * initBundleData reads back, so it survives fragment re-creation.
     */
    public static WavesRecordRewardFragment newInstance(TabItemEntity tabItemEntity) {
        WavesRecordRewardFragment wavesRecordRewardFragment = new WavesRecordRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tabItemEntity", tabItemEntity);
        wavesRecordRewardFragment.setArguments(bundle);
        return wavesRecordRewardFragment;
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
            // getData is cast through a raw List, so every element must really be a TabItemEntity
            // or the loop throws ClassCastException. Each element's type becomes one page's date,
            // in list order.
            for (TabItemEntity e : (List<TabItemEntity>) (List) tabItemEntity.getData()) {
                arrays.add(WavesRecordRewardPage.newInstance(e.getType()));
            }
            // The child fragment manager ties the pages' lifecycle to this fragment rather than to
            // the activity.
            viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), arrays));
        }
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        tabItemEntity = (TabItemEntity) bundle.getSerializable("tabItemEntity");
    }

    /**
     * position indexes the pages in the order bindView built them. The jump is immediate, with no
     * scroll animation, and a call made before bindView does nothing because viewPager is still
     * null.
     */
    @Override
    public void onSwitch(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * This container fetches nothing itself; all requests come from its pages.
     */
    @Override
    protected boolean needLoading() {
        return false;
    }

    /**
     * One list of reward records for a single date, with pull-to-refresh and load-more driving
     * getDataList.
     */
    public static class WavesRecordRewardPage extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

        private RecyclerView recyclerView;
        private WavesRecordRewardAdapter mAdapter;
        private EmptyManager emptyManager;
        private SmartRefreshLayout smartRefreshLayout;
        /**
         * The pageNum sent with each request. Refresh resets it to 1, and after each success it is
         * replaced by whatever fitEmptyView returns.
         */
        private int page = 1;
        /**
         * Starts empty, and getDataList sends nothing while it is empty or null.
         */
        private String date = "";

        /**
         * The date is stored under "date", the key initBundleData reads back.
         */
        public static WavesRecordRewardPage newInstance(String date) {
            WavesRecordRewardPage wavesRecordRewardPage = new WavesRecordRewardPage();
            Bundle mBundle = new Bundle();
            mBundle.putString("date", date);
            wavesRecordRewardPage.setArguments(mBundle);
            return wavesRecordRewardPage;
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
            mAdapter = new WavesRecordRewardAdapter();
            recyclerView.setAdapter(mAdapter);
            // Successes and errors for this page are both reported through this manager, which is
            // built with the adapter, the refresh layout and this fragment's lifecycle.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter).setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this).create();
        }

        /**
         * The first lazy load is handled as a pull-to-refresh, so it always starts from page 1.
         */
        @Override
        public void loadData() {
            onRefresh(smartRefreshLayout);
        }

        /**
         * True while a request is in flight. Because it is set before sending and cleared on
         * completion, a refresh or load-more made in between is dropped.
         */
        private boolean dating;

        /**
         * On the first load this sends pageNum=1, pageSize=20 and date set to the tab item's type.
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
                    "dc-asset/asset-waves-coin-log/reward-logs/app", parameter,
                    new SimpleCallBack<WavesRecordRewardBean>() {
                        @Override
                        public void onError(Throwable e) {
                            if (emptyManager != null) {
                                emptyManager.refreshError();
                            }
                        }

                        @Override
                        public void onSuccess(WavesRecordRewardBean t) {
                            // emptyManager is null until bindView runs, so a result arriving
                            // earlier is ignored.
                            if (emptyManager != null) {
                                // The returned value is the pageNum for the next load-more, so
                                // paging advances only through EmptyManager.
                                page = emptyManager.fitEmptyView(t.getData().getMeta(),
                                        t.getData().getList());
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // Clearing the flag here, rather than in onSuccess or onError, allows
                            // the next request once this one has finished.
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
            // If a request is still running, the fetch is dropped but page stays at 1.
            page = 1;
            getDataList();
        }
    }

}
