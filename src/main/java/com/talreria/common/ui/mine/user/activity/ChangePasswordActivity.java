/*
 * Lets the user set a new password through one of two endpoints: the normal set/change endpoint,
 * or the reset endpoint keyed by phone and area code when the screen is opened from the
 * forgot-password flow. Callers start it with one of the two startActivity overloads, which put
 * the auth code, validate token and mode flags into the intent, and initIntent copies them into
 * fields. onClick validates the two entries and then calls resetPassWord or setData, depending on
 * startCode. Both requests send the lower-case MD5 hex of the password. When the data flag in the
 * response is true, they show a toast, set RESULT_OK and finish.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.utils.YDFMUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText edit_password;
    private EditText edit_again_password;

    //密码安全规则
    private String reg = "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9]{6,20}$";
    private String authCode; //验证码token
    private String validateToken;
    /**
     * Chooses only the title and the success message; startCode decides which endpoint is called.
     */
    private boolean change; //标识是修改密码 还是 设置密码
    //手机号，区号，用于忘记密码
    private String phoneNum;
    private String areaCode;
    /**
     * Defaults to 0 when the extra is absent, as with the first startActivity overload; onClick
     * compares it with AccountBindingActivity.FORGET_PSW to choose the reset path.
     */
    private int startCode;//标识是哪个页面进来

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initIntent(Intent intent) {
        change = intent.getBooleanExtra("change",false);
        authCode = intent.getStringExtra("authCode");
        validateToken = intent.getStringExtra("validateToken");
        //手机号，区号
        phoneNum = intent.getStringExtra("phoneNum");
        areaCode = intent.getStringExtra("areaCode");
        startCode = intent.getIntExtra("startCode",0);
    }

    @Override
    protected void bindView(View view) {
        try {
            findViewById(R.id.tv_finish).setOnClickListener(this);
            edit_password = findViewById(R.id.edit_password);
            edit_again_password = findViewById(R.id.edit_again_password);

            commonTitleView.setTitle(change ? "修改密码" : "设置密码");
            //弹出键盘

            mHandler.postDelayed(() ->{
                KeyboardUtils.showSoftInput(edit_password);
            },500);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the screen for a result, so the RESULT_OK set on success reaches the caller's
     * onActivityResult under requestCode. No phone data is sent and startCode stays at its default
     * of 0.
     */
    public static void startActivity(BaseActivity activity, boolean change, String authCode, String validateToken, int requestCode) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("authCode",authCode);
        intent.putExtra("validateToken",validateToken);
        intent.putExtra("change",change);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Opens the screen without expecting a result, carrying the phone number, area code and
     * startCode that the forgot-password reset needs.
     */
    public static void startActivity(BaseActivity activity, boolean change, String authCode, String validateToken, String phoneNum,String areaCode,int startCode) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("authCode",authCode);
        intent.putExtra("validateToken",validateToken);
        intent.putExtra("change",change);
        intent.putExtra("phoneNum",phoneNum);
        intent.putExtra("areaCode",areaCode);
        intent.putExtra("startCode",startCode);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_finish) {
            // Both entries are trimmed, so surrounding spaces are neither counted nor sent. The
            // checks run in a fixed order and stop at the first failure: Abc/Abc shows the length
            // message, abcdef/abcdef the pattern message, and Abc123/Abc124 the mismatch message.
            String password = edit_password.getText().toString().trim();
            String againPassword = edit_again_password.getText().toString().trim();
            if (StringUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.password_new_tip);
                return;
            }

            if (StringUtils.isEmpty(againPassword)) {
                ToastUtils.showShort(R.string.password_new_again_tip);
                return;
            }
            // Overlaps the pattern's 6-character minimum but gives a more specific message before
            // the pattern is tried.
            if (password.length() < 6 || againPassword.length() < 6) {
                ToastUtils.showShort(R.string.password_min_length_tip);
                return;
            }

            if (!RegexUtils.isMatch(reg, password)) {
                ToastUtils.showShort(R.string.password_reg_not_match);
                return;
            }

            if (!password.equals(againPassword)) {
                ToastUtils.showShort(R.string.password_new_not_equal_tip);
                return;
            }
            if (startCode == AccountBindingActivity.FORGET_PSW) {
                resetPassWord(password);
            } else {
                setData(password);
            }

        }

    }


    //忘记密码接口
    private void resetPassWord(String password) {

        // The reset identifies the account by phone and area code, so an empty value in either
        // stops here with a toast and no request.
        if (StringUtils.isEmpty(phoneNum) || StringUtils.isEmpty(areaCode)){
            ToastUtils.showShort(R.string.need_input_phone);
            return;
        }
        Map<String, String> body = new HashMap<>();
        try {
            body.put("authCode", authCode);
            body.put("areaCode",areaCode);
            body.put("phoneNum",phoneNum);
            // The body carries the lower-case hex MD5 digest of the password, not the typed text.
            body.put("newPassword", EncryptUtils.encryptMD5ToString(password).toLowerCase());
            // The risk-check fields are added only when validateToken is non-empty;
            // riskValidateSwitch is YD_OPEN turned into a string.
            if (!StringUtils.isEmpty(validateToken)) {
                body.put("validateToken", validateToken);
                body.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiJava.getInstance().putBody("dc-user/users/reset/password", body, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean CommonBooleanBean) {
                try {
                    // A true data flag means success; otherwise the server's message is shown and
                    // the screen stays open for another try.
                    if (CommonBooleanBean.isData()) {
                        ToastUtils.showShort(change ? R.string.user_change_password_success : R.string.user_set_password_success);
                        setResult(RESULT_OK);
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


    private void setData(String password) {
        Map<String, String> body = new HashMap<>();
        try {
            // Concatenating with an empty string sends the text null when authCode is missing,
            // whereas resetPassWord puts the value as it is.
            body.put("authCode", "" + authCode);
            body.put("newPassword", EncryptUtils.encryptMD5ToString(password).toLowerCase());
            if (!StringUtils.isEmpty(validateToken)) {
                body.put("validateToken", validateToken);
                body.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiJava.getInstance().putBody("dc-user/users/password", body, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean CommonBooleanBean) {
                try {
                    if (CommonBooleanBean.isData()) {
                        ToastUtils.showShort(change ? R.string.user_change_password_success : R.string.user_set_password_success);
                        setResult(RESULT_OK);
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
}
