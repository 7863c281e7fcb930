/*
 * Shows a live room's user ranking as three pages (day, week and month) in a ViewPager, switched
 * by a horizontal RecyclerView tab strip. startActivity puts the room id in the intent, initIntent
 * reads it, and bindView passes it to each RankingFragment together with that page's ranking
 * endpoint path. Tapping a tab moves the pager and tells the tab adapter which position is
 * selected.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.ui.live.rank.adapter.RankingLiveTabAdapter;
import com.talreria.common.ui.live.rank.fragment.RankingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnchorCenterRankingActivity extends BaseActivity{
    private String liveId;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_center_rank;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.anchor_center_ranking);
    }

    @Override
    protected void initIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent, and that null is then handed to
        // all three fragments.
        liveId = intent.getStringExtra("liveId");
    }

    @Override
    protected void bindView(View view) {
        // Any exception during setup is printed and swallowed, so the screen can be left partly
        // built.
        try {
            RecyclerView mTabLayout = findViewById(R.id.tab_layout);
            mTabLayout.setHasFixedSize(true);
            ViewPager mViewPager = findViewById(R.id.view_pager);

            // Titles come from a string array whose order must match the fragment order below
            // (day, week, month), because a tab's position is used directly as the pager index.
            String[] tabs = StringUtils.getStringArray(R.array.anchor_live_rank_tabs);
            List<Fragment> fragments  = new ArrayList<>();
            fragments.add(RankingFragment.newInstance("dc-rank/v2/rank-room-user/day/", liveId));
            fragments.add(RankingFragment.newInstance("dc-rank/v2/rank-room-user/week/", liveId));
            fragments.add(RankingFragment.newInstance("dc-rank/v2/rank-room-user/month/", liveId));

            mTabLayout.setBackgroundResource(R.drawable.shape_live_rank_indicatro_red);
            mViewPager.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragments));

            mTabLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            RankingLiveTabAdapter adapter = new RankingLiveTabAdapter(R.layout.item_live_ranking_tab);
            mTabLayout.setAdapter(adapter);
            // Jumps without a scroll animation, then lets the adapter mark the tapped tab. Tapping
            // tab 2 shows the month fragment.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                try {
                    mViewPager.setCurrentItem(position, false);
                    adapter.setPosition(position);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
            adapter.setList(Arrays.asList(tabs));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the id under the same "liveId" key that initIntent reads.
     */
    public static void startActivity(Context context, String liveId) {
        Intent intent = new Intent(context, AnchorCenterRankingActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }
}
