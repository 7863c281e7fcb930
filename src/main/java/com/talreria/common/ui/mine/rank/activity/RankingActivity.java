/*
 * Ranking screen. initData fetches the tab definitions from the rank-list endpoint. handlerTable
 * then builds one RankingContentFragment per tab, binds them to a ViewPager and a MagicIndicator
 * tab strip, and loads the first page. Period types 1, 2 and 3 map to day, week and month:
 * getTypeParam gives the request value and getTypeName gives the label in the title's right text.
 * rankTypeList is shared state: resetTabName fills it from the selected tab, and showRankSelection
 * opens the period dialog only while it is non-null.
 */
package com.talreria.common.ui.mine.rank.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.model.ViewPagerTitle;
import com.talreria.common.ui.guide.dialog.RankTypeDialog;
import com.talreria.common.ui.mine.rank.fragment.RankingContentFragment;
import com.talreria.common.ui.mine.rank.model.RankingTabBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 排行榜
 */
public class RankingActivity extends BaseActivity {

    /**
     * This list is indexed in step with the server's tab list, so fragments.get(position) and
     * data.get(position) always describe the same tab.
     */
    private final List<RankingContentFragment> fragments = new ArrayList<>();
    /**
     * Holds the period options for the current tab. A null value means a click on the right text
     * opens nothing.
     */
    private List<RankingTabBean.RankingTab.RankDetailConfigDTOListBean> rankTypeList;
    private MagicIndicator mTabLayout;
    private ViewPager mViewPager;

    private final RankTypeDialog.OnSelectTypeListener onSelectTypeListener = new RankTypeDialog.OnSelectTypeListener() {
        @Override
        public void onTypeSelect(int type) {
            commonTitleView.setRightText(getTypeName(type));
            // The dialog only opens once resetTabName has set rankTypeList, and that happens after
            // handlerTable has filled fragments. So the current item always has a fragment here.
            if (mViewPager != null) {
                RankingContentFragment f = fragments.get(mViewPager.getCurrentItem());
                // Only the visible fragment reloads with the chosen period. Other pages are
                // reloaded with their tab's own period type when onPageSelected fires for them.
                f.reloadData(getTypeParam(type));
            }
        }
    };


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected boolean[] transparentBar() {
        return trsBarDarkFont(true, false);
    }

