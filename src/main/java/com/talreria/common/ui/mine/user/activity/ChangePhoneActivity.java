/*
 * Changes the account's phone number in two steps. First, phoneCode requests a BIND_PHONE
 * verification code for the entered number and area code. Then setData submits that code along
 * with the old phone's auth code from the intent. The area code is picked in
 * CountryCodeSelectActivity, and onActivityResult writes it into txt_country_code; both requests
 * read it from that view's text. mTdFmEntity links the two steps: only a successful code request
 * sets it, and setData stops without it.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleCountDown;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonStringBean;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.login.activity.CountryCodeSelectActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.YDFMUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Auth code for the old phone, read from the authCode extra and sent as oldPhoneAuthCode.
     */
    private String oldPhoneAuthCode;
    private TextView txt_country_code;
    private EditText edit_phone;
    private EditText edit_code;
    private TextView tv_send_verification_code;
    private CountDownTimer countDownTimer;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_modify_phone_number;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("修改手机号");
    }

    @Override
    protected void initIntent(Intent intent) {
        oldPhoneAuthCode = intent.getStringExtra("authCode");
    }

    @Override
    protected void bindView(View view) {
        txt_country_code = findViewById(R.id.txt_country_code);
        edit_phone = findViewById(R.id.edit_phone);
        edit_code = findViewById(R.id.edit_code);
        tv_send_verification_code = findViewById(R.id.send_verification_code);
        tv_send_verification_code.setOnClickListener(this);
        txt_country_code.setOnClickListener(this);
        findViewById(R.id.tv_next_step).setOnClickListener(this);
        // While counting down, each tick shows the remaining seconds in a muted colour. onFinish
        // restores the main colour and the retry text, and is the only place that re-enables the
        // button.
        countDownTimer = new SimpleCountDown() {
            @Override
            public void onTickSeconds(long seconds) {
                tv_send_verification_code.setText(seconds + "秒后重新发送");
                tv_send_verification_code.setTextColor(getResources().getColor(R.color.tcs));
            }

            @Override
            public void onFinish() {
                tv_send_verification_code.setTextColor(getResources().getColor(R.color.main_color));
                tv_send_verification_code.setText("重新获取验证码");
                tv_send_verification_code.setEnabled(true);
            }
        };
    }

    /**
     * Stores the old phone's auth code under the authCode extra, which initIntent reads back.
     */
    public static void startActivity(Context context, String oldPhoneAuthCode, String validateToken) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        intent.putExtra("authCode", oldPhoneAuthCode);
        intent.putExtra("validateToken", validateToken);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_country_code) {
            CountryCodeSelectActivity.launch(this);
        } else if (id == R.id.send_verification_code) {
            phoneCode();
        } else if (id == R.id.tv_next_step) {
            setData();
        }
    }

    /**
     * Result of the last successful code request. It stays null until then, and its validate
     * token, if any, is added to the change request.
     */
    private TdFmEntity mTdFmEntity;


    private void phoneCode() {
        // The number is sent untrimmed; only an empty field is rejected here.
        String phone = edit_phone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.need_input_phone);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "BIND_PHONE");
        params.put("phoneNum", phone);
        params.put("areaCode", txt_country_code.getText().toString());
        UserConfig.getInstance().phoneCode(params, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity t) {
                mTdFmEntity = t;
                // Disabling the button before the countdown starts blocks a second request until
                // onFinish re-enables it.
                tv_send_verification_code.setEnabled(false);
                countDownTimer.start();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    private void setData() {
        String code = edit_code.getText().toString();
        String phone = edit_phone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.need_input_phone);
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.input_phone_code);
            return;
        }

        // Null until a code request succeeds, so submitting before that stops here with a prompt
        // to get a code first.
        if (mTdFmEntity == null) {
            ToastUtils.showShort(R.string.need_get_phone_code);
            return;
        }

        Map<String, String> body = new HashMap<>();
        body.put("areaCode", txt_country_code.getText().toString());
        body.put("newPhoneAuthCode", code);
        body.put("oldPhoneAuthCode", oldPhoneAuthCode);
        body.put("phoneNum", phone);
        // Risk-check fields are added only when the code request returned a non-empty validate
        // token.
        if (!StringUtils.isEmpty(mTdFmEntity.getValidateToken())) {
            body.put("validateToken", mTdFmEntity.getValidateToken());
            body.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
        }

        ApiJava.getInstance().putBody("dc-user/users/phone/change", body, new SimpleCallBack<CommonStringBean>() {
            @Override
            public void onError(ErrorInfo info) {
                info.show();
            }

            @Override
            public void onSuccess(CommonStringBean CommonBooleanBean) {
                try {
                    // Success is judged by a non-empty data string rather than a boolean flag; on
                    // success the screen closes without setting a result.
                    if (!StringUtils.isEmpty(CommonBooleanBean.getData())) {
                        ToastUtils.showShort(R.string.user_change_phone_success);
                        finish();
                    } else {
                        ToastUtils.showShort(CommonBooleanBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CountryCodeSelectActivity.REQUSET_CODE_COUNTRY:
                // Only a RESULT_OK return updates the text; a cancelled pick leaves the previous
                // area code in place.
                if (resultCode == RESULT_OK) {
                    String countryCode = data.getStringExtra("countryCode");
                    txt_country_code.setText(countryCode);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the button after the activity is gone;
        // nulling the field makes a repeated call skip the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
