/*
 * Prompts a logged-in user once to set a nickname through a dialog, and reports completion through
 * the next-listener. checkGuide moves straight on when initNickNameStats is non-zero or a per-user
 * local flag is set; otherwise it shows the dialog. countDownTime drives retries: onTick
 * decrements it only while logged in. If the dialog cannot be shown yet, or the user is logged
 * out, countDownTime is set to 1 so that a later tick reruns checkGuide. A value of -1 stops
 * further ticks.
 */
package com.talreria.common.ui.guide;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.user.dialog.UserChangeNickNameDialog;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;

public class UserChangeNickNameManger extends BaseGuideMng {
    /**
     * Prefixed with the user id to build a per-user flag. For example, id 42 gives
     * "42NICKNAME_KEY".
     */
    private final String NICKNAME_KEY = "NICKNAME_KEY";
    private UserChangeNickNameDialog changeNickNameDialog;
    /**
     * When true, a countdown that reaches zero reruns checkGuide instead of closing the dialog.
     */
    private boolean needShow;
    private DialogManger.OnNextListener<BaseGuideMng> onNextListener;

    public UserChangeNickNameManger(int key) {
        this.key = key;
    }


    protected UserChangeNickNameManger checkGuide(DialogManger.OnNextListener<BaseGuideMng> onNextListener) {
        this.onNextListener = onNextListener;
        //检查当前 登录状态
        if (UserConfig.getInstance().isLogin()) {
            User user = UserConfig.getInstance().getUser();
            if (user.initNickNameStats != 0) {
                onNext();
                return this;
            } else {
                //检查本地缓存
                String nicknameKey = user.id + NICKNAME_KEY;
                if (UserConfig.getInstance().getBoolean(nicknameKey)) {
                    onNext();
                    return this;
                }
            }
            showChangeNickNameDialog();
        } else {
            // onTick ignores ticks while logged out, so this retry only runs after login.
            countDownTime = 1; //延迟检查
            needShow = true;
            closeDialog();
        }
        return this;
    }

    private void onNext() {
        if (onNextListener != null) {
            onNextListener.onNext(this);
            // Setting -1 makes onTick ignore later ticks and makes enable() return false. This
            // only happens when a listener exists.
            countDownTime = -1;//防止重复回调
        }
    }

    @Override
    public void closeDialog() {
        if (changeNickNameDialog != null && changeNickNameDialog.isShowing()) {
            changeNickNameDialog.dismiss();
        }
        changeNickNameDialog = null;
    }

    @Override
    public void onTick() {
        if (!UserConfig.getInstance().isLogin() || countDownTime < 0) return;
        countDownTime--;
        // With needShow false, the dialog was shown defaultDelay ticks ago, so reaching zero
        // closes it.
        if (countDownTime == 0) {
            if (needShow) {
                checkGuide(onNextListener);
            } else {
                closeDialog();
            }
        }
    }

    private void showChangeNickNameDialog() {
        if (UserConfig.getInstance().getTeenagerMode()) {
            onNext();
            return;
        }
        if (changeNickNameDialog != null && changeNickNameDialog.isShowing()) return;
        Activity activity = ActivityUtils.getTopActivity();
        // The page is not ready, so checkGuide is retried on the next tick.
        if (guideDisable(activity)) {
            needShow = true;
            countDownTime = 1;
            return;
        }
        // The cast assumes the top activity is a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) activity;
        if (!baseActivity.isPortrait()) {
            needShow = true;
            countDownTime = 1;
            return;
        }
        changeNickNameDialog = new UserChangeNickNameDialog();
        // Skipping stops the countdown, so the dialog is no longer closed automatically.
        changeNickNameDialog.setOnSkipListener(() -> countDownTime = -1);
        // Any dismissal stores the per-user flag, so the prompt is not shown again for this user,
        // and then the chain advances.
        changeNickNameDialog.addOnDismissListener(dialogInterface -> {
            User user = UserConfig.getInstance().getUser();
            String nicknameKey = user.id + NICKNAME_KEY;
            UserConfig.getInstance().put(nicknameKey, true);
            closeDialog();
            onNext();
        });
        changeNickNameDialog.show(baseActivity.getSupportFragmentManager());
        // The countdown restarts at defaultDelay with needShow false, which makes onTick close the
        // dialog when it reaches zero.
        countDownTime = defaultDelay;
        needShow = false;
    }

    @Override
    public boolean enable() {
        // True only while logged in and a countdown is pending.
        return UserConfig.getInstance().isLogin() && countDownTime > 0;
    }

    @Override
    public void onDestroy() {
        closeDialog();
    }
}
