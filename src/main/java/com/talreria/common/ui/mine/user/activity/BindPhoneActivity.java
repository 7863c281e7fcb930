/*
 * Binds a phone number to a third-party login. The user picks an area code, requests an SMS code
 * and then submits phone and code, and the incoming BundleData's parameters are added to both
 * requests. A successful code request stores a TdFmEntity and starts a resend countdown, and
 * submission is refused until that entity exists. The submit response then does one of three
 * things: it stores the token and finishes with RESULT_OK; it hands off to AccountConnectActivity
 * under request 9981, whose OK result is passed back the same way; or it shows the server message.
 */
package com.talreria.common.ui.mine.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleCountDown;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.login.activity.AccountConnectActivity;
import com.talreria.common.ui.login.activity.CountryCodeSelectActivity;
import com.talreria.common.ui.login.model.AccountConnectBundle;
import com.talreria.common.ui.login.model.BundleData;
import com.talreria.common.ui.login.model.LoginThirdBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.UmengUtils;
import com.talreria.common.utils.YDFMUtils;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private TextView txt_country_code;
    private EditText edit_phone;
    private EditText edit_code;
    private TextView tv_send_verification_code;
    private TextView tv_next_step;

    /**
     * Shows the seconds left on the send button after a code is requested and re-enables the
     * button when done. It is created in bindView and is cancelled and cleared in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Result of the last successful code request, and null until then. setData will not submit
     * while it is null. A non-empty validate token on it adds the risk fields to the submit body.
     */
    private TdFmEntity mTdFmEntity;

    /**
     * Carries the third-party login parameters. Its map is appended last to both request maps, so
     * its keys replace any same-named key set earlier, such as areaCode.
     */
    private BundleData bundleData;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_modify_phone_number;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("绑定手机号");
    }

    @Override
    protected void initIntent(Intent intent) {
        // Read back from the extra that startActivity writes under the same key. When the extra or
        // its map is null, the activity calls finish.
        bundleData = (BundleData) intent.getSerializableExtra("bundleData");
        if (bundleData == null || bundleData.getMap() == null){
            finish();
        }
    }

    @Override
    protected void bindView(View view) {
        try {
            txt_country_code = findViewById(R.id.txt_country_code);
            edit_phone = findViewById(R.id.edit_phone);
            edit_code = findViewById(R.id.edit_code);

            tv_send_verification_code = findViewById(R.id.send_verification_code);
            tv_send_verification_code.setOnClickListener(this);

            txt_country_code.setOnClickListener(this);

            tv_next_step = findViewById(R.id.tv_next_step);
            tv_next_step.setOnClickListener(this);
            tv_next_step.setText("绑定");


            // The send button stays disabled from a successful code request until onFinish
            // re-enables it, so no second code can be requested during the countdown.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the data in as a serializable extra and starts the activity for a result, so the caller
     * learns of a completed bind through RESULT_OK.
     */
    public static void startActivity(FragmentActivity activity, int requestCode, BundleData data) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundleData", data);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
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

    private void phoneCode() {
        String phone = edit_phone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.need_input_phone);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The code is requested with type LOGIN through the third-party code call. The area code
        // is the label's current text, which onActivityResult replaces after a country pick.
        map.put("type", "LOGIN");
        map.put("phoneNum", phone);
        map.put("areaCode", txt_country_code.getText().toString());
        map.putAll(bundleData.getMap());
        UserConfig.getInstance().thirdPhoneCode(map, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity tdFmEntity) {
                mTdFmEntity = tdFmEntity;
                tv_send_verification_code.setEnabled(false);
                countDownTimer.start();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    /**
     * Checks the phone, then the code, then that a code was requested. At the first failure it
     * shows a toast and stops; only when all three pass does it post the JSON body.
     */
    private void setData() {
        try{
            String authCode = edit_code.getText().toString();
            String phone = edit_phone.getText().toString();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort(R.string.need_input_phone);
                return;
            }
            if (StringUtils.isEmpty(authCode)) {
                ToastUtils.showShort(R.string.input_phone_code);
                return;
            }
            if (mTdFmEntity == null) {
                ToastUtils.showShort(R.string.need_get_phone_code);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("areaCode", txt_country_code.getText().toString());
            map.put("authCode", authCode);
            map.put("phoneNum", phone);
            // The risk fields go in only when the code response carried a non-empty validate
            // token. The switch value is YD_OPEN turned into a string.
            if(!StringUtils.isEmpty(mTdFmEntity.getValidateToken())){
                map.put("validateToken", mTdFmEntity.getValidateToken());
                map.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
            }
            map.putAll(bundleData.getMap());
            ApiJava.getInstance().json("dc-user/users/login/3rd/v2", map, new SimpleCallBack<LoginThirdBean>() {
                @Override
                public void onError(Throwable e) {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onSuccess(LoginThirdBean res) {
                    try {
                        // The body map is passed on so the association screen receives the same
                        // request data.
                        handlerLoginBindSuccess(res,map);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private void handlerLoginBindSuccess(LoginThirdBean res, Map<String, Object> map) {
        try{
            LoginThirdBean.LoginThird loginThird = res.getData();
            // Full success needs code 0, data present, both flags false and a non-empty token. For
            // example, code 0 with a token but needAssociationPhone true fails here and falls to
            // the next branch. A non-zero code with that flag set lands there too.
            if(res.getCode() == 0 && loginThird != null && !loginThird.isNeedBindPhone() && !StringUtils.isEmpty(loginThird.getToken()) && !loginThird.isNeedAssociationPhone()){
                UserConfig.getInstance().setToken(loginThird.getToken(), new CommonCall<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort(R.string.user_bind_success);
                        setResult(Activity.RESULT_OK);
                        // A new registration is reported through UmengUtils before the screen
                        // closes.
                        if (loginThird != null && loginThird.isRegist()) {
                            UmengUtils.getInstance().onEventRegister();
                        }
                        finish();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                },false);
            }else if(loginThird != null && loginThird.isNeedAssociationPhone()){
                // Started on the UI thread with request code 9981, which onActivityResult matches
                // in order to pass RESULT_OK back to the caller.
                runOnUiThread(() -> {
                    AccountConnectBundle bundle = new AccountConnectBundle(map, loginThird);
                    AccountConnectActivity.Companion.startActivity(this,bundle,9981);
                });
            }else{
                ToastUtils.showShort(res.getMsg());
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked country code replaces the label text that both requests read as areaCode.
        if (requestCode == CountryCodeSelectActivity.REQUSET_CODE_COUNTRY && resultCode == Activity.RESULT_OK) {
            String code = data.getStringExtra("countryCode");
            txt_country_code.setText(code);
        }else if(requestCode == 9981 && resultCode == Activity.RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from writing to the button after the activity is destroyed.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
