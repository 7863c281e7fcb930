/*
 * Drives the login screen: phone plus password, phone plus SMS code, and WeChat or QQ
 * authorization, each ending in a token passed to UserConfig. Clicks route through onClick.
 * Password login runs a risk check, RSA-encrypts the phone number and posts it, while SMS login
 * runs the same check and opens the captcha screen. Third-party login arrives through the
 * AuthShareUtils callbacks. Room and category ids captured from a sticky event are added to the
 * login requests, and the static startActivity tries one-key login first, opening this screen only
 * when that fails or the user switches method.
 */
package com.talreria.common.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.PrivacyWebActivity;
import com.talreria.common.base.model.CommonStringBean;
import com.talreria.common.databinding.ActivityLoginBinding;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.login.model.BundleData;
import com.talreria.common.ui.login.model.LoginThirdBean;
import com.talreria.common.ui.login.onekey.OneKeyCallBack;
import com.talreria.common.ui.login.onekey.OneKeyLoginHelper;
import com.talreria.common.ui.mine.user.activity.AccountBindingActivity;
import com.talreria.common.ui.mine.user.activity.BindPhoneActivity;
import com.talreria.common.ui.mine.user.activity.ChangePasswordActivity;
import com.talreria.common.ui.mine.user.activity.IdentityCodeActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.RsaUtils;
import com.talreria.common.utils.YDFMUtils;
import com.talreria.common.utils.third.AuthShareUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnAuthCall so AuthShareUtils can report the start, success and error of WeChat or QQ
 * authorization back here.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, AuthShareUtils.OnAuthCall {
    ActivityLoginBinding binding;
    private boolean mIsShowPassword = false;  //是否为密码登录，默认是false
    private AuthShareUtils authShareUtils;
    /**
     * Filled by onLiveLoginEvent; when non-empty, these three ids are added to the password and
     * third-party requests and handed to the captcha screen.
     */
    private String roomId;
    private String categoryParentId;
    private String categoryId;
    /**
     * Kept so that a repeated 1050 error does not stack a second dialog while one is showing;
     * cleared when its button is pressed or on destroy.
     */
    private CustomDialog loginLimitDialog;
    /**
     * Request code for BindPhoneActivity; a RESULT_OK for it closes this screen.
     */
    private final int BIND_PHONE = 1004;
    /**
     * Used as a Handler message id for the progress timeout, not as an activity request code.
     */
    private final int LOGIN_CODE = 1005;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isShowTitleLine() {
        return false;
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }

    @Override
    protected void bindView(View view) {
        binding = ActivityLoginBinding.bind(view);
        // Starts selected, and login, WeChat and QQ only proceed while it is not selected, so the
        // user must tap it once before any login.
        binding.agreementCheck.setSelected(true);
        binding.agreementCheck.setOnClickListener(this);
        binding.loginTypeSms.setOnClickListener(this);
        binding.tvForgetPsw.setOnClickListener(this);
        binding.loginTypePsw.setOnClickListener(this);
        binding.btnClose.setOnClickListener(view1 -> finish());
        ImmersionBar.setTitleBarMarginTop(this, binding.btnClose);
        // Debounced so a rapid double tap reaches onClick once; the agreement check and the two
        // login-type toggles are bound directly.
        ClickUtils.applySingleDebouncing(
                new View[]{binding.login, binding.wxLogin, binding.qqLogin, binding.txtCountryCode, binding.agreementUserService, binding.agreementUserPolicy},
                this);
        UserConfig.getInstance().switchDev(findViewById(R.id.switch_dev));
        // Runs once before the watchers exist so the button reflects the initial empty fields.
        checkLoginEnable();
        authShareUtils = new AuthShareUtils(mContext, this);

        // One watcher shared by both fields keeps the button state in step with every edit.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkLoginEnable();
            }
        };
        binding.editPhone.addTextChangedListener(watcher);
        binding.editPassword.addTextChangedListener(watcher);
        registerEvent(true);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.agreement_check) {
            switchAgreeCheck();
        } else if (i == R.id.agreement_user_service) {
            PrivacyWebActivity.Companion.launch(mContext, R.string.agreement_user_service,
                    BaseUrl.BASE_PRIVACY_URL + "/policy/register.html");
        } else if (i == R.id.agreement_user_policy) {
            PrivacyWebActivity.Companion.launch(mContext, R.string.agreement_policy,
                    BaseUrl.BASE_PRIVACY_URL + "/policy/privacy.html");
        } else if (i == R.id.txt_country_code) {
            CountryCodeSelectActivity.launch(this);
        } else if (i == R.id.login_type_sms || i == R.id.login_type_psw) {
            switchLoginType();
        } else if (i == R.id.wx_login) {
            // The agreement state is checked here because these buttons are never disabled by
            // checkLoginEnable.
            if (binding.agreementCheck.isSelected()) return;
            authShareUtils.authWX();
            UserConfig.getInstance().setLoginType("WECHAT");
        } else if (i == R.id.qq_login) {
            if (binding.agreementCheck.isSelected()) return;
            authShareUtils.authQQ();
            UserConfig.getInstance().setLoginType("QQ");
        } else if (i == R.id.login) {
            // Re-validates with toasts, since the button's enabled state does not cover the
            // country code.
            if (!isLoginEnable()) return;
            if (mIsShowPassword) {
                mobile_login();
            } else {
                getPhoneCode();// 发送手机验证码
            }
            // Recorded for both the password and the SMS path.
            UserConfig.getInstance().setLoginType("ACCOUNT");
        } else if (i == R.id.tv_forget_psw) {
            // 启动验证手机页
            IdentityCodeActivity.startActivity(this, "FORGET_PASSWORD", AccountBindingActivity.FORGET_PSW);
        }
    }

    @Override
    protected void showProgressDialog(String message) {
        super.showProgressDialog(message);
        // Any pending timeout is replaced, so the limit of 10 * 1000 = 10000 ms counts from the
        // latest call; if nothing closes the dialog first, onHandlerMessage reports failure.
        mHandler.removeMessages(LOGIN_CODE);
        mHandler.sendEmptyMessageDelayed(LOGIN_CODE, 10 * 1000);
    }

    @Override
    public void closeProgressDialog() {
        super.closeProgressDialog();
        // Cancels the pending timeout so a finished attempt does not later show the failure toast.
        mHandler.removeMessages(LOGIN_CODE);
    }

    /**
     * In password mode the password group shows, the password toggle hides and the button reads as
     * login; in SMS mode the reverse holds and the button asks for a code.
     */
    private void switchLoginType() {
        mIsShowPassword = !mIsShowPassword;
        binding.pswLoginGroup.setVisibility(mIsShowPassword ? View.VISIBLE : View.GONE);
        binding.loginTypePsw.setVisibility(mIsShowPassword ? View.GONE : View.VISIBLE);
        binding.login.setText(getString(mIsShowPassword ? R.string.login_text : R.string.get_SMS_verification_code));
        checkLoginEnable();
    }

    /**
     * Unlike checkLoginEnable, it also checks the country code and toasts the first missing field;
     * the final agreement check fails without a toast. Example: an empty phone returns false after
     * the phone toast, before the password is looked at.
     */
    private boolean isLoginEnable() {
        String phone = binding.editPhone.getTextEx();
        String pwd = binding.editPassword.getTextEx();
        String countryCode = binding.txtCountryCode.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.need_input_phone);
            return false;
        }
        if (mIsShowPassword && StringUtils.isEmpty(pwd)) {
            ToastUtils.showShort(R.string.login_password_is_epmty);
            return false;
        }
        if (StringUtils.isEmpty(countryCode)) {
            ToastUtils.showShort(R.string.login_country_code_is_epmty);
            return false;
        }
        return !binding.agreementCheck.isSelected();
    }

    /**
     * Changes the map handed over by the authorization callback, so the same map, room fields
     * included, is later bundled for BindPhoneActivity.
     */
    private void thirdLogin(Map<String, String> map) {
        if (!StringUtils.isEmpty(roomId)) map.put("roomId", roomId);
        if (!StringUtils.isEmpty(categoryParentId)) map.put("categoryParentId", categoryParentId);
        if (!StringUtils.isEmpty(categoryId)) map.put("categoryId", categoryId);
        ApiJava.getInstance().json("dc-user/users/login/3rd/v2", map, new SimpleCallBack<LoginThirdBean>() {

            @Override
            public void onError(Throwable ex) {
                // On error the dialog opened in onAuthStart is closed here; on success
                // handlerThirdLoginSuccess decides what follows.
                closeProgressDialog();
                ToastUtils.showShort(ex.getMessage());
            }

            @Override
            public void onSuccess(LoginThirdBean bean) {
                handlerThirdLoginSuccess(bean, map);
            }
        });
    }

    private void handlerThirdLoginSuccess(LoginThirdBean bean, Map<String, String> map) {
        LoginThirdBean.LoginThird loginThird = bean.getData();
        if (loginThird != null) {
            // The server wants a phone bound first: the auth data goes to BindPhoneActivity under
            // BIND_PHONE, and onActivityResult finishes this screen when that returns RESULT_OK.
            if (loginThird.isNeedBindPhone()) {
                closeProgressDialog();
                BindPhoneActivity.startActivity(this, BIND_PHONE, new BundleData(map));
            } else {
                loginResult(loginThird.getToken());
            }
        } else {
            // A response with no data is treated as a failed login.
            closeProgressDialog();
            ToastUtils.showShort(R.string.empty_login_return_data);
        }
    }

    /**
     * Shared final step of password and third-party login; the selected state of the country code
     * view is cleared on failure so password login can be retried.
     */
    private void loginResult(String token) {
        try {
            UserConfig.getInstance().setToken(token, new CommonCall<String>() {
                @Override
                public void onSuccess(String msg) {
                    ToastUtils.showShort(msg);
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    closeProgressDialog();
                    binding.txtCountryCode.setSelected(false);
                    ToastUtils.showShort(msg);
                }
            }, false);
        } catch (Exception e) {
            // An exception from setToken also clears the flag, but shows no message.
            binding.txtCountryCode.setSelected(false);
        }
    }

    /**
     * SMS path: the risk check runs first and its result entity is passed to phoneCode, while a
     * failure only shows a toast.
     */
    private void getPhoneCode() {
        YDFMUtils.getInstance().verify(new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity msg) {
                phoneCode(msg);
            }

            @Override
            public void onFailed(String data) {
                ToastUtils.showShort(data);
            }
        });
    }

    private void phoneCode(TdFmEntity fmEntity) {
        String country_code = binding.txtCountryCode.getText().toString();
        // The phone is trimmed here, while the password flow sends it as entered.
        String phone = binding.editPhone.getTextEx().trim();
        // Returns without any message when either value is empty.
        if (StringUtils.isEmpty(country_code) || StringUtils.isEmpty(phone)) return;

        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNum", phone);
        map.put("areaCode", country_code);
        map.put("type", "LOGIN");

        UserConfig.getInstance().phoneCode(map, fmEntity, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity model) {
                // On success the captcha screen takes over, also receiving the room and category
                // ids.
                GetCaptchaActivity.startActivity(mContext, model, country_code, phone, categoryId, categoryParentId, roomId);
            }

            @Override
            public void onFailed(String data) {
                ToastUtils.showShort(data);
            }
        });
    }

    /**
     * Flips the agreement view and re-evaluates the button, since the agreement state is part of
     * the enable rule.
     */
    private void switchAgreeCheck() {
        boolean selected = !binding.agreementCheck.isSelected();
        binding.agreementCheck.setSelected(selected);
        checkLoginEnable();
    }

    private void checkLoginEnable() {
        String phone = binding.editPhone.getTextEx();
        String pwd = binding.editPassword.getTextEx();
        // Example: in SMS mode with any non-empty phone and the agreement view tapped once, this
        // gives true even with an empty password; in password mode the password must also be
        // non-empty.
        boolean enable = (!mIsShowPassword || !TextUtils.isEmpty(pwd)) && !binding.agreementCheck.isSelected() && !TextUtils.isEmpty(phone);
        binding.login.setEnabled(enable);
    }

    /**
     * First of three password-login stages: risk verification, then RSA encryption of the phone,
     * then the HTTP post.
     */
    private void mobile_login() {
        YDFMUtils.getInstance().verify(new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity model) {
                mobile_login(model.getValidateToken());
            }

            @Override
            public void onFailed(String data) {
                ToastUtils.showShort(data);
            }
        });
    }

    private void mobile_login(String validateToken) {
        String phone = binding.editPhone.getTextEx();
        String pwd = binding.editPassword.getTextEx();
        String countryCode = binding.txtCountryCode.getText().toString();

        // Re-checks the enable rule because verification is asynchronous and the fields may have
        // changed meanwhile.
        if ((!mIsShowPassword || !StringUtils.isEmpty(pwd)) && !binding.agreementCheck.isSelected() && !TextUtils.isEmpty(phone)) {
            final HashMap<String, String> map = new HashMap<>();
            try {
                map.put("areaCode", countryCode);
                // The password is sent as the lowercase hex MD5 digest rather than as typed.
                map.put("password", EncryptUtils.encryptMD5ToString(pwd).toLowerCase());
            } catch (Exception e) {
                //do nothing
            }
            // The verification token and the switch value are only sent when verification produced
            // a token.
            if (!StringUtils.isEmpty(validateToken)) {
                map.put("validateToken", validateToken);
                map.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
            }
            // 选中状态用作请求进行中的标记，防止重复提交
            if (binding.txtCountryCode.isSelected()) return;
            binding.txtCountryCode.setSelected(true);
            RsaUtils.getInstance().encryptRSA(phone, new CommonCall<String>() {
                @Override
                public void onSuccess(String data) {
                    // Only the RSA output of the phone is put in the map.
                    map.put("phoneNum", data);
                    mobile_login(map);
                }

                @Override
                public void onFailed(String data) {
                    binding.txtCountryCode.setSelected(false);
                    ToastUtils.showShort(data);
                }
            });
        }
    }

    /**
     * Last stage: appends the room fields and posts the assembled map.
     */
    private void mobile_login(HashMap<String, String> map) {
        if (!StringUtils.isEmpty(roomId)) map.put("roomId", roomId);
        if (!StringUtils.isEmpty(categoryParentId)) map.put("categoryParentId", categoryParentId);
        if (!StringUtils.isEmpty(categoryId)) map.put("categoryId", categoryId);
        ApiJava.getInstance().json("dc-user/users/login/phone/password", map, new SimpleCallBack<CommonStringBean>() {
            @Override
            public void onError(ErrorInfo err) {
                // The in-flight flag is cleared on any error so the user can submit again.
                binding.txtCountryCode.setSelected(false);
                // Code 1050 gets a blocking dialog that offers the other login method; any other
                // code uses the error's own display.
                if (err.getCode() == 1050) {
                    showLoginExtra(err);
                } else {
                    err.show();
                }
            }

            @Override
            public void onSuccess(CommonStringBean res) {
                // The response data string is used as the token.
                loginResult(res.getData());
            }
        });
    }

    private void showLoginExtra(ErrorInfo err) {
        // Ignores repeats while the dialog is up.
        if (loginLimitDialog != null && loginLimitDialog.isShowing()) return;
        loginLimitDialog = new CustomDialog(this);
        loginLimitDialog.setDialogTitle(StringUtils.getString(R.string.login_failed_limit_title));
        // Not cancelable and with its cancel button hidden, so the only way out is the button that
        // switches login type.
        loginLimitDialog.setCancelable(false);
        loginLimitDialog.setContent(err.getErrorMsg());
        loginLimitDialog.setTextSureBtn(StringUtils.getString(R.string.login_extra_type), view -> {
            switchLoginType();
            closeDialog(loginLimitDialog);
            loginLimitDialog = null;
        });
        loginLimitDialog.hiddenCancel();
        loginLimitDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the WeChat and QQ SDKs receive their results whatever the request
        // code.
        if (authShareUtils != null) {
            authShareUtils.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BIND_PHONE && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == CountryCodeSelectActivity.REQUSET_CODE_COUNTRY && resultCode == Activity.RESULT_OK) {
            // Shows the code the picker returned; isLoginEnable requires this text to be
            // non-empty.
            binding.txtCountryCode.setText(data.getStringExtra("countryCode"));
        } else if (resultCode == Activity.RESULT_OK && requestCode == AccountBindingActivity.FORGET_PSW) {
            String authCode = data.getStringExtra("authCode");
            String validateToken = data.getStringExtra("validateToken");
            String countryCode = data.getStringExtra("areaCode");
            String phone = data.getStringExtra("phoneNum");
            ChangePasswordActivity.startActivity(this, true, authCode, validateToken,
                    phone, countryCode, AccountBindingActivity.FORGET_PSW);
        }
    }

    @Override
    public void onHandlerMessage(Message msg) {
        super.onHandlerMessage(msg);
        // Reached only when the timeout scheduled in showProgressDialog was not cancelled by
        // closeProgressDialog.
        if (msg.what == LOGIN_CODE) {
            ToastUtils.showShort(R.string.login_failed);
            closeProgressDialog();
        }
    }

    @Override
    public void onAuthSuccess(String excuteType, Map<String, String> data) {
        // The authorization data becomes the request map for the third-party login.
        thirdLogin(data);
    }

    @Override
    public void onAuthError() {
        // Apart from closing the dialog, an authorization error shows nothing here.
        closeProgressDialog();
    }

    @Override
    public void onAuthStart() {
        // Opening the dialog also starts the progress timeout.
        showProgressDialog(getString(R.string.progress_login_ing));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown exceptions are ignored; the auth helper is released after the limit dialog is
        // closed.
        try {
            closeDialog(loginLimitDialog);
            loginLimitDialog = null;
            authShareUtils.onDestroy();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the auth helper keep its own state across recreation.
        if (authShareUtils != null) authShareUtils.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        try {
            // Leaving while not logged in passes an empty token and no callback to setToken;
            // exceptions are ignored so finish still runs.
            if (!UserConfig.getInstance().isLogin()) {
                UserConfig.getInstance().setToken("", null, false);
            }
        } catch (Exception ignore) {
        }
        super.finish();
    }

    /**
     * 启动登录页，先尝试一键登录，失败或切换登录方式时打开本页
     */
    public static void startActivity(Context context) {
        if (ActivityUtils.getTopActivity() instanceof LoginActivity) return;   // 登录显示后不再次显示
        // Marks the login flow as showing; onLoginSuccess, onFailed and onCancel reset it, while
        // onSwitchLogin leaves it set as this screen opens.
        UserConfig.getInstance().loginShowing = true;
        OneKeyLoginHelper.INSTANCE.setOnCallback(new OneKeyCallBack() {
            @Override
            public void onLoginSuccess() {
                UserConfig.getInstance().loginShowing = false;
            }

            @Override
            public void onFailed() {
                // A one-key failure falls back to this screen.
                launchActivity(context);
                UserConfig.getInstance().loginShowing = false;
            }

            @Override
            public void onCancel() {
                UserConfig.getInstance().loginShowing = false;
            }

            @Override
            public void onSwitchLogin() {
                launchActivity(context);
            }
        }).startLogin(context);
    }

    /**
     * Sticky, so the latest matching event posted before this subscriber registers is still
     * delivered once it does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLiveLoginEvent(CommonEvent event) {
        // Only events with this what value and a non-null payload are read; the payload is cast to
        // LiveRoomInfo.
        if (event.msg.what == -1265336527 && event.msg.obj != null) {
            LiveRoomInfo roomInfo = (LiveRoomInfo) event.msg.obj;
            roomId = roomInfo.getId();
            categoryParentId = roomInfo.getCategoryParentId();
            categoryId = roomInfo.getCategoryId();
        }
    }

    public static void launchActivity(Context context) {
        // The same top-activity guard as startActivity, so the one-key callbacks cannot open a
        // second copy.
        if (ActivityUtils.getTopActivity() instanceof LoginActivity) return;
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
