/*
 * Shows a combined search result page with a vertical anchor list and a two-column live-room grid.
 * For a keyword it calls the search endpoint with type ALL and page size 4, then fills both lists
 * from the response. A keyword arrives through setData, which stores it and searches at once only
 * while the fragment is visible; otherwise loadData, run from onResumeData, searches with the
 * stored key. Each request records its keyword in searchingKey, and every callback compares its
 * own keyword with it, so a late answer for an older keyword neither touches the views nor clears
 * the inherited dating flag. Row and button taps open a live room or follow an anchor, and the two
 * section titles hand control to the tab switcher.
 */
package com.talreria.common.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentSearchComprehensiveBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.magictab.OnTabSelect;
import com.talreria.common.ui.home.adapter.SearchAnchorAdapter;
import com.talreria.common.ui.home.adapter.SearchLiveRoomAdapter;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.model.SearchResultAllBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 综合
 */
public class SearchResultAllFragment extends BaseLazyFragment implements View.OnClickListener {
    private FragmentSearchComprehensiveBinding binding;
    private SearchLiveRoomAdapter liveRoomsAdapter;
    private SearchAnchorAdapter anchorsAdapter;
    /**
     * Current keyword. It starts empty, so a search before any setData shows the empty state
     * instead of sending a request.
     */
    private String key = "";
    /**
     * Keyword of the most recently sent request. Every callback compares its own keyword against
     * this to drop answers that belong to an earlier keyword.
     */
    private String searchingKey;
    /**
     * Set through setOnTabSwitch. Title taps do nothing while it is null.
     */
    private OnTabSelect onTabSelect;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_comprehensive;
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentSearchComprehensiveBinding.bind(contentView);
        binding.searchAnchorsTitle.setOnClickListener(this);
        binding.searchLiveRoomsTitle.setOnClickListener(this);
        initRecycle();
    }

    private void initRecycle() {
        // Vertical scrolling is turned off for both lists, so neither scrolls on its own. The
        // anchor list holds at most three rows and the grid at most four cells.
        binding.searchAnchors.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.searchAnchors.addItemDecoration(new XSpaceDecoration(8, 12, 0));
        anchorsAdapter = new SearchAnchorAdapter();
        binding.searchAnchors.setAdapter(anchorsAdapter);

        // Two columns, so the four rooms kept by handlerSearchResult fill two rows.
        binding.searchLiveRooms.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.searchLiveRooms.addItemDecoration(new XSpaceDecoration(8, 12, 0));
        liveRoomsAdapter = new SearchLiveRoomAdapter();
        binding.searchLiveRooms.setAdapter(liveRoomsAdapter);

        liveRoomsAdapter.setOnItemClickListener((adapter, view, position) -> gotoLiveRoom(liveRoomsAdapter.getItem(position)));

        // Child taps are split by view id: the follow button follows that row's anchor and the
        // live button opens its room. Taps on any other child view are ignored.
        anchorsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final LiveRoomInfo item = anchorsAdapter.getItem(position);
            if (view.getId() == R.id.live_anchor_follow_btn) {
                handlerFollowAnchor(item, position);
            } else if (view.getId() == R.id.tv_live_broadcast) {
                gotoLiveRoom(anchorsAdapter.getItem(position));
            }
        });
        anchorsAdapter.setOnItemClickListener((adapter, view, position) -> gotoLiveRoom(anchorsAdapter.getItem(position)));
    }

    private void gotoLiveRoom(LiveRoomInfo item) {
        // Any exception from reading the item or navigating, such as a null item, is printed and
        // swallowed, so a tap cannot crash the fragment.
        try {
            GoToManager.getInstance().goToLive(item.getId(), "search_result");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerFollowAnchor(LiveRoomInfo item, int position) {
        UserConfig.getInstance().follow(item.getId(), new CommonCall() {
            @Override
            public void onSuccess(Object obj) {
                // On success the row is marked followed locally (status 1) and redrawn at the
                // position captured at tap time, with no new search. The notification-permission
                // dialog appears only while the fragment is attached to an activity.
                try {
                    ToastUtils.showShort(R.string.follow_success_tip);
                    item.setFollowStatus(1);
                    anchorsAdapter.notifyItemChanged(position);
                    if (getActivity() != null) {
                        UserConfig.getInstance().showSmallNotifyPermissionDialog(getActivity());
                    }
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
     * Page number sent with each combined search; within this class it is only read.
     */
    int pageNum = 1;

    private void search(String key) {
        // loadingLayout comes from the base class. While it is null the search is skipped, and a
        // later loadData calls search again.
        if (loadingLayout == null) return;
        if (StringUtils.isEmpty(key)) {
            loadingLayout.showEmpty(R.string.empty_no_search_record);
            return;
        }

        // Only one request at a time per key: the flag is cleared only in onCompleted of the
        // latest key's request, and a call for the same key made meanwhile is dropped, not queued.
        if (dating && key.equals(searchingKey))
            return;
        dating = true;
        searchingKey = key;
        Map<String, String> data = new HashMap<>();
        data.put("keywords", key);
        data.put("pageNum", "" + pageNum);
        data.put("searchTypeEnum", "ALL");
        data.put("pageSize", "4");

        // The callbacks capture the key argument, not the field. Example: a request for "a"
        // answered after "ab" was sent finds searchingKey equal to "ab", so its result is ignored
        // and dating stays set for the "ab" request.
        ApiJava.getInstance().get("dc-search/search/v1", data, new SimpleCallBack<SearchResultAllBean>() {
            @Override
            public void onError(ErrorInfo error) {
                if (!key.equals(searchingKey)) return;
                if (loadingLayout != null)
                    loadingLayout.showEmpty(R.string.empty_no_search_record);
                error.show();
            }

            @Override
            public void onSuccess(SearchResultAllBean model) {
                if (!key.equals(searchingKey)) return;
                handlerSearchResult(model);
            }

            @Override
            public void onCompleted() {
                if (key.equals(searchingKey)) dating = false;
            }
        });
    }

    private void handlerSearchResult(SearchResultAllBean model) {
        // Assumes data and searchResult are present in a successful response; anchors and rooms
        // may each be null or empty.
        List<LiveRoomInfo> anchors = model.getData().getSearchResult().getUsers();
        List<LiveRoomInfo> rooms = model.getData().getSearchResult().getRooms();

        boolean anchorEmpty = anchors == null || anchors.isEmpty();
        boolean roomEmpty = rooms == null || rooms.isEmpty();
        // The empty state is shown only when both lists are empty. Otherwise each section title is
        // hidden when its own list is empty.
        if (anchorEmpty && roomEmpty) {
            if (loadingLayout != null)
                loadingLayout.showEmpty(R.string.empty_no_search_record);
        } else {
            if (loadingLayout != null)
                loadingLayout.showContent();
            binding.searchAnchorsTitle.setVisibility(anchorEmpty ? View.GONE : View.VISIBLE);
            binding.searchLiveRoomsTitle.setVisibility(roomEmpty ? View.GONE : View.VISIBLE);
            if (!anchorEmpty) {
                anchorsAdapter.setKey(key);
                // Anchors are capped at three and rooms at four. For example, five anchors and six
                // rooms become three rows and a two-by-two grid. subList returns a view backed by
                // the response list, not a copy.
                if (anchors.size() > 3) {
                    anchors = anchors.subList(0, 3);
                }
            }
            // setList is called even when that list is null or empty, with its section title
            // already hidden.
            anchorsAdapter.setList(anchors);

            if (!roomEmpty) {
                if (rooms.size() > 4) {
                    rooms = rooms.subList(0, 4);
                }
                liveRoomsAdapter.setKey(key);
            }
            liveRoomsAdapter.setList(rooms);
        }
    }

    @Override
    protected void onResumeData() {
        // Each resume searches again with the stored key. If a request for that same key is still
        // in flight, the new call returns early.
        super.onResumeData();
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        search(key);
    }

    /**
     * Repeating the current keyword does nothing. A new keyword is searched at once only when the
     * fragment is visible; a hidden fragment keeps it for the next onResumeData.
     */
    public void setData(String key) {
        if (key.equals(this.key)) return;
        this.key = key;
        if (isVisible()) {
            search(key);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.search_live_rooms_title && onTabSelect != null) {
            onTabSelect.onTabSelect(2, view);
        } else if (view.getId() == R.id.search_anchors_title && onTabSelect != null) {
            onTabSelect.onTabSelect(1, view);
        }
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    public void setOnTabSwitch(OnTabSelect onTabSelect) {
        this.onTabSelect = onTabSelect;
    }
}
