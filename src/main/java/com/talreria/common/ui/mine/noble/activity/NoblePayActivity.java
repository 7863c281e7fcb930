/*
 * Runs the screen where a logged-in user pays to open or renew one noble level, either with coins
 * or rmb balance through server endpoints or with WeChat or Alipay through PingPPPayUtils.
 * initIntent reads the level id, room id and anchor name. bindView wires the list, the two
 * observers and the pay helper. initData fetches the level config, and that request's completion
 * chains a balance fetch, after which buildData rebuilds every list row. Item clicks pick a pay
 * method and refresh the button's price text; the pay button runs checkPay and then branches by
 * channel. Either success path shows a dialog whose dismissal refreshes user info and finishes the
 * activity.
 */
package com.talreria.common.ui.mine.noble.activity;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.ActivityNoblePayBinding;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.mine.noble.adapter.NoblePayAdapter;
import com.talreria.common.ui.mine.noble.dialog.NoblePaySuccessDialog;
import com.talreria.common.ui.mine.noble.model.NobleHomeEntity;
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity;
import com.talreria.common.ui.mine.noble.model.NoblePayBean;
import com.talreria.common.ui.mine.noble.model.NoblePayMethod;
import com.talreria.common.ui.mine.wallet.PingPPPayUtils;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The four listener roles are registered in bindView (click, item click, IM messages, user
 * updates) and the two global observers are removed again in onDestroy.
 */
