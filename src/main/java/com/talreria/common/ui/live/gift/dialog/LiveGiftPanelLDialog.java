/*
 * Shows a right-docked live-room gift panel with two panes: a pager of purchasable gift categories
 * filtered by the active currency, and a slide-in backpack pager holding owned gifts and prop
 * cards. Child fragments report selections into the current-gift fields and the quantity label,
 * and sends go to the OnGiftPanelListener with the item, quantity, pane type ("0" regular, "1"
 * backpack) and, for regular gifts, the currency. Whether the room's popularity-group lookup
 * succeeds decides if popularCoin can become the default currency and triggers a rebuild of the
 * gift pages; this lookup runs when the view is set up and again on each user update. The selected
 * state of packetTabRoot marks the backpack as the active pane and is read by most handlers.
 * Observers registered in initView are removed in onDestroy, together with any open popups.
 */
package com.talreria.common.ui.live.gift.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogGiftPanelLBinding;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.model.ViewPagerTitle;
import com.talreria.common.ui.live.gift.OnGiftPanelListener;
import com.talreria.common.ui.live.gift.fragment.GiftPanelFragment;
import com.talreria.common.ui.live.gift.fragment.PackageGiftPanelFragment;
import com.talreria.common.ui.live.gift.fragment.PackagePropCardPanelFragment;
import com.talreria.common.ui.live.input.dialog.GiftNumberInputDialog;
import com.talreria.common.ui.live.model.GiftInfo;
import com.talreria.common.ui.live.model.GiftTypeInfo;
import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.ui.mine.user.activity.MyLevelActivity;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.OnPacketUpdateListener;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.user.model.UserPopularGroupBean;
import com.talreria.common.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import razerdp.basepopup.BasePopupWindow;

public class LiveGiftPanelLDialog extends BaseDialogFragment implements View.OnClickListener, OnUserMsgReceive, OnPacketUpdateListener, OnUserUpdateListener {
    /**
     * Receives send, recharge and navigation requests; every call site checks it for null, so
     * without a listener the buttons do nothing.
     */
    private OnGiftPanelListener onGiftListener;

