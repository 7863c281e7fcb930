/*
 * Collects an ID number and a real name, checks them locally, then posts them as JSON to the
 * realname auth endpoint and returns RESULT_OK to the caller when the server reports AuthSuccess.
 * Every click goes through the single onClick: the agreement check toggles its selected state, the
 * two agreement links open QuickAgreementActivity pages, and the submit button runs submitData.
 * The submit button stays disabled while a request is in flight and is re-enabled on error or on
 * any status other than AuthSuccess.
 */
package com.talreria.common.ui.mine.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.ui.mine.user.model.SubmitReviewReturn;

import java.util.HashMap;

public class RealNameAuthenticationActivity extends BaseActivity implements View.OnClickListener {

    private EditText edit_name, edit_number;
    private View authentication;
    private View agreement_check;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("实名认证");
    }

    @Override
    protected void bindView(View view) {
        edit_name = findViewById(R.id.edit_name);
        edit_number = findViewById(R.id.edit_number);
        agreement_check = findViewById(R.id.agreement_check);
        agreement_check.setOnClickListener(this);
        agreement_check.setSelected(true);

        authentication = findViewById(R.id.tv_authentication);

        // The two agreement links and the submit button get debounced clicks, so a quick double
        // tap fires only once; the check box has a plain listener, so every tap toggles it.
        ClickUtils.applySingleDebouncing(new View[]{
                findViewById(R.id.agreement_live),
                findViewById(R.id.agreement_auth_know),
                authentication}, this);

    }

    /**
     * The caller sees RESULT_OK under requestCode only when authentication succeeds, because
     * setResult is called only in that branch.
     */
    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RealNameAuthenticationActivity.class), requestCode);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.agreement_check) {
            agreement_check.setSelected(!agreement_check.isSelected());
        } else if (id == R.id.agreement_live) {
            QuickAgreementActivity.launch(mContext, R.string.agreement_live, "live");
        } else if (id == R.id.agreement_auth_know) {
            QuickAgreementActivity.launch(mContext, R.string.agreement_auth_know, "attestation");
        } else if (id == R.id.tv_authentication) {
            submitData();
        }
    }

    private void submitData() {
        // Both inputs are trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String idNumber = edit_number.getText().toString().trim();
        String realName = edit_name.getText().toString().trim();
        if (agreement_check.isSelected()) {
            ToastUtils.showShort(R.string.auth_realname_agreement_tip);
            return;
        }
        if (StringUtils.isEmpty(idNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return;
        }
        if (StringUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入身份证上的姓名");
            return;
        }
        // Disabling the button here blocks repeat submissions until a callback below enables it
        // again.
        authentication.setEnabled(false);
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("idNo", idNumber);
        parmas.put("userRealName", realName);

        ApiJava.getInstance().json("dc-asset/auth/realname", parmas, new SimpleCallBack<SubmitReviewReturn>() {
            @Override
            public void onError(Throwable e) {
                if (authentication != null) {
                    authentication.setEnabled(true);
                }
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(SubmitReviewReturn returnBean) {
                // The server's desc text is shown for every response before its status is checked,
                // so the user sees the reason on both outcomes.
                ToastUtils.showShort(returnBean.getData().getDesc());
                // Only the exact status string AuthSuccess closes the screen; any other status
                // keeps it open so the user can edit the fields and submit again.
                if (returnBean.getData().getAuthStatus().equals("AuthSuccess")) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (authentication != null) {
                        authentication.setEnabled(true);
                    }
                }
            }
        });
    }
}
