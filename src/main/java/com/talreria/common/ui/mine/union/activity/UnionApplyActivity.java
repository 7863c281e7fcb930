/*
 * Screen where an anchor agrees to or refuses joining the union shown: it displays the union's
 * details passed in through the intent, the bound phone number and a settlement-type dialog, then
 * sends the decision to the server. startActivity packs a serializable UnionApplyInfo extra that
 * initIntent reads back, and initData fills the views from it, so both the views and that object
 * must exist before initData runs. Either decision first needs a successful verification-code
 * request, which stores the token entity and starts the countdown, and it also needs a typed code.
 * Agreeing also needs the agreement box selected; a true result closes the screen.
 */
package com.talreria.common.ui.mine.union.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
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
import com.talreria.common.ui.mine.union.model.UnionApplyInfoBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.YDFMUtils;

import java.util.HashMap;
import java.util.Map;

public class UnionApplyActivity extends BaseActivity implements View.OnClickListener {

    private TextView union_id;
    private TextView union_name;
    private TextView union_des;
    private ImageView union_logo;
    private TextView union_broker_name;
    private TextView union_settlement;
    private TextView union_phone_info;
    private TextView union_phone_verify_code;
    private TextView union_apply_code_submit;
    private View union_check_agreement;
    private TextView union_check_agreement_des;
    /**
     * Result of the latest successful code request; it is null until then, which blocks both
     * decisions, and its validateToken is sent along with the typed code.
     */
    private TdFmEntity mTdFmEntity;
    private UnionApplyInfoBean.UnionApplyInfo unionApplyInfo;
    /**
     * Settlement descriptions with their label prefix removed in initData; they stay null when
     * that step fails, and the dialog then falls back to the default strings.
     */
    private String settle_type_t;
    private String settle_type_f;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_union_apply;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("主播入会");
    }

    @Override
    protected void bindView(View findViewById) {
        try {
            union_id = findViewById(R.id.union_id);
            union_name = findViewById(R.id.union_name);
            union_des = findViewById(R.id.union_des);
            union_logo = findViewById(R.id.union_logo);
            union_broker_name = findViewById(R.id.union_broker_name);
            union_settlement = findViewById(R.id.union_settlement);

            union_phone_info = findViewById(R.id.union_phone_info);
            union_phone_verify_code = findViewById(R.id.union_phone_verify_code);
            union_check_agreement = findViewById(R.id.union_check_agreement);
            union_check_agreement_des = findViewById(R.id.union_check_agreement_des);
            union_apply_code_submit = findViewById(R.id.union_apply_code_submit);
            // Only the submit button is kept in a field among the clickable views, because the
            // countdown rewrites its text and its enabled state.
            union_apply_code_submit.setOnClickListener(this);

            findViewById(R.id.union_settlement_des).setOnClickListener(this);
            findViewById(R.id.union_check_agreement_root).setOnClickListener(this);
            findViewById(R.id.union_apply_agree).setOnClickListener(this);
            findViewById(R.id.union_apply_refuse).setOnClickListener(this);

            // Builds the agreement line as prompt text plus the agreement title; only the title
            // part is clickable and opens the agreement page, drawn in main_color without an
            // underline.
            SpanUtils.with(union_check_agreement_des)
                .append(getString(R.string.agreement_check))
                .append(getString(R.string.agreement_anchor_join))
                .setClickSpan(ColorUtils.getColor(R.color.main_color), false, view -> gotoAgreeAnchorJoin())
                .create();

            // Created once here and reused for every code request; each tick shows the remaining
            // value with an s suffix, and finishing re-enables the button with a label asking for
            // a new code.
            countDownTimer = new SimpleCountDown() {
                @Override
                public void onTickSeconds(long millisUntilFinished) {
                    union_apply_code_submit.setText(millisUntilFinished + "s");
                }

                @Override
                public void onFinish() {
                    union_apply_code_submit.setText("重新获取");
                    union_apply_code_submit.setEnabled(true);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转主播入会协议
     */
    private void gotoAgreeAnchorJoin() {
        try {
            QuickAgreementActivity.launch(mContext, R.string.agreement_anchor_join, "newsanchorJoin");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initIntent(Intent intent) {
        // Null when the activity was not opened through startActivity with this key; initData then
        // fails on its first line and the exception is only printed.
        unionApplyInfo = (UnionApplyInfoBean.UnionApplyInfo) intent.getSerializableExtra("UnionApplyInfo");
    }

    @Override
    protected void initData() {
        try {
            union_id.setText(unionApplyInfo.getUnionId());
            union_name.setText(unionApplyInfo.getUnionName());
            union_des.setText(unionApplyInfo.getUnionDesc());
            union_broker_name.setText(unionApplyInfo.getBrokerName());
            // Any settleType other than the exact string unified, including null, picks the _f
            // title.
            boolean unified = "unified".equals(unionApplyInfo.getSettleType());
            union_settlement.setText(unified ? R.string.union_settlement_title_t : R.string.union_settlement_title_f);
            GlideUtils.loadRoundedImage(union_logo, unionApplyInfo.getAvatarUrl(), 4, false, R.drawable.union_logo_default);
            // 显示绑定的手机信息
            UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {

                @Override
                public void onSuccess(BindInfoBean.BindInfo data) {
                    try {
                        String phoneInfo = getString(R.string.phone_info, data.getPhone());
                        phoneInfo = StringUtils.format(phoneInfo);
                        union_phone_info.setText(phoneInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Strips the localized label plus a full-width colon from each description, so a text
            // shaped like label：details keeps only details; the label is passed to replaceAll as a
            // pattern.
            settle_type_t = unionApplyInfo.getSettleTypeDesc().getUnified().replaceAll(getString(R.string.union_settlement_title_t) + "：", "");
            settle_type_f = unionApplyInfo.getSettleTypeDesc().getSeparate().replaceAll(getString(R.string.union_settlement_title_f) + "：", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, UnionApplyInfoBean.UnionApplyInfo unionApplyInfo) {
        Intent intent = new Intent(context, UnionApplyActivity.class);
        intent.putExtra("UnionApplyInfo", unionApplyInfo);
        context.startActivity(intent);
    }

    /**
     * Declared after its first use: bindView assigns it, getPhoneCode starts it and onDestroy
     * cancels and clears it, after which a late code response fails inside its try.
     */
    private SimpleCountDown countDownTimer;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The check box state lives in the view's selected flag, which taps on its root row toggle
        // and which only the agree path reads.
        if (id == R.id.union_check_agreement_root) {
            // 協議選擇
            union_check_agreement.setSelected(!union_check_agreement.isSelected());
        } else if (id == R.id.union_apply_agree) {
            // -- 同意
            if (!union_check_agreement.isSelected()) {
                // Agreeing without the box selected shows a prompt and stops here; refusing skips
                // this check.
                ToastUtils.showShort(getString(R.string.agreement_before_option) + getString(R.string.agreement_anchor_join));
                return;
            }
            handlerUnionApply(true);

        } else if (id == R.id.union_apply_refuse) {
            // -- 不同意
            handlerUnionApply(false);

        } else if (id == R.id.union_apply_code_submit) {
            // 验证码获取
            getPhoneCode();

        } else if (id == R.id.union_settlement_des) {
            showSettlementDialog();
        }
    }

    private void showSettlementDialog() {
        try {
            CustomDialog customDialog = new CustomDialog(mContext);
            customDialog.hiddenCancel();
            customDialog.setDialogTitle(R.string.union_settlement_des);
            TextView dialogContent = customDialog.getDialogContent();
            dialogContent.setGravity(Gravity.LEFT | Gravity.CENTER);

            // Uses the trimmed server descriptions when present and the bundled text otherwise;
            // null and empty both count as missing.
            String unifiedText = StringUtils.isEmpty(settle_type_t) ? getString(R.string.union_settlement_content_t) : settle_type_t;
            String separateText = StringUtils.isEmpty(settle_type_f) ? getString(R.string.union_settlement_content_f) : settle_type_f;
            // 结算设置对比
            SpanUtils.with(dialogContent)
                .append(getString(R.string.union_settlement_title_t) + "：").setForegroundColor(ColorUtils.getColor(R.color.tcp)).setBold()
                .append(unifiedText).setForegroundColor(ColorUtils.getColor(R.color.tcs))
                .append("\n\n")
                .append(getString(R.string.union_settlement_title_f) + "：").setForegroundColor(ColorUtils.getColor(R.color.tcp)).setBold()
                .append(separateText).setForegroundColor(ColorUtils.getColor(R.color.tcs))
                .create();
            customDialog.setTextSureBtn(getString(R.string.dialog_known));
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPhoneCode() {
        HashMap<String, String> map = new HashMap<>();
        // Requests a code of type UNION_ANCHOR_AUDIT; on success the button is disabled and the
        // countdown started, so it cannot be pressed again until onFinish re-enables it.
        map.put("type", "UNION_ANCHOR_AUDIT");
        UserConfig.getInstance().phoneCode(map, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity data) {
                try {
                    mTdFmEntity = data;
                    union_apply_code_submit.setEnabled(false);
                    countDownTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    /**
     * 处理
     */
    private void handlerUnionApply(boolean agree) {

        // Both decisions need a prior successful code request and a non-empty trimmed code,
        // checked in that order with a separate message for each.
        if (mTdFmEntity == null) {
            ToastUtils.showShort(R.string.need_get_phone_code);
            return;
        }
        String verifyCode = union_phone_verify_code.getText().toString().trim();

        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort(R.string.phone_verify_code);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("authCode", verifyCode);            // 	授权码
        map.put("validateToken", mTdFmEntity.getValidateToken());   // 	验证码token
        // The switch value is sent as a string through concatenation, while status stays a
        // Boolean.
        map.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");   // 风控验证开关
        map.put("status", agree);                   // 	true/false
        // The union id is read back from the label filled in initData, not from unionApplyInfo.
        map.put("unionId", union_id.getText().toString());

        String route = "dc-union/anchor/apply/anchor/add/audit";
        ApiJava.getInstance().json(route, map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable error) {
                ToastUtils.showShort(error.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean result) {
                // A true data flag counts as success and closes the screen; false shows the
                // server's message and keeps the screen open for another try.
                if (result.isData()) {
                    ToastUtils.showShort(R.string.option_success);
                    finish();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks from touching the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

}
