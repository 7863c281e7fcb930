/*
 * Hosts a two-tab ranking screen: a football expert ranking and an anchor ranking, shown in a
 * ViewPager under a MagicIndicator tab strip. The "key" and "lotteryType" extras choose the
 * starting tab and the key passed to the football fragment. The default title bar is hidden and
 * the status bar is transparent. The pager is pushed down below a custom header. After the pages
 * are built, a shared header background view is handed to both fragments.
 */
package com.talreria.common.ui.redlist.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.model.ViewPagerTitle;
import com.talreria.common.ui.redlist.fragment.RedListAnchorRankFragment;
import com.talreria.common.ui.redlist.fragment.RedListExpertsRankTypeFragment;
import com.talreria.common.ui.redlist.model.RedListHomTabEntity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RedListExpertRankActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the intent; defaults to 2 when the extra is missing.
     */
    private int key;
    /**
     * May be null when the extra is absent, which leaves the first tab selected.
     */
    private String lotteryType;

    private MagicIndicator mTabLayout;
    private ViewPager mViewPager;

    private View custom_header_bg;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_red_list_experts_rank;
    }

    @Override
    protected boolean[] transparentBar() {
        return trsBarDarkFont(true, false);
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }


    @Override
    protected void initIntent(Intent intent) {
        key = intent.getIntExtra("key", 2);
        lotteryType = intent.getStringExtra("lotteryType");
    }

    @Override
    protected void bindView(View view) {
        findViewById(R.id.back).setOnClickListener(this);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        custom_header_bg = findViewById(R.id.custom_header_bg);

        //实现tab高度沉浸
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewPager.getLayoutParams();
        // The pager sits below a 44dp header plus the status bar height. For example, at a density
        // of 3 with a 72px bar, the margin is 132 + 72 = 204px.
        layoutParams.topMargin = SizeUtils.dp2px(44) + getBarHeight();
        buildPages();
    }

    private void buildPages() {
        // Initial tab from lotteryType: "anchor" gives 1, anything else (including "jclq") 0.
        int currentItem = 0;
        if ("jclq".equals(lotteryType)) {
            currentItem = 0;
        } else if ("anchor".equals(lotteryType)) {
            currentItem = 1;
        }

        // The title order must match the fragment order below, because tab index i selects page i.
        List<ViewPagerTitle> titleList = new ArrayList<>();
        titleList.add(new RedListHomTabEntity(R.string.red_list_expert_rank_football));
        titleList.add(new RedListHomTabEntity(R.string.red_list_anchor_rank));

        List<BaseLazyFragment> fragmentList = new ArrayList<>();
        fragmentList.clear();
        // The football fragment gets the key only when it is the starting tab; otherwise it gets
        // -1. For example, lotteryType "anchor" with key 5 passes -1.
        fragmentList.add(RedListExpertsRankTypeFragment.newInstance(currentItem == 0 ? key : -1, "football"));
        fragmentList.add(RedListAnchorRankFragment.Companion.newInstance());

        mViewPager.setAdapter(new SimpleViewPagerAdapter(getSupportFragmentManager(), fragmentList));

        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, tabs keep their own widths and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        final MagicTabAdapter tabAdapter = new MagicTabAdapter(titleList)
                .setTitleColors(R.color.white_80, R.color.white)
                .setLineHeight(2)
                .setTitlePadding(16, 0, 16, 0)
                .setLineWidth(20)
                .setTitleTextSizes(15f, 16f)
                .setIndicatorColor(R.color.white)
                .setIndicatorFollow(true);
        commonNavigator.setAdapter(tabAdapter);
        mTabLayout.setNavigator(commonNavigator);
        MagicPageHelper.bind(tabAdapter, mTabLayout, mViewPager);
        //设置默认显示
        if (currentItem > 0) {
            // A new pager already shows page 0, so only a nonzero starting index needs setting.
            mViewPager.setCurrentItem(currentItem);
        }


        // The two fragment types take the shared header view through differently named setters, so
        // each is matched by type.
        for (BaseLazyFragment fragment : fragmentList) {
            if (fragment instanceof RedListAnchorRankFragment) {
                ((RedListAnchorRankFragment) fragment).setHeaderBg(custom_header_bg);
            } else if (fragment instanceof RedListExpertsRankTypeFragment) {
                ((RedListExpertsRankTypeFragment) fragment).setHeaderBgView(custom_header_bg);
            }
        }

    }

    /**
     * Both extras are read back by initIntent.
     */
    public static void startActivity(Context context, int key, String lotteryType) {
        Intent intent = new Intent(context, RedListExpertRankActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("lotteryType", lotteryType);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The title view is hidden, so this custom back button is how the screen closes.
        if (id == R.id.back) {
            finish();
        }
    }
}
