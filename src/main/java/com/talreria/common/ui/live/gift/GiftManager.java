/*
 * Runs gift handling for a live room. It loads and caches the room's gift type list, opens a
 * portrait or landscape gift panel, and sends catalog, package and free gifts, uses prop cards and
 * opens quick recharge through HTTP calls, most of whose URLs end with liveId. updateLiveInfo must
 * run first, because initGift does nothing while liveId is empty. For free gifts, a countdown tick
 * decrements delayTime and claims a gift when it reaches zero, and each server response resets the
 * interval and publishes the count. The constructor registers for user and countdown events;
 * destroy unregisters them and closes any dialogs.
 */
package com.talreria.common.ui.live.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.dialog.WebViewFragmentDialog;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.firstrecharge.FirstRechargeActive;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog;
import com.talreria.common.ui.live.gift.dialog.LiveGiftPanelLDialog;
import com.talreria.common.ui.live.gift.dialog.QuickRechargeDialog;
import com.talreria.common.ui.live.model.FreeGiftBean;
import com.talreria.common.ui.live.model.GiftInfo;
import com.talreria.common.ui.live.model.GiftInfoBean;
import com.talreria.common.ui.live.model.GiftTypeInfo;
import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 直播间礼物
 *
 * */
public class GiftManager implements ManagerInf, DialogInterface.OnDismissListener,
        OnGiftPanelListener, OnUserUpdateListener, CommonCountDown.OnCountDownTick {

    /**
     * Currency keys that sendGift compares to choose the send endpoint; coin is also the only type
     * whose balance error opens quick recharge.
     */
    public static final String GIFT_MONEY_TYPE_COIN = "coin";
    public static final String GIFT_MONEY_TYPE_DIAMOND = "diamond";
    public static final String GIFT_MONEY_TYPE_POPULAR_COIN = "popularCoin";
    public static final String GIFT_MONEY_TYPE_WAVES = "wavesCoin";

    private final BaseActivity activity;
    private final OnGiftListener onGiftListener;
    private LiveGiftPanelDialog liveGiftPanelDialog;
    private LiveGiftPanelLDialog liveGiftPanelLDialog;
    private QuickRechargeDialog rechargeDialog;
    /**
     * Set while a prop card request is in flight so repeated taps are ignored; onCompleted clears
     * it.
     */
    private boolean using;
    /**
     * Starts at 300 ticks and is replaced by each positive interval from the server, so later
     * non-positive intervals fall back to the last good one.
     */
    private long defaultDelayTime = 300L;
    /**
     * Remaining ticks before the next free gift claim; onTick claims only when it equals exactly
     * 0, and userFreeGift resets it.
     */
    private long delayTime = defaultDelayTime;
    /**
     * enable() reports false while this is set.
     */
    private boolean isPause;

    /**
     * Empty until the first updateLiveInfo; it is appended to gift list, send, free gift and prop
     * card URLs.
     */
    private String liveId = "";

    /**
     * Cached gift types shared with the panels; an empty list means not loaded yet, and
     * showSendGift triggers a load in that case.
     */
    private final List<GiftTypeInfo> giftTypes = new ArrayList<>();
    private LiveRoomInfo liveRoomInfo;
    /**
     * Last free gift count from the server; sendFreeGift refuses locally when it is zero or less.
     */
    private long currentFreeGiftCount;
    private OnFreeGiftListener freeGiftListener;

    /**
     * The true flags register this instance as a user-update observer and countdown tick receiver;
     * destroy passes false to undo both.
     */
    public GiftManager(BaseActivity activity, OnGiftListener onGiftListener) {
        this.activity = activity;
        this.onGiftListener = onGiftListener;
        UserConfig.getInstance().observeOnUserUpdate(this, true);
        CommonCountDown.getInstance().registerCountDownTick(this, true);
    }

    private void initGift() {
        // Without a room id no request can be built, so nothing is loaded, not even free gifts.
        if (StringUtils.isEmpty(liveId)) {
            return;
        }

        // The list is requested only when the cache is empty, so a filled cache is kept until
        // handlerGiftList replaces it.
        if (giftTypes.isEmpty()) {
            ApiJava.getInstance().get("dc-gift/gift/giftlist/mobile/" + liveId,
                    new SimpleCallBack<GiftInfoBean>() {

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort(R.string.live_gift_init_failed);
                        }

                        @Override
                        public void onSuccess(GiftInfoBean bean) {
                            handlerGiftList(bean);
                        }
                    });
        }

        // Runs whether or not the list was fetched, so the free gift count and interval refresh on
        // each call.
        updateFreeGift();
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        // The room info is stored on every call, and gotoNobleHome reads its nickname, but a
        // reload happens only when the room id changes.
        this.liveRoomInfo = liveRoomInfo;
        if (Objects.equals(liveId, liveRoomInfo.getId())) {
            return;
        }
        liveId = liveRoomInfo.getId();
        initGift();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        // Only closes dialogs here; the new room id arrives through updateLiveInfo.
        closeRechargeDialog();
        closeGiftDialog();
    }

    /**
     * 处理礼物列表
     */
    private void handlerGiftList(GiftInfoBean bean) {
        // Replaces the cache; a null or empty response leaves it empty, while the listener still
        // receives the raw list, which may be null. Any exception is swallowed.
        try {
            List<GiftTypeInfo> typeInfoList = bean.getData();
            giftTypes.clear();
            if (typeInfoList != null && !typeInfoList.isEmpty()) {
                giftTypes.addAll(typeInfoList);
            }

            onGiftListener.onUpdateGiftTypeInfo(typeInfoList);
        } catch (Exception e) {
        }
    }

    /**
     * 显示快速充值
     */
    public void showQuickRecharge() {
        try {
            // Checks run in order: login, the recharge config flag, then whether a recharge dialog
            // is already showing, so at most one is open.
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }

            if (!UserConfig.getInstance().rechargeCoinConfig) {
                return;
            }

            if (rechargeDialog != null && rechargeDialog.isShowing()) {
                return;
            }

            // Stays 0 when the activity does not implement ActiveAreaInf.
            int activeAreaHeight = 0;
            if (activity instanceof ActiveAreaInf) {
                ActiveAreaInf areaInf = (ActiveAreaInf) activity;
                activeAreaHeight = areaInf.getActiveAreaHeight();
            }

            rechargeDialog = QuickRechargeDialog.newInstance(activeAreaHeight, "live_detail");
            // Clearing the reference on dismiss lets the next call build a fresh dialog.
            rechargeDialog.addOnDismissListener(dialog -> {
                closeRechargeDialog();
            });

            rechargeDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Results are forwarded only while a recharge dialog is held.
            if (rechargeDialog != null) {
                rechargeDialog.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeRechargeDialog() {
        try {
            // rechargeDialog may already be null here; the reference is cleared afterwards either
            // way.
            activity.closeDialog(rechargeDialog);
            rechargeDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送礼物
     */
    public void sendGift(String giftId, int giftNum, String from, String giftMoneyType, CommonCall<Boolean> call) {
        // When login is needed the method returns without invoking call, so the caller gets no
        // callback; an empty giftId reports failure instead.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }

        if (StringUtils.isEmpty(giftId)) {
            if (call != null) {
                call.onFailed("giftId is is Empty!");
            }
            return;
        }

        String url;
        Map map = new HashMap<>();
        map.put("from", from);
        map.put("giftId", giftId);
        // All values are sent as strings, so giftNum 5 becomes "5".
        map.put("giftNum", giftNum + "");
        // Waves and popular coin use their own endpoints, and popular also sends the user's group
        // name and id; every other type, including coin, diamond and null, uses the default
        // endpoint.
        if (GIFT_MONEY_TYPE_WAVES.equals(giftMoneyType)) {
            url = "dc-gift/gift/waves/send/";
        } else if (GIFT_MONEY_TYPE_POPULAR_COIN.equals(giftMoneyType)) {
            map.put("groupName", UserConfig.getInstance().popularGroupName);
            map.put("groupId", UserConfig.getInstance().popularGroupId);
            url = "dc-gift/gift/popular/send/";
        } else {
            url = "dc-gift/gift/send/";
        }

        ApiJava.getInstance().json(url + liveId, map,
                new SimpleCallBack<CommonBean>() {
                    @Override
                    public void onError(ErrorInfo e) {
                        e.show();

                        if (call != null) {
                            call.onFailed(e.getCode(), e.getErrorMsg());
                        }

                        // Quick recharge opens only for error code 3003 on a coin gift sent with
                        // from "0"; other failures just show the error and notify call.
                        if (e.getCode() == 3003
                                && "0".equals(from)
                                && GIFT_MONEY_TYPE_COIN.equals(giftMoneyType)) {
                            showQuickRecharge();
                        }
                    }

                    @Override
                    public void onSuccess(CommonBean bean) {
                        // A non-zero code shows the server message but does not call onFailed, so
                        // the caller gets neither callback.
                        if (bean.getCode() == 0) {
                            if (call != null) {
                                call.onSuccess(true);
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 更新当前已有的免费礼物
     */
    public void updateFreeGift() {
        try {
            // Uses isLogin rather than checkNeedLogin, so logged-out users are skipped silently;
            // no onError is overridden for this request.
            if (!UserConfig.getInstance().isLogin()) {
                return;
            }

            ApiJava.getInstance().get("dc-gift/gift/free/having",
                    new SimpleCallBack<FreeGiftBean>() {

                        @Override
                        public void onSuccess(FreeGiftBean bean) {
                            userFreeGift(bean);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新免费礼物数量和领取间隔
     */
    private void userFreeGift(FreeGiftBean bean) {
        // Example: server interval 0 with default 300 keeps 300 for both fields; server interval
        // 120 sets both to 120, and 120 becomes the new fallback.
        if (bean != null) {
            long receiveTimeInterval = bean.getData().getReceiveTimeInterval();
            if (receiveTimeInterval <= 0L) {
                receiveTimeInterval = defaultDelayTime;
            }
            defaultDelayTime = receiveTimeInterval;
            delayTime = receiveTimeInterval;
            updateFreeGift(bean.getData().getNum());
        }
    }

    /**
     * 获取免费礼物
     */
    private void getFreeGift() {
        // Called from onTick when the countdown hits zero; its response goes through userFreeGift,
        // which restarts the countdown and publishes the new count.
        if (!UserConfig.getInstance().isLogin()) {
            return;
        }

        ApiJava.getInstance().get("dc-gift/gift/free/get/" + liveId,
                new SimpleCallBack<FreeGiftBean>() {

                    @Override
                    public void onSuccess(FreeGiftBean bean) {
                        userFreeGift(bean);
                    }
                });
    }

    /**
     * 发送免费礼物
     */
    public void sendFreeGift() {
        // Sends one free gift with from "0"; a success updates only the count and leaves the
        // countdown unchanged.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }

        if (currentFreeGiftCount <= 0) {
            ToastUtils.showShort(R.string.free_gift_not_data);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("from", "0");
        map.put("giftNum", "1");
        ApiJava.getInstance().json("dc-gift/gift/free/send/" + liveId, map,
                new SimpleCallBack<FreeGiftBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(FreeGiftBean bean) {
                        updateFreeGift(bean.getData().getNum());
                    }
                });
    }

    /**
     * 显示礼物面板
     */
    public void showSendGift() {
        try {
            // With no cached types the panel is not opened: a load starts and a loading toast asks
            // the user to try again.
            if (giftTypes.isEmpty()) {
                initGift();
                ToastUtils.showShort(R.string.live_room_gift_loading);
                return;
            }

            // Portrait and landscape use different panel classes, each tracked in its own field
            // and guarded against opening twice.
            if (activity.isPortrait()) {
                if (liveGiftPanelDialog != null
                        && liveGiftPanelDialog.isShowing()) {
                    return;
                }

                // This manager is the panel's gift listener, so panel actions come back to the
                // onGiftSend overloads, onQuickRecharge and the other callbacks below.
                liveGiftPanelDialog = LiveGiftPanelDialog.newInstance(liveId, giftTypes);
                liveGiftPanelDialog.setOnGiftListener(this);
                liveGiftPanelDialog.addOnDismissListener(this);
                liveGiftPanelDialog.show(activity.getSupportFragmentManager());
            } else {
                if (liveGiftPanelLDialog != null
                        && liveGiftPanelLDialog.isShowing()) {
                    return;
                }

                liveGiftPanelLDialog = LiveGiftPanelLDialog.newInstance(liveId, giftTypes);
                liveGiftPanelLDialog.setOnGiftListener(this);
                liveGiftPanelLDialog.addOnDismissListener(this);
                liveGiftPanelLDialog.show(activity.getSupportFragmentManager());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        try {
            // Dialogs close first, then the count is reset and both registrations from the
            // constructor are removed.
            closeGiftDialog();
            closeRechargeDialog();
            currentFreeGiftCount = 0;
            UserConfig.getInstance().observeOnUserUpdate(this, false);
            CommonCountDown.getInstance().registerCountDownTick(this, false);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void closeGiftDialog() {
        try {
            // Both panel fields are closed together, and either may be null; both references are
            // cleared.
            activity.closeDialog(liveGiftPanelDialog, liveGiftPanelLDialog);
            liveGiftPanelDialog = null;
            liveGiftPanelLDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        isPause = true;
    }

    @Override
    public void onResume() {
        isPause = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissal of either panel orientation clears both references.
        closeGiftDialog();
    }

    @Override
    public void onGiftSend(GiftInfo giftInfo, int giftNum, String from, String giftMoneyType) {
        // Catalog gifts only log success here; failures go to the default CommonCall handling.
        sendGift(giftInfo.getGift().getId(), giftNum, from, giftMoneyType, new CommonCall<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Logger.d("onGiftSend:" + result);
            }
        });
    }

    @Override
    public void onGiftSend(PackageGiftInfo giftInfo, int giftNum, String from) {
        // The package list refreshes on both success and failure so the package counts stay in
        // step with the server.
        sendGift(giftInfo.getGiftId(), giftNum, from, giftInfo.getGiftMoneyType(), new CommonCall<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                UserConfig.getInstance().updatePacketGifts();
            }

            @Override
            public void onFailed(int code, String msg) {
                UserConfig.getInstance().updatePacketGifts();
            }
        });
    }

    @Override
    public void onGiftSend(PropCardInfo propCardInfo) {
        propCardUse(propCardInfo);
    }

    /**
     * 道具卡使用
     */
    private void propCardUse(PropCardInfo info) {
        try {
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }

            // Only cards whose status equals 2 are used; other cards are ignored silently.
            if (info.getStatus() != 2) {
                return;
            }

            if (using) {
                return;
            }

            using = true;
            // The flag is set just before the request, and onCompleted clears it and refreshes the
            // prop card list.
            ApiJava.getInstance().put("dc-task/prop-card/use/v1/" + info.getId()+"/" + liveId,
                    new SimpleCallBack<CommonBooleanBean>() {

                        @Override
                        public void onSuccess(CommonBooleanBean bean) {
                            // A false data field means the card was not applied, so the server
                            // message is shown.
                            if (!bean.isData()) {
                                ToastUtils.showShort(bean.getMsg());
                            } else {
                                ToastUtils.showShort(R.string.anchor_prop_card_use_success);
                            }
                        }

                        @Override
                        public void onError(ErrorInfo e) {
                            e.show();
                        }

                        @Override
                        public void onCompleted() {
                            using = false;
                            UserConfig.getInstance().updatePropCard();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQuickRecharge() {
        // While the first recharge offer is available, the first recharge activity is shown
        // instead, and only if the activity implements ActiveAreaInf; otherwise the regular quick
        // recharge dialog opens.
        if (UserConfig.getInstance().isRechargeFirstChance()){
            if(activity instanceof ActiveAreaInf){
                ActiveAreaInf active = (ActiveAreaInf) activity;
                FirstRechargeActive firstRechargeActive = active.getManager(FirstRechargeActive.class);
                firstRechargeActive.showFirstRecharge(0.0f);
            }
        } else {
            showQuickRecharge();
        }
    }

    @Override
    public void onGiftTopDetail(GiftInfo giftInfo) {
        try {
            // Opens the gift's ranking link in a web dialog sized to the active area; nothing
            // happens when the activity lacks ActiveAreaInf.
            if (activity instanceof ActiveAreaInf) {
                ActiveAreaInf activeAreaInf = (ActiveAreaInf) activity;
                WebViewFragmentDialog.newInstance(giftInfo.getGift().getTopAppLinkUrl(),
                        activeAreaInf.getActiveAreaHeight())
                        .show(activity.getSupportFragmentManager());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gotoNobleHome() {
        // Needs room info for the anchor nickname; before the first updateLiveInfo this does
        // nothing.
        if (liveRoomInfo != null) {
            GoToManager.getInstance().gotoNobleHome(liveId, liveRoomInfo.getNickname(), -1L);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The panel class depends on orientation, so both dialogs close and a reopen picks the
        // matching layout.
        closeGiftDialog();
        closeRechargeDialog();
    }

    @Override
    public void onUserUpdate(User user) {
        // A login or user change refreshes the free gift count for the new user.
        updateFreeGift();
    }

    @Override
    public void onUserFirstRechargeCheck(boolean rechargeFirstChance) {
        // Only a true flag triggers a refresh.
        if (rechargeFirstChance) {
            updateFreeGift();
        }
    }

    @Override
    public void onTick() {
        // Decrements once per countdown tick; after reaching zero it keeps going negative until a
        // free gift response resets it.
        delayTime--;
        if (delayTime == 0) {
            getFreeGift();
        }
    }

    @Override
    public boolean enable() {
        // The countdown ticks this receiver only while this returns true, meaning the screen is
        // not paused and the user is logged in.
        return !isPause && UserConfig.getInstance().isLogin();
    }

    private void updateFreeGift(long currentFreeGiftCount) {
        // Stores the count and notifies the single listener, if one is set.
        this.currentFreeGiftCount = currentFreeGiftCount;
        if (freeGiftListener != null) {
            freeGiftListener.onUpdateFreeGift(currentFreeGiftCount);
        }
    }

    public long getFreeGiftCount() {
        return currentFreeGiftCount;
    }

    public void setFreeGiftListener(OnFreeGiftListener listener) {
        // Replaces any earlier listener; only one is notified.
        this.freeGiftListener = listener;
    }
}
