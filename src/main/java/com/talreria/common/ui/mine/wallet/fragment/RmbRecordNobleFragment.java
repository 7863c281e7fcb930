/*
 * Lists noble-related records under date tabs. The outer fragment turns each child entry of its
 * TabItemEntity argument into a RmbRecordNoblePage inside a ViewPager, and onSwitch jumps straight
 * to a given tab. Each page fetches its own date's records 20 at a time, and an EmptyManager fills
 * the list and returns the next page number. Refresh starts again from page 1, load-more continues
 * from the stored page, and a busy flag keeps requests from overlapping.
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
import com.talreria.common.ui.mine.wallet.adapter.RmbRecordNobleAdapter;
import com.talreria.common.ui.mine.wallet.model.RmbRecordNobleBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmbRecordNobleFragment extends BaseLazyFragment implements CommonVPSwitch {

    private ViewPager viewPager;

    private TabItemEntity tabItemEntity;

    public static RmbRecordNobleFragment newInstance(TabItemEntity tabItemEntity) {
        RmbRecordNobleFragment fragment = new RmbRecordNobleFragment();
        Bundle bundle = new Bundle();
        // Stored as a Serializable argument so initBundleData can restore it.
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
        // Needs initBundleData to have run first; with a null entity the pager gets no adapter and
        // shows nothing.
        if (tabItemEntity != null) {
            List<RmbRecordNoblePage> fragments = new ArrayList<>();
            // Child entries are read from the entity's data list as TabItemEntity objects; each
            // entry's type string becomes one page's date, in list order.
            for (TabItemEntity tabItemEntity : (List<TabItemEntity>) (List) tabItemEntity.getData()) {
                RmbRecordNoblePage page = RmbRecordNoblePage.newInstance(tabItemEntity.getType());
                fragments.add(page);
            }
            // The child fragment manager keeps the pages owned by this fragment.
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
        // Skips the move if bindView has not yet set the pager; passing false turns off the scroll
        // animation.
        if (viewPager != null)
            viewPager.setCurrentItem(index, false);
    }

    public static class RmbRecordNoblePage extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
        private SmartRefreshLayout smartRefreshLayout;
        private RecyclerView recyclerView;
        private RmbRecordNobleAdapter mAdapter;
        private EmptyManager emptyManager;

        /**
         * Set when a request starts and cleared in onCompleted; while it is true, further
         * getDataList calls return at once instead of queueing.
         */
        private boolean dating;
        /**
         * Starts at 1, is reset to 1 by onRefresh, and is otherwise set from fitEmptyView after
         * each successful reply.
         */
        private int page = 1;
        private String date = "";

        public static RmbRecordNoblePage newInstance(String date) {
            RmbRecordNoblePage page = new RmbRecordNoblePage();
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

            recyclerView.setAdapter(mAdapter = new RmbRecordNobleAdapter());
            // EmptyManager is bound to this fragment's lifecycle and owns filling the adapter and
            // the refresh layout's empty or error display.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();
        }

        @Override
        public void loadData() {
            // The initial load reuses the refresh path, so it always starts from page 1.
            onRefresh(smartRefreshLayout);
        }

        public void getDataList() {
            // A page created without a date never sends a request.
            if (StringUtils.isEmpty(date)) {
                return;
            }
            if (dating) {
                return;
            }
            dating = true;
            Map<String, String> params = new HashMap<>();
            // For example, a refresh sends pageNum "1" with pageSize "20" and this page's date.
            params.put("pageNum", page + "");
            params.put("pageSize", "20");
            params.put("date", date);
            ApiJava.getInstance().get("dc-asset/rmb/log/noble-vip/app", params, new SimpleCallBack<RmbRecordNobleBean>() {
                @Override
                public void onError(Throwable e) {
                    if (emptyManager != null)
                        emptyManager.refreshError();
                }

                @Override
                public void onSuccess(RmbRecordNobleBean bean) {
                    if (emptyManager != null){
                        // The paging meta and list go to fitEmptyView, and its return value is the
                        // page the next load-more will ask for.
                        page = emptyManager.fitEmptyView(bean.getData().getMeta(), bean.getData().getList());
                    }
                }

                @Override
                public void onCompleted() {
                    // Releases the busy flag so the next refresh or load-more can send a request.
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
            // Leaves page unchanged and relies on the number stored after the last success.
            getDataList();
        }
    }
}
