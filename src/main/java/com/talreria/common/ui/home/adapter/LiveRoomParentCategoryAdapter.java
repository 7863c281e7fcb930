/*
 * Builds, for each parent category row, a tab strip and a pager whose swiping can be locked,
 * holding one HomeChildTypeFragment per child category and linked through MagicPageHelper. convert
 * is the only place the pager, tab, line and fragment fields are assigned, so they point at the
 * most recently built row, and refreshData and setTabBgColorRes act on that row alone. The tab
 * background color and the scroll lock are adapter-wide settings read while a row is built.
 */
package com.talreria.common.ui.home.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.home.fragment.HomeChildTypeFragment;
import com.talreria.common.ui.home.model.LiveChildCategory;
import com.talreria.common.ui.home.model.LiveParentCategory;
import com.talreria.common.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

/**
 * 大分类
 */
public class LiveRoomParentCategoryAdapter extends BaseQuickAdapter<LiveParentCategory, BaseViewHolder> {
    /**
     * The view fields change only when a row is built.
     */
    private NoScrollViewPager home_type_content;
    private MagicIndicator tabLayout;
    private List<BaseLazyFragment> fragments;
    /**
     * Read in convert, so a change through setNoScroll reaches only rows built afterwards.
     */
    private boolean noScroll = true;
    /**
     * Zero means no override, so convert uses the item's own tab color; because setTabBgColorRes
     * stores whatever is chosen, later builds reuse that stored color instead of their own.
     */
    private int tabColorRes;
    private FragmentManager fragmentManager;
    private View home_type_space_line;


    public LiveRoomParentCategoryAdapter(FragmentManager fragmentManager) {
        super(R.layout.item_home_parent_type);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveParentCategory item) {
        try {
            NoScrollViewPager pager = helper.getView(R.id.home_type_content);

            // A pager that already has an adapter for this item was built on an earlier bind;
            // returning here keeps its tabs and fragments from being created again.
            if (pager.getAdapter() != null && pager.getTag(R.id.home_type_content) == item) {
                return;
            }
            home_type_content = pager;

            List<LiveChildCategory> childList = item.getChildren();
            // A new list for each build, so refreshData indexes the fragments that belong to the
            // pager assigned just above.
            fragments = new ArrayList<>();
            tabLayout = helper.getView(R.id.home_type_tab);
            home_type_space_line = helper.getView(R.id.home_type_space_line);
            //指示器
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setLeftPadding(SizeUtils.dp2px(8));

            WrapPagerIndicator indicator = new WrapPagerIndicator(getContext());
            // Stroke style with a 1dp width draws the indicator as an outline around the selected
            // title rather than a filled block.
            indicator.getPaint().setStyle(Paint.Style.STROKE);
            indicator.getPaint().setStrokeWidth(SizeUtils.dp2px(1));
            indicator.setFillColor(ColorUtils.getColor(R.color.main_color));
            indicator.setHorizontalPadding(SizeUtils.dp2px(10));
            indicator.setVerticalPadding(SizeUtils.dp2px(3));

            //指示器适配
            MagicTabAdapter<LiveChildCategory> indicatorAdapter = new MagicTabAdapter<>(childList)
                    .setTitleColors(R.color.tcs, R.color.main_color)
                    .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT)
                    .setTitleTextSizes(14, 14)
                    .setIndicator(indicator);
            commonNavigator.setAdapter(indicatorAdapter);

            //绑定指示器
            tabLayout.setNavigator(commonNavigator);

            // One fragment per child, in the same order as childList, so page i and tab i refer to
            // the same child category.
            for (LiveChildCategory child : childList) {
                fragments.add(HomeChildTypeFragment.newInstance(child));
            }

            home_type_content.setNoScroll(isNoScroll());

            home_type_content.setAdapter(new SimpleViewPagerAdapter<>(fragmentManager, fragments, childList));
            // The tag holds the bound item by reference for the identity check above; an equal but
            // different item object causes a full rebuild.
            home_type_content.setTag(R.id.home_type_content, item);

            MagicPageHelper.bind(indicatorAdapter, tabLayout, home_type_content);
            setTabBgColorRes(tabColorRes == 0 ? item.getTabColorRes() : tabColorRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        try {
            // Reloads only the fragment on the current page of the last built pager; does nothing
            // if no row has been built yet or it had no children.
            if (home_type_content != null && fragments != null && fragments.size() > 0) {
                fragments.get(home_type_content.getCurrentItem()).loadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTabBgColorRes(int tabColorRes) {
        try {
            this.tabColorRes = tabColorRes;

            // With no row built yet the color is only stored and is applied by the next build. The
            // divider line is shown only for a white tab background.
            if (tabLayout != null) {
                tabLayout.setBackgroundResource(tabColorRes);
                home_type_space_line.setVisibility(tabColorRes == R.color.white ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isNoScroll() {
        return noScroll;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
