/*
 * Runs a coin recharge screen: the user picks a preset package or types a custom amount, chooses a
 * pay channel, and submits through PingPPPayUtils, optionally on behalf of another user chosen in
 * a dialog. initData starts three calls: one for the balance, one for the preset configs (which
 * also feed the banner) and one for the amount limits. Their results land in fields that
 * handlerRecharge reads at submit time. The pay result comes back through onActivityResult, and IM
 * asset-change messages keep the shown coin count and the balance channel's extra value current.
 * Async callbacks check binding for null because onDestroy clears it.
 */
package com.talreria.common.ui.mine.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.InputFilterMinMax;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.databinding.ActivityRechargeBinding;
import com.talreria.common.decoration.NormalItemVDivider;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.mine.wallet.PingPPPayUtils;
import com.talreria.common.ui.mine.wallet.adapter.RechargeBannerAdapter;
import com.talreria.common.ui.mine.wallet.adapter.RechargeDefaultValuesAdapter;
import com.talreria.common.ui.mine.wallet.adapter.RechargeTypeAdapter;
import com.talreria.common.ui.mine.wallet.dialog.RechargeOtherUserCheckDialog;
import com.talreria.common.ui.mine.wallet.model.AmountLimit;
import com.talreria.common.ui.mine.wallet.model.AmountLimitBean;
import com.talreria.common.ui.mine.wallet.model.RechargeOtherUserBean;
import com.talreria.common.ui.mine.wallet.model.RechargePayType;
import com.talreria.common.ui.mine.wallet.model.RiceRechargeBanner;
import com.talreria.common.ui.mine.wallet.model.RiceRechargeConfig;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.UmengUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as an IM user-message observer in bindView and unregisters in onDestroy, so the
 * two observeReceiveUserMessage calls must stay paired.
 */
public class RechargeCoinActivity extends BaseActivity implements View.OnClickListener, OnUserMsgReceive {

    private ActivityRechargeBinding binding;

