/*
 * Lists anchors matching a keyword 20 at a time, with pull-to-refresh and load-more driven by a
 * SmartRefreshLayout. Each search sends the keyword, the current page and type USER.
 * EmptyManager.fitEmptyView then receives the response meta and list, and its return value becomes
 * the page sent with the next request. onRefresh and setData reset the page to 1, onLoadMore
 * reuses the stored page, and responses for a keyword other than searchingKey are ignored. The
 * last tapped row is remembered, so a follow-status event received on the EventBus can update that
 * row.
 */
package com.talreria.common.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentSearchAnchorLivingBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.home.adapter.SearchAnchorAdapter;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.model.SearchResultUserBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 主播搜索结果
 */
public class SearchResultAnchorAllFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Current keyword. It stays empty until setData; while it is empty, the empty view is shown
     * instead of sending a request.
     */
    private String key = "";
    private FragmentSearchAnchorLivingBinding binding;
    private EmptyManager emptyManager;
    private SearchAnchorAdapter mAdapter;
    /**
     * Keyword of the most recently sent request. Callbacks compare against it to ignore answers
     * for older keywords.
     */
    private String searchingKey;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_anchor_living;
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentSearchAnchorLivingBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8, 12, 4, 12));
        binding.recyclerView.setAdapter(mAdapter = new SearchAnchorAdapter());
        // The follow button follows the anchor in place. The live button, like a tap on the row
        // itself, records the row in currentPosition before opening the room.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            final LiveRoomInfo item = mAdapter.getItem(position);
            if (view1.getId() == R.id.live_anchor_follow_btn) {
                handlerFollowAnchor(item, position);
            } else if (view1.getId() == R.id.tv_live_broadcast) {
                currentPosition = position;
                gotoLiveRoom(item);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            currentPosition = position;
            gotoLiveRoom(mAdapter.getItem(position));
        });
        // EmptyManager is tied to the adapter, the refresh layout and this fragment's lifecycle.
        // search returns early until it exists, so nothing is requested before bindView.
        emptyManager = new EmptyManager.Builder(mContext).setAdapter(mAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .setDesRes(R.string.empty_no_search_record)
                .bindLifecycle(this)
                .create();
        registerEvent(true);
    }

    private void gotoLiveRoom(LiveRoomInfo item) {
        GoToManager.getInstance().goToLive(item.getId(), "search_result");
    }

    /**
     * Runs on the main thread and handles only messages with this what code. The payload is cast
     * to LiveRoomInfo and applied only to the row at currentPosition, and only when that row's id
     * matches and its follow status differs. At most one row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // A payload of another type, or a row whose id is null, throws here; the exception is
        // printed and the event ignored.
        try {
            if (event.msg.what == -1052874806) {
                LiveRoomInfo broadcastBean = (LiveRoomInfo) event.msg.obj;
                int position = currentPosition;
                // The bounds check covers a list that shrank since the tap. Example:
                // currentPosition 15 after a refresh left 10 rows is skipped.
                if (position >= 0 && position < mAdapter.getData().size()) {
                    LiveRoomInfo item = mAdapter.getItem(currentPosition);
                    if (item != null && item.getId().equals(broadcastBean.getId())) {
                        if (item.getFollowStatus() != broadcastBean.getFollowStatus()) {
                            item.setFollowStatus(broadcastBean.getFollowStatus());
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerFollowAnchor(LiveRoomInfo item, int position) {
        UserConfig.getInstance().follow(item.getId(), new CommonCall() {
            @Override
            public void onSuccess(Object obj) {
                // A successful follow sets status 1 on the tapped item and redraws that position
                // without reloading the page.
                try {
                    ToastUtils.showShort(R.string.follow_success_tip);
                    item.setFollowStatus(1);
                    if (getActivity() != null) {
                        UserConfig.getInstance().showSmallNotifyPermissionDialog(getActivity());
                    }
                    mAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Page requested by the next search. setData and onRefresh reset it to 1, and each accepted
     * answer replaces it with fitEmptyView's return value.
     */
    int page = 1;
    /**
     * Row of the last tap that opened a live room; -1 until the first such tap, which makes
     * onEvent skip.
     */
    private int currentPosition = -1;

    private void search(String key) {
        if (emptyManager == null) return;
        if (StringUtils.isEmpty(key)) {
            emptyManager.fitEmptyView();
            return;
        }

        // A refresh or load-more for the same key while a request is running is dropped; dating
        // is cleared only in onCompleted of the latest key's request.
        if (dating && key.equals(searchingKey))
            return;
        dating = true;
        searchingKey = key;
        Map<String, String> data = new HashMap<>();
        data.put("keywords", key);
        data.put("pageNum", "" + page);
        data.put("searchTypeEnum", "USER");
        data.put("pageSize", "20");
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-search/search/v1", data, new SimpleCallBack<SearchResultUserBean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
                if (!key.equals(searchingKey)) return;
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(SearchResultUserBean model) {
                if (!key.equals(searchingKey)) return;
                mAdapter.setKey(key);
                // Assumes data and searchResult are present. Example: after a page-1 answer, the
                // returned value is what the next onLoadMore sends as pageNum.
                page = emptyManager.fitEmptyView(model.getData().getSearchResult().getMeta(), model.getData().getSearchResult().getList());
            }

            @Override
            public void onCompleted() {
                if (key.equals(searchingKey)) dating = false;
            }
        });
    }

    /**
     * A new keyword restarts paging at page 1. It is searched at once only while visible;
     * otherwise it waits for the next onResumeData.
     */
    public void setData(String key) {
        if (key.equals(this.key)) return;
        this.key = key;
        page = 1;
        if (isVisible()) {
            search(key);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search(key);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        search(key);
    }

    @Override
    public void loadData() {
        // Reloads from page 1 when the adapter holds results for another keyword or fewer than one
        // full page. Example: 12 rows for the same key trigger a refresh, 20 or more do not.
        if (StringUtils.isEmpty(key)) {
            emptyManager.fitEmptyView();
        } else {
            if (mAdapter != null && (!key.equals(mAdapter.getKey()) || mAdapter.getItemCount() < 20)) {
                onRefresh(binding.smartRefreshLayout);
            }
        }
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
