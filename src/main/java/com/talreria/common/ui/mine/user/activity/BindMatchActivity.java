/*
 * Lets the user pick a football or basketball match to bind, or unbind the current one, and
 * reports RESULT_OK to the caller. bindView builds two MatchBindFragment pages, one per sport
 * endpoint, created with the relationId and matchId read in initIntent. The search box is shared
 * by both pages. The keyboard search action sends the typed query to every page, and any text
 * change sends an empty query. A selection in either page shows a toast, sets RESULT_OK and
 * finishes.
 */
package com.talreria.common.ui.mine.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.mine.anchor.fragment.MatchBindFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BindMatchActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnClickListener {

    private EditText match_search;

    private String relationId;
    private String matchId;
    /**
     * Pages in tab order: index 0 is football and index 1 is basketball. The list stays null until
     * buildPage runs, which handlerSearch checks. Unbinding uses page 0.
     */
    private List<MatchBindFragment> fragments;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_bind_match;
    }


    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.live_bind_match);
    }

    @Override
    protected void initIntent(Intent intent) {
        relationId = intent.getStringExtra("relationId");
        matchId = intent.getStringExtra("matchId");
    }


    @Override
    protected void bindView(View inflate) {
        try {
            match_search = findViewById(R.id.match_search);
            match_search.setOnEditorActionListener(this);
            findViewById(R.id.match_unbind_live).setOnClickListener(this);

            match_search.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable text) {
                    // Every edit, including typing a new query, sends an empty query to every
                    // page. Only the keyboard search action sends the typed text.
                    handlerSearch("");
                }
            });
            buildPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildPage() {
        try {
            fragments = new ArrayList<>();
            // If pagerFragmentOr finds a restored page at this position, the freshly created
            // instance is dropped.
            fragments.add(pagerFragmentOr(0, MatchBindFragment.newInstance("dc-match/sports/footbal/schedule/half-month-schedule",
                    relationId, matchId, 1, false)));
            fragments.add(pagerFragmentOr(1, MatchBindFragment.newInstance("dc-match/sports/basketball/schedule/author-center-basketball-schedule",
                    relationId, matchId, 2, false)));
            MagicIndicator match_bind_tab = findViewById(R.id.match_bind_tab);
            ViewPager match_bind_content = findViewById(R.id.match_bind_content);
            String[] professor_tab = StringUtils.getStringArray(R.array.match_bind_tabs);
            MagicTabAdapter tabAdapter = new MagicTabAdapter(professor_tab);
            tabAdapter.setTitleColors(R.color.tcs, R.color.tcp)
                    .setTitleTextSizes(13, 13)
                    .setTitleColors(R.color.tcs, R.color.white)
                    .setTitleBgColors(R.color.black_01, R.color.main_color)
                    .setIndicatorRadius(2).setLineHeight(0);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setScrollPivotX(0.65f);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(tabAdapter);
            match_bind_tab.setNavigator(commonNavigator);
            SimpleViewPagerAdapter adapter = new SimpleViewPagerAdapter(getSupportFragmentManager(), fragments, professor_tab);
            match_bind_content.setAdapter(adapter);
            MagicPageHelper.bind(tabAdapter, match_bind_tab, match_bind_content);

            // The listener goes on the pages actually shown, restored ones included, because
            // fragments holds what pagerFragmentOr returned. The selected bean is ignored and the
            // result Intent carries no extras.
            for (MatchBindFragment fragment : fragments) {
                fragment.setOnSelect(bean -> {
                    ToastUtils.showShort(R.string.option_success);
                    setResult(RESULT_OK, new Intent());
                    finish();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a recreation the pager shows the fragments the manager restored, not new ones. The
     * state pager adapter adds its pages untagged, in page order.
     */
    private MatchBindFragment pagerFragmentOr(int position, MatchBindFragment created) {
        // Rescanned on each call. With both pages restored, position 1 yields the second restored
        // instance; with none restored, the new fragment is returned.
        List<MatchBindFragment> restored = new ArrayList<>();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchBindFragment) restored.add((MatchBindFragment) fragment);
        }
        return position < restored.size() ? restored.get(position) : created;
    }

    /**
     * action becomes the request code, and the caller receives the outcome in its onActivityResult
     * under that code.
     */
    public static void startActivity(Activity context, String relationId, String matchId, int action) {
        Intent intent = new Intent(context, BindMatchActivity.class);
        intent.putExtra("relationId", relationId);
        intent.putExtra("matchId", matchId);
        context.startActivityForResult(intent, action);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A blank query only shows a toast, and returning true consumes the action without
            // searching.
            if (StringUtils.isEmpty(match_search.getText().toString().trim())) {
                ToastUtils.showShort("请输入想要搜索的内容");
                return true;
            }
            KeyboardUtils.hideSoftInput(match_search);
            // The query is sent untrimmed, although the emptiness check trims it.
            handlerSearch(match_search.getText().toString());
            return true;
        }
        return false;
    }


    private void handlerSearch(String query) {
        // An exception from one page stops the loop there and is only printed.
        try {
            if (fragments != null) {
                for (MatchBindFragment fragment : fragments) {
                    fragment.search(query);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.match_unbind_live) {
                // Unbinding always goes through the football page with -1, whichever tab is shown.
                // The catch also absorbs a null fragments list.
                fragments.get(0).handlerBindMatch(-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
