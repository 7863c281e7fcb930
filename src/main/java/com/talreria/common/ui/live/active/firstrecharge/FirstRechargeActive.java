/*
 * Drives the first-recharge offer: it shows a guide dialog that lets the user pay through a Ping++
 * helper or move to the full recharge screen. When the offer cannot appear yet, because login is
 * needed, another activity is on top or a red packet rain is running, it stores a pending flag and
 * the requested dim alpha. onResume or a user first-recharge update then retries. A shared flag in
 * UserConfig stops two dialogs from opening at once, and closeFirstRechargeGuideDialog clears it
 * together with the pending state. The owner must call destroy to unregister the user observer.
 */
package com.talreria.common.ui.live.active.firstrecharge;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.ui.live.active.firstrecharge.dialog.FirstRechargeGuideDialog;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.mine.wallet.PingPPPayUtils;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.UserConfig;

public class FirstRechargeActive implements ManagerInf, OnUserUpdateListener {

    private final BaseActivity activity;

    private PingPPPayUtils pingPPPayUtils;

    private FirstRechargeGuideDialog firstRechargeGuideDialog;

    /**
     * Set when a show request was deferred; alpha keeps the dim amount of that request for the
     * retry.
     */
    private boolean needShowFirstRecharge;
    private float alpha;

    public FirstRechargeActive(BaseActivity activity) {
        this.activity = activity;
        pingPPPayUtils = new PingPPPayUtils.Builder(activity).setSourceModule("first_recharge_guide").create();
        // Registers for user updates so onUserFirstRechargeCheck can close or retry the offer.
        // destroy removes the registration.
        UserConfig.getInstance().observeOnUserUpdate(this, true);
    }

    @Override
    public void destroy() {
        closeFirstRechargeGuideDialog();
        UserConfig.getInstance().observeOnUserUpdate(this, false);
    }

    /**
     * 展示付费界面
     */
    public void showFirstRecharge(float alpha) {
        if (!UserConfig.getInstance().isRechargeFirstChance()) {
            closeFirstRechargeGuideDialog();
            return;
        }

        // A user who must log in first is deferred, and onResume retries once isLogin is true.
        if (UserConfig.getInstance().checkNeedLogin()) {
            needShowFirstRecharge = true;
            this.alpha = alpha;
            return;
        }

        Activity currentActivity = ActivityUtils.getTopActivity();
        // Compares against the top activity so the dialog only attaches to the hosting screen. If
        // another screen is in front, the request waits for onResume.
        if (UserConfig.getInstance().ovenRedPacketRainIng || currentActivity != activity) {
            needShowFirstRecharge = true;
            this.alpha = alpha;
            return;
        }

        // The shared rechargeFirstIng flag blocks a second dialog while one is open. It is set
        // before showing and cleared only in closeFirstRechargeGuideDialog.
        if (UserConfig.getInstance().rechargeFirstIng) return;
        UserConfig.getInstance().rechargeFirstIng = true;
        needShowFirstRecharge = false;

        firstRechargeGuideDialog = FirstRechargeGuideDialog.newInstance(alpha);
        firstRechargeGuideDialog.setOnPayListener(new FirstRechargeGuideDialog.OnPayListener() {
            @Override
            public void onPay(String payChannel) {
                pingPPPay(payChannel);
            }

            @Override
            public void onPayOther() {
                RechargeCoinActivity.startActivity(activity, "first_recharge_guide");
            }

            @Override
            public void onRule() {
                QuickAgreementActivity.launch(activity, R.string.recharge_first_rule, "firstRecharge");
            }
        });
        // Any dismissal, including one by the user, runs the full reset so the shared flag is
        // released.
        firstRechargeGuideDialog.addOnDismissListener(dialog -> closeFirstRechargeGuideDialog());
        // The cast holds because the check above made currentActivity the same object as the
        // BaseActivity field.
        firstRechargeGuideDialog.show(((BaseActivity) currentActivity).getSupportFragmentManager());
    }

    /**
     * ping++充值
     */
    private void pingPPPay(String payChannel) {
        if (UserConfig.getInstance().checkNeedLogin()) return;
        if (pingPPPayUtils != null) {
            // Only the failure callback is overridden, showing the error as a short toast.
            pingPPPayUtils.pingPPPay(payChannel, "6", "", new CommonCall<String>() {
                @Override
                public void onFailed(String error) {
                    ToastUtils.showShort(error);
                }
            });
        }
    }

    /**
     * Also clears the pending flag, so a deferred request is dropped along with the dialog.
     */
    private void closeFirstRechargeGuideDialog() {
        activity.closeDialog(firstRechargeGuideDialog);
        firstRechargeGuideDialog = null;
        needShowFirstRecharge = false;
        UserConfig.getInstance().rechargeFirstIng = false;
    }

    /**
     * A configuration change closes the dialog, since the dialog picks its layout, gravity and
     * size from the orientation when it is created.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        closeFirstRechargeGuideDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the Ping++ request code are handled. A success closes the offer, while
        // cancel and fail only toast and leave the dialog open for another try.
        if (requestCode == PingPPPayUtils.PING_KEY && resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("pay_result");
            if ("success".equals(result)) {
                ToastUtils.showShort(R.string.recharge_success);
                closeFirstRechargeGuideDialog();
            } else if ("cancel".equals(result)) {
                ToastUtils.showShort(R.string.recharge_cancel);
            } else if ("fail".equals(result)) {
                ToastUtils.showShort(R.string.recharge_failed);
            }
            // Clears the helper's paying state for every result under PING_KEY, including strings
            // other than the three above.
            if (pingPPPayUtils != null) pingPPPayUtils.setPaying(false);
        }
    }

    @Override
    public void onResume() {
        // If the offer is no longer available, any open dialog is closed rather than retried.
        if (!UserConfig.getInstance().isRechargeFirstChance()) {
            closeFirstRechargeGuideDialog();
            return;
        }

        if (needShowFirstRecharge && UserConfig.getInstance().isLogin()) {
            showFirstRecharge(alpha);
        }
    }

    @Override
    public void onUserFirstRechargeCheck(boolean isPay) {
        // A paid user, or one who has lost the first-recharge chance, gets the dialog closed.
        // Otherwise a deferred request is retried just as in onResume.
        if (isPay || !UserConfig.getInstance().isRechargeFirstChance()) {
            closeFirstRechargeGuideDialog();
            return;
        }

        if (needShowFirstRecharge && UserConfig.getInstance().isLogin()) {
            showFirstRecharge(alpha);
        }
    }
}