public class NoblePayActivity extends BaseActivity implements View.OnClickListener,
        OnItemClickListener, OnUserMsgReceive, OnUserUpdateListener {

    /**
     * Extra keys shared by startActivity, which writes them, and initIntent, which reads them
     * back.
     */
    private static final String KEY_ANCHOR_LEVEL_ID = "level_id";
    private static final String KEY_ANCHOR_ROOM_ID  = "room_id";
    private static final String KEY_ANCHOR_NAME     = "anchor_name";

    private ActivityNoblePayBinding binding;
    /**
     * dating is true while the level request is in flight; paying is true from the start of a
     * payment until its callback or activity result clears it, so repeated taps do not start a
     * second order.
     */
    private boolean                 dating, paying;
    private NoblePayAdapter         mAdapter;

    private PingPPPayUtils pingPPPayUtils;
    /**
     * Compared with NobleHomeLevelEntity.getLevel() in handleLevelData; it defaults to -1 when the
     * extra is absent.
     */
    private int            levelID/*贵族等级id*/;
    private String         roomId/*主播房间号*/;
    private String         anchorName;

    /**
     * Stays null until a balance fetch succeeds; buildData then leaves out the balance
     * descriptions and availability checks.
     */
    private RmdBalanceBean.RmdBalance    rmdBalance;
    private NobleHomeLevelEntity         levelEntity;
    /**
     * Reset to the coin method on every buildData and changed only by onItemClick; it decides both
     * the button text and which branch noblePay takes.
     */
    private NoblePayMethod               selPayMethod;
    /**
     * Recreated by each buildData as the first row, which lets onUserUpdate mutate it and refresh
     * position 0.
     */
    private NoblePayBean                 userBean;
    private NoblePaySuccessDialog        paySuccessDialog;
    /**
     * Set by handlePayBtnText and reused by handlePaySuccess, so the success dialog shows the
     * amount in the unit of the method selected at pay time.
     */
    private String                       moneyStr;

    @Override protected int setLayoutRes() {
        return R.layout.activity_noble_pay;
    }

    @Override protected boolean[] transparentBar() {
        return trsBarDarkFont(false, false);
    }

    @Override protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.noble_pay_title);
    }

    /*启动入口*/
    public static void startActivity(final Context context, int levelId, String roomId, String anchorName) {
        // Returns without launching anything when the user must log in first.
        if (UserConfig.getInstance().checkNeedLogin()) return;
        Intent intent = new Intent(context, NoblePayActivity.class);
        intent.putExtra(KEY_ANCHOR_LEVEL_ID, levelId);
        intent.putExtra(KEY_ANCHOR_ROOM_ID, roomId);
        intent.putExtra(KEY_ANCHOR_NAME, anchorName);
        context.startActivity(intent);
    }

    @Override protected boolean needLoading() {
        return true;
    }

    @Override protected void initIntent(final Intent intent) {
        levelID = intent.getIntExtra(KEY_ANCHOR_LEVEL_ID, -1);
        roomId = intent.getStringExtra(KEY_ANCHOR_ROOM_ID);
        anchorName = intent.getStringExtra(KEY_ANCHOR_NAME);
    }

    @Override protected void bindView(final View view) {
        binding = ActivityNoblePayBinding.bind(view);
        binding.tvProtocol.setOnClickListener(this);
        // Debouncing only the pay button stops rapid double taps from racing past the paying flag;
        // the protocol toggle is a plain listener.
        ClickUtils.applyGlobalDebouncing(new View[]{binding.tvNowPay}, this);

        binding.recyView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyView.setAdapter(mAdapter = new NoblePayAdapter());
        mAdapter.setOnItemClickListener(this);
        // 监听用户余额消息
        LIMKit.getInstance().observeReceiveUserMessage(this, true);
        // 监听用户信息更新
        UserConfig.getInstance().observeOnUserUpdate(this, true);
        // The helper is built once here and reused by noblePay for the WeChat and Alipay channels;
        // its source module string is also the one passed to the recharge screen on a coin
        // shortfall.
        pingPPPayUtils = new PingPPPayUtils.Builder(mContext)
                .setSourceModule("noble_detail")
                .setOrderBaseUrl("dc-user-vip/noble-vip-pay/pingpp/create")
                .setSignKeyBaseUlr("dc-payment/pingpp/sign-key")
                .setPayType("rmb")
                .setMoneyType("开通贵族")
                .create();
    }

    @Override protected void initData() {
        // Only the level fetch starts here; the balance fetch is chained from its onCompleted so
        // the rows are built after the level is known.
        fetchLevelData();
    }

    // 监听应用内部消息
    @Override public void onUserMsgReceive(final List<BaseIMMessage> message) {
        try {
            // Messages are ignored entirely while logged out.
            if (!UserConfig.getInstance().isLogin()) return;
            for (BaseIMMessage iMMessage : message) {
                // 资产变动消息
                if (iMMessage.getType() == 20004) {
                    // The cached balance is overwritten in place and every row is rebuilt, which
                    // also resets the selected method to coin.
                    AssetChangeMsg assetChangeMsg = iMMessage.getContent();
                    rmdBalance.setCoins(assetChangeMsg.coins);
                    rmdBalance.setRmb(assetChangeMsg.rmb);
                    notifyRecyData(buildData());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 用户信息更新
    @Override public void onUserUpdate(final User user) {
        try {
            // Position 0 is always the user row, because buildData adds userBean first.
            userBean.setData(user);
            mAdapter.notifyItemChanged(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onClick(final View v) {
        try {
            int id = v.getId();
            if (id == R.id.tv_now_pay) {
                noblePay();
            } else if (id == R.id.tv_protocol) {
                // The selected state doubles as the agreement flag that checkPay reads.
                binding.tvProtocol.setSelected(!binding.tvProtocol.isSelected());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        try {
            NoblePayBean model = mAdapter.getItem(position);
            // 支付方式条目
            if (model.getItemType() == NoblePayBean.ITEM_TYPE_PAY_METHOD) {
                // Methods flagged unavailable, such as balance pay below the price, swallow the
                // click and keep the current selection.
                if (model.getData() instanceof NoblePayMethod) {
                    if (!((NoblePayMethod) model.getData())
                            .isHasAvailable()) return;
                }
                // Walks every row so exactly one pay method ends up selected; title, user and
                // level rows fail the instanceof check and are skipped.
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    NoblePayBean item = mAdapter.getItem(i);
                    if (item.getData() instanceof NoblePayMethod) {
                        boolean isSel = position == i;
                        NoblePayMethod payMethod = item.getData();
                        payMethod.setSelected(isSel);
                        if (isSel) {
                            selPayMethod = payMethod;
                        }
                    }
                }
                mAdapter.notifyItemRangeChanged(4, mAdapter.getItemCount() - 1);
                // The price unit switches between coins and yuan with the channel, so the button
                // text must be recomputed after each selection.
                handlePayBtnText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the ping++ request code with RESULT_OK are handled; any of those
        // clears both the activity's and the helper's paying flags so another attempt is possible.
        if (requestCode == PingPPPayUtils.PING_KEY && resultCode == RESULT_OK) {
            String result = data.getExtras().getString("pay_result");
            if ("success".equals(result)) {
                handlePaySuccess();
            } else if ("cancel".equals(result)) {
                ToastUtils.showShort(R.string.noble_pay_cancel);
            } else if ("fail".equals(result)) {
                ToastUtils.showShort(R.string.noble_pay_fail);
            }
            paying = false;
            pingPPPayUtils.setPaying(false);
        }
    }

    @Override protected void onDestroy() {
        this.binding = null;
        //取消应用消息的监听
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
        UserConfig.getInstance().observeOnUserUpdate(this, false);
        // Dismisses a still-open success dialog before the activity goes away.
        closePaySuccessDialog();
        super.onDestroy();
    }

    /*获取级配置信息*/
    private void fetchLevelData() {
        // Skips the request while an earlier one is still running.
        if (dating) return;
        dating = true;
        ApiJava.getInstance()
                .get("dc-user-vip/noble-vip/home", new SimpleCallBack<NobleHomeEntity>() {
                    @Override public void onSuccess(final NobleHomeEntity data) {
                        handleLevelData(data);
                    }

                    // onCompleted runs after success or failure, so the balance fetch and row
                    // build happen either way; on a failed level fetch levelEntity stays null and
                    // the level row is omitted.
                    @Override public void onCompleted() {
                        dating = false;
                        loadingFinish();
                        fetchUserBalance();
                    }
                });
    }

    // 获取用户余额
    private void fetchUserBalance() {
        UserConfig.getInstance()
                .getRmbBalance(new CommonCall<RmdBalanceBean.RmdBalance>() {
                    @Override public void onSuccess(final RmdBalanceBean.RmdBalance balance) {
                        // Both outcomes rebuild the rows; on failure the previous rmdBalance is
                        // kept, null on the first load.
                        rmdBalance = balance;
                        loadingFinish();
                        notifyRecyData(buildData());
                    }

                    @Override public void onFailed(final String msg) {
                        loadingFinish();
                        notifyRecyData(buildData());
                    }
                });
    }

    private void handleLevelData(final NobleHomeEntity data) {
        if (data == null) return;
        try {
            // Takes the first entry whose level equals the passed-in id.
            for (NobleHomeLevelEntity datum : data.getData()) {
                if (levelID == datum.getLevel()/*传进来的贵族等级*/) {
                    levelEntity = datum;
                    break;
                }
            }

            // 赠送的贵族币
            String giveCoinFormat = levelEntity.getPriceStatusConfig().getGiveCoinFormat();
            // The gift line is hidden when the server sends no gift format.
            binding.tvGiveCoin.setVisibility(StringUtils.isEmpty(giveCoinFormat) ?
                    View.GONE : View.VISIBLE);
            SpanUtils.with(binding.tvGiveCoin)
                    .append("赠")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .appendSpace(10)
                    .append(giveCoinFormat)
                    .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .append("，立即到账")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .create();

            // The button price can only be computed once levelEntity is set.
            handlePayBtnText();

            // 同意协议
            binding.tvProtocol.setSelected(true);
            SpanUtils.with(binding.tvProtocol)
                    .append("阅读并同意")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .appendSpace(10)
                    .append("充值协议")
                    .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .setClickSpan(new ClickableSpan() {
                        @Override public void onClick(final View view) {
                            QuickAgreementActivity.launch(mContext,
                                    "金币充值协议",
                                    "recharge");
                        }
                    })
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*处理支付文字*/
    private void handlePayBtnText() {
        try {
            if (levelEntity == null) return;
            NobleHomeLevelEntity.PriceConfig priceStatusConfig = levelEntity.getPriceStatusConfig();
            // With no method or the coin method the original coin price plus 金币 is shown,
            // otherwise the discounted yuan price; e.g. a renewal with WeChat selected gives "¥"
            // plus the renew discount format, and the button reads that followed by 立即支付.
            if (selPayMethod == null || "coin".equals(selPayMethod.getChannel())) {
                moneyStr = (priceStatusConfig.isRenew() ?
                        priceStatusConfig.getRenewOriginalPriceCoinFormat() :
                        priceStatusConfig.getOpenOriginalPriceCoinFormat()) + "金币";
            } else {
                moneyStr = "¥" + (priceStatusConfig.isRenew() ?
                        priceStatusConfig.getRenewDiscountRmbFormat() :
                        priceStatusConfig.getOpenDiscountRmbFormat());
            }
            binding.tvNowPay.setText(StringUtils.format("%s 立即支付", moneyStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*构建item数据*/
    private List<NoblePayBean> buildData() {
        // Rows come out in this order: user, title, level when loaded, title, coin, WeChat when
        // enabled, Alipay when enabled, balance.
        List<NoblePayBean> list = new ArrayList<>();
        try {
            userBean = new NoblePayBean(NoblePayBean.ITEM_TYPE_USERINFO);
            userBean.setData(UserConfig.getInstance().getUser());
            list.add(userBean);

            NoblePayBean headBean2 = new NoblePayBean(NoblePayBean.ITEM_TYPE_TITLE);
            headBean2.setData("开通贵族等级");
            list.add(headBean2);

            if (levelEntity != null) {
                levelEntity.setRoomId(roomId);
                levelEntity.setAnchorName(anchorName);
                NoblePayBean bean = new NoblePayBean(NoblePayBean.ITEM_TYPE_LEVEL);
                bean.setData(levelEntity);
                list.add(bean);
            }

            // 支付方式
            NoblePayBean headBean = new NoblePayBean(NoblePayBean.ITEM_TYPE_TITLE);
            headBean.setData("支付方式");
            list.add(headBean);

            // 金币支付
            NoblePayMethod coinPay = new NoblePayMethod(R.drawable.icon_whale_coin, getString(R.string.noble_pay_method_coin), "coin");
            if (rmdBalance != null) {
                coinPay.setDesc("当前余额：" + rmdBalance.getCoins());
            }
            // Every rebuild reselects coin regardless of the user's earlier choice, and
            // selPayMethod follows it.
            coinPay.setSelected(true);
            selPayMethod = coinPay;
            NoblePayBean bean = new NoblePayBean(NoblePayBean.ITEM_TYPE_PAY_METHOD);
            bean.setData(coinPay);
            list.add(bean);

            // 微信支付
            if (UserConfig.getInstance().rechargeCoinConfigWX) {
                NoblePayMethod wxPayMethod = new NoblePayMethod(R.drawable.icon_pay_wx, getString(R.string.recharge_pay_type_wx), "wx");
                NoblePayBean wxBean = new NoblePayBean(NoblePayBean.ITEM_TYPE_PAY_METHOD);
                wxBean.setData(wxPayMethod);
                list.add(wxBean);
            }

            // 支付宝支付
            if (UserConfig.getInstance().rechargeCoinConfigAL) {
                NoblePayMethod alPayMethod = new NoblePayMethod(R.drawable.recharge_pay_type_ali, getString(R.string.recharge_pay_type_ali), "alipay");
                NoblePayBean alBean = new NoblePayBean(NoblePayBean.ITEM_TYPE_PAY_METHOD);
                alBean.setData(alPayMethod);
                list.add(alBean);
            }

            // 余额支付
            NoblePayMethod balancePayMethod = new NoblePayMethod(R.drawable.recharge_pay_type_balance, getString(R.string.recharge_pay_type_balance), "balance");
            if (rmdBalance != null) {
                balancePayMethod.setDesc("当前余额：¥" + rmdBalance.getRmb());
                if (levelEntity != null) {
                    NobleHomeLevelEntity.PriceConfig priceStatusConfig = levelEntity.getPriceStatusConfig();
                    double balance = rmdBalance.getRmbDouble();
                    // Balance pay is enabled only when the rmb balance covers the discounted price
                    // for the current mode; e.g. a balance of 30.0 against an open discount price
                    // of 50 gives false, and onItemClick then ignores that row.
                    balancePayMethod.setHasAvailable(priceStatusConfig.isRenew() ? balance >= priceStatusConfig.getRenewDiscountPriceRmb() :
                            balance >= priceStatusConfig.getOpenDiscountPriceRmb());
                }
            }
            NoblePayBean balanceBean = new NoblePayBean(NoblePayBean.ITEM_TYPE_PAY_METHOD);
            balanceBean.setData(balancePayMethod);
            list.add(balanceBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /*贵族支付*/
    private void noblePay() {
        try {
            // Validation runs before the paying flag is set, so a failed check leaves paying
            // false.
            if (!checkPay()) return;
            if (paying) return;
            paying = true;
            String channel = selPayMethod.getChannel();

            // WeChat and Alipay go through the ping++ helper with the discounted yuan amount; coin
            // and balance go to the server's own pay endpoints.
            if ("wx".equals(channel) || "alipay".equals(channel)) {
                NobleHomeLevelEntity.PriceConfig priceStatusConfig = levelEntity.getPriceStatusConfig();
                String amount = priceStatusConfig.isRenew() ?
                        priceStatusConfig.getRenewDiscountRmbFormat() :
                        priceStatusConfig.getOpenDiscountRmbFormat();
                Map<String, String> map = new HashMap<>();
                map.put("priceConfigId", levelEntity.getPriceStatusConfig().getId());
                map.put("amount", null);
                map.put("subject", "贵族");
                map.put("body", "开通贵族");
                // A non-empty room id both goes into the order and picks the RoomCharge source
                // page; otherwise the noble-centre source page is used.
                if (!StringUtils.isEmpty(roomId)) {
                    map.put("roomId", roomId);
                    map.put("sourcePage", "RoomCharge");
                } else {
                    map.put("sourcePage", "myNobleVipCharge");
                }
                pingPPPayUtils.pingPPPay(selPayMethod.getChannel(), amount, map, new CommonCall<String>() {
                    @Override public void onSuccess(final String s) {
                        paying = false;
                        ToastUtils.showShort(s);
                    }

                    @Override public void onFailed(final String msg) {
                        paying = false;
                        ToastUtils.showShort(msg);
                    }
                });
            } else {
                // coin maps to true; any other channel, here balance, takes the rmb endpoint.
                nobleCoinOrBalancePay("coin".equals(channel));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*金币余额支付*/
    private void nobleCoinOrBalancePay(final boolean coinPay) {
        Map params = new HashMap<>();
        // The price config id identifies the level and open or renew price being bought.
        params.put("priceConfigId", levelEntity.getPriceStatusConfig().getId());
        if (!StringUtils.isEmpty(roomId)) {
            params.put("roomId", roomId);
        }
        ApiJava.getInstance()
                .json(coinPay ?
                                "dc-user-vip/noble-vip-pay/coin" :
                                "dc-user-vip/noble-vip-pay/rmb",
                        params,
                        new SimpleCallBack<CommonBooleanBean>() {
                    @Override public void onError(final ErrorInfo error) {
                        error.show();
                        // Besides the error toast, code 3003 also opens the coin recharge screen.
                        if (error.getCode() == 3003) {
                            RechargeCoinActivity.startActivity(NoblePayActivity.this, "noble_detail");
                        }
                    }

                    @Override public void onSuccess(final CommonBooleanBean data) {
                        // A true data flag confirms the purchase; otherwise the response code is
                        // shown as a toast.
                        if (data.isData()) {
                            handlePaySuccess();
                        } else {
                            ToastUtils.showShort(data.getCode());
                        }
                    }

                    @Override public void onCompleted() {
                        // onCompleted clears paying after either outcome, unlocking the pay
                        // button.
                        paying = false;
                    }
                });
    }

    // 检查支付
    private boolean checkPay() {
        // Checks run in order login, agreement, loaded data; each failure shows its own toast,
        // except the login check.
        if (UserConfig.getInstance().checkNeedLogin()) return false;
        if (!binding.tvProtocol.isSelected()) {
            ToastUtils.showShort(getString(R.string.agreement_before_option) + getString(R.string.agreement_recharge));
            return false;
        }
        if (levelEntity == null || selPayMethod == null) {
            ToastUtils.showShort(getString(R.string.noble_pay_fail));
            return false;
        }
        return true;
    }

    // 支付成功
    private void handlePaySuccess() {
        try {
            // Returns early when a success dialog is already showing, so a second success signal
            // does not stack dialogs.
            if (paySuccessDialog != null && paySuccessDialog.isShowing()) return;
            NobleHomeLevelEntity.PriceConfig priceStatusConfig = levelEntity.getPriceStatusConfig();
            // E.g. a renewal of a level named X gives the title 续费X成功.
            String titleStr = StringUtils.format("%s%s成功", priceStatusConfig.isRenew() ? "续费" : "开通", levelEntity.getName());
            String dateStr = "有效期至：" + priceStatusConfig.getPaySuccessEndTimeFormat();
            paySuccessDialog = NoblePaySuccessDialog.Companion.newInstance(titleStr, moneyStr, dateStr, priceStatusConfig.getGiveCoinFormat());
            // Dismissing refreshes the user's info so the new noble state shows elsewhere,
            // releases the dialog and closes this screen.
            paySuccessDialog.addOnDismissListener(dialog -> {
                UserConfig.getInstance().updateUsersInfo();
                closePaySuccessDialog();
                finish();
            });
            paySuccessDialog.show(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyRecyData(List<NoblePayBean> data) {
        try {
            // The list is replaced wholesale and the whole adapter redrawn.
            mAdapter.setList(data);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closePaySuccessDialog() {
        try {
            // Safe to call repeatedly: the field is nulled after the first close.
            if (paySuccessDialog == null) return;
            closeDialog(paySuccessDialog);
            paySuccessDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
