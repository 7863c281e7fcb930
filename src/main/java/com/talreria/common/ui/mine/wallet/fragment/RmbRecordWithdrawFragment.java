/*
 * Shows a withdrawal record screen as a ViewPager holding one DrawRecordPage for each entry in the
 * data list of the TabItemEntity given to newInstance. Each page takes its entry's type string as
 * a "date" argument. It loads records in pages of 20 from the dc-asset/rmb/log/rmb-withdraw/app
 * endpoint into a RecyclerView, and an EmptyManager handles the list, empty and error states. The
 * outer fragment only creates the pages and switches between them through onSwitch. Paging state
 * and the in-flight flag belong to each page. A refresh resets the page to 1, and load-more reuses
 * the page number set by the last successful response.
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
import com.talreria.common.ui.mine.wallet.adapter.RmbRecordWithdrawAdapter;
import com.talreria.common.ui.mine.wallet.model.RmbRecordWithdrawBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmbRecordWithdrawFragment extends BaseLazyFragment implements CommonVPSwitch {


    private ViewPager viewPager;
    private TabItemEntity tabItemEntity;

    /**
     * Puts the entity in the arguments under "tabItemEntity" so initBundleData can read it back.
     */
    public static RmbRecordWithdrawFragment newInstance(TabItemEntity tabItemEntity) {

        RmbRecordWithdrawFragment fragment = new RmbRecordWithdrawFragment();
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
        // A missing key gives null here, and bindView then leaves the pager without an adapter.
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
        // With no entity, no pages are built.
        if (tabItemEntity != null) {
            List<Fragment> fragmentList = new ArrayList<>();
            // The raw-List cast skips compile-time type checking, so a non-TabItemEntity element
            // fails with ClassCastException during iteration. List order sets pager order.
            for (TabItemEntity itemEntity : (List<TabItemEntity>) (List) tabItemEntity.getData()) {
                fragmentList.add(DrawRecordPage.newInstance(itemEntity.getType()));
            }
            // getChildFragmentManager makes the pages children of this fragment.
            viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragmentList));
        }
    }

    @Override
    public void onSwitch(int position) {
        // A switch before bindView has set viewPager is dropped.
        if (viewPager != null) {
            // false selects the page immediately, with no scroll animation.
            viewPager.setCurrentItem(position, false);
        }
    }

    public static class DrawRecordPage extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

        private RecyclerView recyclerView;
        private SmartRefreshLayout smartRefreshLayout;
        /**
         * The 1-based pageNum value. Refresh sets it to 1, and each successful response replaces
         * it with the result of fitEmptyView.
         */
        private int page = 1;
        private EmptyManager emptyManager;
        private RmbRecordWithdrawAdapter mAdapter;
        /**
         * Carries the parent entry's type string and is sent as the date parameter. An empty or
         * null value stops getDataList from sending anything.
         */
        private String date = "";

        public static DrawRecordPage newInstance(String date) {

            DrawRecordPage fragment = new DrawRecordPage();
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
            // This page handles both gestures: a pull-down runs onRefresh and a pull-up runs
            // onLoadMore.
            smartRefreshLayout.setOnRefreshListener(this);
            smartRefreshLayout.setOnLoadMoreListener(this);
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new RmbRecordWithdrawAdapter();
            recyclerView.setAdapter(mAdapter);
            // Needs the adapter and refresh layout created above. Results are passed to it rather
            // than to the adapter directly.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();
        }
        /**
         * Marks a request in flight, from just before the call until onCompleted, so overlapping
         * requests are refused.
         */
        private boolean dating;
        @Override
        public void loadData() {
            // Routed through onRefresh so the initial load asks for page 1.
            onRefresh(smartRefreshLayout);
        }

        public void getDataList() {
            // isEmpty treats null and "" alike. A refresh during a pending request sets page to 1
            // without sending.
            if (StringUtils.isEmpty(date) || dating) {
                return;
            }
            dating = true;
            Map<String, String> params = new HashMap<>();
            // For example, page 2 becomes pageNum=2 alongside the fixed pageSize of 20.
            params.put("pageNum", page + "");
            params.put("pageSize", "20");
            params.put("date", date);
            ApiJava.getInstance().get("dc-asset/rmb/log/rmb-withdraw/app", params,
                    new SimpleCallBack<RmbRecordWithdrawBean>() {
                        @Override
                        public void onError(Throwable e) {
                            if (emptyManager != null) {
                                emptyManager.refreshError();
                            }
                        }

                        @Override
                        public void onSuccess(RmbRecordWithdrawBean info) {
                            if (emptyManager != null) {
                                // The returned number is the next pageNum, so the counter moves
                                // only here and on refresh.
                                page = emptyManager.fitEmptyView(info.getData().getMeta(), info.getData().getList());
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // The flag is cleared only here, so no new request starts until this
                            // callback runs.
                            dating = false;
                        }
                    });
        }


        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Uses page as left by the last successful response, without advancing it.
            getDataList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reset before fetching so the request below asks for the first page.
            page = 1;
            getDataList();
        }
    }

}
