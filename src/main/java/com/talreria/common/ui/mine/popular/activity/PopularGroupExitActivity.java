/*
 * Lets the user approve or reject a popular group exit request once an SMS code has been requested
 * and typed. startActivity puts a PopularGroupApplyInfo into the intent, and initIntent reads the
 * group id and name from it. initData shows the exit tip and the bound phone number. The code
 * button calls getPhoneCode, which stores the returned TdFmEntity and starts a countdown. Agree
 * and refuse both go through showPopularGroupExit for local checks and a confirm dialog, whose
 * sure button runs handlerPopularGroupApply to post the decision; both steps stop while
 * mTdFmEntity is still null.
 */
package com.talreria.common.ui.mine.popular.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleCountDown;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.popular.model.PopularGroupApplyInfo;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.YDFMUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出人气组确认
 */
public class PopularGroupExitActivity extends BaseActivity implements View.OnClickListener {

    private TextView popular_group_join_title;
    private TextView popular_group_phone_info;
    private TextView popular_group_phone_verify_code;
    /**
     * Agreement tick is held as this view's selected state: onClick toggles it, and it is checked
     * only on the approve path.
     */
    private View popular_group_check_agreement;
    private TextView popular_group_check_agreement_des;
    private TextView popular_group_apply_code_submit;

    /**
     * Drives the code button label while a code is pending; it is created in bindView and
     * cancelled and cleared in onDestroy.
     */
    private SimpleCountDown countDownTimer;
    private String popularGroupId;
    private String popularGroupName;

