/*
 * Shows a bottom sheet for picking a match to bind to a live notice, with a search box above a
 * two-tab pager of football and basketball lists. newInstance puts the selection limit into the
 * arguments, and every page fragment receives it. buildPage copies the dialog's selection callback
 * into each page, so setOnSelect has to be called before the view is built. Every text change in
 * the search box is passed to each page so it can filter its own list.
 */
package com.talreria.common.ui.live.tools.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.live.tools.fragment.LiveNoticeMatchBindFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveNoticeMatchDialog extends BaseDialogFragment implements TextView.OnEditorActionListener {

    private EditText match_search;
    /**
     * Null until buildPage runs, which is why handlerSearch checks it.
     */
    private List<LiveNoticeMatchBindFragment> fragments;
    /**
     * Read back from the arguments; Bundle.getInt gives 0 when the key is absent.
     */
    private int limitCount;
    /**
     * Handed to the pages only inside buildPage, so setting it later does not reach pages already
     * built.
     */
    private LiveNoticeMatchBindFragment.OnSelect onSelect;

    public LiveNoticeMatchDialog() {
    }

    public static LiveNoticeMatchDialog newInstance(int limitCount) {
        Bundle args = new Bundle();
        LiveNoticeMatchDialog fragment = new LiveNoticeMatchDialog();
        // Stored under "limitCount", the same key initBundleData reads.
        args.putInt("limitCount", limitCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        limitCount = bundle.getInt("limitCount");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_live_notice_select_match, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View convertView) {
        match_search = findViewById(R.id.match_search);
        match_search.setOnEditorActionListener(this);
        match_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the box, which sends an empty string to
                // each page.
                handlerSearch(s.toString());
            }
        });

        findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());

        buildPage();
    }

    private void buildPage() {
        fragments = new ArrayList<>();

        // Each page gets its own endpoint path, a sport value of 1 or 2, a true flag and the
        // shared limit. This list goes to the pager adapter together with the titles array, so the
        // order of the two should line up.
        LiveNoticeMatchBindFragment footBallFragment = LiveNoticeMatchBindFragment.newInstance("dc-match/sports/schedule/anchor/booking/football", 1, true, limitCount);
        fragments.add(footBallFragment);
        LiveNoticeMatchBindFragment basketBallFragment = LiveNoticeMatchBindFragment.newInstance("dc-match/sports/schedule/anchor/booking/basketball", 2, true, limitCount);
        fragments.add(basketBallFragment);

        MagicIndicator mIndicator = findViewById(R.id.match_bind_tab);
        ViewPager mViewPager = findViewById(R.id.match_bind_content);

        String[] titles = StringUtils.getStringArray(R.array.match_bind_tabs);
        MagicTabAdapter mTabAdapter = new MagicTabAdapter(titles);
        mTabAdapter.setTitleColors(R.color.tcs, R.color.tcp)
                .setTitleTextSizes(13, 13)
                .setTitleColors(R.color.tcs, R.color.white)
                .setTitleBgColors(R.color.black_01, R.color.main_color)
                .setIndicatorRadius(2)
                .setLineHeight(0);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mTabAdapter);
        mIndicator.setNavigator(commonNavigator);
        SimpleViewPagerAdapter mViewPagerAdapter = new SimpleViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Links the tab adapter, indicator and pager once both adapters are in place.
        MagicPageHelper.bind(mTabAdapter, mIndicator, mViewPager);

        for (LiveNoticeMatchBindFragment fragment : fragments) {
            // Copies the callback as it is now; it stays null when setOnSelect was not called
            // before initView.
            fragment.setOnSelect(onSelect);
        }
    }

    private void handlerSearch(String search) {
        try {
            // If one page's search throws, the exception is printed and the remaining pages are
            // not searched for this text.
            if (fragments == null) return;
            for (LiveNoticeMatchBindFragment fragment : fragments) {
                fragment.search(search);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // mWindow comes from the base class; when it is null, the default window settings stay.
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomAnimation);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Full width and wrapped height, anchored at the bottom with the bottom animation.
            mWindow.setLayout(width, height);
        }

    }

    public void setOnSelect(LiveNoticeMatchBindFragment.OnSelect onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action unconsumed, so the default handling applies;
        // searching happens on text change instead.
        return false;
    }

}
