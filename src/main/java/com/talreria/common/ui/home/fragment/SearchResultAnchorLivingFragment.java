/*
 * Lists anchors matching a keyword with statusEnum LIVING, 20 per page, with pull-to-refresh and
 * load-more from a SmartRefreshLayout. search sends keyword, page and type USER, and
 * EmptyManager.fitEmptyView receives the response meta and list. Its return value is stored as the
 * page for the next load-more; onRefresh and setData put it back to 1. Callbacks whose keyword is
 * no longer searchingKey leave the list alone. Tapping a row or its live button records
 * currentPosition, so a later EventBus follow-status event can correct that one row.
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
import com.talreria.common.api.ErrorInfo;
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
public class SearchResultAnchorLivingFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Current keyword. While it is empty, searches show the empty view instead of calling the
     * endpoint.
     */
    private String key = "";
    private FragmentSearchAnchorLivingBinding binding;
    private EmptyManager emptyManager;
    private SearchAnchorAdapter mAdapter;
    /**
     * Keyword of the latest request sent. Every callback checks against it so that answers for
     * earlier keywords are ignored.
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
        mAdapter = new SearchAnchorAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // Child taps are split by view id: the follow button follows in place, and the live button
        // records the row before opening the room.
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
        // The empty-state helper is built over the adapter and refresh layout and bound to this
        // fragment's lifecycle. search returns early until it exists.
        emptyManager = new EmptyManager.Builder(mContext).setAdapter(mAdapter)
                .setDesRes(R.string.empty_no_search_record)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
        registerEvent(true);
    }

    private void gotoLiveRoom(LiveRoomInfo item) {
        GoToManager.getInstance().goToLive(item.getId(), "search_result");
    }

    /**
     * Main-thread handler for messages with this what code only. It copies the payload's follow
     * status onto the row at currentPosition when ids match and the status differs, redrawing that
     * single row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        try {
            if (event.msg.what == -1052874806) {
                LiveRoomInfo broadcastBean = (LiveRoomInfo) event.msg.obj;
                int position = currentPosition;
                // The bounds check covers a list that was refreshed to fewer rows after the tap,
                // or a currentPosition still at -1.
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
                // On success the item's follow status is set to 1 locally and its position
                // redrawn. The permission dialog appears only when an activity is attached.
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
     * Page sent with the next search. It is 1 after setData or onRefresh and is otherwise replaced
     * by fitEmptyView's return value after each accepted answer.
     */
    int page = 1;
    /**
     * Row of the last tap that opened a live room; -1 until then.
     */
    private int currentPosition = -1;

    private void search(String key) {
        if (emptyManager == null) return;
        if (StringUtils.isEmpty(key)) {
            emptyManager.fitEmptyView();
            return;
        }

        // One request at a time per key; the flag is cleared in onCompleted of the latest key's
        // request whether the call succeeds or fails.
        if (dating && key.equals(searchingKey))
            return;
        dating = true;
        searchingKey = key;
        Map<String, String> data = new HashMap<>();
        data.put("keywords", key);
        data.put("pageNum", "" + page);
        data.put("searchTypeEnum", "USER");
        data.put("pageSize", "20");
        // The only request parameter that differs from the all-anchors search.
        data.put("statusEnum", "LIVING");

        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-search/search/v1", data, new SimpleCallBack<SearchResultUserBean>() {
            @Override
            public void onError(ErrorInfo error) {
                // The error is shown before the keyword check, so a failure for an outdated
                // keyword still shows it; only refreshError is limited to the current keyword.
                error.show();
                if (!key.equals(searchingKey)) return;
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(SearchResultUserBean model) {
                if (!key.equals(searchingKey)) return;
                mAdapter.setKey(key);
                // Assumes data and searchResult are present. Example: after a page-1 answer, the
                // value returned here is the pageNum the next onLoadMore sends.
                page = emptyManager.fitEmptyView(model.getData().getSearchResult().getMeta(), model.getData().getSearchResult().getList());
            }

            @Override
            public void onCompleted() {
                if (key.equals(searchingKey)) dating = false;
            }
        });
    }

    /**
     * A new keyword resets paging to 1 and searches at once only while visible; a hidden fragment
     * keeps it for onResumeData.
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
    public void loadData() {
        // The base loadData runs first. A reload from page 1 follows when the adapter's keyword
        // differs or it holds fewer than 20 rows; for example, 7 rows for the same key refresh, 20
        // do not.
        super.loadData();
        if (StringUtils.isEmpty(key)) {
            emptyManager.fitEmptyView();
        } else {
            if (mAdapter != null && (!key.equals(mAdapter.getKey()) || mAdapter.getItemCount() < 20)) {
                onRefresh(binding.smartRefreshLayout);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search(key);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more reuses the stored page. It returns early while a request for the same key is
        // running.
        search(key);
    }
}
