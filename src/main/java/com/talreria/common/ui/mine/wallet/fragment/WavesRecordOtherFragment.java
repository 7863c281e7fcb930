/*
 * Shows other waves-coin records as a ViewPager holding one WavesRecordOtherPage for each entry in
 * the data list of the TabItemEntity passed to newInstance. Each page receives its entry's type
 * string as a "date" argument. It loads records in pages of 20 from the
 * dc-asset/asset-waves-coin-log/other-logs/app endpoint into a RecyclerView, with an EmptyManager
 * handling the list, empty and error states. The outer fragment only builds the pages and switches
 * between them through onSwitch. Each page holds its own page number and in-flight flag. Refresh
 * restarts at page 1, and load-more sends the page number set by the last successful response.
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
import com.talreria.common.ui.mine.wallet.adapter.WavesRecordOtherAdapter;
import com.talreria.common.ui.mine.wallet.model.WavesRecordOtherBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其他记录
 */

public class WavesRecordOtherFragment extends BaseLazyFragment implements CommonVPSwitch {


    private ViewPager viewPager;
    private TabItemEntity tabItemEntity;

    /**
     * Places the entity in the arguments under "tabItemEntity" so initBundleData can recover it.
     */
    public static WavesRecordOtherFragment newInstance(TabItemEntity tabItemEntity) {

        WavesRecordOtherFragment fragment = new WavesRecordOtherFragment();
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
        // Gives null when the key is missing, and bindView then sets no adapter.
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
        // No entity means no pages and no adapter.
        if (tabItemEntity != null) {
            List<Fragment> fragmentList = new ArrayList<>();
            // The raw-List cast bypasses compile-time checking, so an element of another type
            // throws ClassCastException in this loop. Pager positions follow list order.
            for (TabItemEntity itemEntity : (List<TabItemEntity>) (List) tabItemEntity.getData()) {
                fragmentList.add(WavesRecordOtherPage.newInstance(itemEntity.getType()));
            }
            // The pages are created under this fragment's child fragment manager.
            viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragmentList));
        }
    }

    @Override
    public void onSwitch(int position) {
        // Drops the switch when viewPager has not yet been set by bindView.
        if (viewPager != null) {
            // false moves to the page at once, without animation.
            viewPager.setCurrentItem(position, false);
        }
    }

    public static class WavesRecordOtherPage extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

        private RecyclerView recyclerView;
        private SmartRefreshLayout smartRefreshLayout;
        /**
         * The 1-based value sent as pageNum. Refresh resets it to 1, and each successful response
         * overwrites it with the value fitEmptyView returns.
         */
        private int page = 1;
        private EmptyManager emptyManager;
        private WavesRecordOtherAdapter mAdapter;
        /**
         * Holds the parent entry's type string and is sent as the date parameter. getDataList does
         * nothing while it is null or empty.
         */
        private String date = "";

        public static WavesRecordOtherPage newInstance(String date) {

            WavesRecordOtherPage fragment = new WavesRecordOtherPage();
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
            // Pull-down triggers onRefresh and pull-up triggers onLoadMore, both on this page.
            smartRefreshLayout.setOnRefreshListener(this);
            smartRefreshLayout.setOnLoadMoreListener(this);
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new WavesRecordOtherAdapter();
            recyclerView.setAdapter(mAdapter);
            // Depends on the adapter and refresh layout built just above. Results are handed to it
            // rather than to the adapter.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();
        }
        /**
         * True from just before a request until onCompleted, which makes any overlapping
         * getDataList call return at once.
         */
        private boolean dating;
        @Override
        public void loadData() {
            // The initial load runs through onRefresh so it starts at page 1.
            onRefresh(smartRefreshLayout);
        }

        public void getDataList() {
            // isEmpty is true for both null and "". A refresh during a pending request resets page
            // without sending.
            if (StringUtils.isEmpty(date) || dating) {
                return;
            }
            dating = true;
            Map<String, String> params = new HashMap<>();
            // For example, page 5 sends pageNum=5 with the fixed pageSize of 20.
            params.put("pageNum", page + "");
            params.put("pageSize", "20");
            params.put("date", date);
            ApiJava.getInstance().get("dc-asset/asset-waves-coin-log/other-logs/app", params,
                    new SimpleCallBack<WavesRecordOtherBean>() {
                        @Override
                        public void onError(Throwable e) {
                            if (emptyManager != null) {
                                emptyManager.refreshError();
                            }
                        }

                        @Override
                        public void onSuccess(WavesRecordOtherBean info) {
                            if (emptyManager != null) {
                                // The value fitEmptyView returns becomes the next pageNum, so the
                                // counter changes only here and on refresh.
                                page = emptyManager.fitEmptyView(info.getData().getMeta(), info.getData().getList());
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // Clearing happens only here, so getDataList stays blocked until this
                            // callback runs.
                            dating = false;
                        }
                    });
        }


        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Sends page as the last successful response left it, with no increment.
            getDataList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reset so the request below fetches the first page.
            page = 1;
            getDataList();
        }
    }

}
