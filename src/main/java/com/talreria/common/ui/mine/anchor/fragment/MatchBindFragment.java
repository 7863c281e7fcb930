/*
 * Loads matches grouped by date from the URL given at creation, flattens them into a header row
 * per date followed by that date's matches, and lets the user bind to one of them or to none.
 * newInstance packs the arguments, initBundleData reads them back, and bindView wires the list,
 * the optional unbind row and the empty-state helper. loadData and pull-to-refresh both call
 * refreshData, whose reply goes through handlerMatchCompetition into mAllMatchData. Search and
 * later refreshes rebuild the shown rows from that stored copy, reapplying the last keyword. A tap
 * sends a PUT through handlerBindMatch, with the current user's id as roomId, and on success
 * reports the chosen name through onSelect.
 */
package com.talreria.common.ui.mine.anchor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.ui.mine.anchor.adapter.MatchBindAdapter;
import com.talreria.common.ui.mine.anchor.model.MatchCompetitionBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.widget.pinnedsection.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定赛事
 */
public class MatchBindFragment extends BaseLazyFragment implements OnRefreshListener {
    /**
     * Argument keys written by newInstance and read by initBundleData; a key changed in one place
     * must change in the other.
     */
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_RELATION_ID = "KEY_RELATION_ID";
    private static final String KEY_NO_BIND = "KEY_NO_BIND";
    private static final String KEY_MATCH_ID = "KEY_MATCH_ID";
    private EmptyManager emptyManager;
    private MatchBindAdapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Sent unchanged as the "type" field of every bind request.
     */
    private int type;
    /**
     * Address fetched by refreshData; the reply is parsed as MatchCompetitionBean.
     */
    private String url;
    /**
     * Sent as the relation id field of every bind request.
     */
    private String relationId;
    /**
     * When true, bindView adds a tappable row above the list that calls handlerBindMatch(-1).
     */
    private boolean noBind;//是否有取消绑定
    /**
     * Only handed to the adapter's constructor in this class.
     */
    private String bindMatchId;//绑定的赛事id
    /**
     * Date groups from the last successful fetch. handlerSearch filters this copy, so applying a
     * keyword needs no new request, and handlerMatchCompetition clears and refills it on each
     * reply.
     */
    private List<MatchCompetitionBean.MatchCompetition> mAllMatchData = new ArrayList<>();

    /**
     * Use this factory rather than the constructor: it stores all five values in the arguments
     * Bundle under the keys above, and initBundleData restores them from there.
     */
    public static MatchBindFragment newInstance(String url, String relationId, String bindMatchId, int type, boolean noBind) {
        MatchBindFragment fragment = new MatchBindFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_RELATION_ID, relationId);
        bundle.putBoolean(KEY_NO_BIND, noBind);
        bundle.putString(KEY_MATCH_ID, bindMatchId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_match_bind;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        // Missing keys fall back to the Bundle defaults: 0 for type, false for noBind and null for
        // the strings.
        type = bundle.getInt(KEY_TYPE);
        url = bundle.getString(KEY_URL);
        relationId = bundle.getString(KEY_RELATION_ID);
        noBind = bundle.getBoolean(KEY_NO_BIND);
        bindMatchId = bundle.getString(KEY_MATCH_ID);
    }

