/*
 * Shows a coin top-up sheet. It fetches the "coin" recharge configs through PingPPPayUtils and
 * fills a two-column grid with at most six amounts. It also fills a list of the enabled pay
 * channels and a banner built from the first-recharge flag plus any gift-pack images. initView
 * must run first, because it creates the binding, the payment helper and both adapters that every
 * later callback uses. Tapping recharge starts a payment for the selected amount and channel. The
 * result returns through onActivityResult, which shows a toast and, on success, posts an EventBus
 * event carrying the price kept in payFree.
 */
package com.talreria.common.ui.live.gift.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogQuickRechargeBinding;
import com.talreria.common.decoration.NormalItemVDivider;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.mine.wallet.PingPPPayUtils;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.ui.mine.wallet.adapter.RechargeBannerAdapter;
import com.talreria.common.ui.mine.wallet.adapter.RechargeDefaultValuesAdapter;
import com.talreria.common.ui.mine.wallet.adapter.RechargeTypeAdapter;
import com.talreria.common.ui.mine.wallet.model.RechargePayType;
import com.talreria.common.ui.mine.wallet.model.RiceRechargeBanner;
import com.talreria.common.ui.mine.wallet.model.RiceRechargeConfig;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.UmengUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuickRechargeDialog extends BaseDialogFragment implements View.OnClickListener, OnUserUpdateListener {

    /**
     * Bound in initView; null before that.
     */
    private DialogQuickRechargeBinding binding;
    /**
     * Portrait window height in pixels, used only when the activity is not all-screen; 0 falls
     * back to wrap content.
     */
    private int activeAreaHeight;
    /**
     * Passed to the payment builder and to the browse analytics event in onPause.
     */
    private String sourceModule;
    /**
     * Price string of the most recently started payment, forwarded in the success event; null
     * until a payment starts.
     */
    private String payFree;
    /**
     * Null until the config fetch succeeds; onUserFirstRechargeCheck uses null to mean not loaded
     * yet.
     */
    private List<RiceRechargeConfig> riceRechargeConfigs;
    private PingPPPayUtils pingPPPayUtils;
    private RechargeDefaultValuesAdapter defaultValuesAdapter;
    private RechargeTypeAdapter mRechargeTypeAdapter;

    /**
     * Both values go into the arguments bundle, so they survive fragment recreation and are read
     * back in initBundleData.
     */
    public static QuickRechargeDialog newInstance(int activeAreaHeight, String sourceModule) {
        final Bundle args = new Bundle();
        args.putInt("activeAreaHeight", activeAreaHeight);
        args.putString("sourceModule", sourceModule);
        QuickRechargeDialog fragment = new QuickRechargeDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initBundleData(Bundle args) {
        super.initBundleData(args);
        activeAreaHeight = args.getInt("activeAreaHeight");
        sourceModule = args.getString("sourceModule");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_quick_recharge, inflater, container, savedInstanceState);
    }


    /**
     * On success the list is stored before either helper runs, because both read
     * riceRechargeConfigs. A failure only shows the message, leaving the grid empty and the banner
     * untouched.
     */
    private void initRechargeConfig() {
        pingPPPayUtils.getRechargeConfig("coin", new CommonCall<List<RiceRechargeConfig>>() {
            @Override
            public void onSuccess(List<RiceRechargeConfig> rechargeData) {
                riceRechargeConfigs = rechargeData;
                handlerRechargeConfig();
                handlerConfigBanner();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Page order is the first-recharge drawable, when the user flag is set, then each config's
     * non-empty gift-pack image in config order. For example, with the flag on and 2 of 8 configs
     * carrying images, the banner has 3 pages. With no pages it is hidden and its old data is left
     * in place. This requires riceRechargeConfigs to be non-null.
     */
    private void handlerConfigBanner() {
        List<RiceRechargeBanner> banners = new ArrayList<>();
        if (UserConfig.getInstance().isRechargeFirstChance()) {
            banners.add(new RiceRechargeBanner(R.drawable.recharge_first_banner));
        }
        for (RiceRechargeConfig c : riceRechargeConfigs) {
            String bannerPic = c.getGiftPackBanner();
            if (!StringUtils.isEmpty(bannerPic)) {
                banners.add(new RiceRechargeBanner(bannerPic));
            }
        }
        boolean bannerEmpty = banners.isEmpty();
        if (!bannerEmpty) {
            binding.rechargeBanner.setDatas(banners);
        }
        binding.rechargeBanner.setVisibility(bannerEmpty ? View.GONE : View.VISIBLE);

    }

    /**
     * Only the first six configs are offered. With 10 configs, subList gives a view of items 0 to
     * 5. The first item is preselected so recharge has an amount without a tap, but its
     * description only appears after handlerSelectConfig runs. An empty list leaves nothing
     * selected.
     */
    private void handlerRechargeConfig() {
        List<RiceRechargeConfig> defaultConfigs = riceRechargeConfigs;
        if (defaultConfigs.size() > 6) {
            defaultConfigs = defaultConfigs.subList(0, 6);
        }
        defaultValuesAdapter.setList(defaultConfigs);
        if (!defaultConfigs.isEmpty()) {
            defaultValuesAdapter.setPosition(0);
        }
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // Portrait docks the sheet at the bottom at full width. Its height wraps content on
        // all-screen activities or when activeAreaHeight is 0, and otherwise equals
        // activeAreaHeight; for example, 900 gives MATCH_PARENT by 900 px. Landscape docks it at
        // the end, 370dp wide and full height.
        if (mWindow != null) {
            BaseActivity activity = getBaseActivity();
            boolean isPortrait = activity.isPortrait();
            mWindow.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.END);
            mWindow.getAttributes().dimAmount = 0.1f;
            mWindow.setWindowAnimations(isPortrait ? R.style.BottomAnimation : R.style.RightAnimation);
            mWindow.setLayout(isPortrait ? WindowManager.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(370),
                    isPortrait ? (activity.isAllScreen() ? WindowManager.LayoutParams.WRAP_CONTENT : (activeAreaHeight == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : activeAreaHeight)) : WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void fitPlayerScale(int currentAspectRatio) {

    }

    @Override
    public void initView(View view) {
        try {
            // Setup order matters: the adapters and the payment helper must exist before
            // initRechargeConfig, whose callback fills the grid and banner.
            binding = DialogQuickRechargeBinding.bind(rootView);
            pingPPPayUtils = new PingPPPayUtils.Builder(getActivity())
                    .setSourceModule(sourceModule)
                    .create();
            binding.agreementCheck.setOnClickListener(this);
            // The agreement box starts selected; each tap on it toggles the state in onClick.
            binding.agreementCheck.setSelected(true);
            binding.tvRecharge.setOnClickListener(this);
            binding.liveQuickRechargeOther.setOnClickListener(this);
            binding.tvWhaleCoinRechargeServiceAgreement.setOnClickListener(this);
            binding.rechargeRoot.setBackgroundResource(UserConfig.getInstance().isRechargeFirstChance() ? R.color.white : R.drawable.shape_bg_fff_top_radius_12);
            // Both lists report no vertical scrolling, so they do not scroll by themselves inside
            // the sheet.
            binding.rechargeDefaultValues.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.rechargePayTypes.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.rechargeDefaultValues.setAdapter(defaultValuesAdapter = new RechargeDefaultValuesAdapter());
            binding.rechargeDefaultValues.addItemDecoration(new XSpaceDecoration(8, 8, 8));
            // A grid tap goes through handlerSelectConfig, which updates both the description text
            // and the selection.
            defaultValuesAdapter.setOnItemClickListener((adapter, v, position) -> {
                handlerSelectConfig(position);
            });
            binding.rechargePayTypes.addItemDecoration(new NormalItemVDivider(getContext(), R.drawable.shape_divider_e6e9f5_height_1_left_16));
            binding.rechargePayTypes.setAdapter(mRechargeTypeAdapter = new RechargeTypeAdapter());
            mRechargeTypeAdapter.setOnItemClickListener((adapter, v, position) -> {
                if (mRechargeTypeAdapter != null) {
                    mRechargeTypeAdapter.setPosition(position);
                }
            });
            // Pay channels come from local user flags, so they are filled and preselected at index
            // 0 without waiting for the fetch.
            mRechargeTypeAdapter.setList(buildPayType());
            mRechargeTypeAdapter.setPosition(0);
            // 轮播
            binding.rechargeBanner.setIndicator(new CircleIndicator(getContext()));
            binding.rechargeBanner.setAdapter(new RechargeBannerAdapter());

            // The fetch starts only after the adapters exist. Observation is registered with true
            // here and removed with false in onDestroy.
            initRechargeConfig();
            UserConfig.getInstance().observeOnUserUpdate(this, true);
        } catch (Exception ignored) {

        }
    }


    /**
     * Channels keep a fixed order, WeChat then Alipay, and each appears only if its UserConfig
     * flag is set. The third argument is the channel string later passed to pingPPPay. With both
     * flags off, the list is empty.
     */
    private Collection<? extends RechargePayType> buildPayType() {
        List<RechargePayType> payTypes = new ArrayList<>();
        if (UserConfig.getInstance().rechargeCoinConfigWX) {
            payTypes.add(new RechargePayType(R.drawable.recharge_pay_type_wx, R.string.recharge_pay_type_wx, "wx"));
        }
        if (UserConfig.getInstance().rechargeCoinConfigAL) {
            payTypes.add(new RechargePayType(R.drawable.recharge_pay_type_ali, R.string.recharge_pay_type_ali, "alipay"));
        }
        return payTypes;
    }

    /**
     * The index comes from a grid click. If the item lookup throws, the exception is swallowed and
     * both the text and the selection stay unchanged.
     */
    private void handlerSelectConfig(int index) {
        try {
            RiceRechargeConfig config = defaultValuesAdapter.getItem(index);
            binding.rechargeInfo.setText(config.getDesc());
            defaultValuesAdapter.setPosition(index);
        } catch (Exception ignored) {

        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. The agreement link opens the recharge agreement page, and the
        // other-amount entry opens the full recharge screen and closes this sheet.
        int id = v.getId();
        if (id == R.id.agreement_check) {
            binding.agreementCheck.setSelected(!binding.agreementCheck.isSelected());
        } else if (id == R.id.tv_recharge) {
            if (binding.agreementCheck.isSelected()) {
                ToastUtils.showShort(getString(R.string.agreement_before_option) + getString(R.string.agreement_recharge));
                return;
            }
            handlerRecharge();
        } else if (id == R.id.tv_whale_coin_recharge_service_agreement) {
            QuickAgreementActivity.launch(getContext(), R.string.agreement_recharge, "recharge");
        } else if (id == R.id.live_quick_recharge_other) {
            RechargeCoinActivity.startActivity(getContext(), "live_detail");
            dismiss();
        } else if (id == R.id.recharge_first) {
            QuickAgreementActivity.launch(getContext(), R.string.recharge_first_rule, "firstRecharge");
        }
    }

    private void handlerRecharge() {
        try {
            // The amount is checked first, then the pay type, which must have a non-empty channel
            // string. Each failed check shows its own tip and returns without starting a payment.
            RiceRechargeConfig selectConfig = defaultValuesAdapter.getSelectConfig();
            if (selectConfig == null) {
                ToastUtils.showShort(R.string.recharge_select_value_tip);
                return;
            }
            String configId = selectConfig.getId();
            String payRmb = selectConfig.getPayRmb();
            RechargePayType selectPayType = mRechargeTypeAdapter.getSelectPayType();
            if (selectPayType == null || StringUtils.isEmpty(selectPayType.getPayTypeChannel())) {
                ToastUtils.showShort(R.string.recharge_select_pay_type_tip);
                return;
            }
            String payTypeChannel = selectPayType.getPayTypeChannel();
            // Only onFailed is overridden here; a completed payment reports back through
            // onActivityResult with PING_KEY.
            pingPPPayUtils.pingPPPay(payTypeChannel, payRmb, configId, new CommonCall<String>() {
                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
            // Set after the payment call, so payFree holds this price when the result arrives in
            // onActivityResult.
            payFree = payRmb;
        } catch (Exception ignored) {

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with data, request code PING_KEY and RESULT_OK are handled. A pay_result
        // other than success, cancel or fail shows no toast.
        if (data == null) {
            return;
        }
        if (requestCode == PingPPPayUtils.PING_KEY) {// 支付页面返回处理
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("pay_result");
                if ("success".equals(result)) {// 支付结果成功
                    ToastUtils.showShort(R.string.recharge_success);
                    // The event is posted through the view's message queue, so it runs on a later
                    // main-thread pass and carries the price stored in handlerRecharge.
                    binding.tvRecharge.post(() -> EventBus.getDefault().post(new CommonEvent(1325353547, payFree)));
                } else if ("cancel".equals(result)) {//支付结果取消
                    ToastUtils.showShort(R.string.recharge_cancel);
                } else if ("fail".equals(result)) {//支付结果失败
                    ToastUtils.showShort(R.string.recharge_failed);
                }
                // The paying flag is cleared after any RESULT_OK outcome, including cancel and
                // fail. Other result codes leave it set.
                if (pingPPPayUtils != null) {
                    pingPPPayUtils.setPaying(false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the payment helper and removes the user-update observer registered in initView.
        if (pingPPPayUtils != null) {
            pingPPPayUtils.onDestroy();
        }
        UserConfig.getInstance().observeOnUserUpdate(this, false);
    }

    @Override
    public void onUserFirstRechargeCheck(boolean firstRecharge) {
        // Until the configs arrive, the success callback builds the banner instead.
        if (riceRechargeConfigs != null) {
            handlerConfigBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause reports the browse event with the time from getDuration and the source
        // module.
        UmengUtils.getInstance().onEventSourceModule("BrowseRechargeDialogPage", getDuration(), sourceModule);
    }
}