    /**
     * The gift type list is cast to Serializable for the Bundle, so the caller must pass a List
     * implementation that is Serializable (such as ArrayList) or the cast throws
     * ClassCastException.
     */
    public static LiveGiftPanelLDialog newInstance(String liveId, List<GiftTypeInfo> giftRoomDTOS) {
        LiveGiftPanelLDialog dialog = new LiveGiftPanelLDialog();
        Bundle bundle = new Bundle();
        bundle.putString("liveId", liveId);
        bundle.putSerializable("giftTypes", (Serializable) giftRoomDTOS);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnGiftListener(OnGiftPanelListener onGiftListener) {
        this.onGiftListener = onGiftListener;
    }

    private DialogGiftPanelLBinding binding;
    private String liveId;
    private List<GiftTypeInfo> giftTypes;
    /**
     * Rebuilt by buildPageData on each currency or popularity change; one GiftPanelFragment per
     * category that still has gifts after filtering.
     */
    private List<Fragment> giftPanePages = new ArrayList<>();
    /**
     * Built once in buildPackageData; index 0 is the backpack gift page and index 1 the prop card
     * page, which handlerPanelSelect and checkCurrentGift rely on.
     */
    private List<Fragment> packetPanePages = new ArrayList<>();
    /**
     * -1 means not yet known, so the first updateUserMoney call always builds the gift pages,
     * whether it passes true (1) or false (0).
     */
    private int popularStatus = -1;
    /**
     * Set to "coin" or "popularCoin" by updateUserMoney, or to whatever type the coin select
     * window reports; it drives both page filtering and the currency sent with regular gifts.
     */
    private String giftMoneyType = "coin";

    private GiftNumberInputDialog giftNumberInputDialog;
    private GiftConfigPWindow giftConfigWindow;
    private CoinSelectWindow coinSelectWindow;
    private GiftInfo mCurrentGift;
    private PackageGiftInfo mCurrentPackageGift;
    private PropCardInfo mCurrentPropCard;
    /**
     * Set when the user opens the currency selector; from then on updateUserMoney no longer
     * chooses popularCoin by itself.
     */
    private boolean coinSwitch;

    @Override
    protected void initBundleData(Bundle bundle) {
        liveId = bundle.getString("liveId");
        // Unchecked cast; the list comes from the arguments written by newInstance.
        giftTypes = (List<GiftTypeInfo>) bundle.getSerializable("giftTypes");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_gift_panel_l, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.RIGHT);
            mWindow.setWindowAnimations(R.style.RightAnimation);
            // The 375dp width matches the translation distance used by expandPacket and
            // closePacket, so each pane slides exactly one panel width.
            mWindow.setLayout(SizeUtils.dp2px(375), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initView(View contentView) {
        try {
            binding = DialogGiftPanelLBinding.bind(rootView);
            binding.giftNumberRoot.setOnClickListener(this);
            binding.liveSendGift.setOnClickListener(this);
            binding.giftPacket.setOnClickListener(this);
            binding.packetBack.setOnClickListener(this);
            binding.propCardUser.setOnClickListener(this);


            // Only the backpack pager is built synchronously here; the regular gift pager is built
            // later, when the popularity lookup in checkPopularCoins calls back into
            // updateUserMoney.
            updateRechargeFirstView();
            checkPopularCoins();
            buildPackageData();

            // Each observer registered here is unregistered in onDestroy with the same arguments
            // set to false.
            LIMKit.getInstance().observeReceiveUserMessage(this, true);
            UserConfig.getInstance().observeReceivePacketUpdate(this, true);
            UserConfig.getInstance().observeOnUserUpdate(this, true);
            // These views get debounced clicks, while the ones above use plain click listeners;
            // both routes end in onClick.
            ClickUtils.applySingleDebouncing(new View[]{
                    binding.userWhaleCoin,
                    binding.userWhaleWaves,
                    binding.rechargeFirst,
                    binding.userWhaleCoinSelectArrow,
                    binding.liveNoble
            }, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildPackageData() {
        List<ViewPagerTitle> titleList = new ArrayList<>();
        // Titles are lambdas, so the string resource is resolved when the tab asks for it.
        titleList.add(() -> getString(R.string.package_gift));
        titleList.add(() -> getString(R.string.package_prop_card));
        packetPanePages.add(buildPackageGiftPanePage());
        packetPanePages.add(buildPackagePropCardPanePage());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        MagicTabAdapter magicTabAdapter = new MagicTabAdapter(titleList)
                .setTitleColors(R.color.color_828699, R.color.white)
                .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                .setTitleTextSizes(13, 13)
                .setLineHeight(0)
                .setTitlePadding(8, 0, 8, 0);
        commonNavigator.setAdapter(magicTabAdapter);
        binding.packetTabLayout.setNavigator(commonNavigator);
        binding.packetPanel.setAdapter(new SimpleViewPagerAdapter(getChildFragmentManager(), packetPanePages));
        binding.packetPanel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (binding.packetPanel != null) {
                    // Deferred with post so the panel state is refreshed on the next message-loop
                    // pass instead of inside the page-change callback.
                    binding.packetPanel.post(() -> {
                        handlerPanelSelect(position);
                    });
                }
            }
        });
        MagicPageHelper.bind(magicTabAdapter, binding.packetTabLayout, binding.packetPanel);
    }

    /**
     * In popularCoin mode a gift is kept only if it allows popular-coin purchase or is priced in
     * wavesCoin; in any other mode every gift is kept. Example: a category of 5 gifts where 2
     * allow popular coins and 1 is priced in wavesCoin gets a 3-gift page; a category left with
     * none gets no tab at all.
     */
    private void buildPageData() {
        try {
            giftPanePages.clear();
            List<ViewPagerTitle> titleList = new ArrayList<>();
            for (GiftTypeInfo giftType : giftTypes) {
                List<GiftInfo> giftRoomDTOS = giftType.getGiftRoomDTOS();
                List<GiftInfo> tempList = new ArrayList<>();
                for (GiftInfo giftRoomDTO : giftRoomDTOS) {
                    if (giftMoneyType.equals("popularCoin")) {
                        if (giftRoomDTO.getGift().isAllowPopularCoinBuy() || "wavesCoin".equals(giftRoomDTO.getGift().getGiftMoneyType())) {
                            tempList.add(giftRoomDTO);
                        }
                    } else {
                        tempList.add(giftRoomDTO);
                    }
                }
                if (tempList.size() > 0) {
                    GiftPanelFragment giftPanelFragment = buildGiftPanePage(tempList);
                    if (!giftPanelFragment.isAdded()) {
                        // The lambda captures this iteration's giftType, so each tab shows its own
                        // category name.
                        titleList.add(() -> giftType.getGiftTypeName());
                        giftPanePages.add(giftPanelFragment);
                    }
                }
            }
            // Setting the limit to the page count keeps every category page held by the pager
            // rather than recreated while swiping.
            binding.giftPanel.setOffscreenPageLimit(giftPanePages.size());
            // A new adapter replaces the previous set of pages, which is how currency changes take
            // effect on the gift lists.
            binding.giftPanel.setAdapter(new SimpleViewPagerAdapter(getChildFragmentManager(), giftPanePages));
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setLeftPadding(SizeUtils.dp2px(8));
            MagicTabAdapter magicTabAdapter = new MagicTabAdapter(titleList)
                    .setTitleColors(R.color.color_828699, R.color.white)
                    .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                    .setTitleTextSizes(13, 13)
                    .setLineHeight(0)
                    .setTitlePadding(8, 0, 8, 0);
            commonNavigator.setAdapter(magicTabAdapter);
            binding.tabLayout.setNavigator(commonNavigator);
            MagicPageHelper.bind(magicTabAdapter, binding.tabLayout, binding.giftPanel);
            binding.giftPanel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    binding.giftPanel.post(() -> {
                        handlerPanelSelect(position);
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the current-item fields from the page at position, then sets up the controls for
     * that pane. Example: backpack open at position 1 gives isPacket and isPropCard true, so the
     * prop card area shows, the quantity picker hides, and send is enabled only if a backpack gift
     * is still selected; on a regular page send is always enabled and the quantity picker is
     * shown.
     */
    private void handlerPanelSelect(int position) {
        try {
            boolean isPacket = checkCurrentGift(position, true);
            // Position 1 of the backpack pager is the prop card page.
            boolean isPropCard = isPacket && position == 1;
            if (isPacket) {
                // 背包面板
                binding.liveSendGift.setEnabled(mCurrentPackageGift != null);
            } else {
                binding.liveSendGift.setEnabled(true);
            }
            binding.propCardRoot.setVisibility(isPropCard ? View.VISIBLE : View.GONE);
            binding.giftNumberRoot.setVisibility(isPacket ? View.GONE : View.VISIBLE);
            // Each pane or page switch resets the quantity to 1.
            binding.giftNumber.setText("1");
            // 道具卡恢复
            handlerPropCardSelect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 for an empty or non-numeric label, and sendGift treats 0 as nothing selected.
     * Example: " 12 " is trimmed and gives 12; "abc" or a value beyond int range throws
     * NumberFormatException and gives 0.
     */
    private int getCurrentNum() {
        try {
            String numText = binding.giftNumber.getText().toString().trim();
            if (StringUtils.isEmpty(numText)) {
                return 0;
            }
            return Integer.parseInt(numText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Selecting a backpack gift stores it and shows the page's int argument as the quantity;
     * sending from the page itself passes that int as the quantity with pane type "1".
     */
    private Fragment buildPackageGiftPanePage() {
        PackageGiftPanelFragment giftPanelFragment = PackageGiftPanelFragment.newInstance();
        giftPanelFragment.setOnGiftSelectListener(new PackageGiftPanelFragment.OnGiftSelectListener() {
            @Override
            public void onGiftSelect(PackageGiftInfo giftInfo, int type) {
                mCurrentPackageGift = giftInfo;
                handlerPacketGiftSelect(type);
            }

            @Override
            public void onGiftSend(PackageGiftInfo giftInfo, int type) {
                handlerGiftSend(giftInfo, type, "1");
            }
        });
        return giftPanelFragment;
    }

    private void handlerPacketGiftSelect(int number) {
        binding.giftNumber.setText(number + "");
        binding.liveSendGift.setEnabled(true);
    }

    /**
     * Does nothing without a listener; otherwise the send button stays disabled until a new
     * selection, a pane switch or a backpack update enables it again.
     */
    private void handlerGiftSend(PackageGiftInfo giftInfo, int type, String giftPaneType) {
        if (onGiftListener != null) {
            mCurrentPackageGift = giftInfo;
            onGiftListener.onGiftSend(giftInfo, type, giftPaneType);
            binding.liveSendGift.setEnabled(false);
        }
    }

    /**
     * Selecting a card only fills the detail area; using one sends it at once through propCardUse.
     */
    private Fragment buildPackagePropCardPanePage() {
        PackagePropCardPanelFragment packagePropCardPanelFragment = PackagePropCardPanelFragment.newInstance();
        packagePropCardPanelFragment.setOnGiftSelectListener(new PackagePropCardPanelFragment.OnPropCardSelectListener() {
            @Override
            public void onPropCardSelect(PropCardInfo propCardInfo, int type) {
                mCurrentPropCard = propCardInfo;
                handlerPropCardSelect();
            }

            @Override
            public void onPropCardUse(PropCardInfo propCardInfo, int type) {
                mCurrentPropCard = propCardInfo;
                propCardUse();
            }
        });
        return packagePropCardPanelFragment;
    }

    /**
     * Also called from handlerPanelSelect, so switching panes refreshes the detail area; with no
     * card the texts are cleared and the use button is disabled.
     */
    private void handlerPropCardSelect() {
        try {
            binding.propCardUser.setEnabled(mCurrentPropCard != null);
            binding.propCardName.setText(mCurrentPropCard != null ? mCurrentPropCard.getPropCardName() : "");
            binding.propCardDes.setText(mCurrentPropCard != null ? mCurrentPropCard.getPropCardDesc() : "");
            binding.propCardTime.setText(mCurrentPropCard != null ? "过期时间：" + TimeUtil.getTime(mCurrentPropCard.getExpireTime(), "yyyy-MM-dd HH:mm") : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Regular pages report with pane type "0"; selecting sets the quantity label, and sending goes
     * straight to the listener.
     */
    private GiftPanelFragment buildGiftPanePage(List<GiftInfo> gifs) {
        GiftPanelFragment giftPanelFragment = GiftPanelFragment.newInstance(gifs);
        giftPanelFragment.setOnGiftListener(new GiftPanelFragment.OnGiftListener() {
            @Override
            public void onGiftSelect(GiftInfo giftInfo, int type) {
                handlerGiftSelect(giftInfo, type, "0");
            }

            @Override
            public void onGiftSend(GiftInfo giftInfo, int type) {
                handlerGiftSend(giftInfo, type, "0");
            }
        });
        // The page receives the currency only at creation, which is why a currency change needs
        // buildPageData to take effect.
        giftPanelFragment.setGiftMoneyType(giftMoneyType);
        return giftPanelFragment;
    }

    /**
     * A gift priced in wavesCoin is always sent as "wavesCoin"; any other gift uses the active
     * currency. Example: in popularCoin mode, a waves gift sends "wavesCoin" and a coin-priced
     * gift sends "popularCoin". Unlike the backpack overload, the send button stays enabled.
     */
    private void handlerGiftSend(GiftInfo giftInfo, int type, String giftPaneType) {
        if (onGiftListener != null) {
            mCurrentGift = giftInfo;
            boolean isWaves = "wavesCoin".equals(mCurrentGift.getGift().getGiftMoneyType());
            onGiftListener.onGiftSend(giftInfo, type, giftPaneType, isWaves ? "wavesCoin" : giftMoneyType);
        }
    }

    private void handlerGiftSelect(GiftInfo giftInfo, int type, String giftPaneType) {
        try {
            mCurrentGift = giftInfo;
            // The int reported by the page is shown directly as the quantity.
            binding.giftNumber.setText(type + "");
            binding.liveSendGift.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens the preset-quantity popup only on the regular pane, only when the current gift has
     * grade configs, and only if the popup is not already showing.
     */
    private void showGiftNumberSelect() {
        try {
            boolean isPackage = checkCurrentGift(binding.giftPanel.getCurrentItem(), false);
            if (isPackage) {
                return;
            }
            if (mCurrentGift == null || mCurrentGift.getGiftGradeDTOS() == null || mCurrentGift.getGiftGradeDTOS().size() == 0) {
                return;
            }
            if (giftConfigWindow != null && giftConfigWindow.isShowing()) {
                return;
            }
            // onSelect writes a preset count into the label; onInput opens the free-form input
            // dialog.
            giftConfigWindow = new GiftConfigPWindow(this, mCurrentGift.getGiftGradeDTOS(), new GiftConfigPWindow.OnSelectListener() {
                @Override
                public void onSelect(GiftInfo.GiftConfig config) {
                    binding.giftNumber.setText(config.getGiftSendNum());
                }

                @Override
                public void onInput() {
                    showGiftNumberInput();
                }
            });
            // Dismissing the popup in any way clears the field, so the next tap builds a new one.
            giftConfigWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    closeConfigWindow();
                }
            });
            giftConfigWindow.showPopupWindow(binding.giftNumberRoot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown on the activity's fragment manager; the submitted text is put in the label as is and
     * only parsed later by getCurrentNum.
     */
    private void showGiftNumberInput() {
        try {
            if (giftNumberInputDialog != null && giftNumberInputDialog.isShowing()) {
                return;
            }
            giftNumberInputDialog = new GiftNumberInputDialog();
            giftNumberInputDialog.setOnTextSubmitListener(s -> binding.giftNumber.setText(s));
            giftNumberInputDialog.addOnDismissListener(dialog -> closeGiftNumberInputDialog());
            giftNumberInputDialog.show(getActivity().getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also runs from the dialog's own dismiss listener; nulling the field lets the next request
     * create a new dialog.
     */
    private void closeGiftNumberInputDialog() {
        try {
            if (giftNumberInputDialog != null && giftNumberInputDialog.isShowing()) {
                giftNumberInputDialog.dismiss();
            }
            giftNumberInputDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whether the backpack pane is active and refreshes the matching current-item field
     * from the page at position; with updateCurrentItem true the page first re-applies its own
     * position. Any exception, such as a position outside the list, makes it return false and
     * treats the pane as regular.
     */
    private boolean checkCurrentGift(int position, boolean updateCurrentItem) {
        try {
            boolean isPackage = binding.packetTabRoot.isSelected();
            if (isPackage) {
                // Here position must index packetPanePages, which has two entries.
                Fragment fragment = packetPanePages.get(position);
                if (fragment instanceof PackageGiftPanelFragment) {
                    PackageGiftPanelFragment giftPanelFragment = (PackageGiftPanelFragment) fragment;
                    if (updateCurrentItem) {
                        giftPanelFragment.setPosition(giftPanelFragment.getCurrentPosition());
                    }
                    mCurrentPackageGift = giftPanelFragment.getCurrentGift();
                } else if (fragment instanceof PackagePropCardPanelFragment) {
                    PackagePropCardPanelFragment packagePropCardPanelFragment = (PackagePropCardPanelFragment) fragment;
                    if (updateCurrentItem) {
                        packagePropCardPanelFragment.setPosition(packagePropCardPanelFragment.getCurrentPosition());
                    }
                    mCurrentPropCard = packagePropCardPanelFragment.getCurrentPropCard();
                }
            } else {
                // Every entry added by buildPageData is a GiftPanelFragment, so this cast holds
                // for pages built there.
                GiftPanelFragment giftPanelFragment = (GiftPanelFragment) giftPanePages.get(position);
                if (updateCurrentItem) {
                    giftPanelFragment.setPosition(giftPanelFragment.getCurrentPosition());
                }
                mCurrentGift = giftPanelFragment.getCurrentGift();
            }
            return isPackage;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Popular members see the currency arrow and a narrower left padding on the coin label. The
     * currency becomes popularCoin only for members who have not opened the selector; once
     * coinSwitch is set, each call sets it back to "coin".
     */
    private void updateUserMoney(boolean isPopular) {
        if (binding.userWhaleCoinSelectArrow != null) {
            binding.userWhaleCoinSelectArrow.setVisibility(isPopular ? View.VISIBLE : View.GONE);
            binding.userWhaleCoin.setPadding(SizeUtils.dp2px(isPopular ? 0 : 8), 0, SizeUtils.dp2px(12), 0);
        }

        if (!coinSwitch && isPopular) {
            giftMoneyType = "popularCoin";
        } else {
            giftMoneyType = "coin";
        }

        // Pages are rebuilt only when membership status changes. Example: the first call with true
        // moves -1 to 1 and rebuilds; a later call with true leaves the pages as they are.
        if ((isPopular ? 1 : 0) != popularStatus) {
            buildPageData();
            popularStatus = isPopular ? 1 : 0;
        }

        // Labels refresh on failure as well, showing the last loaded balance or "0" if none has
        // loaded yet.
        UserConfig.getInstance().getRmbBalance(new CommonCall<RmdBalanceBean.RmdBalance>() {
            @Override
            public void onSuccess(RmdBalanceBean.RmdBalance data) {
                balance = data;
                updateCoins();
            }

            @Override
            public void onFailed(String message) {
                updateCoins();
            }
        });
    }

    /**
     * Null until the first successful fetch; asset-change messages then update this object in
     * place.
     */
    private RmdBalanceBean.RmdBalance balance;

    /**
     * The main coin label shows popular or regular coins according to the active currency, with a
     * matching icon; waves coins always have their own label.
     */
    private void updateCoins() {
        try {
            boolean isPopular = "popularCoin".equals(giftMoneyType);
            binding.userWhaleCoin.setText(balance == null ? "0" : isPopular ? balance.getPopularCoins() : balance.getCoins());
            binding.userWhaleWaves.setText(balance != null ? balance.getWavesCoins() : "0");
            binding.userWhaleCoin.getHelper().setIconNormalLeft(
                    ResourceUtils.getDrawable(isPopular ? R.drawable.icon_whale_popular_coin : R.drawable.icon_whale_coin)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRechargeFirstView() {
        binding.rechargeFirst.setVisibility(UserConfig.getInstance().isRechargeFirstChance() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only success or failure matters here: success means the user is in the room's popularity
     * group, and any failure counts as not.
     */
    private void checkPopularCoins() {
        UserConfig.getInstance().getLivePopularGroup(liveId, new CommonCall<UserPopularGroupBean.UserPopularGroup>() {
            @Override
            public void onSuccess(UserPopularGroupBean.UserPopularGroup data) {
                updateUserMoney(true);
            }

            @Override
            public void onFailed(String message) {
                updateUserMoney(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the preset-quantity popup whenever the dialog resumes.
        closeConfigWindow();
    }

    /**
     * Also runs from the popup's dismiss listener; the isShowing check stops it from dismissing a
     * second time.
     */
    private void closeConfigWindow() {
        try {
            if (giftConfigWindow != null && giftConfigWindow.isShowing()) {
                giftConfigWindow.dismiss();
            }
            giftConfigWindow = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.user_whale_coin) {
            // 充值
            if ("popularCoin".equals(giftMoneyType)) {
                // 人气币不充值
                return;
            }
            // Recharge is not offered while popularCoin is the active currency.
            if (onGiftListener != null) {
                onGiftListener.onQuickRecharge();
            }
        } else if (viewId == R.id.user_whale_coin_select_arrow) {
            // 币种选择
            showCoinSelect();
        } else if (viewId == R.id.recharge_first) {
            // 首充
            if (onGiftListener != null) {
                onGiftListener.onQuickRecharge();
            }
        } else if (viewId == R.id.gift_number_root) {
            // 数量配置
            showGiftNumberSelect();
        } else if (viewId == R.id.live_send_gift) {
            // 送礼物
            sendGift();
        } else if (viewId == R.id.gift_des_img) {
            // 礼物详情
            if (onGiftListener != null && mCurrentGift != null
                    && mCurrentGift.getGift().getTopLinkType() == 0
                    && !StringUtils.isEmpty(mCurrentGift.getGift().getTopAppLinkUrl())) {
                onGiftListener.onGiftTopDetail(mCurrentGift);
            }
        } else if (viewId == R.id.gift_panel_user_level_rule) {
            MyLevelActivity.Companion.startActivity(getActivity());
        } else if (viewId == R.id.live_noble) {
            if (onGiftListener != null) {
                onGiftListener.gotoNobleHome();
            }
        } else if (viewId == R.id.gift_packet) {
            expandPacket();
        } else if (viewId == R.id.packet_back) {
            closePacket();
        } else if (viewId == R.id.prop_card_user) {
            propCardUse();
        }
    }

    /**
     * Sends whichever card mCurrentPropCard holds through the one-argument listener method.
     */
    private void propCardUse() {
        if (onGiftListener != null) {
            onGiftListener.onGiftSend(mCurrentPropCard);
        }
    }


    private AnimatorSet animatorSet;
    /**
     * Set while a slide runs and cleared when it ends, so taps during the 300ms slide are ignored.
     */
    private boolean expandAnimIng;

    /**
     * Requires login. Toggling packetTabRoot's selected state makes the backpack the active pane
     * for every other handler, then the backpack root slides in from the right while the gift root
     * slides out to the left.
     */
    private void expandPacket() {
        try {
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }
            if (expandAnimIng) {
                return;
            }
            expandAnimIng = true;
            binding.packetPanel.setVisibility(View.VISIBLE);
            binding.packetTabRoot.setVisibility(View.VISIBLE);
            // This toggles the state rather than setting it, so expand and close must stay paired.
            binding.packetTabRoot.setSelected(!binding.packetTabRoot.isSelected());
            binding.giftPacket.setVisibility(View.GONE);
            binding.giftPacketLine.setVisibility(View.GONE);
            int Width = SizeUtils.dp2px(375);
            animatorSet = new AnimatorSet();
            ObjectAnimator packetAnimator = ObjectAnimator.ofFloat(binding.packetTabRoot, "translationX", Width, 0);
            ObjectAnimator giftAnimator = ObjectAnimator.ofFloat(binding.giftTabRoot, "translationX", 0, -Width);
            animatorSet.playTogether(packetAnimator, giftAnimator);
            animatorSet.setDuration(300);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    expandAnimIng = false;
                    animatorSet = null;
                }
            });
            animatorSet.start();
            // Controls are reconfigured for the current backpack page at once, before the slide
            // finishes.
            handlerPanelSelect(binding.packetPanel.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses expandPacket: the backpack pager hides at once, and the backpack entry button comes
     * back only when the slide ends.
     */
    private void closePacket() {
        try {
            if (expandAnimIng) {
                return;
            }
            expandAnimIng = true;
            binding.packetPanel.setVisibility(View.GONE);
            binding.packetTabRoot.setVisibility(View.VISIBLE);
            binding.packetTabRoot.setSelected(!binding.packetTabRoot.isSelected());
            int Width = SizeUtils.dp2px(375);
            animatorSet = new AnimatorSet();
            ObjectAnimator packetAnimator = ObjectAnimator.ofFloat(binding.packetTabRoot, "translationX", 0, Width);
            ObjectAnimator giftAnimator = ObjectAnimator.ofFloat(binding.giftTabRoot, "translationX", -Width, 0);
            animatorSet.playTogether(packetAnimator, giftAnimator);
            animatorSet.setDuration(300);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view may be gone by the time the slide ends, and onDestroy nulls
                    // binding, hence this check.
                    if (binding != null) {
                        binding.giftPacket.setVisibility(View.VISIBLE);
                        binding.giftPacketLine.setVisibility(View.VISIBLE);
                    }
                    expandAnimIng = false;
                    animatorSet = null;
                }
            });
            animatorSet.start();
            // Controls return to the settings for the current regular gift page.
            handlerPanelSelect(binding.giftPanel.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening the selector marks a manual switch. Choosing the currency already active does
     * nothing; any other choice rebuilds the gift pages and refreshes the labels.
     */
    private void showCoinSelect() {
        try {
            // 用户已手动切换过币种
            coinSwitch = true;
            coinSelectWindow = new CoinSelectWindow(this, type -> {
                if (giftMoneyType.equals(type)) {
                    return;
                }
                giftMoneyType = type;
                buildPageData();
                updateCoins();
            });
            coinSelectWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    closeCoinSelectWindow();
                }
            });
            coinSelectWindow.showPopupWindow(binding.userWhaleCoinSelectArrow);
            // The arrow stays selected while the window is open; closeCoinSelectWindow clears it.
            binding.userWhaleCoinSelectArrow.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from the window's dismiss listener and from onDestroy; nulling the field means the next
     * open creates a new window.
     */
    private void closeCoinSelectWindow() {
        try {
            binding.userWhaleCoinSelectArrow.setSelected(false);
            if (coinSelectWindow != null && coinSelectWindow.isShowing()) {
                coinSelectWindow.dismiss();
            }
            coinSelectWindow = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires login and reads the active pager's page without re-applying its position. Example:
     * on a regular page with a gift selected and quantity "10", it calls handlerGiftSend(gift, 10,
     * "0"); a quantity of 0 or no selection shows the empty-selection toast.
     */
    private void sendGift() {
        try {
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }
            int num = getCurrentNum();
            int position = binding.packetTabRoot.isSelected() ? binding.packetPanel.getCurrentItem() : binding.giftPanel.getCurrentItem();
            boolean isPackage = checkCurrentGift(position, false);
            if (isPackage) {
                if (num == 0 || mCurrentPackageGift == null) {
                    ToastUtils.showShort(R.string.gift_select_is_empty);
                    return;
                }
                handlerGiftSend(mCurrentPackageGift, num, "1");
            } else {
                if (num == 0 || mCurrentGift == null) {
                    ToastUtils.showShort(R.string.gift_select_is_empty);
                    return;
                }
                handlerGiftSend(mCurrentGift, num, "0");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only acts while the backpack is active; an empty or null list disables send, and a non-empty
     * one enables it.
     */
    @Override
    public void onPacketGiftUpdate(List<PackageGiftInfo> packageGiftInfos) {
        try {
            int position = binding.packetPanel.getCurrentItem();
            if (binding.packetTabRoot.isSelected() && checkCurrentGift(position, false)) {
                binding.liveSendGift.setEnabled(packageGiftInfos != null && packageGiftInfos.size() > 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped while logged out. Asset-change messages overwrite the loaded balance in place, so
     * balance must already have been fetched; if not, the exception is caught and the labels stay
     * as they were.
     */
    @Override
    public void onUserMsgReceive(List<BaseIMMessage> imMessages) {
        try {
            if (!UserConfig.getInstance().isLogin()) {
                return;
            }
            for (BaseIMMessage imMessage : imMessages) {
                int type = imMessage.getType();
                // 资产变更消息
                if (type == 20004) {
                    AssetChangeMsg change = (AssetChangeMsg) imMessage.getContent();
                    balance.setRmb(change.rmb);
                    balance.setCoins(change.coins);
                    balance.setDiamonds(change.diamonds);
                    balance.setPopularCoins(change.popularCoins);
                    balance.setWavesCoins(change.wavesCoins);
                    updateCoins();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * binding is nulled here, which the slide-end listener in closePacket checks for.
     */
    @Override
    public void onDestroy() {
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
        UserConfig.getInstance().observeReceivePacketUpdate(this, false);
        UserConfig.getInstance().observeOnUserUpdate(this, false);
        closeConfigWindow();
        closeCoinSelectWindow();
        closeGiftNumberInputDialog();
        binding = null;
        super.onDestroy();
    }

    /**
     * Prop card updates do not change this panel.
     */
    @Override
    public void onPacketPropCardsUpdate(List<PropCardInfo> propCardInfos) {
    }

    @Override
    public void onUserFirstRechargeCheck(boolean needRechargeFirst) {
        // The first-recharge button follows UserConfig rather than the argument.
        updateRechargeFirstView();
    }

    @Override
    public void onUserUpdate(User user) {
        // Each user update runs the popularity lookup again, which may switch the currency and
        // rebuild the gift pages.
        checkPopularCoins();
    }
}
