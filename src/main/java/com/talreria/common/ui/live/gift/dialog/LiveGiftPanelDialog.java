/*
 * Shows a bottom-anchored, full-screen dialog where the user picks a live-room gift, a package
 * gift or a prop card, and hands the chosen item to an OnGiftPanelListener to send or use. The
 * gift pager gets one tab per gift type, filtered by the active currency. A second "packet" pager
 * with package-gift and prop-card tabs slides in over it, and the selected flag of packetTabRoot
 * decides which pager feeds mCurrentGift, mCurrentPackageGift or mCurrentPropCard. Balance,
 * popular-group status and user level arrive through async UserConfig and TaskViewModel calls and
 * IM messages. Their observers are registered in initView and removed in onDestroy. Page changes
 * and packet open or close all go through handlerPanelSelect, which recomputes the send button,
 * the count and the top-picture and level hints.
 */
package com.talreria.common.ui.live.gift.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogGiftPanelBinding;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.UpdateUserExpMsg;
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
import com.talreria.common.ui.mine.user.model.TaskViewModel;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.OnPacketUpdateListener;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.user.model.UserPopularGroupBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.utils.TypefaceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import razerdp.basepopup.BasePopupWindow;

public class LiveGiftPanelDialog extends BaseDialogFragment implements View.OnClickListener, OnUserMsgReceive, OnPacketUpdateListener, OnUserUpdateListener {
    /**
     * Set in initView and nulled in onDestroy, so async callbacks check it before touching views.
     */
    private DialogGiftPanelBinding binding;
    private String liveId;
    /**
     * Read from the arguments; buildPageData walks it again on every rebuild.
     */
    private List<GiftTypeInfo> giftTypes;
    /**
     * Rebuilt by buildPageData, one GiftPanelFragment per gift type with at least one gift allowed
     * in the current currency; indices match the giftPanel pages and the tabs.
     */
    private List<Fragment> giftPanePages = new ArrayList<>();
    /**
     * Filled by buildPackageData with the package-gift page at index 0 and the prop-card page at
     * index 1; handlerPanelSelect relies on index 1 being prop cards.
     */
    private List<Fragment> packetPanePages = new ArrayList<>();
    /**
     * Popup references are set to null when closed, so the next open builds a fresh window.
     */
    private GiftConfigPWindow giftConfigWindow;
    private CoinSelectWindow coinSelectWindow;
    private GiftNumberInputDialog giftNumberInputDialog;
    // -1: not checked yet, 0: no popular group, 1: in popular group
    private int popularStatus = -1;
    /**
     * Either "coin" or "popularCoin"; it filters the gift pages, picks which balance is shown, and
     * goes out with each non-waves gift.
     */
    private String giftMoneyType = "coin";
    private OnGiftPanelListener onGiftListener;
    private GiftInfo mCurrentGift;
    private PackageGiftInfo mCurrentPackageGift;
    private PropCardInfo mCurrentPropCard;
    /**
     * Stops a second slide from starting while one runs; onAnimationEnd clears it.
     */
    private boolean expandAnimIng;
    private AnimatorSet animatorSet;
    /**
     * Null until getRmbBalance succeeds, and the labels show "0" meanwhile; IM asset messages
     * later overwrite its fields in place.
     */
    private RmdBalanceBean.RmdBalance balance;
    private TaskViewModel taskViewModel;
    /**
     * Set to true when the coin selector opens; from then on updateUserMoney picks "coin" even for
     * popular-group members.
     */
    private boolean coinSwitch;

