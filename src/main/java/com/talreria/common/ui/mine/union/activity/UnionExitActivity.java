/*
 * Lets the user agree to or refuse an anchor exit audit after SMS verification, based on the
 * application passed in the intent. initIntent reads the UnionApplyInfo extra; initData fills the
 * union card from it, asks UserConfig for the bound phone and caches the two settlement
 * descriptions for the explanation dialog. Submitting requires a prior successful getPhoneCode
 * call, which stores the TdFmEntity whose validate token goes into the audit request and starts a
 * countdown that locks the resend button. handlerUnionExit posts the code, token and decision, and
 * closes the page when the server returns true.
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

public class UnionExitActivity extends BaseActivity implements View.OnClickListener {

    private TextView union_id;
    private TextView union_name;
    private TextView union_des;
    private ImageView union_logo;
    private TextView union_broker_name;
    private TextView union_settlement;
    private TextView union_phone_info;
    private TextView union_phone_verify_code;
    private TextView union_check_agreement_des;
    private TextView union_verify_code_submit;
    /**
     * Runs after a code is sent: each tick shows the remaining seconds on the button, and onFinish
     * restores the resend text and re-enables the button. It is cancelled and nulled in onDestroy.
     */
    private SimpleCountDown countDownTimer;
    /**
     * Set from the intent extra; every field shown in initData and both settlement texts come from
     * it.
     */
    private UnionApplyInfoBean.UnionApplyInfo unionApplyInfo;

    /**
     * Result of the last successful code request; handlerUnionExit refuses to submit while this is
     * still null.
     */
    private TdFmEntity mTdFmEntity;
    /**
     * Settlement explanations with their title prefix removed; if either is empty or null, the
     * dialog shows the default text instead.
     */
    private String settle_type_t;
    private String settle_type_f;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_union_exit;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("主播退会");
    }

    @Override
    protected void bindView(View view) {
        try {
            union_id = findViewById(R.id.union_id);
            union_name = findViewById(R.id.union_name);
            union_des = findViewById(R.id.union_des);
            union_logo = findViewById(R.id.union_logo);
            union_broker_name = findViewById(R.id.union_broker_name);
            union_settlement = findViewById(R.id.union_settlement);
            union_phone_info = findViewById(R.id.union_phone_info);
            union_phone_verify_code = findViewById(R.id.union_phone_verify_code);
            union_check_agreement_des = findViewById(R.id.union_check_agreement_des);
            union_verify_code_submit = findViewById(R.id.union_exit_code_submit);
            // All four clickable views share onClick, and unlike the center page these listeners
            // are not debounced.
            union_verify_code_submit.setOnClickListener(this);
            findViewById(R.id.union_settlement_des).setOnClickListener(this);
            findViewById(R.id.union_exit_agree).setOnClickListener(this);
            findViewById(R.id.union_exit_refuse).setOnClickListener(this);
            countDownTimer = new SimpleCountDown() {
                @Override
                public void onTickSeconds(long seconds) {
                    union_verify_code_submit.setText(seconds + "s");
                }

                @Override
                public void onFinish() {
                    union_verify_code_submit.setText("重新获取");
                    union_verify_code_submit.setEnabled(true);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initIntent(Intent intent) {
        // A missing extra leaves this null, which makes initData throw into its catch and leave
        // the views empty.
        unionApplyInfo = (UnionApplyInfoBean.UnionApplyInfo) intent.getSerializableExtra("UnionApplyInfo");
    }

    @Override
    protected void initData() {
        try {
            union_id.setText(unionApplyInfo.getUnionId());
            union_name.setText(unionApplyInfo.getUnionName());
            union_des.setText(unionApplyInfo.getUnionDesc());
            union_broker_name.setText(unionApplyInfo.getBrokerName());
            // An exact, case-sensitive match on "unified" shows the title_t label; any other
            // value, including null, shows title_f.
            boolean unified = "unified".equals(unionApplyInfo.getSettleType());
            union_settlement.setText(unified ? R.string.union_settlement_title_t : R.string.union_settlement_title_f);
            GlideUtils.loadRoundedImage(union_logo, unionApplyInfo.getAvatarUrl(), 4, false,
                    R.drawable.union_logo_default);
            // Asynchronous: the phone line is filled whenever the bind info arrives, independently
            // of the rest of initData.
            UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
                @Override
                public void onSuccess(BindInfoBean.BindInfo info) {
                    try {
                        // Inserts the bound phone into the phone_info format string.
                        String phone_info = StringUtils.format(getString(R.string.phone_info, info.getPhone()));
                        union_phone_info.setText(phone_info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The title followed by a full-width colon is removed from each description. A null
            // settle description throws here, and the catch leaves both texts unset, so the dialog
            // shows its defaults.
            settle_type_t = unionApplyInfo.getSettleTypeDesc().getUnified().replaceAll(getString(R.string.union_settlement_title_t) + "：", "");
            settle_type_f = unionApplyInfo.getSettleTypeDesc().getSeparate().replaceAll(getString(R.string.union_settlement_title_f) + "：", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, UnionApplyInfoBean.UnionApplyInfo info) {
        Intent intent = new Intent(context, UnionExitActivity.class);
        intent.putExtra("UnionApplyInfo", info);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.union_exit_agree) {
            // Agree and refuse share one path and differ only in the status flag sent to the
            // server.
            handlerUnionExit(true);

        } else if (id == R.id.union_exit_refuse) {
            handlerUnionExit(false);

        } else if (id == R.id.union_exit_code_submit) {
            getPhoneCode();

        } else if (id == R.id.union_settlement_des) {
            showSettlementDialog();

        }
    }

    private void showSettlementDialog() {
        try {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.hiddenCancel();
            dialog.setDialogTitle(R.string.union_settlement_des);
            TextView dialogContent = dialog.getDialogContent();
            dialogContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // Falls back to the bundled defaults when the cached text is empty or was never set.
            String settle_type_t = StringUtils.isEmpty(this.settle_type_t) ? getString(R.string.union_settlement_content_t) : this.settle_type_t;
            String settle_type_f = StringUtils.isEmpty(this.settle_type_f) ? getString(R.string.union_settlement_content_f) : this.settle_type_f;
            // Each paragraph is the bold, tcp-coloured title followed directly by its tcs-coloured
            // description, with a blank line between the two paragraphs.
            SpanUtils.with(dialogContent)
                    .append(getString(R.string.union_settlement_title_t))
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .setBold()
                    .append(settle_type_t)
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .append("\n\n")
                    .append(getString(R.string.union_settlement_title_f))
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .setBold()
                    .append(settle_type_f)
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .create();
            dialog.setTextSureBtn(R.string.dialog_known);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPhoneCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "UNION_ANCHOR_AUDIT");
        UserConfig.getInstance().phoneCode(map, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity entity) {
                try {
                    // Storing the entity is what unlocks submission. The button then stays
                    // disabled until the countdown's onFinish re-enables it, which blocks a second
                    // request during the countdown.
                    mTdFmEntity = entity;
                    union_verify_code_submit.setEnabled(false);
                    countDownTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String msg) {
                // On failure the button stays enabled and mTdFmEntity keeps any earlier value, so
                // a token from a previous request is still the one submitted.
                ToastUtils.showShort(msg);
            }
        });

    }

    private void handlerUnionExit(boolean value) {
        // Both checks run before any request: first a code must have been requested, then the
        // trimmed input must be non-empty. Each failure only shows a toast.
        if (mTdFmEntity == null) {
            ToastUtils.showShort(R.string.need_get_phone_code);
            return;
        }
        String phoneVerifyCode = union_phone_verify_code.getText().toString().trim();
        if (StringUtils.isEmpty(phoneVerifyCode)) {
            ToastUtils.showShort(R.string.phone_verify_code);
            return;
        }
        // A raw map lets the Boolean status sit beside the String values in the JSON body;
        // riskValidateSwitch is sent as the string form of YD_OPEN.
        Map map = new HashMap();
        map.put("authCode", phoneVerifyCode);
        map.put("validateToken", mTdFmEntity.getValidateToken());
        map.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN + "");
        map.put("status", value);
        // unionId is read back from the view that initData filled, so it matches whatever that
        // view shows.
        map.put("unionId", union_id.getText().toString());
        ApiJava.getInstance().json("dc-union/anchor/apply/anchor/exit/audit", map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean booleanBean) {
                // A true data flag closes the page after a success toast; false keeps the page
                // open and shows the server's message so the user can try again.
                if (booleanBean.isData()) {
                    ToastUtils.showShort(R.string.option_success);
                    finish();
                } else {
                    ToastUtils.showShort(booleanBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the button after the activity is gone; the
        // null check covers a bindView that failed before the timer was created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
