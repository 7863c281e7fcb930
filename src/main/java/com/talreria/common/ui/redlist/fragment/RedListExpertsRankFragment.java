/*
 * Loads one expert ranking from the endpoint passed in as its URL and shows it as a top-three
 * header followed by ordinary rows. The arguments fix the sport, the endpoint and the ranking tab,
 * and the tab decides which request parameters exist and what the two switch buttons change. Pull
 * to refresh, resume, the selling filter and the switch buttons all end in getData, which keeps
 * one request in flight and merges the calls made meanwhile. Results pass through buildData into
 * EmptyManager, and taps on rows or on the header's three slots open that expert's detail page.
 */
package com.talreria.common.ui.redlist.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentRedListSchemesBinding;
import com.talreria.common.ui.redlist.adapter.RedListExpertRankAdapter;
import com.talreria.common.ui.redlist.model.RedListExpertsRankBean;
import com.talreria.common.ui.redlist.model.RedListHomTabEntity;
import com.talreria.common.ui.redlist.model.RedListRankExpertInfo;
import com.talreria.common.ui.redlist.model.RedListRankingHeader;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedListExpertsRankFragment extends BaseLazyFragment implements OnRefreshListener {
    private static final String KEY_NAME = "KEY_NAME";
    private View custom_header_bg;
    private String baseUrl;
    private final Map<String, Object> requestParams = new HashMap<>();
    private EmptyManager emptyManager;
    private RedListExpertRankAdapter mAdapter;
    private boolean dating;
    /**
     * Set when getData is called during a request; any number of such calls leads to a single
     * reload.
     */
    private boolean reloadPending;
    private String sportsType;
    private int key;
    /**
     * True only while the continuity-red tab shows the history ranking; buildData copies it onto
     * every entry.
     */
    boolean historyRed = false;

    public static RedListExpertsRankFragment newInstance(String url, String sportsType, int key) {
        RedListExpertsRankFragment fragment = new RedListExpertsRankFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, url);
        args.putString("sportsType", sportsType);
        args.putInt("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_red_list_schemes;
    }

    @Override
    protected void initBundleData(Bundle savedInstanceState) {
        baseUrl = savedInstanceState.getString(KEY_NAME);
        sportsType = savedInstanceState.getString("sportsType");
        key = savedInstanceState.getInt("key");
        // The profit tab gets neither range nor rankingType. Hit starts on range "10" and
        // continuity-red on "current", matching the first switch button, which bindView selects.
        requestParams.put("sportsType", sportsType);
        requestParams.put("onlySelling", false);
        if (key == RedListHomTabEntity.RANK_TAB_HIT) {
            requestParams.put("range", "10");
        } else if (key == RedListHomTabEntity.RANK_TAB_CONTINUITY_RED) {
            requestParams.put("rankingType", "current");
        }
    }

    @Override
    protected void bindView(View view) {
        FragmentRedListSchemesBinding binding = FragmentRedListSchemesBinding.bind(view);

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                binding.smartRefreshLayout.setPrimaryColorsId(R.color.transparent, R.color.white);
                if (custom_header_bg != null) {
                    // Stretches the outer header background with the pull: percent 0 gives scale
                    // 1, percent 0.5 gives 1.5.
                    custom_header_bg.setScaleY(percent + 1);
                }

            }
        });
        if (key == RedListHomTabEntity.RANK_TAB_HIT) {
            binding.tabSwitch1.setText(R.string.red_list_rank_recent_10);
            binding.tabSwitch2.setText(R.string.red_list_rank_recent_50);
        } else if (key == RedListHomTabEntity.RANK_TAB_CONTINUITY_RED) {
            binding.tabSwitch1.setText(R.string.red_list_rank_current_continue_red);
            binding.tabSwitch2.setText(R.string.red_list_rank_history_continue_red);
        }
        // The profit tab has no second ranking variant, so its switch is hidden and only the
        // selling filter stays.
        binding.tabBg.setVisibility(key == RedListHomTabEntity.RANK_TAB_PROFIT ? View.GONE : View.VISIBLE);
        binding.tabSwitch1.setVisibility(key == RedListHomTabEntity.RANK_TAB_PROFIT ? View.GONE : View.VISIBLE);
        binding.tabSwitch2.setVisibility(key == RedListHomTabEntity.RANK_TAB_PROFIT ? View.GONE : View.VISIBLE);

        binding.tabSale.setOnClickListener((v) -> {
            // The onlySelling parameter follows the button's new selected state, and the list
            // reloads at once.
            binding.tabSale.setSelected(!binding.tabSale.isSelected());
            requestParams.put("onlySelling", binding.tabSale.isSelected());
            loadData();

        });
        binding.tabSwitch1.setOnClickListener((v) -> switchTab(true, binding));
        binding.tabSwitch2.setOnClickListener((v) -> switchTab(false, binding));
        binding.tabSwitch1.setSelected(true);
        binding.tabSwitch2.setSelected(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(mAdapter = new RedListExpertRankAdapter());
        emptyManager = new EmptyManager.Builder(mContext)
                .setRefreshLayout(binding.smartRefreshLayout)
                .setAdapter(mAdapter)
                .bindLifecycle(this)
                .create();
        // Row taps and child-view taps share one handler, which tells the header slots apart by
        // the clicked view's id.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> gotoRedListExpertDetail(view1, position));
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> gotoRedListExpertDetail(view1, position));

    }


    /**
     * prev true selects the first button (recent 10, or current streak); false selects the second
     * (recent 50, or history streak). Only continuity-red changes historyRed, and every tab
     * reloads.
     */
    private void switchTab(boolean prev, FragmentRedListSchemesBinding binding) {
        binding.tabSwitch1.setSelected(prev);
        binding.tabSwitch2.setSelected(!prev);
        if (key == RedListHomTabEntity.RANK_TAB_HIT) {
            requestParams.put("range", prev ? "10" : "50");
        } else if (key == RedListHomTabEntity.RANK_TAB_CONTINUITY_RED) {
            requestParams.put("rankingType", prev ? "current" : "history");
            historyRed = !prev;
        }
        loadData();
    }

    private void gotoRedListExpertDetail(View view, int position) {

        MultiItemEntity multiItemEntity = mAdapter.getItem(position);
        // item type 2: ranking row, item type 1: top-three header
        if (multiItemEntity.getItemType() == RedListExpertRankAdapter.RANK_ITEM_TYPE_NORMAL) {
            gotoRedListExpertDetail((RedListRankExpertInfo) multiItemEntity);
        } else if (multiItemEntity.getItemType() == RedListExpertRankAdapter.RANK_ITEM_TYPE_HEADER) {
            // The clicked view's id picks the first, second or third slot; a tap elsewhere in the
            // header does nothing.
            RedListRankingHeader header = (RedListRankingHeader) multiItemEntity;
            if (view.getId() == R.id.red_list_expert_rank_first) {
                gotoRedListExpertDetail(header.getFirstRanking());
            } else if (view.getId() == R.id.red_list_expert_rank_second) {
                gotoRedListExpertDetail(header.getSecondRanking());
            }else if (view.getId() == R.id.red_list_expert_rank_third) {
                gotoRedListExpertDetail(header.getThirdRanking());
            }
        }
    }


    private void gotoRedListExpertDetail(RedListRankExpertInfo redListRankExpertInfo) {
        // Header slots stay null when fewer than three experts come back, so a tap on an empty
        // slot is ignored.
        if (redListRankExpertInfo == null) {
            return;
        }
        GoToManager.getInstance().goExpertDetail(redListRankExpertInfo.getId(), "expert_rank");
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    public void loadData() {
        getData();
    }

    private void getData() {
        // A call made while a request is in flight queues one reload that runs when that request
        // completes, and the in-flight result is then discarded.
        if (StringUtils.isEmpty(baseUrl)) return;
        if (dating) {
            reloadPending = true;
            return;
        }
        if (emptyManager != null) emptyManager.refreshStart();
        dating = true;
        ApiJava.getInstance().get(baseUrl, requestParams, new SimpleCallBack<RedListExpertsRankBean>() {

            @Override
            public void onSuccess(RedListExpertsRankBean redListExpertsRankBean) {
                if (!reloadPending) buildData(redListExpertsRankBean);
            }

            @Override
            public void onError(Throwable e) {
                if (!reloadPending) emptyManager.refreshError();
            }

            @Override
            public void onCompleted() {
                // dating is cleared before getData runs again so the queued load passes the
                // in-flight check; reloadPending is reset first so that load's own result is kept.
                dating = false;
                if (reloadPending) {
                    reloadPending = false;
                    getData();
                }
            }
        });
    }

    private void buildData(RedListExpertsRankBean bean) {
        String type;
        // The row type comes from the endpoint: hits-rate gives "hits_rate", profit-rate gives
        // "profit_rate", and any other URL, including continuity-red, gives "continuity_red".
        if (baseUrl.equals("dc-lottery/v4/redlist/expert/raking/hits-rate")) {
            type = "hits_rate";
        } else if (baseUrl.equals("dc-lottery/v4/redlist/expert/raking/profit-rate")) {
            type = "profit_rate";
        } else {
            type = "continuity_red";
        }
        List<MultiItemEntity> mData = new ArrayList<>();
        RedListRankingHeader rankingHeader = new RedListRankingHeader();
        rankingHeader.setItemType(RedListExpertRankAdapter.RANK_ITEM_TYPE_HEADER);
        rankingHeader.setType(type);
        final List<RedListRankExpertInfo> rankings = bean.getData();   //专家排行
        // The first experts fill the header slots by count: 1 fills only the first, 2 the first
        // and second, 3 or more all three; with none, every slot stays empty.
        if (rankings.size() == 1) {
            rankingHeader.setFirstRanking(rankings.get(0).setHistoryRed(historyRed));
        } else if (rankings.size() == 2) {
            rankingHeader.setFirstRanking(rankings.get(0).setHistoryRed(historyRed));
            rankingHeader.setSecondRanking(rankings.get(1).setHistoryRed(historyRed));
        } else if (rankings.size() >= 3) {
            rankingHeader.setFirstRanking(rankings.get(0).setHistoryRed(historyRed));
            rankingHeader.setSecondRanking(rankings.get(1).setHistoryRed(historyRed));
            rankingHeader.setThirdRanking(rankings.get(2).setHistoryRed(historyRed));
        }
        // The header is always added, so the list given to EmptyManager holds at least one item
        // even when the ranking is empty.
        mData.add(rankingHeader);
        // Rows start at index 3 because the header already holds the first three; with 5 experts,
        // entries 3 and 4 become rows.
        for (int i = 3; i < rankings.size(); i++) {
            RedListRankExpertInfo rankExpertInfo = rankings.get(i).setHistoryRed(historyRed);
            // Only rows get an item type and a row type here; header slot entries only get
            // historyRed.
            rankExpertInfo.setItemType(RedListExpertRankAdapter.RANK_ITEM_TYPE_NORMAL);
            rankExpertInfo.setType(type);
            mData.add(rankExpertInfo);
        }
        emptyManager.fitEmptyView(mData);
    }

    @Override
    protected void onResumeData() {
        // Reloads on every resume; a resume during a request is merged by getData.
        loadData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * The view may be null or set after bindView; onHeaderMoving checks it on every move.
     */
    public void setHeaderBgView(View view) {
        this.custom_header_bg = view;
    }


}