    @Override
    protected void bindView(View view) {
        // Any exception while wiring views is printed and swallowed, so fields assigned after the
        // failing step stay null.
        try {
            recyclerView = findViewById(R.id.recyclerView);
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            // Pull-to-refresh calls onRefresh on this fragment, which reruns refreshData.
            smartRefreshLayout.setOnRefreshListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // ITEM_TYPE_TIME (1001) is the item type of the section-header rows. It must match the
            // setItemType(ITEM_TYPE_TIME) calls in handlerSearch and handlerMatchCompetition, or headers
            // will not pin.
            PinnedHeaderItemDecoration pinnedHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(MatchCommonEntity.ITEM_TYPE_TIME)
                    .setDividerId(R.drawable.shape_divider_e6e9f5_height_1_left_16).enableDivider(true)
                    .disableHeaderClick(false)
                    .create();
            recyclerView.addItemDecoration(pinnedHeaderItemDecoration);

            // The adapter is stored in mAdapter in the same expression; handlerBindMatch later
            // reads rows from it by position.
            recyclerView.setAdapter(mAdapter = new MatchBindAdapter(bindMatchId));
            // The click position goes straight to handlerBindMatch, which looks the row up with
            // mAdapter.getItem.
            mAdapter.setOnItemClickListener((adapter, view1, position) -> handlerBindMatch(position));
            // The unbind row is added as an adapter header only when noBind is true; without it
            // nothing in this class sends -1.
            if (noBind) {
                mAdapter.addHeaderView(buildNoBindView());
            }
            // emptyManager ties the refresh layout and adapter together. refreshData signals
            // start, error and finish to it, and every built row list reaches the adapter through
            // its fitEmptyView.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setRefreshLayout(smartRefreshLayout)
                    .setAdapter(mAdapter)
                    .bindLifecycle(this)
                    .create();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //取消绑定
    private View buildNoBindView() {
        // The row is built in code. ClickUtils.applyGlobalDebouncing drops quick repeat taps, so
        // one tap sends one unbind request, and -1 tells handlerBindMatch to send an empty
        // scheduleId.
        TextView textView = new TextView(getContext());
        ClickUtils.applyGlobalDebouncing(textView, view -> handlerBindMatch(-1));
        int dp16 = SizeUtils.dp2px(16);
        textView.setPadding(dp16, dp16, dp16, dp16);
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white));
        textView.setTextColor(ColorUtils.getColor(R.color.tcp));
        textView.setText(R.string.match_unbind_live);
        return textView;
    }

    /**
     * The name handed to onSelect: the picked match's, or empty after a call with -1 (unbind).
     */
    String matchName = "";

