/*
 * Settings screen that binds playback and push switches directly to UserConfig, shows the cache
 * size and app version, and offers cache cleaning, update checks, permission prompts and logout.
 * bindView wires the listeners, builds the switches (which also assigns mNoticePermission),
 * refreshes the permission banners and starts the asynchronous cache-size read. initData then
 * fills the version label from AppUpdateManger's stored info. onResume re-evaluates the banners,
 * so they update on returning from system settings. Logout asks for confirmation in a CustomDialog
 * before posting to the logout endpoint.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.appupdate.base.bean.AppUpdateInfoBean;
import com.talreria.common.appupdate.listener.OnUpdateCheckListener;
import com.talreria.common.appupdate.manager.AppUpdateManger;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.teenmode.TeenagerModeActivity;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.DataCleanManager;
import com.talreria.common.utils.permission.PermissionManager;

public class SetUpActivity extends BaseActivity implements View.OnClickListener {

    private DataCleanManager cleanManager;
    private View tv_exit_account;
    private TextView cache_size_tv;
    private TextView app_vision_info;
    private TextView mWindowPermission;
    /**
     * Assigned in setSwtichButtons rather than bindView, so it stays null until that method has
     * run.
     */
    TextView mNoticePermission;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("设置");
    }

    @Override
    protected void bindView(View view) {
        tv_exit_account = findViewById(R.id.tv_exit_account);
        cache_size_tv = findViewById(R.id.cache_size_tv);
        tv_exit_account.setOnClickListener(this);
        app_vision_info = findViewById(R.id.app_vision_info);
        mWindowPermission = findViewById(R.id.request_window_permission);

        findViewById(R.id.layout_cache_cleanup).setOnClickListener(this);

        findViewById(R.id.layout_opinion).setOnClickListener(this);
        findViewById(R.id.layout_about).setOnClickListener(this);
        findViewById(R.id.layout_to_update).setOnClickListener(this);

        findViewById(R.id.layout_teenager_mode).setOnClickListener(this);
        findViewById(R.id.account_security).setOnClickListener(this);

        // Only the overlay banner is debounced; a tap starts the system overlay permission request
        // in onClick.
        ClickUtils.applySingleDebouncing(mWindowPermission, this);

        // Order matters: setSwtichButtons assigns mNoticePermission, which checkWindow uses
        // without a null check.
        setSwtichButtons();
        checkWindow();

        // The exit button is shown only while logged in, so the logout dialog can be reached only
        // then.
        if (UserConfig.getInstance().isLogin()) {
            tv_exit_account.setVisibility(View.VISIBLE);
        } else {
            tv_exit_account.setVisibility(View.GONE);
        }
        // cleanManager must exist before updateCacheSize and before any cache-cleanup click, which
        // both use it.
        cleanManager = new DataCleanManager();
        updateCacheSize();
    }

    /**
     * Shows each banner only while its permission is off. Runs from bindView, from onResume and
     * after both outcomes of the overlay request, so the banners follow what the user chose in
     * system settings.
     */
    private void checkWindow() {
        // This guard covers only the overlay banner; mNoticePermission must already be set.
        if (null == mWindowPermission) {
            return;
        }
        mWindowPermission.setText(Html.fromHtml("悬浮窗权限已关闭,暂无法显示小窗。<font color=\"#3377FF\">点击开启＞</font>"));
        mWindowPermission.setVisibility(PermissionUtils.isGrantedDrawOverlays() ? View.GONE : View.VISIBLE);
        mNoticePermission.setText(Html.fromHtml("通知权限已关闭,暂无显示通知栏消息。<font color=\"#3377FF\">点击开启＞</font>"));
        mNoticePermission.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    private void setSwtichButtons(){
        SwitchButton backgroundPlaySwitch = findViewById(R.id.background_play_switch);
        // Each switch is seeded from its UserConfig field before its listener is attached, so
        // seeding does not call the setter; after that, every toggle writes back through the
        // matching setter.
        backgroundPlaySwitch.setChecked(UserConfig.getInstance().backgroundPlay);
        backgroundPlaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> UserConfig.getInstance().setBackgroundPlay(isChecked));
        SwitchButton wifiPlayOnlySwitch = findViewById(R.id.wifi_play_only_switch);
        wifiPlayOnlySwitch.setChecked(UserConfig.getInstance().wifiOnlyPlay);
        wifiPlayOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> UserConfig.getInstance().setWifiOnlyPlay(isChecked));
        SwitchButton innerPlaySwitch = findViewById(R.id.inner_play_switch);
        innerPlaySwitch.setChecked(UserConfig.getInstance().innerPlay);
        SwitchButton outPlaySwitch = findViewById(R.id.out_play_switch);
        outPlaySwitch.setChecked(UserConfig.getInstance().outPlay);
        outPlaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> UserConfig.getInstance().setOutPlay(isChecked));
        innerPlaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> UserConfig.getInstance().setInnerPlay(isChecked));
        SwitchButton innerRecommendSwitch = findViewById(R.id.inner_recommend_switch);
        innerRecommendSwitch.setChecked(UserConfig.getInstance().recommendOpen);
        innerRecommendSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> UserConfig.getInstance().setRecommendOpen(isChecked));
        SwitchButton innerNoticeSwitch = findViewById(R.id.inner_notice_switch);
        innerNoticeSwitch.setChecked(UserConfig.getInstance().pushOpen);
        innerNoticeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> UserConfig.getInstance().setPushOpen(isChecked));

        mNoticePermission = findViewById(R.id.notice_permission);
        // Same visibility rule as in checkWindow; after the user enables notifications in
        // settings, onResume's checkWindow hides the banner.
        mNoticePermission.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        mNoticePermission.setOnClickListener(v -> {
            new PermissionManager().openNoticeSetting(SetUpActivity.this);
        });
    }

    /**
     * The size arrives through the CommonCall callback as display-ready text. An exception thrown
     * while starting the read is printed, and the label keeps its previous text.
     */
    private void updateCacheSize() {
        try {
            cleanManager.getTotalCacheSize(new CommonCall<String>() {
                @Override
                public void onSuccess(String value) {
                    if (cache_size_tv != null) {
                        cache_size_tv.setText(value);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        updateAppInfo();
    }

    /**
     * Reads the stored update info without a network call: when it reports a new version the label
     * shows that version number, otherwise it shows the installed version name with the up-to-date
     * text. Any exception here is printed and leaves the label unchanged.
     */
    private void updateAppInfo() {
        try {
            AppUpdateInfoBean.AppUpdateInfo updateInfo = AppUpdateManger.INSTANCE.getAppInfo();
            if (updateInfo.isHasNewVersion()) {
                app_vision_info.setText("有新版本：" + updateInfo.getNewVersion());
            } else {
                app_vision_info.setText(AppUtils.getAppVersionName() + "当前已是最新版本");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SetUpActivity.class));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_about) {
            AboutUsActivity.startActivity(mContext);

        } else if (id == R.id.layout_opinion) {
            FeedbackActivity.startActivity(mContext, null);

        } else if (id == R.id.layout_cache_cleanup) {
            // This per-id fast-click check sits on top of the listener, so a double tap starts
            // only one clean.
            if (ButtonUtils.isFastDoubleClick(view.getId())) {
                return;
            }
            cleanCache();
        } else if (id == R.id.tv_exit_account) {
            showLogOutDialog();

        } else if (id == R.id.layout_to_update) {
            // Runs a network update check; the label is refreshed from the stored info on every
            // result, and the toast appears only when there is no new version.
            AppUpdateManger.INSTANCE.checkAppUpdate(new OnUpdateCheckListener() {
                @Override
                public void onCheckResult(AppUpdateInfoBean.AppUpdateInfo updateInfo) {
                    updateAppInfo();
                    if (!updateInfo.isHasNewVersion()) {
                        ToastUtils.showShort(R.string.app_update_latest_version);
                    }
                }

                @Override
                public void onCheckError(String error) {
                    ToastUtils.showShort(R.string.app_update_error);
                }
            }, false);
        } else if (id == R.id.request_window_permission) {
            // Both outcomes re-run checkWindow, because the banner depends only on whether the
            // overlay permission is actually granted.
            PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    checkWindow();
                }

                @Override
                public void onDenied() {
                    checkWindow();
                }
            });
        } else if (id == R.id.layout_teenager_mode) {
            TeenagerModeActivity.startActivity(this);
        } else if (id == R.id.account_security) {
            AccountBindingActivity.startActivity(mContext);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkWindow();
    }

    private void cleanCache() {
        cleanManager.clearAllCache(new CommonCall<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                // The size label is refreshed only when clearing reports true; on false the old
                // size stays visible.
                if (value) {
                    updateCacheSize();
                }
            }
        });
    }

    private void showLogOutDialog() {
        CustomDialog dialog = new CustomDialog(mContext, "确定退出或更换账户？");
        dialog.setOnSureClick(v -> logout());
        dialog.show();
    }

    /**
     * The local UserConfig logout runs in onCompleted, not in onSuccess.
     */
    private void logout() {
        ApiJava.getInstance().post(
                "dc-user/users/logout",
                new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onCompleted() {
                        UserConfig.getInstance().logout();
                    }
                });
    }
}
