/*
 * Hosts the user's follow list as two swipeable tabs, followed anchors and followed experts, and
 * lets callers open it on a chosen tab. The static starters return without launching when
 * UserConfig reports that login is needed; otherwise they pass the tab index as an intent extra.
 * initIntent reads that extra into index. bindView then builds matching title and page lists,
 * wires the tab navigator and the ViewPager to them, and jumps to the stored tab.
 */
package com.talreria.common.ui.follow.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.databinding.ActivityFollowListBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.follow.fragment.FollowAnchorListFragment;
import com.talreria.common.ui.follow.fragment.FollowExpertListFragment;
import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的关注列表页
 */
public class FollowListActivity extends BaseActivity {

    /**
     * Titles and fragments are paired by position, so both lists must keep the same order and
     * length; each holds two entries here, anchors first and experts second.
     */
    private final List<AppBarItem> mTitleList = new ArrayList<>();
    private final List<Fragment> mPageList = new ArrayList<>();

    private ActivityFollowListBinding binding;
    /**
     * Requested tab: 0 is the anchor tab and 1 the expert tab, following the order used in
     * buildTitles and buildPages.
     */
    private int index = 0;

    public static void startActivity(Context context) {
        startActivity(context, 0);
    }

    public static void startActivity(Context context, int index) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        Intent intent = new Intent(context, FollowListActivity.class);
        // Read back under the same key in initIntent, where a missing extra falls back to 0.
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        index = intent.getIntExtra("index", 0);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_follow_list;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_follows);
    }

    @Override
    protected void bindView(View rootView) {
        binding = ActivityFollowListBinding.bind(rootView);
        mTitleList.addAll(buildTitles());
        mPageList.addAll(buildPages());
        MagicTabAdapter adapter = new MagicTabAdapter<>(mTitleList)
                .setLineHeight(32)
                .setLineRoundRadius(2)
                .setBorderHeight(1)
                .setBorderColor(R.color.transparent, R.color.black_4)
                .setBorderAll(false)
                .setBackgroundGradientColor(R.color.white, R.color.white)
                .setTitleTextSizes(13, 13)
                .setTitleColors(R.color.tcs, R.color.tcp)
                .setIndicatorMode(0)
                .setIndicatorFollow(false);

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs across the navigator's width instead of laying them out
        // as a scrolling strip.
        navigator.setAdjustMode(true);
        navigator.setAdapter(adapter);
        binding.tabLayout.setNavigator(navigator);
        binding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), mPageList, mTitleList));

        MagicPageHelper.bind(adapter, binding.tabLayout, binding.viewPager);
        // Page 0 is already shown once the adapter is set, so only a later tab needs a jump; for
        // example, index 1 opens straight onto the expert list, and false skips the swipe
        // animation.
        if (index > 0) {
            binding.viewPager.setCurrentItem(index, false);
        }
    }

    private List<AppBarItem> buildTitles() {
        List<AppBarItem> list = new ArrayList<>();
        list.add(new AppBarItem().setBarName(getString(R.string.follow_anchor)));
        list.add(new AppBarItem().setBarName(getString(R.string.follow_expert)));
        return list;
    }

    private List<Fragment> buildPages() {
        List<Fragment> list = new ArrayList<>();
        list.add(new FollowAnchorListFragment());
        list.add(new FollowExpertListFragment());
        return list;
    }

    @Override
    protected boolean needLoading() {
        return false;
    }
}