    /**
     * Sends one PUT for the row at position, or for no match when position is -1. For position 3,
     * that row's getId() becomes scheduleId and its getMatchName() becomes matchName; for -1 both
     * stay "". The body also carries relationId, the current user's id as roomId, and type. Only a
     * reply whose isData() is true counts as success and calls onSelect. Otherwise the server
     * message is shown, and a request error shows the exception message.
     */
    public void handlerBindMatch(int position) {
        try {
            String scheduleId = "";
            // Reset before branching so an unbind reports an empty name rather than the previous
            // pick. The success callback reads this field when the reply arrives, so it holds the
            // name set by the latest call.
            matchName = "";
            if (position != -1) {
                MatchCommonEntity item = mAdapter.getItem(position);
                matchName = item.getMatchName();
                scheduleId = item.getId();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("realtionId", relationId);
            map.put("roomId", UserConfig.getInstance().getUser().id);
            map.put("scheduleId", scheduleId);
            map.put("type", type);
            ApiJava.getInstance().put("dc-match/sports/footbal/schedule/live-room/v1", map, new SimpleCallBack<CommonBooleanBean>() {
                @Override
                public void onError(Throwable e) {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onSuccess(CommonBooleanBean commonBean) {
                    if (commonBean.isData()) {
                        if (onSelect != null) {
                            onSelect.onSelect(matchName);
                        }
                    } else {
                        ToastUtils.showShort(commonBean != null ? commonBean.getMsg() : getString(R.string.option_failed));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lazy-load hook and pull-to-refresh both run the same full fetch.
     */
    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Marks the start on emptyManager, skipped if bindView failed before creating it, then GETs
     * url. A successful reply is rebuilt into rows and loadingFinish is called; an error shows its
     * message and calls refreshError; onCompleted calls refreshFinish. Each callback catches and
     * prints its own exceptions, so a failure inside one does not propagate.
     */
    public void refreshData() {
        try {
            if (emptyManager != null) {
                emptyManager.refreshStart();
            }
            ApiJava.getInstance().get(url, new SimpleCallBack<MatchCompetitionBean>() {
                @Override
                public void onError(Throwable e) {
                    try {
                        ToastUtils.showShort(e.getMessage());
                        emptyManager.refreshError();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(MatchCompetitionBean response) {
                    try {
                        handlerMatchCompetition(response);
                        loadingFinish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCompleted() {
                    try {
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
     * Last keyword applied by handlerSearch, null until the first search; handlerMatchCompetition
     * checks it so a refresh keeps the current filter.
     */
    private String keyword;

    /**
     * Public entry for filtering; it works on the stored mAllMatchData and sends no request.
     */
    public void search(String keyword) {
        handlerSearch(keyword);
    }

    /**
     * Rebuilds the shown rows from mAllMatchData, keeping each match whose toString() contains the
     * lowercased keyword; a null or empty keyword keeps all of them. Only the keyword is
     * lowercased, so a hit depends on the case of the entity's toString() text. A date group with
     * no kept match is dropped with its header: groups A (two matches, one hit) and B (three
     * matches, no hit) give [header A, the hit from A].
     */
    private void handlerSearch(String keyword) {
        try {
            List<MatchCommonEntity> entityList = new ArrayList<>();
            for (int i = 0; i < mAllMatchData.size(); i++) {
                MatchCompetitionBean.MatchCompetition matchCompetition = mAllMatchData.get(i);
                List<MatchCommonEntity> allData = matchCompetition.getSportsScheduleHalfMonthDtos();
                List<MatchCommonEntity> datas = new ArrayList<>();
                // A group whose match list is null counts as having no matches.
                for (int j = 0; allData != null && j < allData.size(); j++) {
                    MatchCommonEntity entity = allData.get(j);
                    if (StringUtils.isEmpty(keyword) || entity.toString().contains(keyword.toLowerCase())) {
                        datas.add(entity);
                    }
                }
                if (datas.size() > 0) {
                    // The header row carries only the group's date stamp, its isNowDate flag and
                    // the ITEM_TYPE_TIME type that marks it for the pinned decoration.
                    MatchCommonEntity entity = new MatchCommonEntity();
                    entity.setMatchTime(matchCompetition.getDataStamp());
                    entity.setItemType(MatchCommonEntity.ITEM_TYPE_TIME);
                    entity.setNowDate(matchCompetition.isNowDate());
                    entityList.add(entity);
                    entityList.addAll(datas);
                }
            }
            emptyManager.fitEmptyView(entityList);
            // Stored only after the list is shown, so a failure above leaves the previous keyword
            // in place.
            this.keyword = keyword;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下拉刷新数据处理
     */
    private void handlerMatchCompetition(MatchCompetitionBean matchCompetitionBean) {
        // Replaces the stored groups with the reply's data. With a keyword set, the rows come from
        // handlerSearch so the filter survives the refresh. Otherwise every group with at least
        // one match becomes a header followed by its matches, and empty or null groups are skipped
        // so no header stands alone.
        try {
            mAllMatchData.clear();
            mAllMatchData.addAll(matchCompetitionBean.getData());
            if (!StringUtils.isEmpty(keyword)) {
                handlerSearch(keyword);
            } else {
                List<MatchCommonEntity> entityList = new ArrayList<>();
                for (int i = 0; i < mAllMatchData.size(); i++) {
                    MatchCompetitionBean.MatchCompetition matchCompetition = mAllMatchData.get(i);
                    List<MatchCommonEntity> allData = matchCompetition.getSportsScheduleHalfMonthDtos();
                    if (allData != null && allData.size() > 0) {
                        MatchCommonEntity entity = new MatchCommonEntity();
                        entity.setMatchTime(matchCompetition.getDataStamp());
                        entity.setItemType(MatchCommonEntity.ITEM_TYPE_TIME);
                        entity.setNowDate(matchCompetition.isNowDate());
                        entityList.add(entity);
                        entityList.addAll(allData);

                    }
                }
                emptyManager.fitEmptyView(entityList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the bound match name, or "" for an unbind, only after a successful bind; when null,
     * success is silent.
     */
    private OnSelect onSelect;

    public void setOnSelect(OnSelect onSelect) {
        this.onSelect = onSelect;
    }

    /**
     * Callback for a successful bind; the argument is the match name, empty when the binding was
     * removed.
     */
    public interface OnSelect {
        void onSelect(String matchName);
    }

}
