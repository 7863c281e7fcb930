/*
 * Shows news categories as tabs over a ViewPager. bindView builds a fixed first "all" page, then
 * creates the page adapter and the tab adapter on the same fragmentMap and titles objects.
 * loadData fetches the category list from the server, and each new category name adds a fragment,
 * a title and a tab. A CommonEvent switches the pager to the category named in its payload.
 * Because page and tab positions are indexes into titles, entries are only ever appended, and the
 * "all" entry stays at index 0.
 */
package com.talreria.common.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentNewsBinding;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.model.GotoDataInt;
import com.talreria.common.ui.news.adapter.NewsPagesAdapter;
import com.talreria.common.ui.news.fragment.NewsTypeFragment;
import com.talreria.common.ui.news.model.NewsBarConfigBean;
import com.talreria.common.utils.UmengUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseLazyFragment {

    private FragmentNewsBinding binding;
    /**
     * Keyed by category name, so two categories with the same name share one slot and only the
     * first is kept.
     */
    private Map<String, Fragment> fragmentMap =new ConcurrentHashMap<>();
    /**
     * List index equals pager and tab position; getNewsCategoryPosition returns indexes into this
     * list.
     */
    private List<NewsBarConfigBean.NewsBarConfig> titles = Collections.synchronizedList(new ArrayList<>());
    private NewsPagesAdapter newsPagesAdapter;
    private MagicTabAdapter magicTabAdapter;

    @Override
    protected boolean needLazy() {
        return false;
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void bindView(View v) {
        try {
            binding = FragmentNewsBinding.bind(contentView);
            initPages();
            // Events are registered only after the pages exist, so onPageEvent finds titles and
            // binding filled; if any step throws, the exception is only printed and binding may
            // stay null.
            registerEvent(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPages() {
        try {
            NewsBarConfigBean.NewsBarConfig newsBarConfig = new NewsBarConfigBean.NewsBarConfig();
            newsBarConfig.setCategoryName(getString(R.string.home_type_all));
            // A jump marked as a parent category with id "-1" resolves to this "all" page.
            newsBarConfig.setParentCategoryId("-1");
            NewsTypeFragment newsTypeFragment = NewsTypeFragment.newInstance(newsBarConfig);
            fragmentMap.put(newsBarConfig.getCategoryName(),newsTypeFragment);
            titles.add(newsBarConfig);
            // The adapter gets the same map and list objects, so categories added later appear
            // after notifyDataSetChanged without creating a new adapter.
            binding.viewPager.setAdapter(newsPagesAdapter = new NewsPagesAdapter(getChildFragmentManager(), fragmentMap, titles));
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setLeftPadding(SizeUtils.dp2px(8));
            // The tab adapter also holds titles, but it is told about each later page through
            // addNewTab.
            magicTabAdapter = new MagicTabAdapter<>(titles)
                    .setIndicatorColor(R.color.main_color)
                    .setTitlePadding(8,0,8,0)
                    .setLineHeight(2)
                    .setLineWidth(16)
                    .setTitleTextSizes(17,17)
                    .setTitleColors(R.color.tcs,R.color.tcp)
                    .setIndicatorFollow(true);
            commonNavigator.setAdapter(magicTabAdapter);
            binding.tabLayout.setNavigator(commonNavigator);
            MagicPageHelper.bind(magicTabAdapter, binding.tabLayout, binding.viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        appBarConfig();
    }

    /**
     * Set while a category request is in flight and cleared in onCompleted, so overlapping
     * loadData calls do not start duplicate requests.
     */
    private boolean dating;

    private void appBarConfig() {
        try {
            // Fetches only while at most two titles exist: with just "all" (size 1) a request goes
            // out, but after the server adds, say, five categories (size 6), later calls do
            // nothing.
            if (!dating && (titles==null || titles.size()<=2)) {
                dating = true;
                ApiJava.getInstance().get("dc-recommend/sports-news/app/category",new SimpleCallBack<NewsBarConfigBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(NewsBarConfigBean newsBarConfigBean) {
                        handlerBarConfig(newsBarConfigBean);
                    }

                    @Override
                    public void onCompleted() {
                        dating = false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerBarConfig(NewsBarConfigBean newsBarConfigBean){
        try {
            // Categories whose name is already present are skipped inside addTabPage, so
            // refetching does not duplicate tabs.
            for (NewsBarConfigBean.NewsBarConfig newsBarConfig : newsBarConfigBean.getData()) {
                 addTabPage(newsBarConfig);
            }
            // Refreshes the pager only when something beyond the "all" page exists; tabs were
            // already updated one at a time by addNewTab.
            if (titles.size()>1) {
                newsPagesAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void addTabPage(NewsBarConfigBean.NewsBarConfig newsBarConfig){
        try {
            // Duplicates are matched by name only, so a category with a new id but an existing
            // name is dropped.
            if (fragmentMap.containsKey(newsBarConfig.getCategoryName())) return;
            NewsTypeFragment newsTypeFragment = NewsTypeFragment.newInstance(newsBarConfig);
            if (!newsTypeFragment.isAdded()) {
                // The map, the title list and the tab adapter are updated together, keeping page
                // index and tab index aligned.
                fragmentMap.put(newsBarConfig.getCategoryName(), newsTypeFragment);
                titles.add(newsBarConfig);
                magicTabAdapter.addNewTab(newsBarConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(CommonEvent messageEvent) {
        try {
            // Only the one message code below is handled; all other codes are ignored.
            switch (messageEvent.msg.what) {
                // jump to a news category
                case 403360590:
                    // The empty message 3 is sent to the host activity's handler even when the
                    // payload is not a GotoDataInt.
                    getBaseActivity().getHandler().sendEmptyMessage(3);
                    if (messageEvent.msg.obj instanceof GotoDataInt) {
                        int position = getNewsCategoryPosition((GotoDataInt) messageEvent.msg.obj);
                        if (position>=0) {
                            // Passing false switches pages without a smooth scroll; a result of -1
                            // (no match) leaves the current page unchanged.
                            binding.viewPager.setCurrentItem(position, false);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first index whose parent id matches when the link targets a parent category,
     * otherwise whose category id matches. An empty id or no match gives -1. Example: link id "7",
     * not a parent, titles[3] has categoryId "7", so the result is 3.
     */
    private int getNewsCategoryPosition(GotoDataInt gotoDataInt) {
        String id = gotoDataInt.getLinkCategoryId();
        if (StringUtils.isEmpty(id)) return -1;
        for (int i = 0; i < titles.size(); i++) {
            NewsBarConfigBean.NewsBarConfig newsBarConfig = titles.get(i);
            if (gotoDataInt.isCategoryParent() && id.equals(newsBarConfig.getParentCategoryId())) {
                return i;
            }
            if (!gotoDataInt.isCategoryParent() && id.equals(newsBarConfig.getCategoryId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the browse duration as the "BrowseNews" analytics event on every pause.
        UmengUtils.getInstance().onEventDuration("BrowseNews", getDuration());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding after destruction; code that runs later must not rely on
        // binding being set.
        binding = null;
    }
}
