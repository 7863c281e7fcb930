/*
 * Shows an image captcha in a centered dialog and, once the server verifies the typed code, hands
 * the resulting validation token to a listener. Opening the view fetches a captcha image and its
 * codeId, and the refresh button repeats that fetch, replacing codeId. Confirming sends codeId
 * with the typed text to the verify endpoint; success notifies the listener and closes the dialog.
 * The binding is cleared in onDestroy, so network callbacks that arrive later check it for null
 * before touching views.
 */
package com.talreria.common.ui.login.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogLoginImgCodeBinding;
import com.talreria.common.ui.login.model.LoginCaptchaBean;
import com.talreria.common.ui.login.model.LoginCaptchaVerifyBean;
import com.talreria.common.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码输入
 */
public class LoginImgCodeDialog extends BaseDialogFragment implements View.OnClickListener {

    private DialogLoginImgCodeBinding loginImgCodeBinding;
    private OnImgCodeListener onImgCodeListener;
    /**
     * Server-side id of the captcha image last fetched; overwritten on every successful refresh
     * and sent with the typed code so the server can match the two.
     */
    private String codeId;

    public static LoginImgCodeDialog newInstance() {
        LoginImgCodeDialog dialog = new LoginImgCodeDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_login_img_code, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            // Dims the screen behind to 60% and fixes the dialog at 315 x 278 dp, converted to
            // pixels for the current screen density.
            mWindow.getAttributes().dimAmount = 0.6f;
            mWindow.setGravity(Gravity.CENTER);
            mWindow.setLayout(SizeUtils.dp2px(315), SizeUtils.dp2px(278));
        }
    }

    @Override
    protected void initView(View rootView) {
        loginImgCodeBinding = DialogLoginImgCodeBinding.bind(rootView);
        // Debounced so rapid taps on confirm, cancel or refresh fire one click instead of sending
        // duplicate requests.
        ClickUtils.applySingleDebouncing(new View[]{loginImgCodeBinding.dialogSure, loginImgCodeBinding.dialogCancel, loginImgCodeBinding.loginImgCodeRefresh}, this);
        refreshData();
    }

    private void refreshData() {
        ApiJava.getInstance().get("dc-user/captcha", new SimpleCallBack<LoginCaptchaBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(LoginCaptchaBean result) {
                // codeId is updated even if the view was destroyed meanwhile; only the image load
                // needs the binding.
                codeId = result.getData().getCodeId();
                if (loginImgCodeBinding != null) {
                    GlideUtils.loadImage(loginImgCodeBinding.loginImgCode, result.getData().getImage());
                }
            }
        });
    }

    private void captchaVerify(String code) {
        // Confirm is disabled while the request is in flight so a second tap cannot submit again;
        // the onCompleted hook below turns it back on.
        loginImgCodeBinding.dialogSure.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("codeId", codeId);
        params.put("verCode", code);
        ApiJava.getInstance().get("dc-user/captcha/verify", params, new SimpleCallBack<LoginCaptchaVerifyBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(LoginCaptchaVerifyBean result) {
                if (onImgCodeListener != null) {
                    // The token is passed only when a listener has been set, but the dialog is
                    // dismissed either way.
                    onImgCodeListener.onImgCodeResult(result.getData().getValidateToken());
                }
                dismiss();
            }

            @Override
            public void onCompleted() {
                if (loginImgCodeBinding != null) {
                    loginImgCodeBinding.dialogSure.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_sure) {
            String imgCode = loginImgCodeBinding.loginImgCodeInput.getText().toString();
            // An empty input is ignored without feedback and no request is sent.
            if (StringUtils.isEmpty(imgCode)) {
                return;
            }
            captchaVerify(imgCode);
        } else if (v.getId() == R.id.login_img_code_refresh) {
            refreshData();
        } else if (v.getId() == R.id.dialog_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so callbacks arriving after destruction skip their view updates instead of
        // touching a destroyed view.
        loginImgCodeBinding = null;
    }

    public void setOnImgCodeListener(OnImgCodeListener onImgCodeListener) {
        this.onImgCodeListener = onImgCodeListener;
    }

    public interface OnImgCodeListener {
        void onImgCodeResult(String validateToken);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
