/*
 * Hosts the three expert rankings (continuity-red, hit rate and profit) as ViewPager pages under a
 * MagicIndicator tab strip. Each page is a RedListExpertsRankFragment with its own endpoint and
 * tab key. The key argument picks the page that opens first, and a header background view handed
 * in from outside is passed to every page so it can stretch during pull to refresh.
 */
package com.talreria.common.ui.redlist.fragment;

import android.os.Bundle;
import android.view.View;

import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentRedListExpertRankBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.redlist.model.RedListHomTabEntity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RedListExpertsRankTypeFragment extends BaseLazyFragment {
    private View customHeaderBg;
    private String sportsType;
    private int key;
    /**
     * Rebuilt in bindView; setHeaderBgView forwards to these pages once they exist.
     */
    List<RedListExpertsRankFragment> fragments = new ArrayList<>();

    public static RedListExpertsRankTypeFragment newInstance(int key, String sportsType) {
        RedListExpertsRankTypeFragment fragment = new RedListExpertsRankTypeFragment();
        final Bundle args = new Bundle();
        args.putString("sportsType", sportsType);
        args.putInt("key", key);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_red_list_expert_rank;
    }

    @Override
    protected void initBundleData(Bundle savedInstanceState) {
        this.sportsType = savedInstanceState.getString("sportsType");
        key = savedInstanceState.getInt("key");
    }

    @Override
    protected void bindView(View view) {
        FragmentRedListExpertRankBinding binding = FragmentRedListExpertRankBinding.bind(view);
        List<RedListHomTabEntity> mData = new ArrayList<>();
        // Each index is read from mData.size() just before its tab is added, so it equals that
        // tab's position, and a key that doesn't match carries the previous value forward. For key
        // HIT: continueRedIndex 0, hit 1, profit 1, so page 1 opens; a key matching none of the
        // three gives 0.
        int continueRedIndex = key == RedListHomTabEntity.RANK_TAB_CONTINUITY_RED ? mData.size() : 0;
        mData.add(new RedListHomTabEntity(R.string.red_list_continuity_red_rank, RedListHomTabEntity.RANK_TAB_CONTINUITY_RED));
        final int hit = key == RedListHomTabEntity.RANK_TAB_HIT ? mData.size() : continueRedIndex;
        mData.add(new RedListHomTabEntity(R.string.red_list_hip_rank, RedListHomTabEntity.RANK_TAB_HIT));
        final int profit = key == RedListHomTabEntity.RANK_TAB_PROFIT ? mData.size() : hit;
        mData.add(new RedListHomTabEntity(R.string.red_list_profit_rank, RedListHomTabEntity.RANK_TAB_PROFIT));

        // Cleared first so a repeated bindView doesn't add a second set of pages.
        fragments.clear();
        // Page order must follow the tab order in mData, and these URLs must equal the strings
        // buildData compares to pick the row type.
        fragments.add(RedListExpertsRankFragment.newInstance("dc-lottery/v4/redlist/expert/raking/continuity-red", sportsType, RedListHomTabEntity.RANK_TAB_CONTINUITY_RED));
        fragments.add(RedListExpertsRankFragment.newInstance("dc-lottery/v4/redlist/expert/raking/hits-rate", sportsType, RedListHomTabEntity.RANK_TAB_HIT));
        fragments.add(RedListExpertsRankFragment.newInstance("dc-lottery/v4/redlist/expert/raking/profit-rate", sportsType, RedListHomTabEntity.RANK_TAB_PROFIT));
        binding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the three tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        MagicTabAdapter adapter = new MagicTabAdapter<RedListHomTabEntity>(mData)
                .setTitleColors(R.color.white_80, R.color.white)
                .setLineHeight(2f)
                .setLineWidth(20f)
                .setTitleTextSizes(15f, 16f)
                .setIndicatorColor(R.color.white)
                .setIndicatorFollow(true);
        commonNavigator.setAdapter(adapter);
        binding.tabLayout.setNavigator(commonNavigator);
        MagicPageHelper.bind(adapter, binding.tabLayout, binding.viewPager);
        binding.viewPager.setCurrentItem(profit);

        // Covers the case where setHeaderBgView ran before bindView, when the pages didn't exist
        // yet.
        for (RedListExpertsRankFragment fragment : fragments) {
            fragment.setHeaderBgView(customHeaderBg);
        }
    }

    public void setHeaderBgView(View view) {
        this.customHeaderBg = view;
        // Before bindView there are no pages, so the view is only stored and handed on at the end
        // of bindView.
        if (fragments.isEmpty()) return;
        for (RedListExpertsRankFragment fragment : fragments) {
            fragment.setHeaderBgView(customHeaderBg);
        }
    }
}
