/*
 * Second verification step of account cancellation. It shows the bound phone number, requests a
 * verification code of type ACCOUNT_CANCEL, and passes the typed code with the returned validate
 * token to a listener. getPhoneCode must succeed before submitInfo will proceed, because the token
 * comes from the TdFmEntity stored on that success. After a code is sent, the send button is
 * disabled and a countdown shows the remaining seconds until it is re-enabled. onDestroy cancels
 * that countdown.
 */
package com.talreria.common.ui.mine.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleCountDown;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.user.UserConfig;

import java.util.HashMap;

public class AccountLogOffSubmitFragment extends BaseLazyFragment implements View.OnClickListener {

    private TextView send_verification_code;
    private EditText account_log_off_phone_code;
    private TextView account_log_off_user_phone;
    private OnSubmitNextListener onSubmitNextListener;
    /**
     * Created in bindView, started after each successful code request, and cancelled and cleared
     * in onDestroy.
     */
    private SimpleCountDown countDownTimer;

    /**
     * Result of the last successful code request. It is null until then, which blocks submission,
     * and it is replaced on each resend.
     */
    private TdFmEntity mTdFmEntity;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_account_log_off_submit;
    }

    @Override
    protected void bindView(View view) {
        account_log_off_phone_code = findViewById(R.id.account_log_off_phone_code);
        send_verification_code = findViewById(R.id.send_verification_code);
        account_log_off_user_phone = findViewById(R.id.account_log_off_user_phone);
        // Debouncing both buttons stops rapid repeat taps from sending duplicate code requests or
        // submissions.
        ClickUtils.applySingleDebouncing(new View[]{findViewById(R.id.account_log_off_submit), send_verification_code}, this);
        countDownTimer = new SimpleCountDown() {
            @Override
            public void onTickSeconds(long seconds) {
                // Called with the seconds left: 59 shows "59s" on the send button while it stays
                // disabled.
                send_verification_code.setText(seconds + "s");
            }

            @Override
            public void onFinish() {
                send_verification_code.setText("重新获取");
                // Re-enabling the button here is what allows another code request once the
                // countdown ends.
                send_verification_code.setEnabled(true);
            }
        };
    }

    @Override
    public void loadData() {
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
            @Override
            public void onSuccess(BindInfoBean.BindInfo bindInfo) {
                try {
                    // Loading ends before the label is built, so an exception while setting the
                    // text still clears the loading state.
                    loadingFinish();
                    account_log_off_user_phone.setText("手机验证(" + bindInfo.getPhone() + ")");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                loadingFinish();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment raises the keyboard. The null check skips this when the views
        // are not bound yet.
        if (isVisible()) {
            if (account_log_off_phone_code != null)
                KeyboardUtils.showSoftInput(account_log_off_phone_code);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.account_log_off_submit) {
            submitInfo();
        } else if (v.getId() == R.id.send_verification_code) {
            getPhoneCode();
        }
    }

    private void submitInfo() {
        try {
            // A code must have been requested successfully first, since the validate token from
            // that request is sent with the code.
            if (mTdFmEntity == null) {
                ToastUtils.showShort(R.string.need_get_phone_code);
                return;
            }

            // Unlike the reason text on the previous page, the code is not trimmed, so a string of
            // spaces passes the empty check.
            String phoneCode = account_log_off_phone_code.getText().toString();
            if (StringUtils.isEmpty(phoneCode)) {
                ToastUtils.showShort(R.string.input_phone_code);
                return;
            }
            if (onSubmitNextListener != null)
                onSubmitNextListener.onSubmitNext(phoneCode, mTdFmEntity.getValidateToken());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void getPhoneCode() {
        HashMap<String, String> param = new HashMap<>();
        // The type value ties this code request to account cancellation.
        param.put("type", "ACCOUNT_CANCEL");
        UserConfig.getInstance().phoneCode(param, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity tdFmEntity) {
                try {
                    mTdFmEntity = tdFmEntity;
                    // The button is disabled only after a successful request, so a failed request
                    // leaves it tappable for a retry.
                    send_verification_code.setEnabled(false);
                    countDownTimer.start();
                    KeyboardUtils.showSoftInput(account_log_off_phone_code);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure only a toast appears; mTdFmEntity keeps any earlier value, so an
                // older token can still be submitted.
                ToastUtils.showShort(msg);
            }
        });
    }

    public void setOnSubmitNextListener(OnSubmitNextListener onSubmitNextListener) {
        this.onSubmitNextListener = onSubmitNextListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Receives the typed code together with the token from the most recent successful code
     * request.
     */
    public interface OnSubmitNextListener {
        void onSubmitNext(String phoneCode, String validateToken);
    }
}
