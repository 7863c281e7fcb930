/*
 * Shows an anchor's popular group and lets the anchor ask to leave it. The group name arrives in
 * the intent extra "popularGroupName", and initData asks the server whether an exit is already
 * pending; only that reply can enable the exit button. Tapping the button opens a confirmation
 * dialog whose sure button posts the exit request. A successful reply calls initData again, so the
 * button and the tip show the new pending state. The customer service label opens a separate
 * dialog.
 */
package com.talreria.common.ui.mine.popular.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.popular.model.PopularGroupExitStatusBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.QiMoorKeFuUtil;

/**
 * 人气组主播退出
 */
public class PopularGroupAnchorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as an empty string, but initIntent can replace it with null when the extra is absent.
     */
    private String popularGroupName = "";
    private TextView popular_group_apply_exit;
    private TextView popular_group_name;
    private View popular_group_exit_status_tip;
    private TextView tv_customer_service;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_popular_group_anchor;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_popular_group);
    }

    @Override
    protected void bindView(View view) {
        try {
            tv_customer_service = findViewById(R.id.tv_customer_service);
            popular_group_apply_exit = findViewById(R.id.popular_group_apply_exit);
            popular_group_name = findViewById(R.id.popular_group_name);
            popular_group_exit_status_tip = findViewById(R.id.popular_group_exit_status_tip);
            popular_group_apply_exit.setOnClickListener(this);
            // A null or empty name is shown as blank text rather than the word "null".
            popular_group_name.setText(StringUtils.isEmpty(popularGroupName) ? "" : popularGroupName);
            // The button stays disabled until the status reply in initData enables it, so a failed
            // status request leaves it unusable.
            popular_group_apply_exit.setEnabled(false);
            tv_customer_service.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initIntent(Intent intent) {
        popularGroupName = intent.getStringExtra("popularGroupName");
    }

    /**
     * Example reply: popularGroupApplyExit false and anchorApplyExit true gives a disabled button
     * with the exiting label and a hidden tip. Only when both flags are false is the button
     * enabled with the normal exit label.
     */
    @Override
    protected void initData() {
        ApiJava.getInstance().post("dc-popular/apply/anchor/is-exiting", new SimpleCallBack<PopularGroupExitStatusBean>() {
            @Override
            public void onSuccess(PopularGroupExitStatusBean bean) {
                try {
                    boolean popularGroupApplyExit = bean.getData().isPopularGroupApplyExit();
                    boolean anchorApplyExit = bean.getData().isAnchorApplyExit();
                    popular_group_apply_exit.setEnabled(!anchorApplyExit && !popularGroupApplyExit);
                    popular_group_apply_exit.setText((popularGroupApplyExit || anchorApplyExit) ? R.string.popular_group_apply_exiting : R.string.popular_group_apply_exit);
                    // INVISIBLE rather than GONE keeps the tip's space in the layout, so nothing
                    // shifts when it appears.
                    popular_group_exit_status_tip.setVisibility(popularGroupApplyExit ? View.VISIBLE : View.INVISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /***
     * 页面跳转
     *
     * @param context
     */
    public static void startActivity(Context context, String popularGroupName) {
        // A logged-out user is sent to the login screen instead, and this screen is not opened.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        Intent intent = new Intent(context, PopularGroupAnchorActivity.class);
        intent.putExtra("popularGroupName", popularGroupName);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.popular_group_apply_exit) {
            showApplyExitDialog();
        } else if (id == R.id.tv_customer_service) {
            goToKeFu();
        }
    }

    private void goToKeFu() {
        try {
            QiMoorKeFuUtil.getInstance().showCustomerDialog(getSupportFragmentManager(), "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 退出人气组提醒
     */
    private void showApplyExitDialog() {
        try {
            CustomDialog dialog = new CustomDialog(mContext);
            // The title uses the text already shown in the name view rather than popularGroupName,
            // so a blank name leaves an empty slot in the message.
            dialog.setDialogTitle(String.format(getString(R.string.popular_group_anchor_exit_tip), popular_group_name.getText().toString()));
            dialog.setTextSureBtn(R.string.dialog_sure, view -> handlerApplyExit());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 申请退出人气组
     */
    private void handlerApplyExit() {
        // The request carries no parameters. A false reply shows nothing and leaves the screen as
        // it was. A true reply reruns initData, which fetches the status again and disables the
        // button again while that fetch is pending.
        ApiJava.getInstance().post("dc-popular/apply/anchor/exit-popular-group", new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean bean) {
                if (bean.isData()) {
                    ToastUtils.showShort(R.string.option_success);
                    initData();
                }
            }
        });
    }
}
