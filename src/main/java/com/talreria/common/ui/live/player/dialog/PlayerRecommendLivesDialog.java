/*
 * Shows a right-side panel of live-room lists in tabbed pages. initView first builds the fixed
 * recommendation tab. For a logged-in user it then asks the activity-scoped LiveRoomVM for follow
 * status and adds a second "my follows" tab when the status is true. Tab items and fragments sit
 * in a list and in a map keyed by tab name, both shared by the pager adapter and the tab
 * indicator, so adding a tab means updating all four together.
 */
package com.talreria.common.ui.live.player.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleMapViewPagerAdapter;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.ui.live.player.fragment.LivePlayerRecommendFragment;
import com.talreria.common.ui.live.vm.LiveRoomVM;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 描述: 推荐列表
 */
public class PlayerRecommendLivesDialog extends BaseDialogFragment {
    public static PlayerRecommendLivesDialog newInstance() {
        return new PlayerRecommendLivesDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_player_recommend_lives, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        try {
            if (mWindow != null) {
                // Anchors the window to the end edge, 375dp wide and full height, with no
                // background dimming and a slide-in animation from the right.
                mWindow.setGravity(Gravity.END);
                mWindow.getAttributes().dimAmount = 0f;
                mWindow.setWindowAnimations(R.style.RightAnimation);
                mWindow.setLayout(SizeUtils.dp2px(375), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MagicIndicator mTabLayout;
    private ViewPager mViewPager;
    /**
     * Tab order comes from this list, and the map supplies each tab's fragment by name, so tab
     * names must be unique.
     */
    private final List<AppBarItem> tabItems = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Fragment> fragmentMap = new ConcurrentHashMap<>();
    private SimpleMapViewPagerAdapter mPageAdapter;
    private MagicTabAdapter magicTabAdapter;

    @Override
    public void initView(View view) {
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        // Must run before initFollowLive, because the follow callback adds to the adapters created
        // here.
        initPages();

        //我的关注 仅在登录了才有
        if (UserConfig.getInstance().isLogin())
            initFollowLive();
    }

    private void initPages() {
        try {
            //推荐直播
            AppBarItem recommendLive = new AppBarItem().setBarName(getString(R.string.recommend_lives));
            // The map key and the displayed tab name are the same localized string.
            fragmentMap.put(recommendLive.getBarName(), LivePlayerRecommendFragment.newInstance(recommendLive));
            tabItems.add(recommendLive);


            //init pager
            mPageAdapter = new SimpleMapViewPagerAdapter(getChildFragmentManager(), fragmentMap, tabItems);
            mViewPager.setAdapter(mPageAdapter);

            //配置
            magicTabAdapter = new MagicTabAdapter<>(tabItems)
                    .setLineHeight(0f)
                    .setTitleTextSizes(15, 15)
                    .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                    .setTitleColors(R.color.white, R.color.main_color);

            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setLeftPadding(SizeUtils.dp2px(8));
            commonNavigator.setScrollPivotX(0.65f);
            commonNavigator.setAdapter(magicTabAdapter);

            mTabLayout.setNavigator(commonNavigator);
            MagicPageHelper.bind(magicTabAdapter, mTabLayout, mViewPager);

            //restore
            mViewPager.setCurrentItem(0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化我的关注
    private void initFollowLive() {
        // The view model is scoped to the host activity, so the request and its LiveData are
        // shared with everything else in that activity using LiveRoomVM. Observing with this
        // fragment as owner ties delivery to the fragment's lifecycle.
        LiveRoomVM liveRoomVM = new ViewModelProvider(getBaseActivity()).get(LiveRoomVM.class);
        liveRoomVM.getFollowLivesStatus();
        liveRoomVM.getLiveFollowLivesStatusData().observe(this, this::addTabPageFollow);
    }

    private void addTabPageFollow(Boolean followLivesStatus) {
        try {
            // A null status fails on unboxing, and the exception is caught, so nothing is added.
            if (!followLivesStatus)
                return;

            //我的关注
            AppBarItem myFollowLive = new AppBarItem().setBarName(getString(R.string.mine_follows));
            // The name check keeps repeated true emissions from adding the tab twice. The map,
            // list, indicator and pager adapter are all updated in the same step.
            if (!fragmentMap.containsKey(myFollowLive.getBarName())) {
                fragmentMap.put(myFollowLive.getBarName(), LivePlayerRecommendFragment.newInstance(myFollowLive));
                tabItems.add(myFollowLive);
                magicTabAdapter.addNewTab(myFollowLive);
                mPageAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