    /**
     * The cast to Serializable requires the passed list type to implement it, as ArrayList does;
     * otherwise it throws ClassCastException.
     */
    public static LiveGiftPanelDialog newInstance(String liveId, List<GiftTypeInfo> gifts){
        LiveGiftPanelDialog dialog = new LiveGiftPanelDialog();
        Bundle bundle = new Bundle();
        bundle.putString("liveId", liveId);
        bundle.putSerializable("giftTypes", (Serializable) gifts);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * With no listener set, send, use, recharge and noble actions do nothing.
     */
    public void setOnGiftListener(OnGiftPanelListener onGiftListener) {
        this.onGiftListener = onGiftListener;
    }

    @Override
    protected void initBundleData(Bundle arguments) {
        // Reads back the two keys written by newInstance; the list cast is unchecked.
        liveId = arguments.getString("liveId");
        giftTypes = (List<GiftTypeInfo>) arguments.getSerializable("giftTypes");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_gift_panel, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // The window can be null before the dialog exists; when present it fills the screen and
        // slides in from the bottom.
        if(mWindow != null){
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomAnimation);
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initView(View rootView) {
        // The gift pager is not built here: checkPopularCoins answers asynchronously, and
        // updateUserMoney builds the pages once popularStatus leaves -1. Any exception stops the
        // remaining setup steps and is only logged.
        try {
            binding = DialogGiftPanelBinding.bind(this.rootView);
            binding.giftNumberRoot.setOnClickListener(this);
            binding.liveSendGift.setOnClickListener(this);
            binding.giftPacket.setOnClickListener(this);
            binding.packetBack.setOnClickListener(this);
            binding.propCardUser.setOnClickListener(this);
            updateRechargeFirstView();
            checkPopularCoins();
            checkUserLevel();
            buildPackageData();
            new TypefaceUtils().setDinBoldTypeface(binding.giftUserLevel);
            // Each registration with true is undone with false in onDestroy.
            LIMKit.getInstance().observeReceiveUserMessage(this, true);
            UserConfig.getInstance().observeReceivePacketUpdate(this, true);
            UserConfig.getInstance().observeOnUserUpdate(this, true);
            // These views get debounced clicks, while the five views above use the plain listener.
            ClickUtils.applySingleDebouncing(new View[]{binding.userWhaleCoin, binding.userWhaleWaves, binding.rechargeFirst, binding.userWhaleCoinSelectArrow, binding.giftDesImg, binding.giftPanelUserLevelRule, binding.liveNoble}, this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The package and prop-card pages are created once and reused; only their selection state is
     * refreshed later through checkCurrentGift.
     */
    private void buildPackageData() {
        List<ViewPagerTitle> titles = new ArrayList<>();
        // Titles are lambdas, so getString runs when the tab asks for its text.
        titles.add(()-> getString(R.string.package_gift));
        titles.add(()-> getString(R.string.package_prop_card));
        packetPanePages.add(buildPackageGiftPanePage());
        packetPanePages.add(buildPackagePropCardPanePage());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        MagicTabAdapter tabAdapter = new MagicTabAdapter<>(titles)
                .setTitleColors(R.color.color_828699, R.color.tcp)
                .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                .setTitleTextSizes(13,13)
                .setLineHeight(0)
                .setTitlePadding(8,0,8,0);
        commonNavigator.setAdapter(tabAdapter);
        binding.packetTabLayout.setNavigator(commonNavigator);
        binding.packetPanel.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), packetPanePages));
        binding.packetPanel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if(binding.packetPanel != null){
                    // Posting defers the refresh to a later main-thread message, after the
                    // page-change dispatch has returned.
                    binding.packetPanel.post(()-> handlerPanelSelect(position));
                }
            }
        });
        MagicPageHelper.bind(tabAdapter, binding.packetTabLayout, binding.packetPanel);
    }

    /**
     * Filter example: in "popularCoin" mode a gift with isAllowPopularCoinBuy false and money type
     * "coin" is dropped, while a "wavesCoin" gift is kept; a type left with no gifts gets no tab,
     * so three types where one holds only plain coin gifts yield two tabs.
     */
    private void buildPageData() {
        try {
            // Clearing first keeps pages, tabs and adapter in step when the currency changes.
            giftPanePages.clear();
            List<ViewPagerTitle> titles = new ArrayList<>();
            for (GiftTypeInfo giftTypeInfo : giftTypes) {
                List<GiftInfo> giftRoomDTOS = giftTypeInfo.getGiftRoomDTOS();
                List<GiftInfo> list = new ArrayList<>();
                for (GiftInfo giftRoomDTO : giftRoomDTOS) {
                    if(giftMoneyType.equals("popularCoin")){
                        if(giftRoomDTO.getGift().isAllowPopularCoinBuy() || "wavesCoin".equals(giftRoomDTO.getGift().getGiftMoneyType())){
                            list.add(giftRoomDTO);
                        }
                    }else {
                        list.add(giftRoomDTO);
                    }
                }
                if(list.size() > 0){
                    GiftPanelFragment frag = buildGiftPanePage(list);
                    if (!frag.isAdded()) {
                        // Each title lambda captures its own giftTypeInfo, so tab text follows the
                        // filtered order.
                        titles.add(() -> giftTypeInfo.getGiftTypeName());
                        giftPanePages.add(frag);
                    }
                }
            }
            // Sets the offscreen limit to the page count, so every gift page stays attached while
            // the user swipes between tabs.
            binding.giftPanel.setOffscreenPageLimit(giftPanePages.size());
            binding.giftPanel.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), giftPanePages));

            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setLeftPadding(SizeUtils.dp2px(8f));
            MagicTabAdapter tabAdapter = new MagicTabAdapter<>(titles)
                    .setTitleColors(R.color.color_828699, R.color.tcp)
                    .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                    .setTitleTextSizes(13,13)
                    .setLineHeight(0)
                    .setTitlePadding(8,0,8,0);
            commonNavigator.setAdapter(tabAdapter);
            binding.tabLayout.setNavigator(commonNavigator);
            MagicPageHelper.bind(tabAdapter, binding.tabLayout, binding.giftPanel);

            binding.giftPanel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if(binding.giftPanel != null){
                        binding.giftPanel.post(()-> handlerPanelSelect(position));
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The position belongs to the packet pager when packetTabRoot is selected, otherwise to the
     * gift pager. In packet view, send is enabled only when a package gift is held, the prop-card
     * box shows only on packet page 1, and the count picker is hidden. The count resets to "1" on
     * every switch.
     */
    private void handlerPanelSelect(int position) {
        try {
            boolean currentGift = checkCurrentGift(position, true);
            boolean isPropSelect = currentGift && position == 1;
            if(currentGift){
                binding.liveSendGift.setEnabled(mCurrentPackageGift != null);
            }else {
                binding.liveSendGift.setEnabled(true);
            }
            binding.propCardRoot.setVisibility(isPropSelect?View.VISIBLE:View.GONE);
            binding.giftNumberRoot.setVisibility(currentGift?View.GONE:View.VISIBLE);
            binding.giftNumber.setText("1");
            handlerPropCardSelect();
            // The top picture must be decided before the level hint, because checkCurrentGiftLevel
            // reads giftDesImg visibility.
            checkCurrentGiftTopPic(currentGift);
            checkCurrentGiftLevel(currentGift);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 for empty or non-numeric text, so "12 " gives 12 and "abc" gives 0; sendGift
     * treats 0 as no selection.
     */
    private int getCurrentNum() {
        try {
            String s = binding.giftNumber.getText().toString().trim();
            if(StringUtils.isEmpty(s)){
                return 0;
            }
            return Integer.parseInt(s);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Selecting stores the package gift and shows its count; sending from inside the page goes
     * straight out with type "1".
     */
    private Fragment buildPackageGiftPanePage() {
        PackageGiftPanelFragment fragment = PackageGiftPanelFragment.newInstance();
        fragment.setOnGiftSelectListener(new PackageGiftPanelFragment.OnGiftSelectListener() {
            @Override
            public void onGiftSelect(PackageGiftInfo gift, int num) {
                mCurrentPackageGift = gift;
                handlerPacketGiftSelect(num);
            }
            @Override
            public void onGiftSend(PackageGiftInfo gift, int num) {
                handlerGiftSend(gift, num, "1");
            }
        });
        return fragment;
    }



    private void handlerPacketGiftSelect(int num) {
        // Shows the count reported by the package page in place of the default "1".
        binding.giftNumber.setText(""+num);
        binding.liveSendGift.setEnabled(true);
    }

    /**
     * Package gifts are sent with type "1", panel gifts with "0". The send button stays disabled
     * afterwards until a new selection or onPacketGiftUpdate enables it.
     */
    private void handlerGiftSend(PackageGiftInfo giftInfos, int num, String type) {
        if(this.onGiftListener != null){
            this.mCurrentPackageGift = giftInfos;
            this.onGiftListener.onGiftSend(giftInfos, num, type);
            binding.liveSendGift.setEnabled(false);
        }
    }
    /**
     * Selecting a card refreshes the detail box, while "use" from inside the page forwards the
     * card to the listener at once.
     */
    private Fragment buildPackagePropCardPanePage() {
        PackagePropCardPanelFragment fragment = PackagePropCardPanelFragment.newInstance();
        fragment.setOnGiftSelectListener(new PackagePropCardPanelFragment.OnPropCardSelectListener() {
            @Override
            public void onPropCardSelect(PropCardInfo propCard, int num) {
                mCurrentPropCard = propCard;
                handlerPropCardSelect();
            }

            @Override
            public void onPropCardUse(PropCardInfo propCard, int num) {
                mCurrentPropCard = propCard;
                propCardUse();

            }
        });
        return fragment;
    }

    /**
     * With no card selected, name and description are empty and hidden, the use button is disabled
     * and the time text is cleared.
     */
    private void handlerPropCardSelect() {
        try {
            String propCardDesc = mCurrentPropCard!=null?mCurrentPropCard.getPropCardDesc():"";
            String propCardName = mCurrentPropCard!=null?mCurrentPropCard.getPropCardName():"";

            binding.propCardUser.setEnabled(mCurrentPropCard != null);
            binding.propCardName.setText(propCardName);
            binding.propCardDes.setText(propCardDesc);
            binding.propCardDes.setVisibility(StringUtils.isEmpty(propCardDesc)?View.GONE:View.VISIBLE);
            binding.propCardName.setVisibility(StringUtils.isEmpty(propCardName)?View.GONE:View.VISIBLE);
            // Expiry time is formatted as year-month-day hour:minute after a fixed label.
            binding.propCardTime.setText(mCurrentPropCard!=null?("过期时间：" + TimeUtil.getTime(mCurrentPropCard.getExpireTime(), "yyyy-MM-dd HH:mm")):"");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    private GiftPanelFragment buildGiftPanePage(List<GiftInfo> giftInfos) {
        GiftPanelFragment fragment = GiftPanelFragment.newInstance(giftInfos);
        fragment.setOnGiftListener(new GiftPanelFragment.OnGiftListener() {
            @Override
            public void onGiftSelect(GiftInfo gift, int num) {
                handlerGiftSelect(gift, num, "0");
            }

            @Override
            public void onGiftSend(GiftInfo gift, int num) {
                handlerGiftSend(gift, num, "0");
            }
        });
        fragment.setGiftMoneyType(this.giftMoneyType);
        return fragment;
    }


    /**
     * Currency rule: a gift priced in "wavesCoin" is always sent as "wavesCoin", and any other
     * gift uses giftMoneyType. So a waves gift chosen in "popularCoin" mode still goes out as
     * "wavesCoin".
     */
    private void handlerGiftSend(GiftInfo giftInfos, int num, String type) {
        if(this.onGiftListener != null){
            this.mCurrentGift = giftInfos;
            boolean giftWaves = "wavesCoin".equals(giftInfos.getGift().getGiftMoneyType());
            this.onGiftListener.onGiftSend(giftInfos, num, type, giftWaves? "wavesCoin" : giftMoneyType);
        }
    }

    /**
     * Stores the selection, shows its count and enables send. The top picture is recomputed before
     * the level hint because the level hint depends on it.
     */
    private void handlerGiftSelect(GiftInfo data, int num, String type) {
        try {
            this.mCurrentGift = data;
            binding.giftNumber.setText(""+num);
            binding.liveSendGift.setEnabled(true);
            checkCurrentGiftTopPic(false);
            checkCurrentGiftLevel(false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The level hint is hidden in packet view, with no gift, or while a top picture shows.
     * Otherwise it appears only for logged-in users when the gift has no noble requirement (level
     * <= 0) and a user minimum above 0.
     */
    private void checkCurrentGiftLevel(boolean currentGift) {
        if(currentGift || mCurrentGift==null || binding.giftDesImg.getVisibility() == View.VISIBLE){
            binding.giftPanelLevel.setVisibility(View.GONE);
            return;
        }
        boolean hasLevel = mCurrentGift.getGift().getNobleVipLevel()<=0 && UserConfig.getInstance().isLogin()
                && mCurrentGift.getGift().getUserLevelMin() > 0;
        binding.giftPanelLevel.setVisibility(hasLevel ? View.VISIBLE : View.GONE);
        if(binding.giftDesImg.getVisibility() == View.VISIBLE && hasLevel){
            binding.giftDesImg.setVisibility(View.GONE);
        }
    }

    /**
     * A picture needs both a non-empty URL and the gift's top-picture flag. The tab strip turns
     * plain white above a picture and keeps its rounded top shape otherwise.
     */
    private void checkCurrentGiftTopPic(boolean currentGift) {
        if(currentGift || mCurrentGift==null){
            binding.giftDesImg.setVisibility(View.GONE);
            return;
        }
        boolean hasPic = !StringUtils.isEmpty(mCurrentGift.getGift().getTopPicUrl()) && mCurrentGift.getGift().isTopPicIsUse();
        binding.giftDesImg.setVisibility(hasPic?View.VISIBLE:View.GONE);
        binding.tabLayout.setBackgroundResource(hasPic ? R.color.white : R.drawable.shape_bg_fff_top_radius_12);
        if(!hasPic){
            return;
        }
        GlideUtils.getBitmap(mCurrentGift.getGift().getTopPicUrl(), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap arrives asynchronously, so binding may already be null after
                // onDestroy.
                if(binding != null && binding.giftDesImg != null && resource != null){
                    int ih = resource.getHeight();
                    int iw = resource.getWidth();
                    // scale to screen width, keeping the image's aspect ratio
                    ViewGroup.LayoutParams params = binding.giftDesImg.getLayoutParams();
                    params.width = ScreenUtils.getAppScreenWidth();
                    // Float division keeps the ratio; a 750x300 bitmap on a 1080-pixel screen
                    // gives 300/750*1080 = 432 pixels high.
                    params.height = (int) (ih / (iw * 1.0f) * params.width);
                    binding.giftDesImg.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Adds nothing to the base; listener and popup cleanup happens in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens only for panel gifts (checkCurrentGift returns true in packet view) that carry grade
     * configs, and never stacks a second popup. Picking a grade writes its send number into the
     * count, and "input" opens the free-entry dialog.
     */
    private void showGiftNumberSelect() {
        try {
            if(checkCurrentGift(binding.giftPanel.getCurrentItem(), false)){
                return;
            }
            if(mCurrentGift == null || mCurrentGift.getGiftGradeDTOS() == null || mCurrentGift.getGiftGradeDTOS().size() == 0){
                return;
            }
            if(giftConfigWindow != null && giftConfigWindow.isShowing()){
                return;
            }
            giftConfigWindow = new GiftConfigPWindow(this, mCurrentGift.getGiftGradeDTOS(), new GiftConfigPWindow.OnSelectListener() {
                @Override
                public void onSelect(GiftInfo.GiftConfig giftConfig) {
                    binding.giftNumber.setText(giftConfig.getGiftSendNum());
                }
                @Override
                public void onInput() {
                    showGiftNumberInput();
                }
            });
            // Dismissing by any route clears the reference, so the isShowing guard above stays
            // accurate.
            giftConfigWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    closeConfigWindow();
                }
            });
            giftConfigWindow.showPopupWindow(binding.giftNumberRoot);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The dialog is shown on the activity's fragment manager; the submitted text goes in as typed
     * and is parsed only later by getCurrentNum.
     */
    private void showGiftNumberInput() {
        try {
            if(giftNumberInputDialog != null && giftNumberInputDialog.isShowing()){
                return;
            }
            giftNumberInputDialog = new GiftNumberInputDialog();
            giftNumberInputDialog.setOnTextSubmitListener(text -> binding.giftNumber.setText(text));
            giftNumberInputDialog.addOnDismissListener(dialog -> closeGiftNumberInputDialog());
            giftNumberInputDialog.show(getActivity().getSupportFragmentManager());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Setting the field to null lets showGiftNumberInput create a new dialog next time.
     */
    private void closeGiftNumberInputDialog() {
        try {
            if(giftNumberInputDialog != null && giftNumberInputDialog.isShowing()){
                giftNumberInputDialog.dismiss();
            }
            giftNumberInputDialog = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Refreshes the current selection from the visible page; returns whether the packet tab is shown.
    private boolean checkCurrentGift(int position, boolean set) {
        // With set true, each page re-applies its own current position before the selection is
        // read back. Any exception, such as indexing an empty giftPanePages before the first
        // build, makes this return false, so the caller treats it as gift view.
        try {
            // This flag is toggled by expandPacket and closePacket and is the single switch
            // between the two pagers.
            boolean selected = binding.packetTabRoot.isSelected();
            if(selected){
                Fragment fragment = packetPanePages.get(position);
                if(fragment instanceof PackageGiftPanelFragment){
                    PackageGiftPanelFragment page = ((PackageGiftPanelFragment) fragment);
                    if(set){
                        page.setPosition(page.getCurrentPosition());
                    }
                    mCurrentPackageGift = page.getCurrentGift();
                }else if(fragment instanceof PackagePropCardPanelFragment){
                    PackagePropCardPanelFragment page = (PackagePropCardPanelFragment) fragment;
                    if(set){
                        page.setPosition(page.getCurrentPosition());
                    }
                    mCurrentPropCard = page.getCurrentPropCard();
                }
            }else {
                GiftPanelFragment fragment = (GiftPanelFragment) giftPanePages.get(position);
                if(set){
                    fragment.setPosition(fragment.getCurrentPosition());
                }
                mCurrentGift = fragment.getCurrentGift();
            }
            return selected;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * The argument means the user is in the live popular group; members get the currency arrow and
     * a tighter left padding on the coin label.
     */
    private void updateUserMoney(boolean popularStatus) {
        if(binding != null && binding.userWhaleCoinSelectArrow != null){
            binding.userWhaleCoinSelectArrow.setVisibility(popularStatus ? View.VISIBLE : View.GONE);
            binding.userWhaleCoin.setPadding(SizeUtils.dp2px(popularStatus ? 0f : 8f),0, SizeUtils.dp2px(12f),0);
        }
        // The currency must be set before buildPageData, because the rebuild filters gifts by it.
        if(coinSwitch || !popularStatus){
            this.giftMoneyType = "coin";
        }else {
            this.giftMoneyType = "popularCoin";
        }
        // Pages rebuild only when membership changes; the first call always does, since
        // popularStatus starts at -1.
        if((popularStatus ? 1 : 0) != this.popularStatus){
            buildPageData();
            this.popularStatus = popularStatus ? 1 : 0;
        }
        // Success and failure both refresh the labels; on failure the previous balance, or "0",
        // stays shown.
        UserConfig.getInstance().getRmbBalance(new CommonCall<RmdBalanceBean.RmdBalance>() {
            @Override
            public void onSuccess(RmdBalanceBean.RmdBalance data) {
                balance = data;
                updateCoins();
            }
            @Override
            public void onFailed(String msg) {
                updateCoins();
            }
        });
    }

    /**
     * The coin label and its icon follow the currency (popular coins or plain coins), while waves
     * coins have their own label.
     */
    private void updateCoins() {
        try {
            boolean popularCoins = "popularCoin".equals(this.giftMoneyType);
            binding.userWhaleCoin.setText(balance==null?"0":(popularCoins? balance.getPopularCoins():balance.getCoins()));
            binding.userWhaleWaves.setText(balance!=null?balance.getWavesCoins():"0");
            binding.userWhaleCoin.getHelper().setIconNormalLeft(ResourceUtils.getDrawable(popularCoins ? R.drawable.icon_whale_popular_coin : R.drawable.icon_whale_coin));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Also called from onUserFirstRechargeCheck, so the entry follows the latest flag.
     */
    private void updateRechargeFirstView() {
        binding.rechargeFirst.setVisibility(UserConfig.getInstance().isRechargeFirstChance() ? View.VISIBLE : View.GONE);
    }

    private void checkPopularCoins() {
        // Any successful response counts as membership, whatever its data holds, and any failure
        // counts as non-membership.
        UserConfig.getInstance().getLivePopularGroup(liveId, new CommonCall<UserPopularGroupBean.UserPopularGroup>() {
            @Override
            public void onSuccess(UserPopularGroupBean.UserPopularGroup data) {
                updateUserMoney(true);
            }
            @Override
            public void onFailed(String msg) {
                updateUserMoney(false);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Closes any grade popup left open when the dialog returns to the foreground.
        closeConfigWindow();
    }

    /**
     * Also runs from the popup's own dismiss listener; the isShowing check keeps it from
     * dismissing twice.
     */
    private void closeConfigWindow() {
        try {
            if(giftConfigWindow != null && giftConfigWindow.isShowing()){
                giftConfigWindow.dismiss();
            }
            giftConfigWindow = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.user_whale_coin){
            // In popular-coin mode, tapping the coin label does nothing; only the first-recharge
            // entry still opens recharge.
            if("popularCoin".equals(this.giftMoneyType)){
                return;
            }
            if(onGiftListener != null){
                onGiftListener.onQuickRecharge();
            }
        }else if(id == R.id.recharge_first){
            if(onGiftListener != null){
                onGiftListener.onQuickRecharge();
            }
        }else if(id == R.id.gift_number_root){
            showGiftNumberSelect();
        }else if(id == R.id.live_send_gift){
            sendGift();
        }else if(id == R.id.user_whale_coin_select_arrow){
            showCoinSelect();
        }else if(id == R.id.gift_des_img){
            // Forwarded only when the gift's top link type is 0 and it has a non-empty app link.
            if(onGiftListener != null && mCurrentGift != null && mCurrentGift.getGift().getTopLinkType() == 0 && !StringUtils.isEmpty(mCurrentGift.getGift().getTopAppLinkUrl())){
                onGiftListener.onGiftTopDetail(mCurrentGift);
            }
        }else if(id == R.id.gift_panel_user_level_rule){
            MyLevelActivity.Companion.startActivity(getActivity());
        }else if(id == R.id.live_noble){
            if(onGiftListener != null){
                onGiftListener.gotoNobleHome();
            }
        }else if(id == R.id.gift_packet){
            expandPacket();
        }else if(id == R.id.packet_back){
            closePacket();
        }else if(id == R.id.prop_card_user){
            propCardUse();
        }
    }

    /**
     * Passes whatever card is currently selected, null included; the listener decides what to do
     * with it.
     */
    private void propCardUse() {
        if(this.onGiftListener != null){
            this.onGiftListener.onGiftSend(mCurrentPropCard);
        }
    }

    /**
     * Requires login. Toggling packetTabRoot's selected flag switches checkCurrentGift to the
     * packet pager. Over 300 ms the packet tabs slide in from 375 dp to the right while the gift
     * tabs slide 375 dp off to the left. The panel refresh runs at once, without waiting for the
     * animation.
     */
    private void expandPacket() {
        try {
            if(UserConfig.getInstance().checkNeedLogin()){
                return;
            }
            if(expandAnimIng){
                return;
            }
            expandAnimIng = true;
            binding.packetPanel.setVisibility(View.VISIBLE);
            binding.packetTabRoot.setVisibility(View.VISIBLE);
            binding.packetTabRoot.setSelected(!binding.packetTabRoot.isSelected());
            binding.giftPacket.setVisibility(View.GONE);
            binding.giftPacketLine.setVisibility(View.GONE);
            int dp2px = SizeUtils.dp2px(375f);
            animatorSet = new AnimatorSet();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.packetTabRoot, "translationX", dp2px, 0);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.giftTabRoot, "translationX", 0, -dp2px);
            animatorSet.playTogether(objectAnimator, objectAnimator2);
            animatorSet.setDuration(300);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    expandAnimIng = false;
                    animatorSet = null;
                }
            });
            animatorSet.start();
            handlerPanelSelect(binding.packetPanel.getCurrentItem());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Mirrors expandPacket without a login check. The packet pager hides at once, but the packet
     * button and its divider reappear only when the slide ends, so they can't be tapped
     * mid-animation.
     */
    private void closePacket() {
        try {
            if(expandAnimIng){
                return;
            }
            expandAnimIng = true;
            binding.packetPanel.setVisibility(View.GONE);
            binding.packetTabRoot.setVisibility(View.VISIBLE);
            binding.packetTabRoot.setSelected(!binding.packetTabRoot.isSelected());
            int dp2px = SizeUtils.dp2px(375f);
            animatorSet = new AnimatorSet();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.packetTabRoot, "translationX", 0, dp2px);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.giftTabRoot, "translationX", -dp2px, 0);
            animatorSet.playTogether(objectAnimator, objectAnimator2);
            animatorSet.setDuration(300);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if(binding != null){
                        binding.giftPacket.setVisibility(View.VISIBLE);
                        binding.giftPacketLine.setVisibility(View.VISIBLE);
                    }
                    expandAnimIng = false;
                    animatorSet = null;
                }
            });
            animatorSet.start();
            handlerPanelSelect(binding.giftPanel.getCurrentItem());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opening the selector sets coinSwitch for the dialog's lifetime. Picking the active currency
     * changes nothing. Picking another one rebuilds the gift pages and relabels the balance.
     */
    private void showCoinSelect() {
        try {
            coinSwitch = true;
            // The lambda parameter shadows the field, hence the explicit this prefixes inside.
            coinSelectWindow = new CoinSelectWindow(this, giftMoneyType -> {
                if(this.giftMoneyType.equals(giftMoneyType)){
                    return;
                }
                this.giftMoneyType = giftMoneyType;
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
            binding.userWhaleCoinSelectArrow.setSelected(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void closeCoinSelectWindow() {
        try {
            // Clears the arrow's selected look, which showCoinSelect set when opening.
            binding.userWhaleCoinSelectArrow.setSelected(false);
            if(coinSelectWindow != null && coinSelectWindow.isShowing()){
                coinSelectWindow.dismiss();
            }
            coinSelectWindow = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requires login. The pager index passed matches the visible view. A panel gift goes out with
     * type "0" and a package gift with type "1". A count of 0 (for example empty text) or no
     * selection shows the empty-gift toast instead.
     */
    private void sendGift() {
        try {
            if(UserConfig.getInstance().checkNeedLogin()){
                return;
            }
            int number = getCurrentNum();
            boolean currentGift = checkCurrentGift(binding.packetTabRoot.isSelected() ? binding.packetPanel.getCurrentItem() : binding.giftPanel.getCurrentItem(), false);
            boolean emptyGift = false;
            if(!currentGift && number != 0 &&mCurrentGift != null){
                handlerGiftSend(mCurrentGift, number, "0");
            }else if(currentGift && number != 0 && mCurrentPackageGift != null){
                handlerGiftSend(mCurrentPackageGift, number, "1");
            }else {
                emptyGift = true;
            }
            if(emptyGift){
                ToastUtils.showShort(R.string.gift_select_is_empty);
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * While the packet view is open, on either tab, send is enabled only if the updated package
     * list is non-empty; this call also refreshes the held package or card selection.
     */
    @Override
    public void onPacketGiftUpdate(List<PackageGiftInfo> gifts) {
        try {
            int currentItem = binding.packetPanel.getCurrentItem();
            boolean currentGift = binding.packetTabRoot.isSelected() && checkCurrentGift(currentItem, false);
            if(currentGift){
                binding.liveSendGift.setEnabled(gifts != null && gifts.size() > 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> messages) {
        try {
            boolean login = UserConfig.getInstance().isLogin();
            if(!login){
                return;
            }
            for (BaseIMMessage msg: messages) {
                if(msg.getType() == 20004){
                    AssetChangeMsg change = (AssetChangeMsg) msg.getContent();
                    // This needs balance from an earlier successful getRmbBalance; otherwise the
                    // exception is caught below and the rest of the batch is skipped.
                    balance.setRmb(change.rmb);
                    balance.setCoins(change.coins);
                    balance.setDiamonds(change.diamonds);
                    balance.setPopularCoins(change.popularCoins);
                    balance.setWavesCoins(change.wavesCoins);
                    updateCoins();
                }else if(msg.getType() == 100004){
                    UpdateUserExpMsg change = (UpdateUserExpMsg) msg.getContent();
                     binding.giftUserLevel.setText("Lv" + change.userLevel);
                    long userExperience = change.userExperience;
                    long userExperienceLevel = change.userExperienceLevel;
                     binding.giftUserLevelNext.setText(userExperience + "/" + userExperienceLevel);
                     // Progress is a percentage: 250 of 1000 experience gives 25, and a negative
                     // userToNextLevel pins it at 100.
                     binding.giftUserLevelProgress.setProgress(change.userToNextLevel<0?100:(int) (userExperience/(userExperienceLevel*1.0f)*100));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the three observers added in initView before clearing binding, so later
        // callbacks stop arriving.
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
        UserConfig.getInstance().observeReceivePacketUpdate(this, false);
        UserConfig.getInstance().observeOnUserUpdate(this, false);
        closeConfigWindow();
        closeCoinSelectWindow();
        closeGiftNumberInputDialog();
        // Cleared after the popups close, since closeCoinSelectWindow still reads binding.
        binding = null;
        super.onDestroy();
    }

    /**
     * Prop-card list changes are not handled here; the prop-card page reports its own selection
     * through its listener.
     */
    @Override
    public void onPacketPropCardsUpdate(List<PropCardInfo> propCards) {

    }

    @Override
    public void onUserFirstRechargeCheck(boolean rechargeFirst) {
        updateRechargeFirstView();
    }

    @Override
    public void onUserUpdate(User user) {
        checkPopularCoins();
        checkUserLevel();
    }

    /**
     * The view model is created and observed once, with this fragment as lifecycle owner; later
     * calls only trigger a new fetch, and only when logged in. The progress math matches the
     * experience branch of onUserMsgReceive.
     */
    private void checkUserLevel() {
        if(taskViewModel == null){
            taskViewModel = new TaskViewModel();
            taskViewModel.getUserLevelInfo().observe(this, level -> {
                if(binding == null){
                    return;
                }
                binding.giftUserLevel.setText("Lv" + level.getUserLevel());
                long userExperience = level.getUserExperience();
                long userExperienceLevel = level.getUserExperienceLevel();
                 binding.giftUserLevelNext.setText(userExperience + "/" + userExperienceLevel);
                 binding.giftUserLevelProgress.setProgress(level.getUserToNextLevel()<0?100:(int) (userExperience/(userExperienceLevel*1.0f)*100));
            });
        }
        if(UserConfig.getInstance().isLogin()){
            taskViewModel.getUserLevel();
        }
    }
}
