/*
 * Lets a logged-in user recharge popular coins and closes the screen after a successful payment.
 * bindView wires the views, puts a 1 to 500000 filter on the amount field, builds the agreement
 * text with a clickable span and configures a PingPPPayUtils with the order and sign-key
 * endpoints. initData then fetches the recharge info, which shows the current package and progress
 * and tightens the hint and filter to the amount still due. The recharge button checks the
 * agreement toggle and the typed amount before passing it to pingPPPay. The result comes back
 * through onActivityResult, and a success posts FRESH_DATA so that onHandlerMessage finishes the
 * activity one second later.
 */
package com.talreria.common.ui.mine.popular.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.InputFilterMinMax;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.popular.model.PopularGroupRechargeInfoBean;
import com.talreria.common.ui.mine.wallet.PingPPPayUtils;
import com.talreria.common.ui.mine.wallet.model.AmountLimit;
import com.talreria.common.user.UserConfig;

public class PopularGroupRechargeActivity extends BaseActivity implements View.OnClickListener {

    private EditText popular_group_recharge_value;
    /**
     * Acts as the consent checkbox: its selected state is the only flag recharge() checks, and it
     * is flipped by clicks on the agreement root row.
     */
    private View popular_group_recharge_check_agreement;
    private TextView popular_group_recharge_check_agreement_des;
    private PingPPPayUtils pingPPPayUtils;
    /**
     * Message code posted to mHandler after a successful payment; onHandlerMessage finishes the
     * activity when it arrives.
     */
    private final int FRESH_DATA = 1001;
    private TextView popular_group_recharge_config;
    private TextView popular_group_recharged_info;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_popular_group_recharge;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("充值人气币");
    }

    @Override
    protected void bindView(View view) {
        try {
            popular_group_recharge_config = findViewById(R.id.popular_group_recharge_config);
            popular_group_recharged_info = findViewById(R.id.popular_group_recharged_info);
            popular_group_recharge_value = findViewById(R.id.popular_group_recharge_value);
            popular_group_recharge_check_agreement = findViewById(R.id.popular_group_recharge_check_agreement);
            popular_group_recharge_check_agreement_des = findViewById(R.id.popular_group_recharge_check_agreement_des);
            popular_group_recharge_check_agreement_des.setOnClickListener(this);
            // Starting cap used until the server info arrives; handlerConfigDate replaces this
            // filter array with one capped at the remaining amount, so the 500000 limit holds only
            // if that request fails.
            popular_group_recharge_value.setFilters(new InputFilter[]{new InputFilterMinMax(1f, 500000f)});//设置最大充值为50万
            findViewById(R.id.popular_group_recharge_check_agreement_root).setOnClickListener(this);
            findViewById(R.id.popular_group_recharge).setOnClickListener(this);

            // SpanUtils applies a style to the most recently appended text, so only the agreement
            // title becomes clickable and opens the agreement page, while the leading check text
            // stays plain.
            SpanUtils.with(popular_group_recharge_check_agreement_des)
                    .append(getString(R.string.agreement_check))
                    .append(getString(R.string.agreement_popular_coins))
                    .setClickSpan(ColorUtils.getColor(R.color.main_color), false, v -> {
                        gotoAgreePopularCoins();
                    })
                    .create();

            // The single payment helper for this screen: recharge() starts payments through it,
            // and onActivityResult clears its paying flag once a result comes back.
            pingPPPayUtils = new PingPPPayUtils.Builder(mContext)
                    .setSourceModule("popular_group")
                    .setOrderBaseUrl("dc-popular/recharge/create")
                    .setSignKeyBaseUlr("dc-popular/recharge/sign-key")
                    .setPayType("popularCoin")//人气币
                    .setMoneyType("人气币充值").create();
            //充值限制
            popular_group_recharge_value.setHint(String.format(getString(R.string.popular_group_recharge_hint), AmountLimit.UserRechargeCoinMax.limit));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoAgreePopularCoins() {
        try {
            QuickAgreementActivity.launch(mContext, getString(R.string.agreement_popular_coins), "popularCoinProtocol");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        try {
            getPopularCoinConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asynchronous GET of the recharge info. On error only a toast is shown, so the hint and the
     * 500000 cap set in bindView stay in place.
     */
    private void getPopularCoinConfig() {
        ApiJava.getInstance().get("dc-popular/recharge/info", new SimpleCallBack<PopularGroupRechargeInfoBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(PopularGroupRechargeInfoBean infoBean) {
                handlerConfigDate(infoBean);
            }
        });
    }

    /**
     * Fills the package line and the paid-so-far line from the response, then resets the hint and
     * filter to the remaining amount. Any exception is caught here, so a null data object stops
     * the update and leaves the earlier views as they were.
     */
    private void handlerConfigDate(PopularGroupRechargeInfoBean infoBean) {
        try {
            PopularGroupRechargeInfoBean.PopularGroupRechargeInfo info = infoBean.getData();
            SpanUtils.with(popular_group_recharge_config)
                    .append("当前人气包：").setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .append(info.getRechargeDay()).setForegroundColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    .append("天/").setForegroundColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    .append(info.getTotalRechargeAmount()).setForegroundColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    .append("元").setForegroundColor(ColorUtils.getColor(R.color.color_FF4E4E))
                    .create();
            SpanUtils.with(popular_group_recharged_info)
                    .append("已充值").append(info.getRechargeAmount())
                    .append("元，还需充值").append(info.getLastRechargeAmount()).append("元")
                    .create();
            popular_group_recharge_value.setHint(String.format(getString(R.string.popular_group_recharge_hint), info.getLastRechargeAmount()));
            // The remaining amount arrives as a string and is parsed as the new upper bound, so
            // "300" caps input at 300f. A non-numeric value throws here after the hint has already
            // been changed, and the old 500000 filter stays.
            popular_group_recharge_value.setFilters(new InputFilter[]{new InputFilterMinMax(1f, Float.parseFloat(info.getLastRechargeAmount()))});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logged-out users are sent to the login screen instead, and this activity is not opened for
     * them.
     */
    public static void startActivity(Context context) {
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        Intent intent = new Intent(context, PopularGroupRechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The whole agreement row toggles the checkbox view, so a tap anywhere on it flips consent
        // on or off.
        if (id == R.id.popular_group_recharge_check_agreement_root) {
            if (null != popular_group_recharge_check_agreement) {
                popular_group_recharge_check_agreement.setSelected(!popular_group_recharge_check_agreement.isSelected());
            }
        } else if (id == R.id.popular_group_recharge) {
            recharge();
        }
    }

    /**
     * The checks run in this order: agreement, then a non-empty amount, then a positive amount.
     * Only the first two show a toast.
     */
    private void recharge() {
        try {
            if (!popular_group_recharge_check_agreement.isSelected()) {

                ToastUtils.showShort(R.string.agreement_popular_coins_tip);
                return;
            }

            String value = popular_group_recharge_value.getText().toString();
            if (StringUtils.isEmpty(value)) {
                ToastUtils.showShort(R.string.input_recharge_value);
                return;
            }
            // Zero or a negative value returns without any message. Text such as "." fails to
            // parse, and the catch below swallows the error silently.
            if (Float.parseFloat(value) <= 0) {
                return;
            }
            // The raw typed string is passed on, not the parsed float. Errors come back through
            // onFailed as a toast message.
            pingPPPayUtils.pingPPPay(value, new CommonCall<String>() {
                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only the payment request code with RESULT_OK is handled. Other result codes skip the
            // toasts and also the setPaying(false) reset below.
            if (requestCode == PingPPPayUtils.PING_KEY) {
                if (RESULT_OK == resultCode) {
                    // If the returned intent or its extras are null, the exception is swallowed by
                    // the catch and the paying flag is not cleared.
                    String result = data.getExtras().getString("pay_result");
                    if ("success".equals(result)) {
                        ToastUtils.showShort(R.string.recharge_success);

                        // Removing any pending message first means repeated success results still
                        // schedule just one delayed finish.
                        mHandler.removeMessages(FRESH_DATA);
                        mHandler.sendEmptyMessageDelayed(FRESH_DATA, 1000);
                    } else if ("cancel".equals(result)) {
                        ToastUtils.showShort(R.string.recharge_cancel);

                    } else if ("fail".equals(result)) {
                        //失败
                        ToastUtils.showShort(R.string.recharge_failed);
                    }
                    // Runs for every RESULT_OK outcome, including result strings other than
                    // success, cancel or fail, so a new payment can start.
                    pingPPPayUtils.setPaying(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandlerMessage(Message msg) {
        try {
            if (FRESH_DATA == msg.what) {
                // The delayed FRESH_DATA message closes the screen after a successful recharge.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
