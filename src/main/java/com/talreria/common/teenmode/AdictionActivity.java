/*
 * Shows a blocking screen that asks for the teenager-mode password. A correct password turns the
 * mode off through TeenagerModeUtil. A wrong one shows an error and clears the input. The
 * forgot-password link starts identity verification with a request code, and a successful result
 * also turns the mode off and closes the screen. The back button does nothing while the mode is
 * still on, so only those two paths leave the screen.
 */
package com.talreria.common.teenmode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.user.activity.AccountBindingActivity;
import com.talreria.common.ui.mine.user.activity.IdentityCodeActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.VerifyCodeInput;

public class AdictionActivity extends BaseActivity {

    private VerifyCodeInput verify_code_view;
    private TextView mErroMsg;
    private View mForgetPsw;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_adicition_layout;
    }

    @Override
    protected void bindView(View rootView) {
        // The back arrow is hidden so that the title bar offers no way out.
        commonTitleView.setTitle("提示");
        commonTitleView.leftContainer.setVisibility(View.GONE);
        verify_code_view = findViewById(R.id.verify_code_view);
        mErroMsg = findViewById(R.id.tv_error_msg);
        mForgetPsw = findViewById(R.id.tv_forget_psw);
        verify_code_view.setOnCompleteListener(password -> {
            if (TextUtils.equals(UserConfig.getInstance().getTeenagerModePsw(), password)) {
                // enable(false) clears the stored password and usage and moves to the main page;
                // this screen does not call finish itself here.
                TeenagerModeUtil.getInstance().enable(false);
            } else {
                mErroMsg.setVisibility(View.VISIBLE);
                verify_code_view.clear();
            }
        });
        mForgetPsw.setOnClickListener(view -> IdentityCodeActivity.startActivity(AdictionActivity.this, "YOUTH_FORGET_PASSWORD", AccountBindingActivity.FORGET_TEENAGER_PSW));
        verify_code_view.focus(0);
    }

    /**
     * Callers pass the intent flags, which are added to the start intent unchanged.
     */
    public static void startActivity(Context context, int flag) {
        Intent intent = new Intent(context, AdictionActivity.class);
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the forgot-password verification, matched by its request
        // code, disables the mode.
        if (resultCode == RESULT_OK && requestCode == AccountBindingActivity.FORGET_TEENAGER_PSW) {
            //关闭青少年模式
            ToastUtils.showShort("已关闭青少年模式");
            TeenagerModeUtil.getInstance().enable(false);
            finish();

        }
    }

    @Override
    public void onBackPressed() {
        // The setting is read fresh from UserConfig, so back works again once the mode has been
        // turned off.
        if (UserConfig.getInstance().getTeenagerMode()) {
            return;
        }
        super.onBackPressed();
    }
}
