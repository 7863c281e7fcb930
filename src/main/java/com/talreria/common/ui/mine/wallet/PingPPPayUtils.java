/*
 * Runs a recharge. pingPPPay builds a key-sorted parameter map and passes it, with the sign-key
 * URL, to SignUtil.getSignKey. The map that comes back is either posted to the balance exchange
 * endpoint (balance channel) or posted to the order endpoint, whose returned data string goes to
 * Pingpp.createPayment. The Builder fixes per-instance defaults: URLs, channel, payType, subject
 * text, config id and analytics source. The paying flag is shared across calls on one instance and
 * blocks a new payment until a failure path, balance completion or an explicit setPaying(false)
 * clears it. getRechargeConfig is a separate request that fetches the list of recharge options.
 */
package com.talreria.common.ui.mine.wallet;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pingplusplus.android.Pingpp;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.mine.wallet.model.ChargeConfigBean;
import com.talreria.common.ui.mine.wallet.model.RiceRechargeConfig;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.SignUtil;
import com.talreria.common.utils.UmengUtils;
import com.talreria.common.utils.third.AuthShareUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class PingPPPayUtils {

    /**
     * These values go into the "channel" parameter. CHANNEL_BALANCE sends the request to
     * balancePay instead of the SDK, and CHANNEL_WECHAT triggers the WeChat install check first.
     */
    public static final String CHANNEL_WECHAT = "wx";
    public static final String CHANNEL_ALIPAY = "alipay";
    public static final String CHANNEL_QPAY = "qpay";
    public static final String CHANNEL_UPACP = "upacp";
    public static final String CHANNEL_BFB = "bfb_wap";
    public static final String CHANNEL_JDPAY_WAP = "jdpay_wap";
    public static final String CHANNEL_BALANCE = "balance";

    public static final String PAY_TYPE_ALIPAY = "alipay";
    public static final String PAY_TYPE_WECHAT = "wechat";
    public static final String PAY_TYPE_BALANCE = "balance";


    /**
     * Values for the Builder's payType, sent as the "payType" parameter of non-balance orders. The
     * default is CONFIG_TYPE_COIN.
     */
    public static final String CONFIG_TYPE_COIN = "coin";
    public static final String CONFIG_TYPE_DIAMOND = "diamond";
    public static final String CONFIG_TYPE_POPULAR_COIN = "popularCoin";
    public static final String CONFIG_TYPE_RMB = "rmb";

    public static final String RECHARGE_TYPE_RED_PACKET = "anchor";

    public static final String NOBLE_SOURCE_PAGE_ROOM = "RoomCharge";
    public static final String NOBLE_SOURCE_PAGE_HOME = "myNobleVipCharge";

    /**
     * Exposes the SDK's payment request code so the hosting activity can match the payment result
     * that comes back to it.
     */
    public final static int PING_KEY = Pingpp.REQUEST_CODE_PAYMENT;


    private Activity context;
    private String payType;
    private String orderBaseUrl;
    private String signKeyBaseUlr;
    private String channel;
    private String rechargeConfigId;
    private String moneyType;

    private String sourceModule;


    /**
     * Guards against overlapping payments on this instance. It is set true before the first async
     * request and cleared only on the paths noted below.
     */
    private boolean paying;
    /**
     * Created on the first WeChat payment. onDestroy releases it.
     */
    private AuthShareUtils authShareUtils;
    public final String TEST_FREE_VALUE = "1.00";

    private PingPPPayUtils(Builder builder) {
        try {
            context = builder.context;
            payType = builder.payType;
            orderBaseUrl = builder.orderBaseUrl;
            signKeyBaseUlr = builder.signKeyBaseUlr;
            channel = builder.channel;
            rechargeConfigId = builder.rechargeConfigId;
            moneyType = builder.moneyType;
            sourceModule = builder.sourceModule;
        } catch (Exception e) {

        }

    }

    /**
     * Uses the channel and rechargeConfigId from the Builder, with an empty toUid and no extra
     * parameters.
     */
    public void pingPPPay(String rechargeType, CommonCall<String> call) {
        pingPPPay(channel, rechargeType, rechargeConfigId, call);

    }

    /**
     * @param channel         支付渠道
     * @param rechargeType    充值金额
     * @param rechargeConfigId 充值活动id
     * @param toUid           给那个uid充值
     * @param call
     */
    public void pingPPPay(String channel, String rechargeType, String rechargeConfigId, String toUid, Map<String, String> params, CommonCall<String> call) {
        if (paying) {
            ToastUtils.showShort(R.string.recharge_paying);
            return;
        }
        // The WeChat install check runs before setPaying(true). If WeChat is missing, the instance
        // is left free for another attempt.
        if (channel.equals(CHANNEL_WECHAT)) {
            if (authShareUtils == null) {
                authShareUtils = new AuthShareUtils();
            }
            if (!authShareUtils.isInstallWX()) {
                ToastUtils.showShort(R.string.recharge_not_install_wx_tip);
                return;
            }
        }
        String money = rechargeType;
        //前置准备
        setPaying(true);
        if (channel.equals(CHANNEL_BALANCE)) {
            new SignUtil().getSignKey(signKeyBaseUlr, buildPingPPParams(channel, rechargeConfigId, money, toUid, params), new CommonCall<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> data) {
                    balancePay(data, call);
                }


                @Override
                public void onFailed(String err) {
                    setPaying(false);
                    if (call != null) {
                        call.onFailed(err);
                    }
                }
            });
        } else {
            pingCreateOrder(channel, rechargeConfigId, money, toUid, params, new CommonCall<String>() {
                @Override
                public void onSuccess(String data) {
                    // On success the caller's call is not notified here; control passes to the SDK
                    // through context, and paying stays true until something calls
                    // setPaying(false).
                    Pingpp.enableMiddlePage(true, 1.0);
                    Pingpp.createPayment(context, data);
                }

                @Override
                public void onFailed(String err) {
                    setPaying(false);
                    if (call != null) {
                        call.onFailed(err);
                    }
                }
            });
        }

        //友盟统计
        UmengUtils.getInstance().onEventRecharge("ClickCoinRecharge", moneyType, sourceModule);
    }

    public void pingPPPay(String channel, String rechargeType, String rechargeConfigId, String toUid, CommonCall<String> call) {
        pingPPPay(channel, rechargeType, rechargeConfigId, toUid, null, call);
    }

    /**
     * An empty toUid or rechargeConfigId is dropped by buildPingPPParams through its
     * StringUtils.isEmpty checks, so passing "" means the key is not sent at all.
     */
    public void pingPPPay(String channel, String rechargeType, String rechargeConfigId, CommonCall<String> call) {
        pingPPPay(channel, rechargeType, rechargeConfigId, "", null, call);
    }

    public void pingPPPay(String channel, String rechargeType, Map<String, String> params, CommonCall<String> call) {
        pingPPPay(channel, rechargeType, "", "", params, call);
    }

    //余额兑换
    private void balancePay(Map<String, String> params, CommonCall<String> call) {
        // Always posts to this fixed exchange endpoint and ignores orderBaseUrl. Here paying is
        // reset in onCompleted, not in onError.
        ApiJava.getInstance().json("dc-payment/rmb-exchange-coin", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo error) {
                if (call != null) {
                    call.onFailed(error.getErrorMsg());
                }
            }

            @Override
            public void onCompleted() {
                setPaying(false);
            }

            @Override
            public void onSuccess(CommonBooleanBean bean) {
                // A true data flag reports the localized success string. A false flag forwards the
                // server's msg as the failure.
                if (bean.isData()) {
                    if (call != null) {
                        call.onSuccess(StringUtils.getString(R.string.recharge_success));
                    }
                } else {
                    if (call != null) {
                        call.onFailed(bean.getMsg());
                    }
                }
            }
        });

    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    /**
     * Parameter order is rechargeConfigId, then the amount, matching buildPingPPParams. The amount
     * arrives from pingPPPay as its rechargeType argument.
     */
    private void pingCreateOrder(String channel, String rechargeConfigId, String rechargeType, String toUid, Map<String, String> params, CommonCall<String> call) {
        new SignUtil().getSignKey(signKeyBaseUlr, buildPingPPParams(channel, rechargeConfigId, rechargeType, toUid, params), new CommonCall<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> data) {
                handlerCreateOrder(data, call);
            }

            @Override
            public void onFailed(String err) {
                // A signing failure is forwarded as is. The wrapper callback in pingPPPay clears
                // paying.
                call.onFailed(err);
            }
        });
    }

    private void handlerCreateOrder(Map<String, String> params, CommonCall<String> call) {
        // Posts the signed map to orderBaseUrl and takes the raw response body as a String, which
        // handlerCreateData then parses.
        ApiJava.getInstance().json(orderBaseUrl, params, new SimpleCallBack<String>() {
            @Override
            public void onError(Throwable exception) {
                setPaying(false);
                call.onFailed(exception.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                handlerCreateData(result, call);
            }


        });
    }

    private void handlerCreateData(String result, CommonCall<String> call) {
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            // For example, {"code":0,"data":"X"} calls onSuccess("X"). Any other code reports msg,
            // a null parse reports "error", and a parse exception reports its message.
            if (jsonObject != null && jsonObject.getInteger("code") == 0) {
                call.onSuccess(jsonObject.getString("data"));
            } else {
                call.onFailed(jsonObject != null ? jsonObject.getString("msg") : "error");
            }
        } catch (Exception e) {
            call.onFailed(e.getMessage());
        }

    }


    /**
     * A transport error only shows a toast and does not call commonCall. Success requires code 0,
     * non-null data and a non-null config list; anything else calls onFailed with msg.
     */
    public void getRechargeConfig(String rechargeType, CommonCall<List<RiceRechargeConfig>> commonCall) {
        Map<String, String> params = new HashMap<>();
        params.put("from", "android");
        params.put("type", rechargeType);
        ApiJava.getInstance().get("dc-asset/recharge-config/recharge/activity", params, new SimpleCallBack<ChargeConfigBean>() {
            @Override
            public void onError(Throwable exception) {
                ToastUtils.showShort(exception.getMessage());
            }

            @Override
            public void onSuccess(ChargeConfigBean result) {
                if (result.getCode() == 0 && result.getData() != null && result.getData().getRiceRechargeConfigDTOs() != null) {
                    commonCall.onSuccess(result.getData().getRiceRechargeConfigDTOs());
                } else {
                    commonCall.onFailed(result.getMsg());
                }
            }
        });
    }


    private SortedMap<String, String> buildPingPPParams(String channel, String rechargeConfigId, String rechargeType, String toUid, Map<String, String> params) {
        // A TreeMap keeps the keys in natural string order. The map is handed to
        // SignUtil.getSignKey in that order.
        SortedMap<String, String> map = new TreeMap<>();
        try {
            // A balance exchange sends only "rmb". Other channels send the order fields instead;
            // for example, channel "alipay" with amount "6" gives the body "alipay充值6", and
            // "subject" is set to moneyType.
            if (channel.equals(CHANNEL_BALANCE)) {
                map.put("rmb", rechargeType);
            } else {
                map.put("body", channel + "充值" + rechargeType);
                map.put("payType", payType);
                map.put("channel", channel);
                map.put("amount", rechargeType);
                map.put("from", "android");
                map.put("subject", moneyType);

            }
            // Current time in milliseconds as a decimal string, added on every branch.
            map.put("timestamp", System.currentTimeMillis() + "");
            if (!StringUtils.isEmpty(toUid)) {
                map.put("toUid", toUid);
            }
            if (!StringUtils.isEmpty(rechargeConfigId)) {
                map.put("rechargeConfigId", rechargeConfigId);
            }

            // Caller params are merged last, so a key such as "timestamp" or "amount" in params
            // replaces the value set above.
            if (params != null) {
                map.putAll(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Defaults: the coin payType, the pingpp create and sign-key URLs, the "alipay" channel, and
     * empty config id and source module.
     */
    public static class Builder {
        /**
         * The only required value. It is later passed to Pingpp.createPayment.
         */
        private final Activity context;
        private String payType = CONFIG_TYPE_COIN;

        private String orderBaseUrl = "dc-payment/pingpp/create";
        private String signKeyBaseUlr = "dc-payment/pingpp/sign-key";

        private String channel = "alipay";
        private String moneyType = "金币";
        private String rechargeConfigId = "";
        private String sourceModule = "";

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setPayType(String payType) {
            this.payType = payType;
            return this;
        }

        public Builder setSourceModule(String sourceModule) {
            this.sourceModule = sourceModule;
            return this;
        }


        public Builder setOrderBaseUrl(String orderBaseUrl) {
            this.orderBaseUrl = orderBaseUrl;
            return this;
        }

        public Builder setSignKeyBaseUlr(String signKeyBaseUlr) {
            this.signKeyBaseUlr = signKeyBaseUlr;
            return this;
        }


        /**
         * Copies the current settings into the new instance. Calling a setter on this Builder
         * afterwards does not change an instance already created.
         */
        public PingPPPayUtils create() {
            return new PingPPPayUtils(this);
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMoneyType(String moneyType) {
            this.moneyType = moneyType;
            return this;
        }

        public Builder setRechargeConfigId(String rechargeConfigId) {
            this.rechargeConfigId = rechargeConfigId;
            return this;
        }
    }


    /**
     * Releases the AuthShareUtils if a WeChat payment created one. Without a WeChat payment there
     * is nothing to release.
     */
    public void onDestroy() {
        if (authShareUtils != null) {
            authShareUtils.onDestroy();
        }
    }

}