    /**
     * Set by buildPayType to the balance entry it always appends. Balance and asset-change updates
     * write the available RMB into it and then refresh the pay-type list.
     */
    private RechargePayType balancePayType;
    private RechargeDefaultValuesAdapter mDefaultValuesAdapter;
    private RechargeTypeAdapter mRechargeTypeAdapter;
    private PingPPPayUtils pingPPPayUtils;
    /**
     * Preset packages from the last successful config load; null until that load succeeds, and
     * handlerConfigBanner iterates this field.
     */
    private List<RiceRechargeConfig> riceRechargeConfigs;
    /**
     * Read from the launch intent by initIntent, then passed to the pay helper and to the
     * analytics event in onPause.
     */
    private String sourceModule;
    /**
     * Amount of the most recently submitted recharge, sent along with the success event in
     * onActivityResult.
     */
    private String payFree;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.recharge_coin_title);
    }

    @Override
    protected void bindView(View rootView) {
        binding = ActivityRechargeBinding.bind(rootView);

        // The builder takes sourceModule as it stands at this point, so initIntent must already
        // have filled it.
        pingPPPayUtils = new PingPPPayUtils.Builder(mContext)
                .setSourceModule(sourceModule)
                .create();

        binding.agreementCheck.setOnClickListener(this);
        binding.agreementCheck.setSelected(true);

        // Two columns with vertical scrolling turned off, so the grid does not scroll on its own.
        binding.rechargeDefaultValues.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDefaultValuesAdapter = new RechargeDefaultValuesAdapter();
        binding.rechargeDefaultValues.setAdapter(mDefaultValuesAdapter);
        binding.rechargeDefaultValues.addItemDecoration(new NormalSpaceDecoration(2, 8, 8, 8));
        // Tapping a preset selects it and also empties any custom amount typed into the field.
        mDefaultValuesAdapter.setOnItemClickListener((adapter, view, position) -> handlerSelectConfig(position));

        binding.rechargePayTypes.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rechargePayTypes.addItemDecoration(new NormalItemVDivider(mContext, R.drawable.shape_divider_e6e9f5_height_1_left_16));
        binding.rechargePayTypes.setAdapter(mRechargeTypeAdapter = new RechargeTypeAdapter());
        mRechargeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mRechargeTypeAdapter != null) {
                mRechargeTypeAdapter.setPosition(position);
            }
        });
        mRechargeTypeAdapter.setList(buildPayType());
        // The first available pay type starts selected. If neither config flag is on, only the
        // balance type is listed.
        mRechargeTypeAdapter.setPosition(0);

        // The filter is built with bounds 1 and 50000; the watcher below still handles text that
        // Long.parseLong rejects.
        binding.rechargeMoney.setFilters(new InputFilter[]{new InputFilterMinMax(1.0F, 50000.0F)});
        binding.rechargeMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s.length() > 0) {
                        // The preview shows 10 coins per unit of the amount: typing 25 shows "250
                        // 金币". Any non-empty amount also drops the preset selection through
                        // handlerSelectConfig(-1), so typing and picking a preset replace each
                        // other.
                        long money = Long.parseLong(s.toString());
                        binding.rechargeCoin.setText((money * 10) + " 金币");
                        handlerSelectConfig(-1);
                    } else {
                        // The empty branch leaves the preset selection alone; this is the path
                        // taken when handlerSelectConfig clears the field for a chosen preset.
                        binding.rechargeCoin.setText("0 金币");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.input_right_coin_num);
                }
            }
        });

        binding.rechargeBanner.setAdapter(new RechargeBannerAdapter());

        ClickUtils.applySingleDebouncing(new View[]{
                        findViewById(R.id.tv_recharge),
                        findViewById(R.id.tv_whale_coin_recharge_service_agreement),
                        findViewById(R.id.recharge_help_other_user),
                        findViewById(R.id.recharge_help_cancel)},
                this);

        LIMKit.getInstance().observeReceiveUserMessage(this, true);
    }

    /**
     * Lists the wx and alipay entries only when their user config flags are on, then always
     * appends the balance entry last. The balance entry is therefore at position 0 only when both
     * flags are off.
     */
    private Collection<? extends RechargePayType> buildPayType() {
        List<RechargePayType> types = new ArrayList<>();
        if (UserConfig.getInstance().rechargeCoinConfigWX) {
            types.add(new RechargePayType(R.drawable.recharge_pay_type_wx, R.string.recharge_pay_type_wx, "wx"));
        }
        if (UserConfig.getInstance().rechargeCoinConfigAL) {
            types.add(new RechargePayType(R.drawable.recharge_pay_type_ali, R.string.recharge_pay_type_ali, "alipay"));
        }
        types.add(balancePayType = new RechargePayType(R.drawable.recharge_pay_type_balance, R.string.recharge_pay_type_balance, "balance"));
        return types;
    }

    /**
     * A position of 0 or more selects that preset, shows its description and empties the custom
     * amount; -1 clears the description and passes -1 to the adapter to drop the selection. Any
     * exception is caught and only logged.
     */
    private void handlerSelectConfig(int position) {
        try {
            if (position >= 0) {
                RiceRechargeConfig riceRechargeConfig = mDefaultValuesAdapter.getItem(position);
                binding.rechargeInfo.setText(riceRechargeConfig.getDesc());
                // Emptying the field fires the watcher's empty branch, which resets the preview to
                // 0 coins without deselecting this preset.
                binding.rechargeMoney.setText("");
            } else {
                binding.rechargeInfo.setText("");
            }
            mDefaultValuesAdapter.setPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        updateBalanceInfo();
        initRechargeConfig();
        amountLimit();
    }

    private void initRechargeConfig() {
        pingPPPayUtils.getRechargeConfig("coin", new CommonCall<List<RiceRechargeConfig>>() {
            @Override
            public void onSuccess(List<RiceRechargeConfig> data) {
                // Stored before building the banner because handlerConfigBanner reads this field,
                // not the callback argument.
                riceRechargeConfigs = data;
                if (mDefaultValuesAdapter != null) {
                    mDefaultValuesAdapter.setList(data);
                }
                handlerConfigBanner();
                loadingFinish();
            }

            @Override
            public void onFailed(String msg) {
                loadingFinish();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds the banner slides: the local first-recharge image when the user still has that
     * chance, then one remote image for each preset with a non-empty gift-pack banner. Example:
     * first chance plus two presets with banners gives three slides. With no slides the banner is
     * hidden rather than shown empty.
     */
    private void handlerConfigBanner() {
        if (binding == null) {
            return;
        }
        List<RiceRechargeBanner> riceRechargeBanners = new ArrayList<>();
        if (UserConfig.getInstance().isRechargeFirstChance()) {
            riceRechargeBanners.add(new RiceRechargeBanner(R.drawable.recharge_first_banner));
        }
        for (RiceRechargeConfig riceRechargeConfig : riceRechargeConfigs) {
            String giftPackBanner = riceRechargeConfig.getGiftPackBanner();
            if (!StringUtils.isEmpty(giftPackBanner)) {
                riceRechargeBanners.add(new RiceRechargeBanner(giftPackBanner));
            }
        }
        boolean showBanner = riceRechargeBanners.size() > 0;
        if (showBanner) {
            binding.rechargeBanner.setDatas(riceRechargeBanners);
        }
        binding.rechargeBanner.setVisibility(showBanner ? View.VISIBLE : View.GONE);
    }

    private void updateBalanceInfo() {
        // On success shows the coin count and writes the RMB balance into the balance pay type,
        // then refreshes the list so that row can show it.
        UserConfig.getInstance().getRmbBalance(new CommonCall<RmdBalanceBean.RmdBalance>() {
            @Override
            public void onSuccess(RmdBalanceBean.RmdBalance data) {
                if (binding == null) {
                    return;
                }
                binding.userWhaleCoin.setText(data.getCoins());
                // balancePayType is null only if this callback runs before bindView has built the
                // pay types.
                if (balancePayType != null) {
                    balancePayType.setPayTypeExtra(data.getRmb());
                    mRechargeTypeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Does nothing when the login check reports that a login is needed; otherwise starts the
     * screen with sourceModule as an extra.
     */
    public static void startActivity(Context context, String sourceModule) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        Intent intent = new Intent(context, RechargeCoinActivity.class);
        intent.putExtra("sourceModule", sourceModule);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent data) {
        super.initIntent(data);
        // The key must match the one used in startActivity.
        sourceModule = data.getStringExtra("sourceModule");
    }

    @Override
    public void onClick(View v) {
        // Any exception raised while handling a click is logged and swallowed.
        try {
            KeyboardUtils.hideSoftInput(binding.rechargeMoney);
            binding.rechargeMoney.clearFocus();
            int vId = v.getId();
            if (vId == R.id.agreement_check) {
                binding.agreementCheck.setSelected(!binding.agreementCheck.isSelected());
            } else if (vId == R.id.tv_recharge) {
                if (binding.agreementCheck.isSelected()) {
                    ToastUtils.showShort(getString(R.string.agreement_before_option) + getString(R.string.agreement_recharge));
                    return;
                }
                handlerRecharge();
            } else if (vId == R.id.tv_whale_coin_recharge_service_agreement) {
                QuickAgreementActivity.launch(mContext, R.string.agreement_recharge, "recharge");
            } else if (vId == R.id.recharge_help_other_user) {
                // Opens the dialog after a 50 ms delay rather than at once.
                ThreadUtils.runOnUiThreadDelayed(this::showCheckOtherUserDialog, 50);
            } else if (vId == R.id.recharge_help_cancel) {
                // Returns to the normal recharge layout. Clearing the selected state stops
                // handlerRecharge from sending the other user's uid, and the banner is rebuilt
                // because handlerOtherUserInfo hid it.
                binding.rechargeCoinInfoRoot.setVisibility(View.VISIBLE);
                binding.rechargeHelpUserInfoRoot.setSelected(false);
                binding.rechargeHelpUserInfoRoot.setVisibility(View.GONE);
                handlerConfigBanner();
            } else if (vId == R.id.recharge_money) {
                KeyboardUtils.showSoftInput(binding.rechargeMoney);
            } else if (vId == R.id.recharge_first) {
                QuickAgreementActivity.launch(this, R.string.recharge_first_rule, "firstRecharge");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RechargeOtherUserCheckDialog userCheckDialog;

    private void showCheckOtherUserDialog() {
        // Stops a second dialog from opening while one is already showing, for example after
        // repeated taps.
        if (userCheckDialog != null && userCheckDialog.isShowing()) {
            return;
        }
        userCheckDialog = new RechargeOtherUserCheckDialog();
        userCheckDialog.setOnCheckListener(user -> handlerOtherUserInfo(user));
        userCheckDialog.show(getSupportFragmentManager());
    }

    /**
     * Switches to help-another-user mode: the banner and coin info are hidden and the user card is
     * shown. The card's selected state marks the mode for handlerRecharge.
     */
    private void handlerOtherUserInfo(RechargeOtherUserBean.OtherUser user) {
        try {
            binding.rechargeBanner.setVisibility(View.GONE);
            binding.rechargeCoinInfoRoot.setVisibility(View.GONE);
            binding.rechargeHelpUserInfoRoot.setVisibility(View.VISIBLE);
            binding.rechargeHelpUserInfoRoot.setSelected(true);
            ImageView userIcon = findViewById(R.id.recharge_user_icon);
            TextView userName = findViewById(R.id.recharge_user_name);
            TextView userUId = findViewById(R.id.recharge_user_uid);
            userUId.setText(StringUtils.format(StringUtils.getString(R.string.user_lj_uid), user.getUid()));
            // The uid of the user being recharged for is kept as the tag
            binding.rechargeHelpUserInfoRoot.setTag(user.getUid());
            userName.setText(user.getNickname());
            GlideUtils.loadAvatarImage(userIcon, user.getFigureUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hold the minimum custom recharge and the largest amount payable through the balance channel.
     * amountLimit fills both with local defaults first and then with server values.
     */
    private float userRechargeCoinMin;
    private float rmbExchangeCoinMax;

    private void amountLimit() {
        try {
            Map<String, String> params = new HashMap<>();
            String userRechargeCoinMinKey = AmountLimit.UserRechargeCoinMin.key;
            String rmbExchangeCoinMaxKey = AmountLimit.RmbExchangeCoinMax.key;
            params.put("types", userRechargeCoinMinKey + "," + rmbExchangeCoinMaxKey);
            // The defaults are set before the request, so handlerRecharge has limits even if the
            // request never returns. Because Long.parseLong is used, these default strings must be
            // whole numbers.
            userRechargeCoinMin = Long.parseLong(AmountLimit.UserRechargeCoinMin.limit);
            rmbExchangeCoinMax = Long.parseLong(AmountLimit.RmbExchangeCoinMax.limit);
            ApiJava.getInstance().get("dc-asset/asset-quota-config/list-by-type", params, new SimpleCallBack<AmountLimitBean>() {
                @Override
                public void onSuccess(AmountLimitBean limitBean) {
                    try {
                        // If the first value fails to parse, neither limit changes; if only the
                        // second fails, the first keeps its new server value.
                        userRechargeCoinMin = Float.parseFloat(limitBean.data.UserRechargeCoinMin);
                        rmbExchangeCoinMax = Float.parseFloat(limitBean.data.RmbExchangeCoinMax);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates and submits a recharge. A custom amount above 0 takes priority and leaves pid
     * empty; otherwise the selected preset supplies pid and its payable RMB. Example with a
     * minimum of 10: typing 5 is rejected with a tip, while an empty field falls back to the
     * selected preset.
     */
    private void handlerRecharge() {
        String rmbAll = "";
        String pid = "";
        String otherUid = "";
        long customValues = 0;
        try {
            String text = binding.rechargeMoney.getText().toString();
            if (!StringUtils.isEmpty(text)) {
                customValues = Long.parseLong(text);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (customValues > 0 && customValues < userRechargeCoinMin) {
            ToastUtils.showShort(StringUtils.format(StringUtils.getString(R.string.recharge_min_value_tip), userRechargeCoinMin));
            return;
        }
        if (customValues > 0) {
            rmbAll = customValues + "";
        } else {
            RiceRechargeConfig selectConfig = mDefaultValuesAdapter.getSelectConfig();
            if (selectConfig == null) {
                ToastUtils.showShort(R.string.recharge_select_value_tip);
                return;
            }
            pid = selectConfig.getId();
            rmbAll = selectConfig.getPayRmb();
        }
        RechargePayType selectPayType = mRechargeTypeAdapter.getSelectPayType();
        if (selectPayType == null || StringUtils.isEmpty(selectPayType.getPayTypeChannel())) {
            ToastUtils.showShort(R.string.recharge_select_pay_type_tip);
            return;
        }
        String payTypeChannel = selectPayType.getPayTypeChannel();
        // Only the balance channel has an upper limit: with a maximum of 500, an amount of 600 is
        // refused here, while wx or alipay would pass.
        if (payTypeChannel.equals("balance") && Float.parseFloat(rmbAll) > rmbExchangeCoinMax) {
            ToastUtils.showShort(StringUtils.format(StringUtils.getString(R.string.recharge_rmb_exchange_coin_max_tip), rmbExchangeCoinMax));
            return;
        }
        try {
            // The uid is sent only while the help-user card is selected; otherwise otherUid stays
            // empty.
            if (binding.rechargeHelpUserInfoRoot.isSelected()) {
                otherUid = (String) binding.rechargeHelpUserInfoRoot.getTag();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pingPPPayUtils.pingPPPay(payTypeChannel, rmbAll, pid, otherUid, new CommonCall<String>() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort(data);
            }
        });
        // Set after the pay call is made, so it holds this submission's amount when
        // onActivityResult reads it.
        payFree = rmbAll;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results with the pay helper's request code and RESULT_OK; any other result
        // goes no further than the super call.
        if (requestCode == PingPPPayUtils.PING_KEY && resultCode == RESULT_OK) {
            String pay_result = data.getExtras().getString("pay_result");
            if ("success".equals(pay_result)) {
                ToastUtils.showShort(R.string.recharge_success);
                // Posting through the view's queue sends the event on a later pass of the main
                // thread, carrying the amount stored in payFree.
                binding.rechargeInfo.post(() -> EventBus.getDefault().post(new CommonEvent(1325353547, payFree)));
            } else if ("cancel".equals(pay_result)) {
                ToastUtils.showShort(R.string.recharge_cancel);
            } else if ("fail".equals(pay_result)) {
                ToastUtils.showShort(R.string.recharge_failed);
            }
            // Every handled result, including cancel, fail and any other value, clears the
            // helper's paying flag.
            pingPPPayUtils.setPaying(false);
        }
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> msgList) {
        try {
            // Messages are ignored while the user is logged out.
            if (!UserConfig.getInstance().isLogin()) {
                return;
            }
            for (BaseIMMessage baseIMMessage : msgList) {
                // 20004: asset change message
                if (baseIMMessage.getType() == 20004) {
                    AssetChangeMsg assetChange = baseIMMessage.getContent();
                    if (binding != null) {
                        // Applies the same updates as updateBalanceInfo, but takes the values from
                        // the message instead of a request.
                        binding.userWhaleCoin.setText(assetChange.coins);
                    }
                    if (balancePayType != null) {
                        balancePayType.setPayTypeExtra(assetChange.rmb);
                        mRechargeTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled so that async callbacks arriving after destruction see null and return early.
        binding = null;
        closeDialog(userCheckDialog);
        userCheckDialog = null;
        if (pingPPPayUtils != null) {
            pingPPPayUtils.onDestroy();
        }
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page view, with its duration and the source module, each time the screen
        // pauses.
        UmengUtils.getInstance().onEventSourceModule("BrowseRechargeDetailPage", getDuration(), sourceModule);
    }

    @Override
    protected boolean keyboardEnable() {
        return true;
    }

    @Override
    protected boolean needLoading() {
        return true;
    }
}
