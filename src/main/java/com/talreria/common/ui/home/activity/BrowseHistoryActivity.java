/*
 * Shows browse history on two pages, a full timeline and a live-only timeline, chosen through a
 * horizontal label row that stays in step with the pager. A confirmed clear request empties every
 * page when it succeeds. startActivity opens the screen only when no login is needed first.
 */
package com.talreria.common.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.ActivityBrowsingHistoryBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.home.adapter.LabelAdapter;
import com.talreria.common.ui.home.fragment.BrowseHistoryFragment;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史
 */
public class BrowseHistoryActivity extends BaseActivity {

    private ActivityBrowsingHistoryBinding binding;
    /**
     * Page fragments in label order. clearBrowseHistory walks all of them to show the empty state.
     */
    private final List<BrowseHistoryFragment> fragments = new ArrayList<>();

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_browsing_history;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_browse_history);
        // The right title text asks for confirmation before any history is cleared.
        commonTitleView.setRightText("清空", v -> showHistoryClearDialog());
    }

    private void showHistoryClearDialog() {
        CustomDialog dialog = new CustomDialog(mContext, R.string.user_browse_history_clean_tip);
        dialog.setOnSureClick(v -> {
            clearBrowseHistory();
        });
        dialog.show();
    }

    private void clearBrowseHistory() {
        ApiJava.getInstance().get("dc-live/clean", new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean commonBooleanBean) {
                try {
                    // The server answers with a boolean. True empties every page locally without
                    // reloading; false shows the server's message instead.
                    if (commonBooleanBean.isData()) {
                        for (BrowseHistoryFragment fragment : fragments) {
                            fragment.showEmpty();
                        }
                    }else {
                        ToastUtils.showShort(commonBooleanBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void bindView(View view) {
        binding = ActivityBrowsingHistoryBinding.bind(view);
        initPages();
    }

    private void initPages() {
        List<String> labels = new ArrayList<>();
        labels.add("全部");
        labels.add("直播中");
        // Cleared first so that a repeated call does not append a second pair of pages.
        fragments.clear();
        // Each page fetches from its own endpoint. Index 0 pairs with the first label and index 1
        // with the second, so the labels and fragments must keep the same length and order.
        fragments.add(BrowseHistoryFragment.newInstance("dc-live/timeline/app"));
        fragments.add(BrowseHistoryFragment.newInstance("dc-live/timeline/living/app"));
        binding.recyclerLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LabelAdapter labelAdapter = new LabelAdapter();
        binding.recyclerLabel.setAdapter(labelAdapter);
        binding.recyclerLabel.addItemDecoration(new XSpaceDecoration(12, 12, 0));
        labelAdapter.setList(labels);
        binding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragments));
        // A label click moves the pager and a swipe moves the label selection, so both stay on the
        // same index either way.
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            labelAdapter.setPosition(position);
            binding.viewPager.setCurrentItem(position);
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                labelAdapter.setPosition(position);
            }
        });

    }

    public static void startActivity(Context context) {
        // Returns without launching when checkNeedLogin reports that a login is needed.
        if (UserConfig.getInstance().checkNeedLogin()) return;
        context.startActivity(new Intent(context, BrowseHistoryActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view binding so it is not held after the views are destroyed.
        binding = null;
    }
}
