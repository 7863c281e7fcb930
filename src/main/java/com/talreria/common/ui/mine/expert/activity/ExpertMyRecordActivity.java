/*
 * Displays an expert's recent record from an ExpertRecentList passed in the intent. It shows hit
 * and profit rates over the last 3, 5, 7, 10, 15 and 20 games, plus the current and longest red
 * streaks. handleHit and handleProfit pair each rate with its label, print it, and colour the
 * highest non-zero value. The two streaks are compared so that one of them is highlighted. A zero
 * value shows as a dash throughout.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityExpertMyRecordLayoutBinding;
import com.talreria.common.ui.mine.expert.model.ExpertRecentRedList;

import java.util.ArrayList;
import java.util.List;

public class ExpertMyRecordActivity extends BaseActivity {
    private ActivityExpertMyRecordLayoutBinding binding;
    private ExpertRecentRedList.ExpertRecentList recentList;

    /**
     * The list travels in a bundle under "bundleData", the key that initIntent reads.
     */
    public static void startActivity(BaseActivity activity, ExpertRecentRedList.ExpertRecentList list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundleData", list);
        Intent intent = new Intent(activity, ExpertMyRecordActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        recentList = (ExpertRecentRedList.ExpertRecentList) intent.getSerializableExtra("bundleData");
        // Without data there is nothing to show, so the activity finishes.
        if (recentList == null) {
            finish();
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_my_record_layout;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.expert_center_my_record);
    }

    @Override
    protected void bindView(@NonNull View view) {
        binding = ActivityExpertMyRecordLayoutBinding.bind(view);
        handleHit();
        handleProfit();
        int continuityRedNum = recentList.getContinuityRedNum();
        int continuityRedHistoryNum = recentList.getContinuityRedHistoryNum();
        binding.tvRed.setText(checkRed(continuityRedNum));
        binding.tvMaxRed.setText(checkRed(continuityRedHistoryNum));

        // The longest streak wins ties. Example: current 3 and longest 5 colours the longest;
        // current 4 and longest 2 colours the current; both 0 colours neither.
        if (continuityRedHistoryNum >= continuityRedNum && continuityRedHistoryNum != 0) {
            binding.tvMaxRed.setTextColor(ColorUtils.getColor(R.color.color_FF404F));
        } else {
            if (continuityRedNum != 0)
                binding.tvRed.setTextColor(ColorUtils.getColor(R.color.color_FF404F));
        }
    }

    private void handleHit() {
        try {
            List<SearchBean> searchBeanList = new ArrayList<>();
            searchBeanList.add(new SearchBean(binding.tvHitRate3, recentList.getLast3GamesHitRate()));
            searchBeanList.add(new SearchBean(binding.tvHitRate5, recentList.getLast5GamesHitRate()));
            searchBeanList.add(new SearchBean(binding.tvHitRate7, recentList.getLast7GamesHitRate()));
            searchBeanList.add(new SearchBean(binding.tvHitRate10, recentList.getLast10GamesHitRate()));
            searchBeanList.add(new SearchBean(binding.tvHitRate15, recentList.getLast15GamesHitRate()));
            searchBeanList.add(new SearchBean(binding.tvHitRate20, recentList.getLast20GamesHitRate()));
            // Starts from the 3-game entry so that a result exists even when all six values are
            // zero; in that case it stays uncoloured.
            SearchBean maxRate = searchBeanList.get(0);
            for (SearchBean bean : searchBeanList) {
                if (bean.value != 0) {
                    // Zero values never become the maximum, and >= lets a later window take a tie.
                    // Example: 60, 0, 60, 50, 0, 0 picks the 7-game label. If the first value is
                    // 0, any non-zero later value replaces it.
                    if (bean.value >= maxRate.value)
                        maxRate = bean;
                }
                bean.textView.setText(checkStr(bean.value));
            }
            if (maxRate.value != 0) {
                maxRate.textView.setTextColor(ColorUtils.getColor(R.color.color_FF404F));
            }
        } catch (Exception ignored) {
            // Any exception stops the remaining labels from being filled; it is only printed.
            ignored.printStackTrace();
        }

    }

    private void handleProfit() {
        try {
            List<SearchBean> searchBeanList = new ArrayList<>();
            searchBeanList.add(new SearchBean(binding.tvProfitRate3, recentList.getLast3GamesProfitRate()));
            searchBeanList.add(new SearchBean(binding.tvProfitRate5, recentList.getLast5GamesProfitRate()));
            searchBeanList.add(new SearchBean(binding.tvProfitRate7, recentList.getLast7GamesProfitRate()));
            searchBeanList.add(new SearchBean(binding.tvProfitRate10, recentList.getLast10GamesProfitRate()));
            searchBeanList.add(new SearchBean(binding.tvProfitRate15, recentList.getLast15GamesProfitRate()));
            searchBeanList.add(new SearchBean(binding.tvProfitRate20, recentList.getLast20GamesProfitRate()));
            // Same selection as for the hit rates, applied to the six profit rates.
            SearchBean maxRate = searchBeanList.get(0);
            for (SearchBean bean : searchBeanList) {
                if (bean.value != 0) {
                    if (bean.value >= maxRate.value)
                        maxRate = bean;
                }
                bean.textView.setText(checkStr(bean.value));
            }
            if (maxRate.value != 0)
                maxRate.textView.setTextColor(ColorUtils.getColor(R.color.color_FF404F));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    /**
     * Percent format for rates: 45 becomes "45%" and 0 becomes "-".
     */
    private String checkStr(int value) {
        if (value == 0)
            return "-";
        return value + "%";
    }

    /**
     * Plain count for streaks, with 0 shown as "-".
     */
    private String checkRed(int value) {
        if (value == 0)
            return "-";
        return value + "";
    }


    /**
     * Pairs a rate with the label that shows it, so one loop can both write and highlight.
     */
    private final static class SearchBean {
        public int value;
        public TextView textView;

        public SearchBean(TextView textView, int value) {
            this.textView = textView;
            this.value = value;
        }
    }
}
