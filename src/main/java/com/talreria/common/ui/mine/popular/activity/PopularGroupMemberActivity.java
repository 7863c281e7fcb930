/*
 * Shows the user's popular group: its name, the popular coin balance, the current recharge package
 * with progress, and two tabbed anchor lists. bindView wires the views and builds the tabs once.
 * initData fires two independent requests: the balance through UserConfig and the recharge info
 * from dc-popular/recharge/info. onResumeData reruns them so the figures refresh. Each list
 * fragment reports its item count through a listener that updates its tab and redraws the tab bar,
 * and entry goes through startActivity, which sends logged-out users to login.
 */
package com.talreria.common.ui.mine.popular.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.popular.fragment.PopularGroupAnchorExitFragment;
import com.talreria.common.ui.mine.popular.fragment.PopularGroupAnchorFragment;
import com.talreria.common.ui.mine.popular.model.PopularGroupRechargeInfoBean;
import com.talreria.common.ui.mine.popular.model.PopularGroupTab;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 人气组成员
 */
public class PopularGroupMemberActivity extends BaseActivity implements View.OnClickListener {

    private TextView popular_group_recharge_config;
    private TextView popular_group_recharged_info;
    private TextView popular_group_balance;
    private TextView popular_group_name;
    private MagicIndicator mTabLayout;
    private ViewPager view_pager;
    private View popular_group_recharge_config_root;
    /**
     * Starts empty, but initIntent may set it to null when the extra is absent; bindView then
     * shows no name.
     */
    private String popularGroupName = "";