    @Override
    protected void initData() {
        // The request completes asynchronously. handlerTable runs on success, while a failure only
        // shows a toast and leaves the pager without pages.
        ApiJava.getInstance().get("dc-rank/rank/rank-list", new SimpleCallBack<RankingTabBean>() {
            @Override
            public void onSuccess(RankingTabBean bean) {
                handlerTable(bean.getData());
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    private void handlerTable(List<RankingTabBean.RankingTab> data) {
        // Any exception thrown during setup is caught and discarded below, so a failure here shows
        // no message.
        try {
            // Returns early once an adapter is set, so a repeated success callback cannot rebuild
            // the tabs or add a second page listener.
            if (mViewPager.getAdapter() != null && mViewPager.getAdapter() instanceof SimpleViewPagerAdapter) {
                return;
            }
            // Null or empty tab data leaves the screen with no pages and rankTypeList null, so the
            // period dialog never opens.
            if (data == null || data.isEmpty()) {
                return;
            }
            List<ViewPagerTitle> tabList = new ArrayList<>();
            fragments.clear();
            for (RankingTabBean.RankingTab tab : data) {
                // The title is supplied through a method reference, so the tab's name is read each
                // time the title is asked for.
                tabList.add(tab::getName);
                // The first detail config's desc becomes the fragment's description, and a tab
                // without configs passes "" instead.
                String desc = tab.getRankDetailConfigDTOList() != null && !tab.getRankDetailConfigDTOList().isEmpty() ? tab.getRankDetailConfigDTOList().get(0).getDesc() : "";
                // Concatenating with "" turns the numeric id and userType into strings. For
                // example, an id of 5 becomes "5".
                fragments.add(RankingContentFragment.newInstance(getTypeParam(tab.getPeriodType()),
                        tab.getId() + "", tab.getUserType() + "", desc, tab.getDataName()));
            }
            SimpleViewPagerAdapter adapter = new SimpleViewPagerAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(adapter);

            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setScrollPivotX(0.65f);
            MagicTabAdapter<ViewPagerTitle> magicAdapter = new MagicTabAdapter<>(tabList)
                    .setTitleColors(R.color.white_50, R.color.white)
                    .setLineHeight(3).setLineWidth(20).setIndicatorFollow(true)
                    .setTitleTextSizes(15, 19)
                    .setIndicatorColor(R.color.white);
            commonNavigator.setAdapter(magicAdapter);
            mTabLayout.setNavigator(commonNavigator);
            MagicPageHelper.bind(magicAdapter, mTabLayout, mViewPager);
            // Each page change clears rankTypeList before resetTabName runs. A tab with period
            // type 2, or one with no detail configs, therefore leaves the dialog closed instead of
            // showing the previous tab's options.
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    rankTypeList = null;
                    RankingTabBean.RankingTab tab = data.get(position);
                    fragments.get(position).reloadData(getTypeParam(tab.getPeriodType()));
                    resetTabName(tab);
                }
            });
            // ViewPager does not call onPageSelected for the initial page, so the first tab's data
            // and title label are set by hand here.
            rankTypeList = null;
            RankingTabBean.RankingTab tab = data.get(0);
            fragments.get(0).reloadData(getTypeParam(tab.getPeriodType()));
            resetTabName(tab);
        } catch (Exception ignored) {
        }
    }

    private void resetTabName(RankingTabBean.RankingTab tab) {
        if (tab == null) {
            return;
        }
        // Period type 2 hides the label. Other types show the name of the first config's period;
        // for example, a first config with period type 3 shows 月榜.
        if (tab.getPeriodType() == 2) {
            commonTitleView.getRightText().setVisibility(View.GONE);
        } else {
            commonTitleView.getRightText().setVisibility(View.VISIBLE);
            if (tab.getRankDetailConfigDTOList() != null && !tab.getRankDetailConfigDTOList().isEmpty()) {
                rankTypeList = tab.getRankDetailConfigDTOList();
                commonTitleView.setRightText(getTypeName(tab.getRankDetailConfigDTOList().get(0).getPeriodType()));
            }
        }
    }

    /**
     * Any type other than 1, 2 or 3 maps to "", so a tab with such a period type reloads its
     * fragment with an empty period parameter.
     */
    private String getTypeParam(int type) {
        switch (type) {
            case 1:
                return "day";
            case 2:
                return "week";
            case 3:
                return "month";
        }
        return "";
    }

    /**
     * Any type other than 1, 2 or 3 gives "", which leaves the right-text label blank.
     */
    private String getTypeName(int type) {
        switch (type) {
            case 1:
                return "日榜";
            case 2:
                return "周榜";
            case 3:
                return "月榜";
        }
        return "";
    }

    @Override
    protected void bindView(View rootView) {
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setLeftIcon(R.drawable.common_arrow_left_white);
        commonTitleView.setTitleTextColor(R.color.white);
        // The label starts as the day name before any tab data arrives, and resetTabName replaces
        // it once the tabs load.
        commonTitleView.setRightText(getTypeName(1));
        commonTitleView.setRightTextColor(R.color.white);
        RTextViewHelper helper = commonTitleView.getRightText().getHelper();
        // The normal state shows the up arrow and the selected state the down arrow.
        // showRankSelection switches between these states around the dialog.
        helper.setIconNormalRight(ResourceUtils.getDrawable(R.drawable.icon_arrow_up_white));
        helper.setIconSelectedRight(ResourceUtils.getDrawable(R.drawable.icon_arrow_down_white));
        int size = SizeUtils.dp2px(14);
        helper.setIconSizeRight(size, size);
        commonTitleView.setTitle(R.string.mine_ranking);

        commonTitleView.setOnRightClick(this::showRankSelection);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RankingActivity.class));
    }

    private void showRankSelection(View v) {
        if (rankTypeList == null) {
            return;
        }
        RankTypeDialog dialog = new RankTypeDialog(this, rankTypeList, onSelectTypeListener);
        // The label is deselected, showing the up arrow, while the dialog is open. The dismiss
        // listener then sets it selected again, showing the down arrow.
        commonTitleView.getRightText().setSelected(false);
        dialog.setOnDismissListener(() -> commonTitleView.getRightText().setSelected(true));
        dialog.getContentView().setAlpha(0.8f);
        // The offsets of showAsDropDown are in pixels, so the leftward shift of 120 is not scaled
        // by screen density.
        dialog.showAsDropDown(v, -120, 0);
    }
}
