/*
 * Hosts the search results as three tabbed pages (all results, anchors, live rooms) in a ViewPager
 * under a MagicIndicator tab bar. The search key arrives through setData, and switchPageSelect
 * pushes it to all three child fragments, which each decide whether to load. The key is pushed
 * again whenever loadData runs, including on every resume, so a key set before the children exist
 * is delivered later.
 */
package com.talreria.common.ui.home.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentSearchResultPagesBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchResultPagesFragment extends BaseLazyFragment {
    private FragmentSearchResultPagesBinding binding;

    private SearchResultAllFragment searchResultAllFragment;
    private SearchResultAnchorsFragment searchResultAnchorFragment;
    private SearchResultLiveRoomsFragment searchResultLiveRoomsFragment;
    /**
     * Child pages in tab order: index 0 all results, 1 anchors, 2 live rooms.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_pages;
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentSearchResultPagesBinding.bind(contentView);
        initMagicIndicator();
    }

    public void setData(String key) {
        // Before bindView the children are still null, so the key is only stored here and loadData
        // delivers it later.
        this.key = key;
        switchPageSelect();
    }

    private String key = "";

    private void initMagicIndicator() {
        fragments = new ArrayList<>();
        fragments.add(searchResultAllFragment = new SearchResultAllFragment());
        fragments.add(searchResultAnchorFragment = new SearchResultAnchorsFragment());
        fragments.add(searchResultLiveRoomsFragment = new SearchResultLiveRoomsFragment());
        binding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragments));
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs over the bar's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        // Tab labels, in the same order as fragments.
        MagicTabAdapter tabAdapter = new MagicTabAdapter<>("综合", "主播", "直播");
        commonNavigator.setAdapter(tabAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        MagicPageHelper.bind(tabAdapter, binding.magicIndicator, binding.viewPager);
        // Lets the all-results page jump to another tab by index, without the paging animation.
        searchResultAllFragment.setOnTabSwitch(( pageIndex,  data) -> {
            binding.viewPager.setCurrentItem(pageIndex, false);
        });
    }

    private void switchPageSelect(){
        // Each child is null-checked because this can run before initMagicIndicator creates them.
        // An exception from one child is printed and not passed on, and the children after it are
        // skipped for this call.
        try {
            if (searchResultAllFragment != null) {
                searchResultAllFragment.setData(key);
            }
            if (searchResultAnchorFragment != null) {
                searchResultAnchorFragment.setData(key);
            }
            if (searchResultLiveRoomsFragment != null) {
                searchResultLiveRoomsFragment.setData(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Sends the key again on every resume.
        loadData();
    }

    @Override
    public void loadData() {
        switchPageSelect();
    }

    @Override
    protected boolean needLoading() {
        return false;
    }
}
