/*
 * Handles entering a teenager-mode password in one of two modes chosen by the intent's type. In
 * set mode, the first complete code is held and the screen switches to a confirmation prompt. A
 * matching second code stores the password, turns the mode on and closes the floating live view.
 * In close mode, the code is compared with the stored password and a match turns the mode off. A
 * forgotten password leads to identity verification, and a successful result also turns the mode
 * off.
 */
package com.talreria.common.teenmode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.live.floatplayer.LiveFloatManager;
import com.talreria.common.ui.mine.user.activity.AccountBindingActivity;
import com.talreria.common.ui.mine.user.activity.IdentityCodeActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.VerifyCodeInput;

public class TeenagerPasswordActivity extends BaseActivity implements View.OnClickListener {

    public static final int TYPE_SET_PSW = 101;//密码设置
    public static final int TYPE_CLOSE_MODE = 102;//关闭青少年
    /**
     * Any type other than TYPE_CLOSE_MODE, including the default 0, follows the set-password flow.
     */
    private int currentType = 0;
    private TextView mTypeTips;
    private TextView mTypeTitle;
    private TextView mErrorTips;
    private VerifyCodeInput codeInput;
    private View mForgetPsw;
    private String firstPsw;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_teenager_password;
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }

    @Override
    protected void initIntent(Intent intent) {
        this.currentType = intent.getIntExtra("type", 0);
    }

    @Override
    protected void bindView(View rootView) {
        mTypeTitle = findViewById(R.id.tv_type);
        mTypeTips = findViewById(R.id.tv_type_tip);
        mErrorTips = findViewById(R.id.tv_error_msg);
        codeInput = findViewById(R.id.verify_code_view);
        mForgetPsw = findViewById(R.id.tv_forget_psw);
        mForgetPsw.setVisibility(currentType == TYPE_CLOSE_MODE ? View.VISIBLE : View.GONE);
        mForgetPsw.setOnClickListener(this);
        codeInput.setOnCompleteListener(this::completeInput);
        View exitView = findViewById(R.id.tv_exit);
        exitView.setOnClickListener(this);
        setUpContent();
        codeInput.focus(0);
        // Pushes the exit view below the status bar.
        ImmersionBar.setTitleBarMarginTop(this, exitView);
    }

    private void completeInput(String code) {
        if (currentType == TYPE_CLOSE_MODE) {
            if (TextUtils.equals(UserConfig.getInstance().getTeenagerModePsw(), code)) {
                TeenagerModeUtil.getInstance().enable(false);
                ToastUtils.showShort("已关闭青少年模式");
                finish();
            } else {
                mErrorTips.setVisibility(View.VISIBLE);
                mErrorTips.setText("密码不匹配,请重新输入");
                codeInput.clear();
            }
        } else {
            // An empty firstPsw marks the first of the two entries, so setUpContent must run after
            // it is assigned to switch the texts to confirmation.
            if (TextUtils.isEmpty(firstPsw)) {
                firstPsw = code;
                setUpContent();
                codeInput.clear();
                codeInput.focus(0);
            } else {
                if (TextUtils.equals(this.firstPsw, code)) {
                    UserConfig.getInstance().setTeenagerModePsw(code);
                    TeenagerModeUtil.getInstance().enable(true);
                    ToastUtils.showShort("已开启青少年模式");
                    LiveFloatManager.getInstance().closeFloatView();
                    finish();
                } else {
                    mErrorTips.setVisibility(View.VISIBLE);
                    codeInput.clear();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == AccountBindingActivity.FORGET_TEENAGER_PSW) {
            //关闭青少年模式
            ToastUtils.showShort("已关闭青少年模式");
            TeenagerModeUtil.getInstance().enable(false);
            finish();

        }
    }

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, TeenagerPasswordActivity.class);
        // Type 0 is left out of the intent, and initIntent then reads the same 0 default.
        if (type != 0) {
            intent.putExtra("type", type);
        }
        context.startActivity(intent);
    }

    public void setUpContent() {
        if (currentType == TeenagerPasswordActivity.TYPE_CLOSE_MODE) {
            mTypeTitle.setText("关闭青少年模式");
            mTypeTips.setText("请输入密码");
        } else {
            boolean isFirst = TextUtils.isEmpty(firstPsw);
            mTypeTitle.setText(isFirst ? "设置密码" : "确认密码");
            mTypeTips.setText(isFirst ? "开启前需先设立监护密码" : "请再次确认您的监护密码");
        }
        // Any earlier error is hidden each time the prompt changes.
        mErrorTips.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_forget_psw) {
            // The forgot-password path returns early when checkNeedLogin reports that a login is
            // needed.
            if (UserConfig.getInstance().checkNeedLogin()) return;
            IdentityCodeActivity.startActivity(TeenagerPasswordActivity.this, "YOUTH_FORGET_PASSWORD", AccountBindingActivity.FORGET_TEENAGER_PSW);
        } else if (view.getId() == R.id.tv_exit) {
            finish();
        }
    }

}
