/*
 * Shows an anchor's live-recording statistics as three tabs (this week, this month, last three
 * months), each page being a LiveRecordFragment created for the matching period key. A
 * MagicIndicator tab bar and a ViewPager are built in initPages and tied together by
 * MagicPageHelper. Each fragment gets this activity as its OnPlayLongTotalCall and reports a total
 * back through onPlayLongTotal, which writes it into the single tv_time label. All three fragments
 * share that label, so whichever reports last decides what is shown.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.TimeUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.mine.anchor.fragment.LiveRecordFragment;
import com.talreria.common.ui.mine.user.model.TabItemEntity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveRecordingActivity extends BaseActivity implements LiveRecordFragment.OnPlayLongTotalCall {

    private ViewPager view_pager;
    private TextView tv_time;
    private MagicIndicator tab_layout;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_live_recording;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("直播记录");
    }

    @Override
    protected void bindView(View view) {
        view_pager = findViewById(R.id.view_pager);
        tv_time = findViewById(R.id.tv_time);
        tab_layout = findViewById(R.id.tab_layout);
        // Must run after the three views are looked up, because it attaches the navigator and
        // adapter to them.
        initPages();
    }

    //初始化页卡
    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();

        List<TabItemEntity> tabItemEntities = new ArrayList<>();
        tabItemEntities.add(new TabItemEntity("本周", "week"));
        tabItemEntities.add(new TabItemEntity("本月", "month"));
        tabItemEntities.add(new TabItemEntity("近三月", "threemonth"));

        //魔术指示器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        MagicTabAdapter<TabItemEntity> tabIconAdapter = new MagicTabAdapter<TabItemEntity>(tabItemEntities)
                .setTitleColors(R.color.tcs, R.color.white)
                .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT)
                .setTitleBgColors(R.color.white, R.color.main_color)
                .setTitleTextSizes(12, 12)
                .setBorderColor(R.color.color_E6E9F5).setBorderHeight(0.5f).setBorderAll(true)
                .setLineRoundRadius(2).setIndicatorRadius(2).setTitlePadding(1,0,1,0)
                .setIndicatorMode(2);
        commonNavigator.setAdapter(tabIconAdapter);
        tab_layout.setNavigator(commonNavigator);
        //viewPager绑定
        MagicPageHelper.bind(tabIconAdapter, tab_layout, view_pager);

        // Fragments are added in the same order as tabItemEntities, so each page sits at the same
        // index as its tab and uses the same period key.
        fragments.add(LiveRecordFragment.newInstance("week").setOnPlayLongTotalCall(this));
        fragments.add(LiveRecordFragment.newInstance("month").setOnPlayLongTotalCall(this));
        fragments.add(LiveRecordFragment.newInstance("threemonth").setOnPlayLongTotalCall(this));
        view_pager.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragments));
    }

    /**
     * Plain launcher; it passes no extras, so the activity needs no intent data.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LiveRecordingActivity.class));
    }


    @Override
    public void onPlayLongTotal(long millions) {
        // Zero or a negative total falls through to the fixed zero-minutes text instead of a
        // formatted span.
        if (millions > 0) {
            // The reported value is treated as minutes and converted to milliseconds before
            // formatting, e.g. 90 becomes 90 * 60 * 1000 = 5,400,000 ms, and that span from 0 is
            // formatted to at most three units.
            tv_time.setText(TimeUtils.getFitTimeSpan(millions * 60 * 1000, 0, 3));
        } else {
            tv_time.setText("0分钟");
        }
    }
}
