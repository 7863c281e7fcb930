/*
 * Hosts three RankingFragment pages, the day, week and month room rankings for one liveId, in a
 * ViewPager, with a horizontal RecyclerView of tabs above it. A tab click moves the pager to the
 * same index without animation and moves the tab highlight.
 */
package com.talreria.common.ui.live.rank.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.live.rank.adapter.RankingLiveTabAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankingLiveRoomFragment extends BaseLazyFragment {

    private String liveId;

    public static RankingLiveRoomFragment newInstance(String liveId) {
        RankingLiveRoomFragment mFragment = new RankingLiveRoomFragment();
        Bundle mBundle = new Bundle();
        // The value is stored with putSerializable and read back with getString, which works
        // because a String is Serializable.
        mBundle.putSerializable("liveId", liveId);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ranking_live_room;
    }

    @Override
    protected void initBundleData(Bundle mBundle) {
        liveId = mBundle.getString("liveId");
    }

    @Override
    protected void bindView(View rootView) {
        RecyclerView mTabRecyclerView = findViewById(R.id.tab_layout);
        mTabRecyclerView.setHasFixedSize(true);
        ViewPager mContentViewPager = findViewById(R.id.rank_content);
        // Labels come from a string array. Their order must match the three fragments added below,
        // because a tab's position is used directly as the page index.
        String[] tabs = StringUtils.getStringArray(R.array.anchor_live_rank_tabs);
        List<Fragment> listFragment = new ArrayList<>();
        // Each path ends with "/" because RankingFragment appends liveId to it directly.
        listFragment.add(RankingFragment.newInstance("dc-rank/v2/rank-room-user/day/", liveId));
        listFragment.add(RankingFragment.newInstance("dc-rank/v2/rank-room-user/week/", liveId));
        listFragment.add(RankingFragment.newInstance("dc-rank/v2/rank-room-user/month/", liveId));
        //tab
        mTabRecyclerView.setBackgroundResource(R.drawable.shape_live_rank_indicatro_red);
        SimpleViewPagerAdapter mSimpleViewPagerAdapter = new SimpleViewPagerAdapter<>(getChildFragmentManager(), listFragment);
        mContentViewPager.setAdapter(mSimpleViewPagerAdapter);
        // 初始化 Tab
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mTabRecyclerView.setLayoutManager(mLayoutManager);
        RankingLiveTabAdapter mTabAdapter = new RankingLiveTabAdapter(R.layout.item_live_ranking_tab);
        mTabRecyclerView.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // Passing false switches pages without a smooth scroll.
                mContentViewPager.setCurrentItem(position, false);
                mTabAdapter.setPosition(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The data is set after the click listener is attached. The adapter's default selected
        // index of 0 highlights the first tab, which matches the pager's first page.
        mTabAdapter.setList(Arrays.asList(tabs));
    }

    @Override
    protected boolean needLoading() {
        return false;
    }
}
