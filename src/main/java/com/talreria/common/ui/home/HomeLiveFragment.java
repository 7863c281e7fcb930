/*
 * Shows the home screen's tabbed pager. Three fixed tabs (follow, all types, recommend) are built
 * locally, and more tabs come from a server bar config fetched in loadData. The titles list and
 * the fragmentMap keyed by bar name back both the page adapter and the tab strip, so a tab's index
 * in titles is its page index. Event bus page events switch tabs, system IM messages go to an
 * ActiveManager over the activity area, and key events are passed to a web tab when it is showing.
 */
package com.talreria.common.ui.home;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnSystemMsgReceive;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.follow.FollowFragment;
import com.talreria.common.ui.home.adapter.HomePagesAdapter;
import com.talreria.common.ui.home.fragment.HomeParentTypeFragment;
import com.talreria.common.ui.home.fragment.HomeRecommendFragment;
import com.talreria.common.ui.home.fragment.HomeTypeFragment;
import com.talreria.common.ui.home.fragment.HomeWebFragment;
import com.talreria.common.ui.home.inter.OnListStatus;
import com.talreria.common.ui.home.model.AppBarConfig;
import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.ui.live.active.base.ActiveManager;
import com.talreria.common.utils.UmengUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLiveFragment extends BaseLazyFragment implements OnSystemMsgReceive, OnListStatus {

    /**
     * Tab strip adapter built on the same titles list as the pager. Server tabs are appended to it
     * one at a time through addNewTab.
     */
    private MagicTabAdapter<AppBarItem> homeTabAdapter;

    /**
     * Page fragments keyed by bar name, so two bars with the same name cannot both get a page.
     * addTabPage skips any name that is already present.
     */
    private final Map<String, Fragment> fragmentMap = new ConcurrentHashMap<>();
    /**
     * Ordered tab list in which position i is pager item i. onPageEvent and handleKeyEvent both
     * rely on this when they map between an index and a bar.
     */
    private final List<AppBarItem> titles = Collections.synchronizedList(new ArrayList<>());
    private HomePagesAdapter homePagesAdapter;

    private ViewPager view_pager;
    private MagicIndicator mTabLayout;
    private ActiveManager activeManager;

    @Override
    protected boolean needLazy() {
        return false;
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void bindView(View view) {
        // The views must be found before initPages, because it attaches adapters to them. Any
        // failure is only printed, which leaves later fields such as activeManager null.
        try {
            mTabLayout = findViewById(R.id.tab_layout);
            view_pager = findViewById(R.id.view_pager);

            initPages();

            activeManager = new ActiveManager(getBaseActivity(), true, findViewById(R.id.home_actives));

            // Registers for incoming IM messages. onDestroy makes the same call with false to
            // remove the observer.
            LIMKit.getInstance().observeReceiveMessage(this, true);
            registerEvent(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPages() {
        try {
            // Fixed tabs get local category ids and link types. Follow and recommend both use
            // category id -2, so looking up -2 in onPageEvent finds the follow tab first.
            AppBarItem followBar = new AppBarItem();
            followBar.setBarName(getString(R.string.follow))
                    .setLinkCategoryId("-2")
                    .setLinkType("3");
            Fragment followFragment = FollowFragment.newInstance();
            fragmentMap.put(followBar.getBarName(), followFragment);
            titles.add(followBar);

            AppBarItem typeBar = new AppBarItem();
            typeBar.setBarName(getString(R.string.home_type_all))
                    .setLinkCategoryId("-1")
                    .setLinkType("2");
            HomeTypeFragment homeTypeFragment = HomeTypeFragment.newInstance(typeBar);
            homeTypeFragment.setOnListScroll(this);
            fragmentMap.put(typeBar.getBarName(), homeTypeFragment);
            titles.add(typeBar);

            AppBarItem recommendBar = new AppBarItem();
            recommendBar.setBarName(getString(R.string.home_type_recommend))
                    .setLinkCategoryId("-2")
                    .setLinkType("0");
            HomeRecommendFragment recommendFragment = new HomeRecommendFragment();
            recommendFragment.setOnListScroll(this);
            fragmentMap.put(recommendBar.getBarName(), recommendFragment);
            titles.add(recommendBar);

            homePagesAdapter = new HomePagesAdapter(getChildFragmentManager(), fragmentMap, titles);
            view_pager.setAdapter(homePagesAdapter);

            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setLeftPadding(SizeUtils.dp2px(8));
            homeTabAdapter = new MagicTabAdapter<AppBarItem>(titles);
            homeTabAdapter.setIndicatorColor(R.color.main_color)
                    .setTitlePadding(8, 0, 8, 0)
                    .setLineHeight(3).setLineWidth(20)
                    .setTitleTextSizes(15, 19)
                    .setTitleColors(R.color.white, R.color.main_color)
                    .setIndicatorFollow(true);
            commonNavigator.setAdapter(homeTabAdapter);
            mTabLayout.setNavigator(commonNavigator);
            MagicPageHelper.bind(homeTabAdapter, mTabLayout, view_pager);
            // Opens on index 2, the recommend tab, without animation. Indices 0 and 1 are follow
            // and all types.
            view_pager.setCurrentItem(2, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadData() {
        appBarConfig();
    }

    /**
     * True while the bar config request is in flight. onCompleted clears it, so a later loadData
     * can send the request again.
     */
    private boolean dating;

    private void appBarConfig() {
        try {
            // More than three tabs means server tabs were already added, since initPages creates
            // three. While the flag is set, a repeat call returns here instead of sending a second
            // request.
            if (dating || titles.size() > 3) {
                return;
            }
            dating = true;
            ApiJava.getInstance().get("dc-recommend/recommend/app/bar", new SimpleCallBack<AppBarConfig>() {
                @Override
                public void onError(Throwable throwable) {
                    ToastUtils.showShort(throwable.getMessage());
                }

                @Override
                public void onSuccess(AppBarConfig appBarConfig) {
                    handlerAppBarConfig(appBarConfig);
                }

                @Override
                public void onCompleted() {
                    dating = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handlerAppBarConfig(AppBarConfig appBarConfig) {
        try {
            List<AppBarItem> appBarItems = appBarConfig.getData();
            // Each server bar goes through addTabPage, which may skip it and which updates the tab
            // strip per item. The page adapter is refreshed once afterwards, and only if a tab was
            // added beyond the fixed three.
            for (AppBarItem appBarItem : appBarItems) {
                addTabPage(appBarItem);
            }
            if (titles.size() > 3) {
                homePagesAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void addTabPage(AppBarItem appBarItem) {
        try {
            if (fragmentMap.containsKey(appBarItem.getBarName())) {
                return;
            }
            // Link type 2 opens a category list: level 1 categories get a parent-type page and
            // other levels a plain type page. Link type 1 opens a web page at the bar's link URL,
            // and any other type adds no tab.
            if ("2".equals(appBarItem.getLinkType())) {
                if (appBarItem.getLinkCategoryLevel() == 1) {
                    HomeParentTypeFragment fragment = HomeParentTypeFragment.newInstance(appBarItem);
                    if (fragment.isAdded()) {
                        return;
                    }
                    fragment.setOnListScroll(this);
                    fragmentMap.put(appBarItem.getBarName(), fragment);
                } else {
                    HomeTypeFragment fragment = HomeTypeFragment.newInstance(appBarItem);
                    if (fragment.isAdded()) {
                        return;
                    }
                    fragment.setOnListScroll(this);
                    fragmentMap.put(appBarItem.getBarName(), fragment);
                }
                // The title and tab are appended only after the fragment is stored, which keeps
                // titles, fragmentMap and the tab strip aligned by index.
                titles.add(appBarItem);
                homeTabAdapter.addNewTab(appBarItem);
            } else if ("1".equals(appBarItem.getLinkType())) {
                fragmentMap.put(appBarItem.getBarName(), HomeWebFragment.newInstance(appBarItem.getLinkUrl()));
                titles.add(appBarItem);
                homeTabAdapter.addNewTab(appBarItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(CommonEvent event) {
        // The first event code sends message 0 to the activity handler and then jumps to the
        // all-types tab at index 1.
        if (event.msg.what == -615635115) {
            getBaseActivity().getHandler().sendEmptyMessage(0);
            view_pager.setCurrentItem(1, false);
        } else if (event.msg.what == 1359958384) {
            // Otherwise the event carries a category id string, and the first tab with that
            // linkCategoryId is selected. For example, -1 selects index 1, while an empty id or
            // one that matches no tab leaves the page unchanged.
            if (event.msg.obj instanceof String) {
                String cid = (String) event.msg.obj;
                if (!titles.isEmpty() && !StringUtils.isEmpty(cid)) {
                    for (int i = 0; i < titles.size(); i++) {
                        AppBarItem appBarItem = titles.get(i);
                        if (cid.equals(appBarItem.getLinkCategoryId())) {
                            view_pager.setCurrentItem(i, false);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSystemMsgReceive(List<BaseIMMessage> messages) {
        // activeManager stays null if bindView failed before creating it, and messages are then
        // dropped.
        if (activeManager != null) {
            activeManager.handleMessages(messages);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the IM observer that bindView registered.
        LIMKit.getInstance().observeReceiveMessage(this, false);
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        try {
            // The current pager index maps through titles to a bar name, then through fragmentMap
            // to its page. Only a web page receives the key event; every other case, including an
            // exception, returns false.
            int currentItem = view_pager.getCurrentItem();
            AppBarItem appBarItem = titles.get(currentItem);
            Fragment fragment = fragmentMap.get(appBarItem.getBarName());
            if (fragment instanceof HomeWebFragment) {
                return ((HomeWebFragment) fragment).handleKeyEvent(keyCode, event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause reports the value of getDuration under the BrowseLive event name.
        UmengUtils.getInstance().onEventDuration("BrowseLive", getDuration());
    }

    /**
     * Both OnListStatus callbacks are empty, so refresh and scroll reports from the child list
     * pages have no effect here.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onScrolled(View view, int i, int j) {

    }
}
