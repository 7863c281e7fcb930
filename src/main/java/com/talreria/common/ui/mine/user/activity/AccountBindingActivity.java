/*
 * Shows which credentials the logged-in account has (password, real-name ID, phone, WX and QQ) and
 * routes each change through a verification step. Sensitive actions first start
 * IdentityCodeActivity with a tag string and a request code. onActivityResult then reads authCode
 * and validateToken from that result and moves on to a password or phone change screen, an unbind
 * confirmation dialog, or AuthShareUtils for binding. Bind and unbind requests go to the server
 * through ApiJava, and each successful one calls bindInfo to refresh the views. The selected state
 * of the status TextViews records whether an item is bound, and the click handlers read it.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.YDFMUtils;
import com.talreria.common.utils.third.AuthShareUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号绑定与安全
 */
public class AccountBindingActivity extends BaseActivity implements View.OnClickListener, AuthShareUtils.OnAuthCall {
    public static int FORGET_PSW = 1008;

    public static int FORGET_TEENAGER_PSW = 1009;
    /**
     * Selected when the account already has a password, which picks the change-password label over
     * the set-password label.
     */
    private TextView mUserPasswordStatus;
    private TextView mUserRealNameStatus;
    private TextView mUserRealName;
    private TextView mUserPhone;
    private TextView mUserPhoneStatus;
    private TextView mUserWX;
    private TextView mUserWXStatus;
    private TextView mUserQQ;
    private TextView mUserQQStatus;

