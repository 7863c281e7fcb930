/*
 * Shows a login promotion dialog to users without a token, loading its animation URL, loop type
 * and link target once from "dc-live/login-guide-animation". checkGuide starts the request, and
 * its completion sets countDownTime to 1 so the next onTick calls showLoginGuideDialog. Each
 * dismissal counts one showing and schedules the next showing after min(count, 3) * 300 ticks.
 * After more than five showings, or once a token exists, the chain moves on. A tap on the dialog
 * opens either the login page or the link target.
 */
package com.talreria.common.ui.guide;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.guide.dialog.LoginGuideDialog;
import com.talreria.common.ui.guide.model.UserLoginGuideBean;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.UmengUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未登录用户 弹框引导
 */
public class UserLoginGuideManger extends BaseGuideMng {
    private LoginGuideDialog guideDialog;
    /**
     * Incremented on each dismissal. Once it exceeds 5, checkGuide and enable treat the guide as
     * finished.
     */
    private int guideShowCount;
    private String login_guide_url;
    private UserLoginGuideBean.UserLoginGuide loginGuide;
    /**
     * Set in onCompleted, so later checkGuide calls do not request the data again.
     */
    private boolean loadData;
    private int loopType;
    private DialogManger.OnNextListener<BaseGuideMng> onNextListener;

    public UserLoginGuideManger(int key) {
        this.key = key;
    }

    @Override
    public void closeDialog() {
        try {
            if (guideDialog != null && guideDialog.isShowing()) {
                guideDialog.dismiss();
            }
            guideDialog = null;
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void onNext() {
        if (onNextListener != null) {
            onNextListener.onNext(this);
        }
    }

    protected UserLoginGuideManger checkGuide(DialogManger.OnNextListener<BaseGuideMng> onNextListener) {
        this.onNextListener = onNextListener;
        //如果当前已经登录
        if (!StringUtils.isEmpty(UserConfig.getInstance().getToken()) || guideShowCount > 5) {
            closeDialog();
            onNext();
            return this;
        }
        if (!loadData) {
            ApiJava.getInstance().get("dc-live/login-guide-animation", new SimpleCallBack<UserLoginGuideBean>() {
                @Override
                public void onSuccess(UserLoginGuideBean bean) {
                    // The whole entry is kept because its link type and link page decide where a
                    // tap goes.
                    UserLoginGuideManger.this.loginGuide = bean.getData();
                    login_guide_url = bean.getData().getUrl();
                    loopType = bean.getData().getLoopType();
                }

                @Override
                public void onCompleted() {
                    loadData = true;
                    // The dialog is attempted on the next tick. If onSuccess did not run, the URL
                    // stays empty and showLoginGuideDialog just calls onNext.
                    countDownTime = 1;
                }
            });
        }
        return this;
    }

    private void showLoginGuideDialog() {
        if (UserConfig.getInstance().getTeenagerMode()) {
            onNext();
            return;
        }
        if (StringUtils.isEmpty(login_guide_url)) {
            onNext();
            return;
        }
        if (guideDialog != null && guideDialog.isShowing()) return;
        Activity activity = ActivityUtils.getTopActivity();
        if (guideDisable(activity)) {
            // countDownTime is 0 when this is reached from onTick, so the retry waits defaultDelay
            // ticks.
            countDownTime = Math.max(countDownTime, defaultDelay);
            return;
        }
        guideDialog = new LoginGuideDialog(activity, login_guide_url, loopType);
        guideDialog.setOnUserLoginGuide(this::checkNeedLoginPage);
        guideDialog.setOnDismissListener(dialogInterface -> {
            guideShowCount++;
            // The gap grows and then caps: 300 ticks after the first dismissal, 600 after the
            // second, and 900 from the third on.
            countDownTime = Math.min(guideShowCount, 3) * 300;
            guideDialog = null;
            onNext();
        });
        guideDialog.show();
    }

    //检查点击的目标类型
    private void checkNeedLoginPage() {
        try {
            // The login page opens only for a user who is not logged in, with linkType 2 and one
            // of the listed link pages. Every other case routes to the target directly, and
            // exceptions are printed.
            if (!UserConfig.getInstance().isLogin() && 2 == loginGuide.getLinkType()
                    && (1 == loginGuide.getLinkPage() || 5 == loginGuide.getLinkPage()
                    || 13 == loginGuide.getLinkPage() || 14 == loginGuide.getLinkPage()
                    || 15 == loginGuide.getLinkPage() || 17 == loginGuide.getLinkPage()
                    || 18 == loginGuide.getLinkPage() || 19 == loginGuide.getLinkPage()
                    || 22 == loginGuide.getLinkPage() || 24 == loginGuide.getLinkPage())) {
                gotoLoginPage();
            } else {
                goTargetPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoLoginPage() {
        // registerEvent(true) comes before the login page opens, so the CommonEvent handled in
        // onEvent can later route to the target. goTargetPage passes false.
        registerEvent(true);
        LoginActivity.startActivity(ActivityUtils.getTopActivity());
        // Records the tap with the guide's source module.
        UmengUtils.getInstance().onEventSourceModule("ClickTrackPopupAd", "", loginGuide.getSourceModule());
    }

    private void goTargetPage() {
        registerEvent(false);
        Activity activity = ActivityUtils.getTopActivity();
        if (guideDisable(activity)) {
            // Routing is deferred. With needGoTarget set, the next tick calls goTargetPage instead
            // of showing the dialog.
            needGoTarget = true;
            countDownTime = 1;
            return;
        }
        GoToManager.getInstance().goToPages(loginGuide);
        needGoTarget = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // Only this message code triggers routing.
        if (event.msg.what == 418806276) {
            goTargetPage();
        }
    }

    @Override
    public void onDestroy() {
        closeDialog();
    }

    @Override
    public void onTick() {
        //倒计时结束后 跳转目标页或显示引导弹框
        if (countDownTime > 0) {
            // Only positive values count down. Zero means nothing is pending, so exactly one
            // action runs per countdown.
            countDownTime--;
            if (countDownTime == 0) {
                if (needGoTarget) {
                    goTargetPage();
                } else {
                    showLoginGuideDialog();
                }
            }
        }
    }

    @Override
    public boolean enable() {
        // True only without a token, with at most five showings made, and with a countdown
        // pending.
        return StringUtils.isEmpty(UserConfig.getInstance().getToken()) && guideShowCount <= 5 && countDownTime > 0;
    }
}