    /**
     * Result of the last successful code request, null until then; its validate token is sent with
     * the audit, so it gates both the dialog and the request.
     */
    private TdFmEntity mTdFmEntity;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_popular_group_apply_exit;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("退出人气组确认");
    }


    @Override
    protected void bindView(View view) {
        try {
            popular_group_join_title = findViewById(R.id.popular_group_join_title);
            popular_group_phone_info = findViewById(R.id.popular_group_phone_info);
            popular_group_phone_verify_code = findViewById(R.id.popular_group_phone_verify_code);
            popular_group_check_agreement = findViewById(R.id.popular_group_check_agreement);
            popular_group_check_agreement_des = findViewById(R.id.popular_group_check_agreement_des);
            popular_group_apply_code_submit = findViewById(R.id.popular_group_apply_code_submit);
            popular_group_apply_code_submit.setOnClickListener(this);
            findViewById(R.id.popular_group_check_agreement_root).setOnClickListener(this);
            findViewById(R.id.popular_group_apply_agree).setOnClickListener(this);
            findViewById(R.id.popular_group_apply_refuse).setOnClickListener(this);

            // Only the second appended part is clickable, in the main color without underline, and
            // it opens the join agreement page.
            SpanUtils.with(popular_group_check_agreement_des)
                    .append(getString(R.string.agreement_check))
                    .append(getString(R.string.agreement_anchor_join))
                    .setClickSpan(ColorUtils.getColor(R.color.main_color), false, v -> gotoAgreeAnchorJoin())
                    .create();
            // Each tick shows the remaining seconds, so 59 reads 59s; on finish the button reads
            // 重新获取 and is enabled again, undoing the disable done in getPhoneCode.
            countDownTimer = new SimpleCountDown() {
                @Override
                public void onTickSeconds(long sec) {
                    popular_group_apply_code_submit.setText(sec + "s");
                }

                @Override
                public void onFinish() {
                    popular_group_apply_code_submit.setText("重新获取");
                    popular_group_apply_code_submit.setEnabled(true);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoAgreeAnchorJoin() {
        try {
            QuickAgreementActivity.launch(mContext, R.string.agreement_anchor_join, "newsanchorJoin");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initIntent(Intent intent) {
        // Expects the extra that startActivity writes under this same key; the group id feeds the
        // audit request and the name feeds the tip texts.
        PopularGroupApplyInfo info = (PopularGroupApplyInfo) intent.getSerializableExtra("PopularGroupApplyInfo");
        popularGroupId = info.getGroupId();
        popularGroupName = info.getGroupName();
    }

    @Override
    protected void initData() {
        try {
            popular_group_join_title.setText(String.format(getString(R.string.popular_group_exit_tip), popularGroupName));
            // The phone number arrives asynchronously and only success is handled, so on failure
            // the phone line keeps its layout text.
            UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
                @Override
                public void onSuccess(BindInfoBean.BindInfo info) {
                    try {
                        String showPhone = getString(R.string.phone_info, info.getPhone());
                        popular_group_phone_info.setText(StringUtils.format(showPhone));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, PopularGroupApplyInfo info) {
        Intent intent = new Intent(context, PopularGroupExitActivity.class);
        intent.putExtra("PopularGroupApplyInfo", info);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.popular_group_check_agreement_root) {
            popular_group_check_agreement.setSelected(!popular_group_check_agreement.isSelected());
        } else if (id == R.id.popular_group_apply_agree) {
            showPopularGroupExit(true);
        } else if (id == R.id.popular_group_apply_refuse) {
            showPopularGroupExit(false);
        } else if (id == R.id.popular_group_apply_code_submit) {
            getPhoneCode();
        }
    }

    private void showPopularGroupExit(boolean agree) {
        try {
            // Checks run in order: a code must have been requested, then typed, and only approving
            // also needs the agreement ticked; refusing skips that check.
            if (mTdFmEntity == null) {
                ToastUtils.showShort(R.string.need_get_phone_code);
                return;
            }
            String authCode = popular_group_phone_verify_code.getText().toString().trim();
            if (StringUtils.isEmpty(authCode)) {
                ToastUtils.showShort(R.string.phone_verify_code);
                return;
            }
            if (agree && !popular_group_check_agreement.isSelected()) {
                ToastUtils.showShort(getString(R.string.agreement_before_option) + getString(R.string.agreement_anchor_join));
                return;
            }
            CustomDialog customDialog = new CustomDialog(mContext);
            // Approving reuses the exit tip and refusing uses the refuse tip, both filled with the
            // group name.
            String dialogTitle = String.format(String.format(getString(agree ? R.string.popular_group_exit_tip : R.string.popular_group_refuse_exit_tip), popularGroupName));
            customDialog.setDialogTitle(dialogTitle);
            // Nothing is sent until the user confirms; the sure button passes the same decision
            // flag on.
            customDialog.setTextSureBtn(R.string.dialog_sure, v -> handlerPopularGroupApply(agree));
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPhoneCode() {
        HashMap<String, String> param = new HashMap<>();
        // The type value is the only request field and ties the code to this audit.
        param.put("type", "POPULAR_GROUP_ANCHOR_AUDIT");
        UserConfig.getInstance().phoneCode(param, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity tdFmEntity) {
                try {
                    // Saves the token for the audit, then disables the button until the
                    // countdown's onFinish enables it again.
                    mTdFmEntity = tdFmEntity;
                    popular_group_apply_code_submit.setEnabled(false);
                    countDownTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void handlerPopularGroupApply(boolean agree) {
        // Repeats the token and code checks at confirm time so the request never goes out without
        // them; the agreement is not checked again here.
        if (mTdFmEntity == null) {
            ToastUtils.showShort(R.string.need_get_phone_code);
            return;
        }
        String authCode = popular_group_phone_verify_code.getText().toString().trim();
        if (StringUtils.isEmpty(authCode)) {
            ToastUtils.showShort(R.string.phone_verify_code);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("authCode", authCode);
        params.put("validateToken", mTdFmEntity.getValidateToken());
        // The switch is sent as a string built from YDFMUtils' YD_OPEN field, and pass carries the
        // approve or reject decision as a boolean.
        params.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
        params.put("pass", agree);
        params.put("popularGroupId", popularGroupId);
        // A transport error toasts the exception message; data true toasts success and closes the
        // screen, while data false shows the server message and keeps the screen open for another
        // try.
        ApiJava.getInstance().json("dc-popular/apply/anchor/exit-audit", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean bean) {
                if (bean.isData()) {
                    ToastUtils.showShort(R.string.option_success);
                    finish();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick or finish callback writes to the button after the
        // screen is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