    /**
     * Request codes for activities started for a result; onActivityResult matches on them to
     * decide the next step.
     */
    private int PASSWORD = 1001, PHONE = 1002, AUTHENTICATION = 1003, BIND_PHONE = 1004, CHANGE_PASSWORD = 1005, UNBIND_WX = 1006, UNBIND_QQ = 1007, BIND_QQ = 1008, BIND_WX = 1009;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_account_binding;
    }


    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("账号绑定与安全");
    }

    @Override
    protected void bindView(View view) {
        try {
            mUserPasswordStatus = findViewById(R.id.account_bind_password_status);
            mUserRealNameStatus = findViewById(R.id.account_bind_auth_real_name_status);
            mUserRealName = findViewById(R.id.account_bind_auth_real_name);
            mUserPhone = findViewById(R.id.account_bind_phone);
            mUserPhoneStatus = findViewById(R.id.account_bind_phone_status);
            mUserWX = findViewById(R.id.account_bind_wx);
            mUserWXStatus = findViewById(R.id.account_bind_wx_status);
            mUserQQ = findViewById(R.id.account_bind_qq);
            mUserQQStatus = findViewById(R.id.account_bind_qq_status);

            // All six rows share onClick, and applySingleDebouncing drops rapid repeat taps on any
            // of them.
            ClickUtils.applySingleDebouncing(new View[]{
                    findViewById(R.id.account_bind_password_root),
                    findViewById(R.id.account_bind_auth_real_name_root),
                    findViewById(R.id.account_bind_phone_root),
                    findViewById(R.id.account_bind_wx_root),
                    findViewById(R.id.account_bind_qq_root),
                    findViewById(R.id.account_bind_log_off)
            }, this);
            // Created here so that onActivityResult can forward results to it; if construction
            // throws, the field stays null, and onActivityResult checks for that before
            // forwarding.
            authShareUtils = new AuthShareUtils(mContext, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Loads the current binding state as soon as the screen opens.
        bindInfo();
    }

    @Override
    public void onClick(View v) {
        // A second guard, keyed by view id, that ignores a tap coming too soon after the last one.
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            int i = v.getId();
            if (i == R.id.account_bind_password_root) {
                // The result for PASSWORD opens ChangePasswordActivity once verification succeeds.
                IdentityCodeActivity.startActivity(this, "CHANGE_PASSWORD", PASSWORD);
            } else if (i == R.id.account_bind_auth_real_name_root) {
                // A selected real-name status means an ID number is already on file, so the tap
                // does nothing.
                if (mUserRealNameStatus.isSelected()) {
                    return;
                }
                RealNameAuthenticationActivity.startActivity(this, AUTHENTICATION);

            } else if (i == R.id.account_bind_phone_root) {
                // The phone row acts only when a phone is bound; with no phone, the tap is
                // ignored.
                if (mUserPhoneStatus.isSelected()) {
                    IdentityCodeActivity.startActivity(this, "CHANGE_PHONE", PHONE);
                }
            } else if (i == R.id.account_bind_wx_root) {
                userWXBind();
            } else if (i == R.id.account_bind_qq_root) {
                userQQBind();
            } else if (i == R.id.account_bind_log_off) {
                AccountLogOffActivity.startActivity(mContext);
            }
        }
    }

    /**
     * Chooses between the unbind and bind flows from the WX status's selected state; both go
     * through IdentityCodeActivity first, and onActivityResult handles what follows.
     */
    private void userWXBind() {
        try {
            if (mUserWXStatus.isSelected()) {
                IdentityCodeActivity.startActivity(this, "UNBIND_THIRDTYPE", UNBIND_WX);
            } else {
                IdentityCodeActivity.startActivity(this, "BIND_THIRDTYPE", BIND_WX);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unbinding needs a bound phone: without one, a toast shows and no dialog appears. The server
     * call runs only if the user confirms, and it sends the validateToken captured in the lambda.
     */
    private void showUnBindDialog(int title_res, String tp, String validateToken) {
        try {
            if (!mUserPhoneStatus.isSelected()) {
                ToastUtils.showShort(R.string.user_bind_phone_tip);
                return;
            }
            final CustomDialog mCustomDialog = new CustomDialog(mContext, title_res);
            mCustomDialog.setOnSureClick((dialog) -> {
                thirdUnBind(tp, validateToken);
            });
            mCustomDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as userWXBind, but it reads the QQ status and uses the QQ request codes.
     */
    private void userQQBind() {
        try {
            if (mUserQQStatus.isSelected()) {
                IdentityCodeActivity.startActivity(this, "UNBIND_THIRDTYPE", UNBIND_QQ);
            } else {
                IdentityCodeActivity.startActivity(this, "BIND_THIRDTYPE", BIND_QQ);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The unbind type becomes the last path segment, so "QQ" gives dc-user/users/unbind/QQ.
     * riskValidateSwitch is YD_OPEN turned into a string by concatenation. A true isData refreshes
     * the bound state; false shows the server's message.
     */
    public void thirdUnBind(String type, String validateToken) {
        Map<String, String> request = new HashMap<>();
        request.put("validateToken", validateToken);
        request.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
        ApiJava.getInstance().putBody("dc-user/users/unbind/" + type, request, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean data) {
                try {
                    if (data.isData()) {
                        ToastUtils.showShort(R.string.user_unbind_third_success);
                        bindInfo();
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void thirdBind(Map<String, String> params) {
        // The path suffix comes from the thirdPartyType entry of the params delivered by
        // AuthShareUtils, and the whole map is sent as the body.
        ApiJava.getInstance().putBody("dc-user/users/bind/" + params.get("thirdPartyType"), params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean data) {
                try {
                    if (data.isData()) {
                        ToastUtils.showShort(R.string.user_bind_third_success);
                        bindInfo();
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A user who is not logged in is sent to LoginActivity instead of this screen.
     */
    public static void startActivity(Context context) {
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        context.startActivity(new Intent(context, AccountBindingActivity.class));
    }

    /**
     * Asks UserConfig for the binding info; success fills the views, and failure shows the
     * returned message as a toast.
     */
    private void bindInfo() {
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
            @Override
            public void onSuccess(BindInfoBean.BindInfo data) {
                handlerBindInfoData(data);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Each status becomes selected when its value is non-empty. For example, an empty phone leaves
     * the phone status unselected and shows the not-bound text, so later taps on the phone row are
     * ignored.
     */
    private void handlerBindInfoData(BindInfoBean.BindInfo data) {
        try {
            mUserPhone.setText(data.getPhone());
            mUserPhoneStatus.setSelected(!StringUtils.isEmpty(data.getPhone()));
            mUserPhoneStatus.setText(mUserPhoneStatus.isSelected() ? R.string.account_bind_phone_status_yes : R.string.account_bind_phone_status_no);
            mUserWX.setText(data.getWeixinNickname());
            mUserWXStatus.setSelected(!StringUtils.isEmpty(data.getWeixinNickname()));
            mUserWXStatus.setText(mUserWXStatus.isSelected() ? R.string.account_bind_wx_status_yes : R.string.account_bind_wx_status_no);
            mUserQQ.setText(data.getQqNickname());
            mUserQQStatus.setSelected(!StringUtils.isEmpty(data.getQqNickname()));
            mUserQQStatus.setText(mUserQQStatus.isSelected() ? R.string.account_bind_wx_status_yes : R.string.account_bind_wx_status_no);
            mUserRealName.setText(data.getIdNo());
            mUserRealNameStatus.setSelected(!StringUtils.isEmpty(data.getIdNo()));
            // The real-name status is hidden once an ID number is present.
            mUserRealNameStatus.setVisibility(mUserRealNameStatus.isSelected() ? View.GONE : View.VISIBLE);
            // This selected flag is later passed to ChangePasswordActivity to tell it whether a
            // password already exists.
            mUserPasswordStatus.setSelected(data.isExistUserPass());
            mUserPasswordStatus.setText(data.isExistUserPass() ? R.string.account_bind_password_change : R.string.account_bind_account_setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AuthShareUtils authShareUtils;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            //授权处理
            if (authShareUtils != null) {
                // Results are forwarded before the resultCode check, so AuthShareUtils sees every
                // result, cancelled ones included.
                authShareUtils.onActivityResult(requestCode, resultCode, data);
            }

            // Everything below runs only for RESULT_OK; a cancelled verification changes nothing.
            if (resultCode != RESULT_OK) return;
            if (requestCode == PASSWORD) {
                String authCode = data.getStringExtra("authCode");
                String validateToken = data.getStringExtra("validateToken");
                // Passes whether a password exists along with the verification values; the result
                // comes back as CHANGE_PASSWORD.
                ChangePasswordActivity.startActivity(this, mUserPasswordStatus.isSelected(), authCode, validateToken, CHANGE_PASSWORD);
            } else if (requestCode == PHONE) {
                ChangePhoneActivity.startActivity(this
                        , data.getStringExtra("authCode")
                        , data.getStringExtra("validateToken"));
            } else if (requestCode == AUTHENTICATION ||
                    requestCode == BIND_PHONE ||
                    requestCode == CHANGE_PASSWORD
            ) {
                // These codes need no further step beyond reloading the bound state.
                bindInfo();
            } else if (requestCode == UNBIND_WX) {
                String validateToken = data.getStringExtra("validateToken");
                // The token from verification is carried into the dialog, and "WECHAT" becomes the
                // unbind path suffix.
                showUnBindDialog(R.string.user_unbind_wx_tip, "WECHAT", validateToken);
            } else if (requestCode == UNBIND_QQ) {
                String validateToken = data.getStringExtra("validateToken");
                showUnBindDialog(R.string.user_unbind_qq_tip, "QQ", validateToken);
            } else if (requestCode == BIND_WX) {
                String authCode = data.getStringExtra("authCode");
                String validateToken = data.getStringExtra("validateToken");
                // Starts the WX authorization with the verification values; the bind request
                // itself is sent when AuthShareUtils calls back onAuthSuccess.
                authShareUtils.bindWX(authCode, validateToken);
            } else if (requestCode == BIND_QQ) {
                String authCode = data.getStringExtra("authCode");
                String validateToken = data.getStringExtra("validateToken");
                authShareUtils.bindQQ(authCode, validateToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The try block catches the failure if authShareUtils was never created.
            authShareUtils.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Stores AuthShareUtils state in the activity's bundle; both overloads do the same
            // thing.
            authShareUtils.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        try {
            authShareUtils.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthSuccess(String authType, Map<String, String> params) {
        // The params from the third-party auth go unchanged to thirdBind, which reads
        // thirdPartyType from them.
        thirdBind(params);
    }
}
