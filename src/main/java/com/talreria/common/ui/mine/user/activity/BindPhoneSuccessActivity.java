/*
 * Shows the phone number now bound to the account, fetched once when data is initialised, and
 * closes when the return button is pressed.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.user.UserConfig;

public class BindPhoneSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_phone;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_modify_phone_number_success;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("绑定手机号");
    }

    @Override
    protected void bindView(View view) {

        findViewById(R.id.tv_return).setOnClickListener(this);
        tv_phone = findViewById(R.id.user_phone);
    }

    @Override
    protected void initData() {
        bindInfo();
    }

    /**
     * Asks UserConfig for the bind info and writes the phone into the label on success. On failure
     * it shows the error text as a toast and leaves the label as laid out.
     */
    private void bindInfo(){
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
            @Override
            public void onSuccess(BindInfoBean.BindInfo bindInfo) {
                tv_phone.setText("新手机号为 "+bindInfo.getPhone());
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }



    /**
     * Plain start with no extras and no result, since the screen only reads the current bind info.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BindPhoneSuccessActivity.class));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_return) {
            finish();
        }
    }
}
