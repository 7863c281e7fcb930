/*
 * Lets an anchor accept or refuse joining a popular group, with each choice confirmed by a phone
 * verification code. initIntent takes the group id and name from a PopularGroupApplyInfo extra,
 * and initData fills the title and the bound phone number. The user must first request a code,
 * which stores the returned entity in mTdFmEntity and starts a countdown on the request button.
 * Accepting also needs the agreement box ticked. Agree or refuse then opens a confirmation dialog,
 * and its sure button posts the decision with the code and token, closing the screen on success.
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
 * 人气组申请页面
 */
public class PopularGroupApplyActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Acts as the agreement checkbox. Its selected state is the tick, and tapping the root view
     * toggles it.
     */
    private View popular_group_check_agreement;
    /**
     * Created in bindView, started after each successful code request, and cancelled and set to
     * null in onDestroy.
     */
    private SimpleCountDown countDownTimer;
    private String popularGroupId;
    private String popularGroupName;
    private TextView popular_group_join_title;
    private TextView popular_group_phone_info;
    private TextView popular_group_phone_verify_code;
    private TextView popular_group_check_agreement_des;
    private TextView popular_group_apply_code_submit;
    /**
     * Holds the result of the last successful code request. While it is null, both agree and
     * refuse are blocked. Its validate token is sent with the decision.
     */
    private TdFmEntity mTdFmEntity;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_popular_group_apply_exit;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("加入人气组确认");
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
            //同意公共协议
            SpanUtils.with(popular_group_check_agreement_des)
                    .append(getString(R.string.agreement_check))
                    .append(getString(R.string.agreement_anchor_join))
                    .setClickSpan(ColorUtils.getColor(R.color.main_color), false, view1 -> gotoAgreeAnchorJoin())
                    .create();
            // While counting, the button shows the seconds left, for example "42s". When the count
            // ends it reads "重新获取" and is enabled again, so another code can be requested.
            countDownTimer = new SimpleCountDown() {
                @Override
                public void onTickSeconds(long time) {
                    popular_group_apply_code_submit.setText(time + "s");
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
        // The group id is sent with the decision, and the name is formatted into both dialog
        // titles.
        PopularGroupApplyInfo applyInfo = (PopularGroupApplyInfo) intent.getSerializableExtra("PopularGroupApplyInfo");
        popularGroupId = applyInfo.getGroupId();
        popularGroupName = applyInfo.getGroupName();
    }

    @Override
    protected void initData() {
        try {
            popular_group_join_title.setText(String.format(getString(R.string.popular_group_join_title), popularGroupName));
            UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
                @Override
                public void onSuccess(BindInfoBean.BindInfo info) {
                    try {
                        // The phone number comes from the user's bound info and is placed into the
                        // phone_info string.
                        String text = StringUtils.format(getString(R.string.phone_info, info.getPhone()));
                        popular_group_phone_info.setText(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, PopularGroupApplyInfo applyInfo) {
        Intent intent = new Intent(context, PopularGroupApplyActivity.class);
        intent.putExtra("PopularGroupApplyInfo", applyInfo);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //主播入驻协议选择
        if (id == R.id.popular_group_check_agreement_root) {
            popular_group_check_agreement.setSelected(!popular_group_check_agreement.isSelected());
            //同意加入人气组
        } else if (id == R.id.popular_group_apply_agree) {
            showPopularApply(true);
            //拒绝加入人气组
        } else if (id == R.id.popular_group_apply_refuse) {
            showPopularApply(false);
            //获取验证码
        } else if (id == R.id.popular_group_apply_code_submit) {
            getPhoneCode();
        }
    }

    /**
     * 确认申请是否同意加入人气组
     * @param isAgree
     */
    private void showPopularApply(boolean isAgree) {
        // Checks run in this order: a code was requested, a code was typed, and, for agree only,
        // the agreement is ticked. The first failed check shows its toast and no dialog appears.
        // Refusing skips the agreement check.
        try {
            if (mTdFmEntity == null){
                ToastUtils.showShort(R.string.need_get_phone_code);
                return;
            }
            String code   = popular_group_phone_verify_code.getText().toString();
            if (StringUtils.isEmpty(code.trim())) {
                ToastUtils.showShort(R.string.phone_verify_code);
                return;
            }
            if (isAgree && !popular_group_check_agreement.isSelected()) {
                ToastUtils.showShort(getString(R.string.agreement_before_option) + getString(R.string.agreement_anchor_join));
                return;
            }
            CustomDialog dialog = new CustomDialog(mContext);
            // Agree reuses the join title text as its prompt, and refuse uses the refuse tip. Both
            // receive the group name.
            dialog.setDialogTitle(String.format(String.format(getString(isAgree ? R.string.popular_group_join_title : R.string.popular_group_refuse_join_tip),popularGroupName)));
            dialog.setTextSureBtn(R.string.dialog_sure,
                    (View v) -> handlerPopularGroupApply(isAgree));
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取手机验证码
     */
    private void getPhoneCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "POPULAR_GROUP_ANCHOR_AUDIT");
        // On success, the entity is kept and the button stays disabled until the countdown ends.
        // On failure, the message is shown and the button stays usable for a retry.
        UserConfig.getInstance().phoneCode(params, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity tdFmEntity) {
                try {
                    mTdFmEntity = tdFmEntity;
                    popular_group_apply_code_submit.setEnabled(false);
                    countDownTimer.start();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    /***
     *  同意或拒绝加入人气组
     */
    private void handlerPopularGroupApply(boolean isAgree) {
        // The token and code are checked again at send time. The code is trimmed here, so " 1234 "
        // is sent as "1234".
        if (mTdFmEntity == null){
            ToastUtils.showShort(R.string.need_get_phone_code);
            return;
        }
        String code   = popular_group_phone_verify_code.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.phone_verify_code);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("authCode" , code);
        map.put("validateToken" , mTdFmEntity.getValidateToken());
        // riskValidateSwitch is placed as a string, while pass stays a Boolean in the map sent as
        // JSON.
        map.put("riskValidateSwitch" , YDFMUtils.getInstance().YD_OPEN + "");
        map.put("pass", isAgree);
        map.put("popularGroupId", popularGroupId);
        // A true reply toasts success and closes the screen. A false reply shows the server
        // message and keeps the screen open for another try.
        ApiJava.getInstance().json("dc-popular/apply/anchor/add-audit", map, new SimpleCallBack<CommonBooleanBean>() {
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
        // Cancelling stops further ticks from updating the button after the screen is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
