/*
 * Lists browse-history records fetched from the URL given in the fragment's arguments, in a
 * pull-to-refresh vertical list with an empty-state view. bindView builds the adapter, the
 * EmptyManager4 and the view model, then observes the view model's booking data so that each
 * emitted value goes to fitEmptyView. loadData, onResumeData and onRefresh all go through getData,
 * which asks the view model to fetch the history. bindView must therefore run before any of them,
 * because getData dereferences userBookingVM.
 */
package com.talreria.common.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentSearchLiveBroadcastBinding;
import com.talreria.common.ui.home.adapter.UserBookingAdapter;
import com.talreria.common.ui.home.vm.UserBookingVM;
import com.talreria.common.utils.EmptyManager4;

public class BrowseHistoryFragment extends BaseLazyFragment implements OnRefreshListener {
    EmptyManager4<Object> emptyManager;
    private String url;
    private UserBookingVM userBookingVM;

    /**
     * Stores the URL under the "url" key, which initBundleData reads back.
     */
    public static BrowseHistoryFragment newInstance(String url) {
        BrowseHistoryFragment fragment = new BrowseHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_live_broadcast;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        this.url = bundle.getString("url");
    }

    @Override
    protected void bindView(View view) {
        FragmentSearchLiveBroadcastBinding binding = FragmentSearchLiveBroadcastBinding.bind(view);
        userBookingVM = new ViewModelProvider(this).get(UserBookingVM.class);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final UserBookingAdapter adapter = new UserBookingAdapter();
        adapter.setSourceModule("browse_history");
        binding.recyclerView.setAdapter(adapter);
        emptyManager = new EmptyManager4.Builder<>(mContext)
                .setAdapter(adapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .setDesRes(R.string.empty_no_record)
                .bindLifecycle(this).create();
        // Fetched history arrives only through this LiveData, not as a return value of
        // getBrowserHistory. The observer is tied to the fragment's lifecycle.
        userBookingVM.getUserBookingData().observe(this, emptyManager::fitEmptyView);
    }

    @Override
    public void loadData() {
        getData();
    }


    private void getData() {
        // A null or empty URL sends no request, so the list keeps whatever it last showed.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        userBookingVM.getBrowserHistory(url);
    }


    /**
     * Uses the no-argument fitEmptyView. It throws if bindView has not yet created emptyManager.
     */
    public void showEmpty() {
        emptyManager.fitEmptyView();
    }


    /**
     * Refetches on every resume, so the history stays current after the user returns from a viewed
     * item.
     */
    @Override
    protected void onResumeData() {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }
}
