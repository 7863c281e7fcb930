/*
 * Turns the gift packs available in a live room into activity-area entries and runs the flow for
 * claiming them. When a new room id arrives it fetches the pack list after 200 ms and rebuilds
 * `entities`. It records the pack ids as a persisted comma-joined string while logged out, or as
 * `giftPacketIds` while logged in, then notifies `activeStatusCall`. `onTick` opens a guide dialog
 * for any entry whose countdown is zero and that is not yet marked shown. The dialog's button goes
 * to `giftPacketGet`, which either buys at once or opens quick recharge and waits for an EventBus
 * event before going on. Dialogs are found and closed by tag, either "guide" or "tip" followed by
 * the pack id.
 */
package com.talreria.common.ui.live.active.giftpacket;

import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.GiftPacketGetMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.base.ActiveStatusCall;
import com.talreria.common.ui.live.active.base.model.ActiveCodeKey;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.giftpacket.dialog.GiftPacketGuideDialog;
import com.talreria.common.ui.live.active.giftpacket.model.GiftPacketBean;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftPacketActive implements ManagerInf, OnUserUpdateListener {

    /**
     * Values of the pack's receive type; any type other than "recharge" takes the direct buy path
     * in `giftPacketGet`.
     */
    private final String RECEIVE_TYPE_BUY = "buy";
    private final String RECEIVE_TYPE_RECHARGE = "recharge";

    /**
     * Tag prefixes; each dialog's fragment tag is the prefix plus the pack id, so one pack's
     * dialog can be closed without touching others.
     */
    private final String TAG_GUIDE = "guide";
    private final String TAG_TIP = "tip";

    private List<ActiveEntity> entities;
    private final BaseActivity activity;
    private final ActiveStatusCall activeStatusCall;
    private String liveId;
    /**
     * Re-entry guards: `buyIng` blocks a second buy request, `dating` a second list request, until
     * the current request's `onCompleted` clears the flag.
     */
    private boolean buyIng, dating;
    /**
     * Comma-joined ids of packs listed while logged out, e.g. "7,9", persisted under
     * "tempGiftPacketIds" and sent with the first list request after login.
     */
    private String tempGiftPacketIds;
    /**
     * Pack waiting on a recharge result; set in `giftPacketRecharge`, cleared in
     * `operateGiftPacket`.
     */
    private GiftPacketBean.GiftPacket currentGiftPacket;
    /**
     * Ids from the last list fetched while logged in; `giftPacketGet` refuses any pack not in it.
     */
    private final List<String> giftPacketIds;
    private GiftManager giftManager;


    public GiftPacketActive(BaseActivity activity, ActiveStatusCall activeStatusCall) {
        this.entities = new ArrayList<>();
        tempGiftPacketIds = "";
        giftPacketIds = new ArrayList<>();
        this.activity = activity;
        this.activeStatusCall = activeStatusCall;

        // Paired with the `false` call in `destroy`; until then every user update triggers a
        // refetch.
        UserConfig.getInstance().observeOnUserUpdate(this, true);

    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        closeGiftPacketDialogs();
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        //第一次进入房间获取一次数据就可以，后面不用再获取
        if (Objects.equals(liveId, liveRoomInfo.getId())) {
            return;
        }

        liveId = liveRoomInfo.getId();
        //进入直播室延迟获取数据
        activity.getHandler().postDelayed(this::checkGiftPacket, 200);

        // The fetch runs 200 ms later on the handler, so it sees the id string loaded here.
        tempGiftPacketIds = UserConfig.getInstance().getString("tempGiftPacketIds");

    }

    private void checkGiftPacket() {
        if (dating) return;
        dating = true;

        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(tempGiftPacketIds) &&
                UserConfig.getInstance().isLogin()) {
            // Ids collected while logged out are sent only once the user is logged in and the
            // string is non-empty.
            params.put("notLoginGiftPacksIds", tempGiftPacketIds);
        }

        ApiJava.getInstance().get("dc-activity/gift/packs/list", params, new SimpleCallBack<GiftPacketBean>() {
            @Override
            public void onSuccess(GiftPacketBean entity) {
                handlerGiftPacket(entity.getData());

            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });

    }

    private void handlerGiftPacket(List<GiftPacketBean.GiftPacket> data) {
        // Rebuilds from scratch: logged-out users restart the id string so it holds only this
        // response's ids, and logged-in users restart the id list.
        entities.clear();
        boolean isLogin = UserConfig.getInstance().isLogin();
        if (!isLogin) {
            tempGiftPacketIds = "";
        } else {
            giftPacketIds.clear();
        }

        ActiveEntity entity;
        for (GiftPacketBean.GiftPacket datum : data) {
            // The stay time in minutes becomes a millisecond countdown, e.g. 3 → 180000. The `L`
            // suffix makes the product long, and a negative result is clamped to 0, which lets
            // `onTick` open the pack at once.
            long countDown = datum.getRoomStayMinute() * 60000L;
            if (countDown < 0) {
                countDown = 0;
            }

            entity = new ActiveEntity();
            entity.iconUlr = datum.getEnterImg();
            entity.countDown = countDown;
            entity.enable = true;
            entity.orientation = ActiveEntity.ORIENTATION_D;
            entity.itemType = 6;
            entity.key = ActiveCodeKey.GIFT_PACKET_ACTIVE;
            entity.setData(datum);

            //每天刷新判断一次
            String today = TimeUtil.getNow("yyyy-MM-dd");
            String cacheKey = "GiftPacket" + datum.getId();
            String lastTime = UserConfig.getInstance().getCacheDate(cacheKey);
            // The pack counts as shown unless `UserConfig`'s date check for key "GiftPacket"+id
            // against today's yyyy-MM-dd date says to reset. This limits the automatic popup to
            // once per reset period.
            boolean showed = !UserConfig.getInstance().checkDateReset(cacheKey, today, lastTime);
            datum.setShowed(showed);

            entities.add(entity);

            if (!isLogin) {
                boolean isEmpty = StringUtils.isEmpty(tempGiftPacketIds);//是否为空
                tempGiftPacketIds += (isEmpty ? "" : ",") + datum.getId();
            } else {
                giftPacketIds.add(datum.getId());
            }
        }

        //未登录的时候记录哪些满足
        UserConfig.getInstance().put("tempGiftPacketIds", tempGiftPacketIds);

        // A null argument only signals that `entities` was rebuilt; listeners read it through
        // `getEntities`.
        if (activeStatusCall != null) {
            activeStatusCall.onCheckedActive(null);
        }

    }

    /**
     * Returns the live list itself, which each fetch clears and refills.
     */
    public List<ActiveEntity> getEntities() {
        return entities;
    }


    @Override
    public void destroy() {
        // Also unregisters from EventBus in case a recharge was still pending.
        UserConfig.getInstance().observeOnUserUpdate(this, false);
        closeGiftPacketDialogs();
        registerEvent(false);
    }


    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        for (BaseIMMessage message : messages) {
            // For each message of type 150001, that pack's guide is closed and the list is
            // refetched. The `dating` guard keeps a burst of such messages from sending
            // overlapping requests.
            if (message.getType() == 150001) {
                GiftPacketGetMessage gift = (GiftPacketGetMessage) message.getContent();
                closeDialogByTag(TAG_GUIDE + gift.id);
                checkGiftPacket();
            }
        }
    }


    @Override
    public void onUserUpdate(User user) {
        checkGiftPacket();
    }


    public void onTick() {
        for (ActiveEntity entity : entities) {
            GiftPacketBean.GiftPacket data = (GiftPacketBean.GiftPacket) entity.getData();
            // `goGiftPacket` marks the pack shown, so later ticks do not open the same guide
            // again.
            if (entity.countDown == 0 && !data.isShowed()) {
                goGiftPacket(entity);
            }
        }

    }


    public void goGiftPacket(ActiveEntity entity) {
        if (entity == null) return;

        GiftPacketBean.GiftPacket data = (GiftPacketBean.GiftPacket) entity.getData();
        if (data == null) return;

        //已点击，赠送礼物引导
        data.setShowed(true);
        entity.setData(data);

        GiftPacketGuideDialog dialog = GiftPacketGuideDialog.newInstance(data);
        dialog.setOnGiftPacketListener(this::giftPacketGet);
        // On dismiss, the dialog is also closed through the activity by its tag.
        dialog.addOnDismissListener(dialogInterface -> closeDialogByTag(TAG_GUIDE + data.getId()));
        dialog.show(activity.getSupportFragmentManager(), TAG_GUIDE + data.getId());

    }

    /**
     * 领取礼包
     */
    private void giftPacketGet(GiftPacketBean.GiftPacket giftPacket) {
        // Stops here when `UserConfig` reports that login is needed.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }

        // `giftPacketIds` is filled only by a logged-in fetch, so a pack listed before login fails
        // this check until the list is fetched again.
        if (!giftPacketIds.contains(giftPacket.getId())) {
            ToastUtils.showShort(R.string.gift_packet_not_meet);

            //关闭赠送引导
            closeDialogByTag(TAG_GUIDE + giftPacket.getId());

            return;
        }

        if (RECEIVE_TYPE_RECHARGE.equalsIgnoreCase(giftPacket.getReceiveType())) {
            giftPacketRecharge(giftPacket);
        } else {
            giftPacketBuy(giftPacket);
        }

    }

    /**
     * 礼包   需充值
     */
    private void giftPacketRecharge(GiftPacketBean.GiftPacket giftPacket) {
        // Without a `GiftManager` the recharge path does nothing.
        checkGiftManager();
        if (giftManager != null) {
            // Registers before opening recharge so that the completion event reaches
            // `onRechargeEvent`.
            registerEvent(true);

            this.currentGiftPacket = giftPacket;
            giftManager.showQuickRecharge();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeEvent(CommonEvent rechargeEvent) {
        // Only events with this `what` value are handled. The recharge dialog is closed and the
        // listener unregistered, and after 100 ms the event's object string is passed on as the
        // recharged amount.
        if (rechargeEvent.msg.what == 1325353547) {
            if (giftManager != null) {
                giftManager.closeRechargeDialog();
            }

            registerEvent(false);
            if (activity != null && !activity.isDestroyed()) {
                activity.getHandler().postDelayed(() -> operateGiftPacket(rechargeEvent.msg.obj.toString()), 100);
            }

        }
    }

    private void operateGiftPacket(String rechargeAmount) {
        if (currentGiftPacket == null) {
            return;
        }

        // A buy-type pack reaches the recharge path only through error 3003 in `giftPacketBuy`, so
        // after recharging the buy is retried.
        if (RECEIVE_TYPE_BUY.equalsIgnoreCase(currentGiftPacket.getReceiveType())) {
            //充值成功，购买礼包
            giftPacketBuy(currentGiftPacket);

        } else {
            try {
                //判断充值金额是否满足
                float price = Float.parseFloat(currentGiftPacket.getReceiveRechargeRmb());

                float value = Float.parseFloat(rechargeAmount);
                if (value < price) {
                    ToastUtils.showShort(R.string.gift_packet_not_meet);

                    //关闭赠送引导
                    closeDialogByTag(TAG_GUIDE + currentGiftPacket.getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Cleared on every path past the null check, so one recharge result is applied to one pack
        // at most.
        currentGiftPacket = null;

    }

    /**
     * The `isRegistered` checks make repeated calls harmless, since EventBus throws when an object
     * is registered twice.
     */
    private void registerEvent(boolean register) {
        if (register && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else if (!register && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
    }

    /**
     * Fetched once and cached; it stays null if the activity does not implement `ActiveAreaInf`.
     */
    private void checkGiftManager() {
        if (giftManager != null) {
            return;
        }

        if (activity instanceof ActiveAreaInf) {
            giftManager = ((ActiveAreaInf) activity).getManager(GiftManager.class);
        }
    }

    /**
     * 礼包   无需充值
     */
    private void giftPacketBuy(GiftPacketBean.GiftPacket giftPacket) {
        if (buyIng) return;
        buyIng = true;

        Map<String, String> params = new HashMap<>();
        params.put("giftPacksConfigId", giftPacket.getId());
        params.put("roomId", liveId);

        // Sends the pack id and the current room id as a JSON body.
        ApiJava.getInstance().json("dc-activity/gift/packs/buy", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo info) {
                info.show();

                // After showing the error: code 3003 switches to the recharge flow, and code 14053
                // closes the guide and refetches the list; any other code only shows the error.
                if (info.getCode() == 3003) {
                    //变成可以充值类型，
                    giftPacketRecharge(giftPacket);

                } else if (info.getCode() == 14053) {
                    //关闭赠送引导
                    closeDialogByTag(TAG_GUIDE + giftPacket.getId());
                    //重新请求获取礼包
                    checkGiftPacket();

                }

            }

            @Override
            public void onSuccess(CommonBooleanBean entity) {
                // A successful call whose data is false shows the server's message as a toast.
                if (!entity.isData()) {
                    //未赠送，弹个提示
                    ToastUtils.showShort(entity.getMsg());
                }

            }

            @Override
            public void onCompleted() {
                buyIng = false;
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The dialogs choose portrait or landscape layouts only when they are created, so they are
        // closed when the configuration changes.
        closeGiftPacketDialogs();
    }

    private void closeGiftPacketDialogs() {
        try {
            // Closes the guide and tip dialogs of every current entry; any failure, such as an
            // unexpected data type, is caught and printed.
            List<ActiveEntity> entities = getEntities();
            for (ActiveEntity entity : entities) {
                String gpId = ((GiftPacketBean.GiftPacket) entity.getData()).getId();
                closeDialogByTag(TAG_GUIDE + gpId);
                closeDialogByTag(TAG_TIP + gpId);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void closeDialogByTag(String tag) {
        try {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A missing tag gives null, which fails the `instanceof` check, so nothing is closed.
            if (fragment instanceof BaseDialogFragment) {
                BaseDialogFragment dialog = (BaseDialogFragment) fragment;
                activity.closeDialog(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
