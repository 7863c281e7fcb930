/*
 * Screen where the user types the SMS code sent to a phone number and logs in with it. The caller
 * passes in the validate token and device fingerprint from the earlier code request, plus the
 * phone, area code and optional room and category ids. bindView treats opening the screen as a
 * successful send, so the resend countdown starts at once. Logging in RSA-encrypts the phone
 * number, then posts it with the code, area code, optional token and ids, and sends the
 * fingerprint as a header. A successful response stores the token through UserConfig and closes
 * both this screen and LoginActivity. Each resend replaces the token and fingerprint that the next
 * login will use.
 */
package com.talreria.common.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleCountDown;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityGetCaptchaBinding;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.guide.dialog.ViewPromptDialog;
import com.talreria.common.ui.login.model.LoginResultBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.RsaUtils;
import com.talreria.common.utils.UmengUtils;
import com.talreria.common.utils.YDFMUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取验证码页 （验证码登录）
 */
public class GetCaptchaActivity extends BaseActivity {


    private ActivityGetCaptchaBinding binding;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_get_captcha;
    }

    /**
     * Replaced by each successful code request; sent with the login only when non-empty.
     */
    private String mValidateToken;
    private String mBlackBox;
    private String country_code;
    private String phone;

    /**
     * tdFmEntity is dereferenced and must not be null; the extra keys must match the ones read in
     * initIntent.
     */
    public static void startActivity(Context context, TdFmEntity tdFmEntity, String country_code, String phone, String categoryId, String categoryParentId, String roomId) {
        Intent intent = new Intent(context, GetCaptchaActivity.class);
        intent.putExtra("validateToken", tdFmEntity.getValidateToken());
        intent.putExtra("blackbox", tdFmEntity.getBlackBox());

        intent.putExtra("country_code", country_code);
        intent.putExtra("phone", phone);

        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryParentId", categoryParentId);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        mValidateToken = intent.getStringExtra("validateToken");
        mBlackBox = intent.getStringExtra("blackbox");
        phone = intent.getStringExtra("phone");
        country_code = intent.getStringExtra("country_code");

        roomId = intent.getStringExtra("roomId");
        categoryParentId = intent.getStringExtra("categoryParentId");
        categoryId = intent.getStringExtra("categoryId");

    }

    private CountDownTimer countDownTimer;
    private String roomId;
    private String categoryParentId;
    private String categoryId;

    @Override
    protected void bindView(View view) {
        binding = ActivityGetCaptchaBinding.bind(view);
        //兼容顶部按钮显示
        ImmersionBar.setTitleBarMarginTop(this, binding.btnClose);

        binding.btnClose.setOnClickListener(v -> finish());

        binding.goLogin.setOnClickListener(v -> {
            // Disabled on tap so repeated taps send nothing. The failure paths turn it back on
            // through checkLoginEnable, and a successful login finishes the screen.
            binding.goLogin.setEnabled(false);
            loginPhone();
        });

        // Shows the remaining seconds on the resend view, and when the countdown ends it switches
        // back to the retry text and lets the user tap again.
        countDownTimer = new SimpleCountDown() {
            @Override
            public void onTickSeconds(long second) {
                binding.smsCodeCountdown.setText(second + "s");
            }

            @Override
            public void onFinish() {
                binding.smsCodeCountdown.setText(R.string.login_send_sms_retry);
                binding.smsCodeCountdown.setEnabled(true);
            }
        };

        binding.editSmsCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Re-evaluated on every edit, so the login button follows whether the field is
                // empty.
                checkLoginEnable();
            }
        });

        binding.smsCodeCountdown.setOnClickListener(v -> {
            phoneCode();
        });
        binding.tvNotVerificationCode.setOnClickListener(v -> showNotVerificationCode());

        // The first code was requested before this screen opened, so the launch token and
        // fingerprint are reused. This call must come after countDownTimer is created.
        handlerPhoneCodeSuccess(new TdFmEntity(mValidateToken, mBlackBox));

        // The field starts empty, so the login button starts disabled.
        checkLoginEnable();
    }

    /**
     * 手机验证码登录
     */
    private void loginPhone() {
        // The resend view's selected state works as an in-flight flag for login. It is set here
        // and cleared when encryption fails or the request completes, so a second login in between
        // returns without sending.
        if (binding.smsCodeCountdown.isSelected()) {
            return;
        }
        binding.smsCodeCountdown.setSelected(true);

        final HashMap<String, String> map = new HashMap<>();
        map.put("areaCode", country_code);
        map.put("authCode", binding.editSmsCode.getText().toString());
        if (!StringUtils.isEmpty(mValidateToken)) {
            map.put("validateToken", mValidateToken);
            // The risk switch value from YDFMUtils is sent only together with a validate token.
            map.put("riskValidateSwitch", String.valueOf(YDFMUtils.getInstance().YD_OPEN));
        }


        // Encryption reports back through a callback, and the request is sent only after the
        // encrypted number has been added to the map.
        RsaUtils.getInstance().encryptRSA(phone, new CommonCall<String>() {
            @Override
            public void onSuccess(String s) {
                map.put("phoneNum", s);

                loginPhone(map);
            }

            @Override
            public void onFailed(String info) {
                // Clears the in-flight flag and restores the button from the field contents so the
                // user can try again.
                binding.smsCodeCountdown.setSelected(false);
                checkLoginEnable();
                ToastUtils.showShort(info);
            }
        });

    }

    /**
     * Optional ids are added only when non-empty. The fingerprint goes in a "blackbox" header, not
     * the body.
     */
    private void loginPhone(HashMap<String, String> map) {
        if (!StringUtils.isEmpty(roomId)) {
            map.put("roomId", roomId);
        }
        if (!StringUtils.isEmpty(categoryParentId)) {
            map.put("categoryParentId", categoryParentId);
        }
        if (!StringUtils.isEmpty(categoryId)) {
            map.put("categoryId", categoryId);
        }
        Map<String, String> headers = new HashMap<>();
        //安全设备指纹
        if (!StringUtils.isEmpty(mBlackBox)) {
            headers.put("blackbox", mBlackBox);
        }

        ApiJava.getInstance().json("dc-user/users/login/phone/v2",
                map, headers, new SimpleCallBack<LoginResultBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // The button is restored from the field contents; the in-flight flag is
                        // cleared separately in onCompleted.
                        checkLoginEnable();

                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginResultBean resultBean) {
                        handlerLoginResult(resultBean);
                    }

                    @Override
                    public void onCompleted() {
                        binding.smsCodeCountdown.setSelected(false);
                    }
                });
    }

    private void handlerLoginResult(LoginResultBean data) {
        // Any exception here, such as a null result from getData, falls into the catch, which
        // shows the server message and restores the button.
        try {
            final LoginResultBean.LoginResult loginResult = data.getData();
            UserConfig.getInstance().setToken(loginResult.getToken(), new CommonCall<String>() {
                @Override
                public void onSuccess(String info) {
                    // Also closes LoginActivity, so back does not return to the login screen after
                    // success.
                    ActivityUtils.finishActivity(LoginActivity.class);

                    // The registration event is reported only when the response marks the account
                    // as newly registered.
                    if (loginResult.isRegist()) {
                        UmengUtils.getInstance().onEventRegister();
                    }

                    finish();
                    ToastUtils.showShort(info);
                }

                @Override
                public void onFailed(String info) {
                    checkLoginEnable();
                    ToastUtils.showShort(info);
                }
            }, false);
        } catch (Exception e) {
            checkLoginEnable();
            ToastUtils.showShort(data.getMsg());
        }

    }

    /**
     * Checks only that the code is non-empty, not its length or format.
     */
    private void checkLoginEnable() {
        String smsCode = binding.editSmsCode.getText().toString();
        binding.goLogin.setEnabled(!StringUtils.isEmpty(smsCode));
    }

    private void showNotVerificationCode() {

        new ViewPromptDialog.BaseDialogBuilder(mContext, R.layout.dialog_not_received_verification_code)
                .setTextView(R.id.tv_title, getString(R.string.Verification_code_not_received))
                .setTextView(R.id.tip_content, getString(R.string.content_not_received_verification_code))
                .setViewReturnListener(view -> {
                    // Colours the extra hint text in the dialog's custom view with the main
                    // colour.
                    TextView textView = view.findViewById(R.id.live_room_anchor_nickname);
                    SpanUtils
                            .with(textView)
                            .append(getString(R.string.content_not_received_verification_code_change))
                            .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                            .create();

                })
                .setTextViewListener(R.id.tv_determine, getString(R.string.dialog_known), (dialog, id) -> {
                    dialog.dismiss();
                })
                .create()
                .showDialog();
    }

    /**
     * Used for the first send and for each resend. It stores the new token and fingerprint for the
     * next login, shows the number, and disables resend until the countdown ends.
     */
    private void handlerPhoneCodeSuccess(TdFmEntity tdFmEntity) {
        ToastUtils.showShort(R.string.phone_code_get_success);
        mValidateToken = tdFmEntity.getValidateToken();
        mBlackBox = tdFmEntity.getBlackBox();
        binding.tvVerificationCode.setText(country_code + " " + phone);
        countDownTimer.start();
        binding.smsCodeCountdown.setEnabled(false);
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }

    /**
     * Cancels the countdown so no tick or finish callback touches the views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The resend request sends the phone number as plain text with type "LOGIN", unlike the
     * encrypted number sent at login. A failure only shows a message, so the resend view stays
     * enabled.
     */
    private void phoneCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNum", phone);
        map.put("areaCode", country_code);
        map.put("type", "LOGIN");

        UserConfig.getInstance().phoneCode(map, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity tdFmEntity) {
                handlerPhoneCodeSuccess(tdFmEntity);
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

}
