/*
 * Runs a paged live-room search and shows the rooms in a two-column grid with pull-to-refresh and
 * load-more. A key from setData, a refresh, a load-more or loadData all lead to search, which
 * sends the key and the current page number; EmptyManager is told when a request starts, fails or
 * returns data. searchingKey marks the request whose answer still counts, so replies for an older
 * key are dropped. A new key or a refresh resets page to 1, and after a success page holds the
 * value fitEmptyView returns, which the next load-more sends.
 */
package com.talreria.common.ui.home.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentSearchLiveBroadcastBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.home.adapter.SearchLiveRoomAdapter;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.model.SearchResultUserBean;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

public class SearchResultLiveRoomsFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    private FragmentSearchLiveBroadcastBinding binding;
    private SearchLiveRoomAdapter mAdapter;
    private EmptyManager emptyManager;
    /**
     * Key of the latest request sent; a reply for any other key is stale.
     */
    private String searchingKey;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_live_broadcast;
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentSearchLiveBroadcastBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8, 12, 12));
        mAdapter = new SearchLiveRoomAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // Opens the tapped room.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            gotoLiveRoom(mAdapter.getItem(position));
        });

        // Ties the empty view, its description text and the refresh layout to the adapter and to
        // this fragment's lifecycle.
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setDesRes(R.string.empty_no_search_record)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this).create();
    }

    private void gotoLiveRoom(LiveRoomInfo item){
        // "search_result" is passed with the room id as the entry source.
        GoToManager.getInstance().goToLive(item.getId(), "search_result");
    }


    /**
     * Does nothing before bindView, since emptyManager is still null. An empty key shows the empty
     * view without a request. While dating is true, new calls for the same key are dropped until
     * onCompleted clears the flag.
     */
    private void search(String key){
        if (emptyManager == null) {
            return;
        }
        if (StringUtils.isEmpty(key)) {
            emptyManager.fitEmptyView();
            return;
        }
        if (dating && key.equals(searchingKey)){
            return;
        }
        dating = true;
        searchingKey = key;
        Map<String, String> params = new HashMap<>();
        params.put("keywords", key);
        params.put("pageNum", page + "");
        params.put("searchTypeEnum", "ROOM");
        // A page size of 20 matches the 20-item check in loadData.
        params.put("pageSize", "20");
        if (emptyManager != null) {
            // Puts the list into its loading state before the request goes out.
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-search/search/v1", params, new SimpleCallBack<SearchResultUserBean>() {
            @Override
            public void onError(ErrorInfo e) {
                // The error message shows for every failure, but the error state is applied only
                // if no newer key has been searched since.
                e.show();
                if (!key.equals(searchingKey)) {
                    return;
                }
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(SearchResultUserBean searchResultUserBean) {
                if (!key.equals(searchingKey)) {
                    return;
                }
                // Records which key the list now belongs to; loadData compares against it.
                mAdapter.setKey(key);
                // fitEmptyView gets the page meta and the list, and its return value becomes the
                // pageNum of the next request.
                page = emptyManager.fitEmptyView(searchResultUserBean.getData().getSearchResult().getMeta(), searchResultUserBean.getData().getSearchResult().getList());
            }
            @Override
            public void onCompleted() {
                // Only the current request clears the flag. Example: "a" is in flight, then "ab"
                // is searched; when "a" completes, searchingKey is "ab", so dating stays true
                // until the "ab" request completes.
                if (key.equals(searchingKey)) {
                    dating = false;
                }
            }
        });
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Re-checks the list on every resume.
        loadData();
    }

    private String key = "";
    /**
     * A new key resets paging to page 1 and searches at once if visible; otherwise the search
     * waits for loadData. Passing null throws, since equals is called on the key.
     */
    public void setData(String key){
        if (!key.equals(this.key)) {
            this.key = key;
            page = 1;
            if (isVisible()) {
                search(key);
            }
        }
    }

    int page = 1;
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page.
        page = 1;
        search(key);
    }
    @Override
    public void loadData() {
        super.loadData();
        // An empty key shows the empty view and sends no request.
        if (StringUtils.isEmpty(key)) {
            emptyManager.fitEmptyView();
            return;
        }
        // Refreshes when the list was filled for another key or holds fewer than 20 items, one
        // full page. Example: 12 items for the same key trigger a reload, while 20 items for the
        // same key do not.
        if (mAdapter != null && (!key.equals(mAdapter.getKey()) || mAdapter.getItemCount() < 20)) {
            onRefresh(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps page as the last success left it, so this asks for the next page of the same key.
        search(key);
    }

}
