/*
 * Shows the about screen: the app version label, a developer switch handed to UserConfig, four
 * rows that open the app market page, the help page and two policy web pages, and a hidden test
 * entry. BaseActivity drives setup through setLayoutRes, initTitleView and bindView, and onClick
 * dispatches row taps by view id.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.PrivacyWebActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.activity.TestWebViewActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.MarketUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private TextView app_version;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.about_us_title);
    }

    @Override
    protected void bindView(View view) {
        findViewById(R.id.layout_favorable_comments).setOnClickListener(this);
        findViewById(R.id.layout_help_center).setOnClickListener(this);
        findViewById(R.id.layout_user_service_agreement).setOnClickListener(this);
        findViewById(R.id.layout_privacy_policy).setOnClickListener(this);
        app_version = findViewById(R.id.app_version);
        // The label is "v" followed by the version name from AppUtils, so a version name of 2.3.1
        // shows as v2.3.1.
        app_version.setText("v" + AppUtils.getAppVersionName());
        // The switch view is handed to UserConfig, which decides its state and behaviour.
        UserConfig.getInstance().switchDev(findViewById(R.id.switch_dev));
        testWebHandler();
    }


    private void testWebHandler() {
        // If the layout has no test_web view, findViewById returns null and the
        // NullPointerException is caught here, so the rest of the screen still works.
        try {
            // The multi-click listener runs onTriggerClick only after ten taps in quick
            // succession; the earlier taps go to onBeforeTriggerClick.
            findViewById(R.id.test_web).setOnClickListener(new ClickUtils.OnMultiClickListener(10) {
                @Override
                public void onTriggerClick(View view) {
                    TestWebViewActivity.launch();
                }

                @Override
                public void onBeforeTriggerClick(View view, int triggerCount) {
                    // Logs the running tap count before the trigger, for example count:3 on the
                    // third tap.
                    Logger.e("count:" + triggerCount);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the account screens, this launcher does no login check.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layout_favorable_comments) {
            // Opens the market listing for this app's own package name.
            MarketUtil.goToMarket(mContext, AppUtils.getAppPackageName());
        } else if (i == R.id.layout_help_center) {
            QuickAgreementActivity.launch(mContext, R.string.user_help_center, "help");
        } else if (i == R.id.layout_user_service_agreement) {
            // Both policy pages use URLs built by appending a fixed path to
            // BaseUrl.BASE_PRIVACY_URL.
            PrivacyWebActivity.Companion.launch(mContext, R.string.agreement_user_service, BaseUrl.BASE_PRIVACY_URL + "/policy/register.html");
        } else if (i == R.id.layout_privacy_policy) {
            PrivacyWebActivity.Companion.launch(mContext, R.string.agreement_policy, BaseUrl.BASE_PRIVACY_URL + "/policy/privacy.html");
        }
    }
}
