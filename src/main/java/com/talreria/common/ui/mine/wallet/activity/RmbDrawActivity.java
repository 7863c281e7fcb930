/*
 * Lets the user withdraw RMB from their balance. On start it fetches the balance, the bound Weixin
 * nickname and the server's minimum and maximum withdrawal amounts, and renders each as its
 * callback arrives. Submitting checks the typed amount, has SignUtil sign a key-sorted map of
 * amount and timestamp, then posts the signed body to the withdraw endpoint. The withdrawIng flag
 * blocks repeat submissions until a callback clears it. While alive the screen observes incoming
 * user IM messages, so asset-change pushes refresh the shown balance.
 */
package com.talreria.common.ui.mine.wallet.activity;

import android.content.Context;
import android.content.Intent;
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
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.wallet.model.AmountLimit;
import com.talreria.common.ui.mine.wallet.model.AmountLimitBean;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.SignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class RmbDrawActivity extends BaseActivity implements View.OnClickListener, OnUserMsgReceive {

    private TextView rmb_draw_enable_value;
    private EditText rmb_draw_value;
    private TextView rmb_draw_wx_nickname;
    /**
     * Null until getRmbBalance answers. Asset-change messages mutate this same object, and the
     * withdraw-all click span reads it at click time, so the filled amount follows the latest
     * pushed balance.
     */
    private RmdBalanceBean.RmdBalance rmdBalance;
    private BindInfoBean.BindInfo mBindInfo;
    private TextView rmb_draw_limit_tip;
    /**
     * Set when a submission starts signing and cleared on sign failure, network error or any
     * server reply; while set, submitDraw(String) returns at once, so a double tap sends one
     * request.
     */
    private boolean withdrawIng;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_rmb_draw;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.wallet_rmb_draw_title);
    }

    @Override
    protected void bindView(View rootView) {

        rmb_draw_limit_tip = findViewById(R.id.rmb_draw_limit_tip);
        rmb_draw_enable_value = findViewById(R.id.rmb_draw_enable_value);
        rmb_draw_value = findViewById(R.id.rmb_draw_value);
        rmb_draw_wx_nickname = findViewById(R.id.rmb_draw_wx_nickname);

        findViewById(R.id.rmb_draw_submit).setOnClickListener(this);

        // Passing null renders the tip right away with the default AmountLimit values, before the
        // config request made in initData returns.
        handlerAmountLimit(null);

        // Registered here and removed in onDestroy.
        LIMKit.getInstance().observeReceiveUserMessage(this, true);
    }

    @Override
    protected void initData() {
        updateBalanceInfo();
        updateBindInfo();
        amountLimit();
    }

    private void amountLimit() {
        Map<String, String> params = new HashMap<>();
        // Both limit keys travel in one comma-joined "types" value, so a single request returns
        // min and max together.
        String builder = AmountLimit.UserWithdrawMin.key + ","
                + AmountLimit.UserWithdrawMax.key;
        params.put("types", builder);

        ApiJava.getInstance().get("dc-asset/asset-quota-config/list-by-type", params, new SimpleCallBack<AmountLimitBean>() {
            @Override
            public void onSuccess(AmountLimitBean bean) {
                handlerAmountLimit(bean);
            }
        });
    }

    private void handlerAmountLimit(AmountLimitBean bean) {
        String min = AmountLimit.UserWithdrawMin.limit;
        String max = AmountLimit.UserWithdrawMax.limit;

        // A missing response or missing data keeps the defaults set above.
        if (bean != null && bean.data != null) {
            min = bean.data.UserWithdrawMin;
            max = bean.data.UserWithdrawMax;
        }

        String tip = String.format(getString(R.string.rmb_draw_limit_tip), min, max);
        rmb_draw_limit_tip.setText(tip);
    }

    private void updateBindInfo() {

        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
            @Override
            public void onSuccess(BindInfoBean.BindInfo data) {
                mBindInfo = data;
                handlerBindData(mBindInfo);
            }
        });
    }

    private void handlerBindData(BindInfoBean.BindInfo bindInfo) {
        rmb_draw_wx_nickname.setText(bindInfo.getWeixinNickname());
    }

    private void updateBalanceInfo() {

        UserConfig.getInstance().getRmbBalance(new CommonCall<RmdBalanceBean.RmdBalance>() {
            @Override
            public void onSuccess(RmdBalanceBean.RmdBalance data) {
                rmdBalance = data;
                handlerWalletData(rmdBalance);
            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RmbDrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rmb_draw_submit) {
            handlerSubmitDraw();
        }
    }

    /**
     * Empty input shows a toast, while unparseable, zero or negative amounts return silently:
     * "abc" and "0" stop here, "0.5" goes on. The trimmed string, not the parsed float, is what
     * gets sent.
     */
    private void handlerSubmitDraw() {
        String value = rmb_draw_value.getText().toString().trim();
        if (StringUtils.isEmpty(value)) {
            ToastUtils.showShort("请输入提取金额");
            return;
        }

        try {
            if (Float.parseFloat(value) <= 0f) {
                return;
            }
        } catch (NumberFormatException e) {
            return;
        }

        submitDraw(value);
    }

    private void submitDraw(String value) {
        if (withdrawIng) {
            return;
        }
        withdrawIng = true;

        // Signing is asynchronous; on success the signed map goes to submitDraw(Map), on failure
        // the flag is cleared so the user can retry.
        new SignUtil().getSignKey(buildParams(value), new CommonCall<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> data) {
                submitDraw(data);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
                withdrawIng = false;
            }
        });
    }

    /**
     * Only a true data result sets RESULT_OK and closes the screen; a false result shows the
     * server message and leaves the form open for another try.
     */
    private void submitDraw(Map<String, String> body) {
        ApiJava.getInstance().json("dc-asset/rmb/withdraw", body, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
                withdrawIng = false;
            }

            @Override
            public void onSuccess(CommonBooleanBean bean) {
                if (bean.isData()) {
                    //提交申请成功
                    withdrawIng = false;
                    setResult(RESULT_OK);
                    ToastUtils.showShort("提取成功，稍后发放");
                    finish();
                } else {
                    withdrawIng = false;
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    /**
     * TreeMap keeps keys sorted, so the signer sees rmb before timestamp; the timestamp is the
     * current time in milliseconds as a string.
     */
    private SortedMap<String, String> buildParams(String value) {
        SortedMap<String, String> params = new TreeMap<>();
        params.put("rmb", value);
        params.put("timestamp", "" + System.currentTimeMillis());
        return params;
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> messages) {
        if (!UserConfig.getInstance().isLogin()) return;

        for (BaseIMMessage message : messages) {
            // 20004: asset change message
            if (message.getType() == 20004) {
                AssetChangeMsg msg = message.getContent();
                // Before the first balance fetch returns there is nothing to update, and that
                // fetch renders the full value itself.
                if (rmdBalance == null) {
                    continue;
                }
                rmdBalance.setRmb(msg.rmb);
                handlerWalletData(rmdBalance);
            }
        }

    }

    /**
     * Rebuilds the whole label each call: prompt, amount and comma in R.color.tcs, then a
     * clickable withdraw-all span in the main color that copies the current balance string into
     * the amount field.
     */
    private void handlerWalletData(RmdBalanceBean.RmdBalance rmdBalance) {

        SpanUtils.with(rmb_draw_enable_value)
                .append("可提现金额(元)：")
                .setForegroundColor(ColorUtils.getColor(R.color.tcs))

                .append(rmdBalance.getRmb())
                .setForegroundColor(ColorUtils.getColor(R.color.tcs))

                .append("，")
                .setForegroundColor(ColorUtils.getColor(R.color.tcs))

                .append("全部提现")
                .setClickSpan(ColorUtils.getColor(R.color.main_color), false, v -> {
                    rmb_draw_value.setText(rmdBalance.getRmb());
                })
                .create();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from bindView so no messages reach this activity after it is
        // destroyed.
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
    }
}
