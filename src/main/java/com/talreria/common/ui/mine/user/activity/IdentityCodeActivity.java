/*
 * Verifies the user's identity by SMS code and hands the verified code, plus the validate token
 * from the send-code response, back to the caller through setResult. Logged-in users see their
 * bound phone, loaded by bindInfo, and the phone input is hidden. Logged-out users type an area
 * code and phone number instead, and the area code can be filled from CountryCodeSelectActivity
 * through onActivityResult. The user must request a code first: phoneCode stores the response in
 * mTdFmEntity and starts the resend countdown, and both verify paths refuse to run while that
 * field is null.
 */
package com.talreria.common.ui.mine.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleCountDown;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.login.activity.CountryCodeSelectActivity;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.user.UserConfig;

import java.util.HashMap;

public class IdentityCodeActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_phone;
    private EditText edit_code;//验证码编辑框
    private TextView tv_send_verification_code;//重新发送验证码
    /**
     * Mode read from the launching intent; FORGET_PASSWORD selects the typed-phone flow, and the
     * value is also sent as the "type" parameter when requesting a code.
     */
    private String type;
    private CountDownTimer countDownTimer;//倒计时
    /**
     * Response of the last successful code request; null until one succeeds. Its validate token is
     * copied into the result intent on success.
     */
    private TdFmEntity mTdFmEntity;

    /**
     * Values callers pass as the "type" extra through startActivity.
     */
    public static final String FORGET_PASSWORD = "FORGET_PASSWORD";
    public static final String FORGET_TEENAGER_PASSWORD = "FORGET_TEENAGER_PASSWORD";

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_change_password_code;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("请先进行身份验证");
    }

    @Override
    protected void initIntent(Intent data) {
        // No default is applied, so type is null if the caller omitted the extra.
        type = data.getStringExtra("type");
    }

    @Override
    protected void bindView(View rootView) {
        tv_phone = findViewById(R.id.user_phone);
        edit_code = findViewById(R.id.edit_code);
        tv_send_verification_code = findViewById(R.id.send_verification_code);
        // Phone-entry views used only in the logged-out flow; the fields are declared near the end
        // of the class.
        mUserPhoneView = findViewById(R.id.rl_user_phone);
        mInputPhoneView = findViewById(R.id.ll_input_phone);
        mEtPhoneInput = findViewById(R.id.edit_phone);
        txt_country_code = findViewById(R.id.txt_country_code);
        tv_send_verification_code.setOnClickListener(this);
        findViewById(R.id.tv_next_step).setOnClickListener(this);
        // Created once and reused for every resend. Ticks show the remaining seconds in a muted
        // color, and onFinish restores the main color and re-enables the button that phoneCode
        // disabled.
        countDownTimer = new SimpleCountDown() {
            @Override
            public void onTickSeconds(long tickSecond) {
                tv_send_verification_code.setText(tickSecond + "秒后重新发送");
                tv_send_verification_code.setTextColor(getResources().getColor(R.color.tcs));
            }

            @Override
            public void onFinish() {
                tv_send_verification_code.setTextColor(getResources().getColor(R.color.main_color));
                tv_send_verification_code.setText("重新获取验证码");
                tv_send_verification_code.setEnabled(true);
            }
        };
        // Debounced so rapid taps on the area code open the country selector only once; it routes
        // to onClick like the other buttons.
        ClickUtils.applySingleDebouncing(new View[]{
                txt_country_code,
        }, this);
        // Opens the keyboard on the code field after 500 ms rather than during view binding.
        mHandler.postDelayed(() -> KeyboardUtils.showSoftInput(edit_code), 500);
    }

    @Override
    protected void initData() {
        // Logged in: the phone comes from the account, so the input block is hidden. Logged out:
        // the bound-phone row is hidden and the user must type the number.
        if (UserConfig.getInstance().isLogin()) {
            mInputPhoneView.setVisibility(View.GONE);
            bindInfo();
        } else {
            mUserPhoneView.setVisibility(View.GONE);
        }
    }

    private void bindInfo() {
        // Only the label is updated; on failure the row keeps its layout text and a toast shows
        // the error.
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {

            @Override
            public void onSuccess(BindInfoBean.BindInfo data) {
                tv_phone.setText("手机验证(" + data.getPhone() + ")");
            }

            @Override
            public void onFailed(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    /**
     * Opened for a result; the caller reads the verification extras in its onActivityResult when
     * RESULT_OK comes back.
     */
    public static void startActivity(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(activity, IdentityCodeActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.send_verification_code) {
            //发送验证码 设置按钮不可点击
            phoneCode();
        } else if (id == R.id.tv_next_step) {
            // FORGET_PASSWORD verifies the typed phone with authPhoneCode; every other type,
            // including the teenager one, uses phoneCheck, which sends only the code.
            if (FORGET_PASSWORD.equals(type)) {
                //验证
                authPhoneCode();
            } else if (type.equals(FORGET_TEENAGER_PASSWORD)) {
                //验证后下一步
                phoneCheck();
            } else {
                //验证
                phoneCheck();
            }
        } else if (id == R.id.txt_country_code) {
            CountryCodeSelectActivity.launch(this);
        }
    }

    private void authPhoneCode() {
        String authCode = edit_code.getText().toString();
        String phone = mEtPhoneInput.getText().toString().trim();
        String country_code = txt_country_code.getText().toString();

        // Both the area code and the phone number must be non-empty before anything else is
        // checked.
        if (StringUtils.isEmpty(country_code) || StringUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.need_input_phone);
            return;
        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.need_input_phone);
            return;
        }
        if (StringUtils.isEmpty(authCode)) {
            ToastUtils.showShort(R.string.input_phone_code);
            return;
        }
        // Blocks verification until phoneCode has succeeded at least once on this screen.
        if (mTdFmEntity == null) {
            ToastUtils.showShort(R.string.need_get_phone_code);
            return;
        }

        HashMap map = new HashMap();
        map.put("phoneNum", phone);
        map.put("areaCode", country_code);
        map.put("authCode", authCode);
        // On error the toast shows the message and the screen stays open, so the user can retry
        // without requesting a new code.
        ApiJava.getInstance().json("dc-user/users/check/authcode", map, new SimpleCallBack<CommonBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CommonBean o) {
                try {
                    // The caller receives authCode, areaCode, phoneNum and validateToken with
                    // RESULT_OK, and the screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("authCode", authCode);
                    intent.putExtra("areaCode", country_code);
                    intent.putExtra("phoneNum", phone);
                    intent.putExtra("validateToken", mTdFmEntity.getValidateToken());
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Verification for every type except FORGET_PASSWORD: the request body holds only the code,
     * with no phone or area code.
     */
    private void phoneCheck() {
        String authCode = edit_code.getText().toString();
        if (StringUtils.isEmpty(authCode)) {
            ToastUtils.showShort(R.string.input_phone_code);
            return;
        }
        if (mTdFmEntity == null) {
            ToastUtils.showShort(R.string.need_get_phone_code);
            return;
        }

        HashMap map = new HashMap();
        map.put("authCode", authCode);
        ApiJava.getInstance().json("dc-user/users/phone/check", map, new SimpleCallBack<CommonBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CommonBean o) {
                try {
                    // Unlike authPhoneCode, the result carries only authCode and validateToken.
                    Intent intent = new Intent();
                    intent.putExtra("authCode", authCode);
                    intent.putExtra("validateToken", mTdFmEntity.getValidateToken());
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void phoneCode() {
        HashMap<String, String> map = new HashMap<>();
        // Only the forgot-password flow adds the typed phone and area code; other types send just
        // "type".
        if (type.equals(FORGET_PASSWORD)) {
            String countryCode = txt_country_code.getText().toString();
            String phone = mEtPhoneInput.getText().toString().trim();
            if (StringUtils.isEmpty(countryCode) || StringUtils.isEmpty(phone)) {
                ToastUtils.showShort(R.string.need_input_phone);
                return;
            }
            map.put("phoneNum", phone);
            map.put("areaCode", countryCode);
        }
        map.put("type", type);
        UserConfig.getInstance().phoneCode(map, new CommonCall<TdFmEntity>() {

            @Override
            public void onSuccess(TdFmEntity data) {
                // Stored so the verify step can proceed. The button stays disabled until the
                // countdown's onFinish.
                mTdFmEntity = data;
                //设置重新获取验证码 按钮不可点击
                tv_send_verification_code.setEnabled(false);
                countDownTimer.start();
                mHandler.postDelayed(() -> KeyboardUtils.showSoftInput(edit_code), 500);
            }

            @Override
            public void onFailed(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消定时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private View mUserPhoneView;
    private View mInputPhoneView;
    private TextView txt_country_code;
    private EditText mEtPhoneInput;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: 国家区号选择页的请求码
        if (requestCode == CountryCodeSelectActivity.REQUSET_CODE_COUNTRY && resultCode == RESULT_OK) {
            // A null data intent would throw on getStringExtra and is caught here, leaving the
            // area code unchanged.
            try {
                if (txt_country_code != null) {
                    txt_country_code.setText(data.getStringExtra("countryCode"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
