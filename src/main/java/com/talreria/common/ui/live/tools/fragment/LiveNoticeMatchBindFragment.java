/*
 * Lists matches grouped under date headers, fetched from the URL given at creation, and reports
 * taps to a host through OnSelect. loadData and pull-to-refresh both call refreshData. On success,
 * handlerMatchCompetition keeps the raw groups in mAllMatchData and flattens them into header rows
 * (type 1001) followed by their match rows. While flattening, it disables rows that are already
 * selected, or every row once the selection reaches limitCount. search filters the kept groups
 * locally without a new request, and the last keyword is reapplied after each refresh.
 * EmptyManager, created in bindView, drives the refresh, error and empty states, so bindView must
 * run before refreshData, and setOnSelect must be called before data arrives for the disabling to
 * apply.
 */
package com.talreria.common.ui.live.tools.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.live.tools.adapter.LiveNoticeMatchBindAdapter;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.ui.mine.anchor.model.MatchCompetitionBean;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.widget.pinnedsection.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveNoticeMatchBindFragment extends BaseLazyFragment implements OnRefreshListener {
    private final static String KEY_TYPE = "KEY_TYPE";
    private final static String KEY_NO_BIND = "KEY_NO_BIND";
    private final static String KEY_URL = "KEY_URL";
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private int type;
    private String url;
    private EmptyManager emptyManager;
    /**
     * Raw groups from the last successful response; search reads these instead of the adapter's
     * flattened list.
     */
    private List<MatchCompetitionBean.MatchCompetition> mAllMatchData = new ArrayList<>();
    private LiveNoticeMatchBindAdapter mAdapter;
    /**
     * Last applied search term, reused after a refresh so the filter survives new data.
     */
    private String keyword;
    private OnSelect onSelect;
    /**
     * Selection cap: once the host's selection list has at least this many entries, every listed
     * match is disabled.
     */
    private int limitCount;

    public static LiveNoticeMatchBindFragment newInstance(String url, int type, boolean noBind, int limitCount) {
        LiveNoticeMatchBindFragment fragment = new LiveNoticeMatchBindFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_URL, url);
        bundle.putBoolean(KEY_NO_BIND, noBind);
        bundle.putInt("limitCount", limitCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_match_bind;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        type = bundle.getInt(KEY_TYPE);
        url = bundle.getString(KEY_URL);
        // The literal key must match the one written in newInstance; if it is missing, getInt
        // returns 0.
        limitCount = bundle.getInt("limitCount");
    }

    @Override
    protected void bindView(View view) {
        try {
            mRecyclerView = findViewById(R.id.recyclerView);
            mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            mSmartRefreshLayout.setOnRefreshListener(this);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // 1001: date header item type
            PinnedHeaderItemDecoration myAdapter = new PinnedHeaderItemDecoration.Builder(1001)
                    .setDividerId(R.drawable.shape_divider_e6e9f5_height_1_left_16)
                    .enableDivider(true)
                    .disableHeaderClick(false)
                    .create();
            mRecyclerView.addItemDecoration(myAdapter);
            mRecyclerView.setAdapter(mAdapter = new LiveNoticeMatchBindAdapter());
            // Header rows share the adapter with match rows, so taps must be filtered by view type
            // before casting.
            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                if (adapter.getItemViewType(position) == 1001) {
                    return;
                }

                MatchCommonEntity matchCommonEntity = (MatchCommonEntity) adapter.getItem(position);
                // A disabled row does not select; the host is told through showSelectUnable so it
                // can explain why.
                if (!matchCommonEntity.isEnable()) {
                    if (onSelect != null) {
                        onSelect.showSelectUnable(matchCommonEntity);
                    }
                    return;
                }

                if (onSelect != null) {
                    onSelect.onSelect(((MatchCommonEntity) adapter.getItem(position)));
                }
            });
            // Ties refresh-layout state and empty views to the adapter and this fragment's
            // lifecycle; lists are shown through fitEmptyView rather than set on the adapter
            // directly.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setRefreshLayout(mSmartRefreshLayout)
                    .setAdapter(mAdapter)
                    .bindLifecycle(this)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        try {
            // bindView swallows setup exceptions, so the manager may be null here.
            if (emptyManager != null) {
                emptyManager.refreshStart();
            }
            ApiJava.getInstance().get(url, new SimpleCallBack<MatchCompetitionBean>() {
                @Override
                public void onError(Throwable e) {
                    try {
                        // The request error message is shown as a toast before the error state is
                        // displayed.
                        ToastUtils.showShort(e.getMessage());
                        emptyManager.refreshError();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(MatchCompetitionBean matchCompetitionBean) {
                    try {
                        handlerMatchCompetition(matchCompetitionBean);
                        // Runs only after the list has been rebuilt; a parse failure skips it.
                        loadingFinish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCompleted() {
                    try {
                        // Ends the refresh state whether the request succeeded or failed.
                        emptyManager.refreshFinish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 赛事 搜索
     */
    public void search(String keyword) {
        handlerSearch(keyword);
    }

    /**
     * Rebuilds the flattened list from mAllMatchData. An empty keyword keeps every row. A group
     * with no matching rows gets no header, so a group holding A and B where only B matches yields
     * just a header and B. Each row is matched by checking whether its toString contains the
     * lowercased keyword.
     */
    private void handlerSearch(String keyword) {
        try {
            List<MultiItemEntity> searchData = new ArrayList<>();
            for (int i = 0; i < mAllMatchData.size(); i++) {
                MatchCompetitionBean.MatchCompetition matchCompetition = mAllMatchData.get(i);
                List<MatchCommonEntity> data = matchCompetition.getSportsScheduleHalfMonthDtos();
                List<MatchCommonEntity> tempData = new ArrayList<>();
                for (int j = 0; data != null && j < data.size(); j++) {
                    MatchCommonEntity matchCommonEntity = data.get(j);
                    if (StringUtils.isEmpty(keyword) || matchCommonEntity.toString().contains(keyword.toLowerCase())) {
                        tempData.add(matchCommonEntity);
                    }
                }
                if (!tempData.isEmpty()) {
                    // Headers are created anew for each search; the match rows are the same
                    // objects as in mAllMatchData, so enable flags set during the refresh carry
                    // over.
                    MatchCommonEntity head = new MatchCommonEntity();
                    head.setMatchTime(matchCompetition.getDataStamp());
                    head.setItemType(1001);
                    head.setNowDate(matchCompetition.isNowDate());
                    searchData.add(head);
                    searchData.addAll(tempData);
                }
            }
            emptyManager.fitEmptyView(searchData);
            // The keyword is stored only after the filtered list is shown.
            this.keyword = keyword;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerMatchCompetition(MatchCompetitionBean matchCompetitionBean) {
        try {
            // The previous groups are replaced in full, so a search after this only sees the new
            // response.
            mAllMatchData.clear();
            mAllMatchData.addAll(matchCompetitionBean.getData());
            List<MultiItemEntity> mDatas = new ArrayList<>();
            for (int i = 0; i < mAllMatchData.size(); i++) {
                MatchCompetitionBean.MatchCompetition matchCompetition = mAllMatchData.get(i);
                List<MatchCommonEntity> data = matchCompetition.getSportsScheduleHalfMonthDtos();
                // Groups without matches are skipped so no header appears without rows beneath it.
                if (data == null || data.isEmpty()) {
                    continue;
                }
                MatchCommonEntity head = new MatchCommonEntity();
                head.setMatchTime(matchCompetition.getDataStamp());
                head.setItemType(1001);
                head.setNowDate(matchCompetition.isNowDate());
                mDatas.add(head);
                mDatas.addAll(data);
                if (onSelect != null && onSelect.getSelectList() != null) {
                    for (int j = 0; j < onSelect.getSelectList().size(); j++) {
                        MatchCommonEntity selectedEntity = onSelect.getSelectList().get(j);
                        // 1002: match content item type
                        if (selectedEntity.getItemType() == 1002) {
                            for (int k = 0; k < data.size(); k++) {
                                MatchCommonEntity dataEntity = data.get(k);
                                // Since && binds tighter than ||, a row is disabled when the
                                // selection is already at the cap, or when it has the same id and
                                // type as a selected entry. For example, with limitCount 3 and
                                // three selected entries, every row is disabled; with two, only
                                // the rows equal to a selected entry are.
                                if (onSelect.getSelectList().size() >= limitCount || Objects.equals(selectedEntity.getId(), dataEntity.getId()) && selectedEntity.getType() == dataEntity.getType()) {
                                    dataEntity.setEnable(false);
                                }
                            }
                        }
                    }
                }

            }
            // With an active keyword, the fresh data, disabled as above, is shown through
            // handlerSearch instead.
            if (!StringUtils.isEmpty(keyword)) {
                handlerSearch(keyword);
                return;
            }
            emptyManager.fitEmptyView(mDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Host callbacks: onSelect receives enabled match rows, showSelectUnable receives disabled
     * ones, and getSelectList supplies the current selection that handlerMatchCompetition compares
     * against.
     */
    public interface OnSelect {
        void onSelect(MatchCommonEntity bean);

        void showSelectUnable(MatchCommonEntity bean);

        List<MatchCommonEntity> getSelectList();
    }

    /**
     * Should be set before data loads; a null value skips both tap reporting and the disabling
     * pass.
     */
    public void setOnSelect(OnSelect onSelect) {
        this.onSelect = onSelect;
    }
}