    /**
     * Kept as fields so the count listeners can update these tab objects after the fragments load
     * their data.
     */
    private PopularGroupTab anchorTab;
    private PopularGroupTab anchorExitTab;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_popular_group_member;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_popular_group);
        // Right title text opens the anchor invite screen.
        commonTitleView.setRightText(getString(R.string.invite_anchor), v -> {
            PopularGroupAnchorInviteActivity.startActivity(mContext);
        });
        commonTitleView.setRightTextColor(R.color.main_color);
    }

    @Override
    protected void initIntent(Intent intent) {
        popularGroupName = intent.getStringExtra("popularGroupName");
    }

    @Override
    protected void bindView(View view) {
        try {
            popular_group_recharge_config = findViewById(R.id.popular_group_recharge_config);
            popular_group_recharged_info = findViewById(R.id.popular_group_recharged_info);
            popular_group_recharge_config_root = findViewById(R.id.popular_group_recharge_config_root);
            popular_group_balance = findViewById(R.id.popular_group_balance);
            popular_group_name = findViewById(R.id.popular_group_name);
            findViewById(R.id.popular_group_recharge).setOnClickListener(this);
            mTabLayout = findViewById(R.id.tab_layout);
            view_pager = findViewById(R.id.view_pager);
            buildPage();
            // The name line reads label, full-width colon, then name; an empty or null name leaves
            // just the label and colon.
            SpanUtils.with(popular_group_name)
                    .append(getString(R.string.popular_group_name))
                    .append("：")
                    .append(StringUtils.isEmpty(popularGroupName) ? "" : popularGroupName)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildPage() {

        // Tabs and fragments are added in the same order, so pager position 0 is the anchor list
        // and position 1 is the exit list; the pager adapter pairs them by index.
        List<PopularGroupTab> mDataList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        anchorTab = new PopularGroupTab(R.string.popular_group_anchor);
        mDataList.add(anchorTab);
        anchorExitTab = new PopularGroupTab(R.string.popular_group_anchor_exit);
        mDataList.add(anchorExitTab);

        CommonNavigator mCommonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two tabs evenly over the bar width instead of letting them
        // scroll.
        mCommonNavigator.setAdjustMode(true);
        final MagicTabAdapter mTabAdapter = new MagicTabAdapter<>(mDataList)
                .setIndicatorColor(R.color.main_color)
                .setLineWidth(16)
                .setTitleTextSizes(15, 15)
                .setLineHeight(2)
                .setIndicatorFollow(true)
                .setIndicatorMode(2)
                .setTitleColors(R.color.tcs, R.color.main_color);

        PopularGroupAnchorFragment anchorFragment = PopularGroupAnchorFragment.newInstance(anchorTab.getKey());
        fragments.add(anchorFragment);
        // When the anchor list reports its total, the tab count is set and the tab adapter is
        // notified so the title redraws.
        anchorFragment.setUpdateCountListener((key, count) -> {
            try {
                anchorTab.setCount(count);
                mTabAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        PopularGroupAnchorExitFragment anchorExitFragment = PopularGroupAnchorExitFragment.newInstance(anchorTab.getKey());
        fragments.add(anchorExitFragment);
        anchorExitFragment.setUpdateCountListener((key, count) -> {
            try {
                anchorExitTab.setCount(count);
                mTabAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        view_pager.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragments, mDataList));
        mCommonNavigator.setAdapter(mTabAdapter);
        mTabLayout.setNavigator(mCommonNavigator);
        // 让 Tab 与 ViewPager 联动
        MagicPageHelper.bind(mTabAdapter, mTabLayout, view_pager);
    }

    @Override
    protected void initData() {
        try {
            getPopularCoinConfig();
            getPopularCoins();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResumeData() {
        // Each call reruns both requests, so values changed elsewhere, such as by a recharge, show
        // when this hook runs again.
        initData();
    }

    private void getPopularCoins() {
        UserConfig.getInstance().getRmbBalance(new CommonCall<RmdBalanceBean.RmdBalance>() {
            @Override
            public void onSuccess(RmdBalanceBean.RmdBalance rmdBalance) {
                try {
                    // SpanUtils colors apply to the segment just appended: the label gets tcp and
                    // the balance gets main_color.
                    SpanUtils.with(popular_group_balance)
                            .append("人气币余额：")
                            .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                            .append(rmdBalance.getPopularCoins())
                            .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                            .create();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getPopularCoinConfig() {
        ApiJava.getInstance().get("dc-popular/recharge/info", new SimpleCallBack<PopularGroupRechargeInfoBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(PopularGroupRechargeInfoBean bean) {
                handlerConfigDate(bean);
            }
        });
    }

    private void handlerConfigDate(PopularGroupRechargeInfoBean bean) {
        try {
            PopularGroupRechargeInfoBean.PopularGroupRechargeInfo data = bean.getData();
            // The server's show flag drives the whole block: false hides the root and skips
            // building the texts, true makes it visible before the texts are filled.
            popular_group_recharge_config_root.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
            if (!data.isShow())
                return;
            // Each segment is colored separately because SpanUtils styles apply only to the latest
            // append; with 30 days and a 100 total the line reads 当前人气包：30天/100元, the label in tcp
            // and the rest in color_FF4E4E.
            SpanUtils.with(popular_group_recharge_config)
                    .append("当前人气包：")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .append(data.getRechargeDay())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    .append("天/")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    .append(data.getTotalRechargeAmount())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    .append("元")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    .create();
            // The progress line uses default colors and takes both amounts from the server without
            // computing them; for example, 40 recharged and 60 remaining gives 已充值40元，还需充值60元.
            SpanUtils.with(popular_group_recharged_info)
                    .append("已充值")
                    .append(data.getRechargeAmount())
                    .append("元，还需充值")
                    .append(data.getLastRechargeAmount())
                    .append("元")
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, String groupName) {
        // Logged-out callers are sent to login instead, and this screen is not opened; it has to
        // be started again after login.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        Intent intent = new Intent(context, PopularGroupMemberActivity.class);
        intent.putExtra("popularGroupName", groupName);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.popular_group_recharge) {
            // The recharge entry is gated by UserConfig's rechargeCoinConfig flag; when it is
            // false only a toast is shown.
            if (!UserConfig.getInstance().rechargeCoinConfig) {
                ToastUtils.showShort(R.string.recharge_service_update);
                return;
            }
            PopularGroupRechargeActivity.startActivity(mContext);
        }
    }

    /**
     * Callback that pairs a group id with a count.
     */
    public interface OnUpdateCountCall {
        void onUpdate(int groupId, int count);
    }
}
