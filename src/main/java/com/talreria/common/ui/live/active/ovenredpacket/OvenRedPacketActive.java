/*
 * Drives the warm-room red packet activity in a live room: it keeps a sorted queue of packets,
 * follows one current packet through its wait, a five-second prepare window and the rain phase,
 * and tells the activity bar through the status callback after each change. Packets come from a
 * server fetch keyed by the live id and from incoming IM messages, and every time comparison uses
 * local time shifted by the server offset in spaceTime. A timer calls onTick, which counts down,
 * opens the rain dialog at the right moment and, once the rain ends, drops the packet and fetches
 * or picks the next. Grabbing in the rain dialog posts to the server and leads to a result dialog,
 * from which the user can give the packet up.
 */
package com.talreria.common.ui.live.active.ovenredpacket;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.OvenRedPacketMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.base.ActiveInf;
import com.talreria.common.ui.live.active.base.ActiveStatusCall;
import com.talreria.common.ui.live.active.base.model.ActiveCodeKey;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.ovenredpacket.dialog.OvenRedPacketGrabResultDialog;
import com.talreria.common.ui.live.active.ovenredpacket.dialog.OvenRedPacketRainDialog;
import com.talreria.common.ui.live.active.ovenredpacket.dialog.OvenRedPacketsDialog;
import com.talreria.common.ui.live.active.ovenredpacket.model.OvenRedPacketBean;
import com.talreria.common.ui.live.active.ovenredpacket.model.OvenRedPacketGrabBean;
import com.talreria.common.ui.live.player.PlayerControl;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OvenRedPacketActive implements ActiveInf, OnUserUpdateListener {
    private final int weight;
    private final BaseActivity activity;
    private final Handler mHandler;
    private final ActiveEntity activeEntity;
    private final ActiveStatusCall onOvenCall;
    /**
     * Length of the prepare window before the rain opens, in milliseconds; the rain dialog may pop
     * up only while the countdown is under this.
     */
    private final long prepareTime = 5000L;
    /**
     * Set once room info has arrived and never cleared here, so from then on an ended packet
     * triggers a server refetch instead of a local re-pick.
     */
    private boolean infoUpdate;
    /**
     * True while a packet is held as the current one; it blocks refetching and picking another
     * packet until the current one expires.
     */
    private boolean queuing;
    /**
     * Server time minus local time at the last fetch, added to System.currentTimeMillis() to get
     * the server's now.
     */
    private long spaceTime;
    /**
     * Rain length of the current packet in milliseconds; the 10000 default is replaced from the
     * packet when one is picked.
     */
    private long rainTime = 10000L;
    /**
     * Guards against overlapping info requests; set before the request and cleared when it
     * completes.
     */
    private boolean checking;
    private final List<OvenRedPacketMsg> ovens = new ArrayList<>();
    private LiveRoomInfo liveRoomInfo;
    private String liveId;
    private OvenRedPacketsDialog ovenRedPacketsDialog;
    private OvenRedPacketRainDialog ovenRedPacketRainDialog;
    private OvenRedPacketGrabResultDialog ovenRedPacketGrabResultDialog;
    /**
     * Whole seconds left in the prepare window; -1 until a packet is picked, then reset to 5 and
     * decremented by onTick.
     */
    private int prepareTimeCountdown = -1;



    /**
     * Registers for user updates at construction; destroy unregisters, so the two must stay
     * paired.
     */
    public OvenRedPacketActive(BaseActivity activity, int weight, ActiveStatusCall onOvenCall) {
        this.weight = weight;
        this.activity = activity;
        this.mHandler = activity.getHandler();
        this.onOvenCall = onOvenCall;
        activeEntity = buildActiveEntity();
        UserConfig.getInstance().observeOnUserUpdate(this, true);
    }

    private void checkedOvenData() {
        // Skips while a packet is queued so a running rain is not replaced mid-way; room info must
        // be known first.
        if (liveRoomInfo != null && !queuing) {
            checkedOvenActive();
        }
    }

    /**
     * Public entry that ignores the queuing guard and refetches whenever no request is in flight.
     */
    public void checkedOvenActive() {

        if (checking) return;
        checking = true;

        ApiJava.getInstance().get("dc-gift/cyj/info/" + liveId, new SimpleCallBack<OvenRedPacketBean>() {

            @Override
            public void onSuccess(OvenRedPacketBean oven) {
                handlerOvenData(oven);
            }

            @Override
            public void onCompleted() {
                // Reset here rather than in onSuccess so a failed request does not leave fetching
                // blocked.
                checking = false;
            }

        });

    }

    private void handlerOvenData(OvenRedPacketBean red_packet_bean) {
        // Example: server time 1,000,500 while the local clock reads 1,000,000 gives an offset of
        // 500 ms.
        this.spaceTime = red_packet_bean.getTime() - System.currentTimeMillis();
        // The server list replaces the local queue entirely, so packets known only from IM
        // messages are dropped.
        ovens.clear();
        ovens.addAll(fitNormalRedPacket(red_packet_bean.getData()));
        nextOvenRedPacket();
    }

    private List<OvenRedPacketMsg> fitNormalRedPacket(List<OvenRedPacketMsg> ovenRedPackets) {

        List<OvenRedPacketMsg> enable_red_packets = new ArrayList<>();
        for (OvenRedPacketMsg oven_red_packet : ovenRedPackets) {
            // 过滤已过期红包
            if (ovenRedPacketEnable(oven_red_packet)) {
                // Only packets not sent by an anchor, or sent by this room's anchor, take the
                // room's follow state; other anchors' packets keep the follow value they arrived
                // with.
                if (!oven_red_packet.isAnchor || liveId.equals(oven_red_packet.uid)) {
                    oven_red_packet.follow = liveRoomInfo != null && liveRoomInfo.getFollowStatus() != 0;
                }
                enable_red_packets.add(oven_red_packet);
            }
        }
        return enable_red_packets;
    }

    private void nextOvenRedPacket() {

        // 没有更多红包
        if (ovens.isEmpty()) {
            // An empty queue with a current packet still set means that packet is live, so the
            // entry is left untouched and no callback is sent.
            if (activeEntity.getData() != null) { // 直播间正有暖房红包入口未过期不处理
                return;
            }
            activeEntity.enable = false;
            queuing = false;
        } else {

            // Ordering comes from OvenRedPacketMsg's own comparison; index 0 below is taken as the
            // next packet.
            Collections.sort(ovens);

            // With a packet already current, only the count shown on the entry is refreshed.
            if (queuing) { // 正在排队
                activeEntity.num = ovens.size();
                if (onOvenCall != null) {
                    onOvenCall.onCheckedActive(activeEntity);
                }
                return;
            }

            activeEntity.num = ovens.size();
            OvenRedPacketMsg oven_red_packet = ovens.get(0);
            rainTime = oven_red_packet.redPacketRainSeconds * 1000L;
            // Server-adjusted now; every comparison in this method uses it.
            long now = System.currentTimeMillis() + spaceTime;

            // 红包雨未结束
            if (now < oven_red_packet.openTime + rainTime) {

                activeEntity.setData(oven_red_packet);
                activeEntity.countDown = oven_red_packet.countDown = oven_red_packet.openTime - now;
                // Default of 5 while the opening is at least five seconds away; prepare checks
                // need a value below 5, so no dialog shows in that case.
                prepareTimeCountdown = 5;
                int red_packet_rain =  oven_red_packet.redPacketRainSeconds;
                queuing = true;
                if (oven_red_packet.countDown > 0 && oven_red_packet.countDown < prepareTime) { // 处于5秒准备时间内

                    // Example: 3400 ms left floors to 3 seconds.
                    prepareTimeCountdown = (int) (oven_red_packet.countDown / 1000);

                } else if (oven_red_packet.countDown <= 0) { // 红包雨进行中，抢红包

                    // Example: rain of 10 s opened 4300 ms ago leaves 5700 ms, which becomes 5
                    // seconds.
                    long rain_remain = oven_red_packet.openTime + rainTime - now;
                    if (rain_remain > 0 && rain_remain < rainTime) {
                        red_packet_rain = (int) (rain_remain / 1000);
                    }

                }

                // Rain seconds left, in milliseconds; it stays the full rainTime before the rain,
                // which keeps checkRedPacketRain from firing early.
                activeEntity.countDownExtra = red_packet_rain * 1000L;
                checkRedPacketRainPrepare();
                checkRedPacketRain();

            } else {
                queuing = false;
            }

            // The entry is only enabled once the packet's start time has passed in server time.
            activeEntity.enable = oven_red_packet.startTime <= now;
        }

        if (onOvenCall != null) {
            onOvenCall.onCheckedActive(activeEntity);
        }

    }

    // 下雨前5秒弹出下雨页面
    private void checkRedPacketRainPrepare() {
        if (activeEntity.getData() == null) return;
        // The flag makes the prepare popup show once per packet; it stores whether the show
        // worked, so a refused show is retried on a later tick.
        if (((OvenRedPacketMsg) activeEntity.getData()).prepareTimeShow) return;
        // A count of 5 is excluded by the strict comparison with 5000 ms, so the popup needs 1 to
        // 4 seconds left.
        if (prepareTimeCountdown > 0 && prepareTimeCountdown * 1000L < prepareTime) {
            ((OvenRedPacketMsg) activeEntity.getData()).prepareTimeShow = showRedPacketRainDialog();
        }
    }

    // 下雨阶段是否弹出下雨
    private void checkRedPacketRain() {
        if (activeEntity.getData() == null) return;
        // Same once-per-packet rule as the prepare check, kept on a separate flag.
        if (((OvenRedPacketMsg) activeEntity.getData()).rainShow) return;
        // Needs strictly less than the full rain time, which holds only after the rain was found
        // already under way.
        if (activeEntity.countDownExtra > 0 && activeEntity.countDownExtra < rainTime) {
            ((OvenRedPacketMsg) activeEntity.getData()).rainShow = showRedPacketRainDialog();
        }
    }

    private int getActiveAreaHeight() {
        // Falls back to 0 when the host activity does not provide an activity area.
        if (activity instanceof ActiveAreaInf) return ((ActiveAreaInf) activity).getActiveAreaHeight();
        return 0;
    }

    private boolean showRedPacketRainDialog() {

        try {

            // The dialog is shown only when this activity is on top; returning false leaves the
            // caller's flag unset so a later tick tries again.
            if (activity != ActivityUtils.getTopActivity()) return false;
            if (activeEntity.getData() == null) return false;

            // The list and result dialogs are closed first so the rain dialog is the only one up.
            activity.closeDialog(ovenRedPacketsDialog, ovenRedPacketGrabResultDialog);

            if (ovenRedPacketRainDialog != null && ovenRedPacketRainDialog.isShowing()) {
                // An already visible rain dialog counts as shown.
                return true;
            }

            OvenRedPacketMsg oven_red_packet = (OvenRedPacketMsg) activeEntity.getData();
            // Starts from the rain seconds once the rain flag is set, otherwise from the prepare
            // countdown.
            ovenRedPacketRainDialog = OvenRedPacketRainDialog.newInstance(oven_red_packet, oven_red_packet.rainShow ? (int) (activeEntity.countDownExtra / 1000) : prepareTimeCountdown, getActiveAreaHeight());
            ovenRedPacketRainDialog.setOnRedPacketGrab(this::grabOvenRedPacket);
            // Dismissal undoes both side effects of showing: rotation is allowed again and the
            // activity entry scales back in.
            ovenRedPacketRainDialog.addOnDismissListener(dialogInterface -> {
                ovenRedPacketRainDialog = null;
                setRotateEnable(true);
                activeRootScaleShow();
            });
            ovenRedPacketRainDialog.show(activity.getSupportFragmentManager());
            // Rotation is locked and the entry hidden while the rain dialog is up.
            setRotateEnable(false);
            activeRootScaleHide();
            return true;


        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the half-built dialog is closed and forgotten, and false makes the
            // caller retry later.
            activity.closeDialog(ovenRedPacketRainDialog);
            ovenRedPacketRainDialog = null;
            return false;
        }
    }

    private void setRotateEnable(boolean able) {
        // The global flag is the inverse of the argument, true while a rain is running, and is
        // read before the player rechecks rotation.
        UserConfig.getInstance().ovenRedPacketRainIng = !able;
        if (activity instanceof ActiveAreaInf) {
            PlayerControl player_manager = ((ActiveAreaInf) activity).getManager(PlayerControl.class);
            if (player_manager != null) {
                player_manager.checkRotateEnable();
            }
        }
    }

    /**
     * Called by the rain dialog with the spot the user tapped; sends the grab for the current
     * packet and shows the outcome.
     */
    private void grabOvenRedPacket(String clickLocation) {
        if (activeEntity == null || activeEntity.getData() == null) return;
        OvenRedPacketMsg oven_red_packet = (OvenRedPacketMsg) activeEntity.getData();
        Map<String, Object> param = new HashMap<>();
        param.put("anchorNickName", oven_red_packet.anchorNickname);
        param.put("cyjRedPacketId", oven_red_packet.id);
        param.put("roomId", oven_red_packet.roomId);
        param.put("clickLocation", clickLocation);
        ApiJava.getInstance().json("dc-gift/cyj/grab", param, new SimpleCallBack<OvenRedPacketGrabBean>() {

            @Override
            public void onError(ErrorInfo info) {
                info.show();
            }

            @Override
            public void onSuccess(OvenRedPacketGrabBean bean) {
                showRedPacketGrabResultDialog(bean.getData());
            }
        });
    }

    private void showRedPacketGrabResultDialog(OvenRedPacketGrabBean.OvenRedPacketGrab oven_red_packet_grab) {

        // No result dialog opens over a running rain.
        if (ovenRedPacketRainDialog != null && ovenRedPacketRainDialog.isShowing()) return;

        if (ovenRedPacketGrabResultDialog != null && ovenRedPacketGrabResultDialog.isShowing()) {
            // An open result dialog is updated in place, so repeated grabs never stack several
            // dialogs.
            ovenRedPacketGrabResultDialog.onUpdateOvenRedPacketGrab(oven_red_packet_grab);
            return;
        }

        ovenRedPacketGrabResultDialog = OvenRedPacketGrabResultDialog.newInstance(oven_red_packet_grab, getActiveAreaHeight());
        ovenRedPacketGrabResultDialog.addOnDismissListener(dialog -> ovenRedPacketGrabResultDialog = null);
        ovenRedPacketGrabResultDialog.setOnGiveUpOvenRedPacket(this::giveUpOvenRedPacket);
        ovenRedPacketGrabResultDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Sends the whole grab record back to the server; only errors are surfaced, success needs no
     * UI change.
     */
    private void giveUpOvenRedPacket(OvenRedPacketGrabBean.OvenRedPacketGrab oven_red_packet_grab) {

        Map<String, Object> param = new HashMap<>();
        param.put("cyjRedPacketId", oven_red_packet_grab.getCyjRedPacketId());
        param.put("roomId", oven_red_packet_grab.getRoomId());
        param.put("deviceNo", oven_red_packet_grab.getDeviceNo());
        param.put("amount", oven_red_packet_grab.getAmount());
        param.put("isUpgrade", oven_red_packet_grab.isUpgrade());
        param.put("isGrab", oven_red_packet_grab.isGrab());
        param.put("receiveResult", oven_red_packet_grab.getReceiveResult());
        param.put("createTime", oven_red_packet_grab.getCreateTime());
        ApiJava.getInstance().json("dc-gift/cyj/give-up", param, new SimpleCallBack<CommonBooleanBean>() {

            @Override
            public void onError(ErrorInfo info) {
                info.show();
            }

        });


    }

    /**
     * Runs once the rain is over; first lets an open rain dialog finish its grab.
     */
    private void removeRedPacket() {

        if (ovenRedPacketRainDialog != null && ovenRedPacketRainDialog.isShowing()) {
            ovenRedPacketRainDialog.grabRedPacket();
        }

        // The current packet is only dropped once it is truly expired; this also frees the queuing
        // lock.
        if (activeEntity != null && activeEntity.getData() != null && !ovenRedPacketEnable((OvenRedPacketMsg) activeEntity.getData())) {
            ovens.remove(activeEntity.getData());
            activeEntity.setData(null);
            queuing = false;
        }

        // After room info is known the server list is refetched; before that, the next packet is
        // taken from the local queue.
        if (infoUpdate) {
            checkedOvenData();
        } else {
            nextOvenRedPacket();
        }
    }

    private boolean ovenRedPacketEnable(OvenRedPacketMsg oven_red_packet) {
        // True until the end of the rain in server time; Example: openTime T with 10 rain seconds
        // stays true until T + 10000.
        return (System.currentTimeMillis() + spaceTime < oven_red_packet.openTime + oven_red_packet.redPacketRainSeconds * 1000L);
    }

    @Override
    public ActiveEntity buildActiveEntity() {
        ActiveEntity config = new ActiveEntity();
        config.icon_res = R.drawable.active_oven_red_packet_icon;
        config.select_icon_res = R.drawable.active_oven_red_packet_grab_icon;
        config.countDown = 0L;
        config.itemType = 3;
        config.orientation = ActiveEntity.ORIENTATION_D;
        config.key = ActiveCodeKey.OVEN_RED_PACKET;
        config.num = 0;
        config.des = StringUtils.getString(R.string.red_packet_grab);
        config.weight = weight;
        return config;
    }


    @Override
    public ActiveEntity getActiveEntity() {
        return activeEntity;
    }

    /**
     * 定时器/拉取房间数据
     */
    @Override
    public void onTick() {

        if (activeEntity.getData() != null) {

            OvenRedPacketMsg oven_red_packet = (OvenRedPacketMsg) activeEntity.getData();
            // The packet takes its countdown from the entity, which is where this method writes
            // the updated value.
            oven_red_packet.countDown = activeEntity.countDown;


            // Counts the prepare seconds down once per tick while inside the five-second window.
            if (oven_red_packet.countDown > 0 && oven_red_packet.countDown <= prepareTime) {
                prepareTimeCountdown -= 1;
            }

            // Only one dialog gets the tick: the list first, then the rain dialog; with either
            // open the entry stays hidden.
            if (ovenRedPacketsDialog != null && ovenRedPacketsDialog.isShowing()) {

                ovenRedPacketsDialog.onTick(oven_red_packet.countDown);
                activeRootScaleHide();

            } else if (ovenRedPacketRainDialog != null && ovenRedPacketRainDialog.isShowing()) {

                ovenRedPacketRainDialog.onTick((int) (activeEntity.countDownExtra / 1000));
                activeRootScaleHide();

            } else {

                activeRootScaleShow();
            }

            // 检查红包前5秒展示
            checkRedPacketRainPrepare();

            // 检查红包下雨展示
            checkRedPacketRain();

            long now = System.currentTimeMillis() + spaceTime;
            // Strictly past the end, while ovenRedPacketEnable uses strictly before, so at the
            // exact boundary neither branch removes the packet.
            if (now > oven_red_packet.openTime + rainTime) { // 红包雨已结束
                removeRedPacket();
            } else {
                activeEntity.enable = oven_red_packet.startTime <= now;

                if (activeEntity.enable) {
                    // The countdown only moves after the start time; before that it keeps its last
                    // value.
                    activeEntity.countDown = oven_red_packet.countDown = oven_red_packet.openTime - now;
                }

                if (onOvenCall != null) {
                    onOvenCall.onCheckedActive(activeEntity);
                }
            }

        } else {
            // With no current packet, a non-empty queue gets a new pick on each tick.
            if (!ovens.isEmpty()) nextOvenRedPacket();
        }

    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        liveId = liveRoomInfo.getId();
        // From here on an ended packet leads to a server refetch; see removeRedPacket.
        infoUpdate = true;
        this.liveRoomInfo = liveRoomInfo;

        if (ovenRedPacketsDialog != null && ovenRedPacketsDialog.isShowing()) {
            // Pushes the new follow state to an open list dialog so its follow buttons stay
            // current.
            ovenRedPacketsDialog.updateLiveRoomFollowStatus(this.liveRoomInfo.getId(), this.liveRoomInfo != null && this.liveRoomInfo.getFollowStatus() != 0);
        }

        checkedOvenData();
    }

    /**
     * An exception on one message stops the handling of the rest of the batch.
     */
    @Override
    public void handleMessages(List<BaseIMMessage> list) {
        try {
            for (BaseIMMessage imMessage : list) {
                // Only messages of type 4021 are read here, and their content is used as a red
                // packet.
                if (imMessage.getType() == 4021) {
                    OvenRedPacketMsg content = (OvenRedPacketMsg) imMessage.getContent();
                    // Expired packets and ones already in the queue, by OvenRedPacketMsg equality,
                    // are ignored.
                    if (ovenRedPacketEnable(content) && !ovens.contains(content)) {
                        // The packet joins the queue only after its follow state is resolved,
                        // which may wait on a network call.
                        checkRedPacketFollowStatus(content, result -> {
                            ovens.add(content);
                            nextOvenRedPacket();
                        });
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the packet's follow flag and then calls back; once a callback is passed it is called
     * exactly once on every path, errors included.
     */
    private void checkRedPacketFollowStatus(OvenRedPacketMsg ovenRedPacket, CommonSimpleCall<OvenRedPacketMsg> call) {

        // Logged-out users skip the follow lookup; the packet keeps its incoming value.
        if (!UserConfig.getInstance().isLogin()) {
            if (call != null) {
                call.onSuccess(ovenRedPacket);
            }
            return;
        }

        // Packet from another room's anchor: reuse the follow value of a queued packet from the
        // same anchor, or ask the server.
        if (ovenRedPacket.isAnchor && !ovenRedPacket.uid.equals(liveId)) {

            OvenRedPacketMsg relation_oven_red_packet = getOvenRedPacketByUid(ovenRedPacket.uid);
            if (relation_oven_red_packet != null) {

                ovenRedPacket.follow = relation_oven_red_packet.follow;
                if (call != null) {
                    call.onSuccess(ovenRedPacket);
                }

            } else {

                ApiJava.getInstance().get("dc-gift/cyj/check-follow/" + ovenRedPacket.uid, new SimpleCallBack<CommonBooleanBean>() {

                    @Override
                    public void onError(ErrorInfo info) {
                        info.show();
                        if (call != null) {
                            call.onSuccess(ovenRedPacket);
                        }
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        ovenRedPacket.follow = bean.isData();
                        if (call != null) {
                            call.onSuccess(ovenRedPacket);
                        }
                    }

                });

            }

        } else {
            // Packets from this room's anchor or from non-anchors use the room's own follow state.
            ovenRedPacket.follow = liveRoomInfo != null && liveRoomInfo.getFollowStatus() != 0;
            if (call != null) {
                call.onSuccess(ovenRedPacket);
            }
        }
    }

    /**
     * Returns the first queued packet from this uid, or null for an empty uid or no match.
     */
    private OvenRedPacketMsg getOvenRedPacketByUid(String anchorUid) {
        if (StringUtils.isEmpty(anchorUid)) return null;
        for (OvenRedPacketMsg oven_red_packet : ovens) {
            if (anchorUid.equals(oven_red_packet.uid)) {
                return oven_red_packet;
            }
        }
        return null;
    }


    @Override
    public void destroy() {
        // Unregisters the observer added in the constructor after closing all dialogs.
        closeDialog();
        UserConfig.getInstance().observeOnUserUpdate(this, false);
    }

    private void closeDialog() {

        // Closes all three dialogs and forgets them; queue and current packet are kept, so the
        // next tick can reopen the rain.
        activity.closeDialog(ovenRedPacketRainDialog, ovenRedPacketsDialog, ovenRedPacketGrabResultDialog);
        ovenRedPacketRainDialog = null;
        ovenRedPacketsDialog = null;
        ovenRedPacketGrabResultDialog = null;
    }

    @Override
    public void onResume() {
        checkedOvenData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Dialogs are closed on rotation; the entry hide state is kept per orientation.
        closeDialog();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        // Only the dialogs are closed on a room switch; the queue is replaced after
        // updateLiveInfo's fetch.
        closeDialog();
    }

    public void showOvenRedPacketsDialog() {

        // Nothing to list when the queue is empty.
        if (ovens.isEmpty()) return;
        if (ovenRedPacketsDialog != null && ovenRedPacketsDialog.isShowing()) {
            return;
        }

        // Gets the queue itself along with the room id and the activity area height.
        ovenRedPacketsDialog = OvenRedPacketsDialog.newInstance(ovens, liveId, getActiveAreaHeight());
        ovenRedPacketsDialog.addOnDismissListener(dialogInterface -> ovenRedPacketsDialog = null);
        ovenRedPacketsDialog.setOnFollowListener(new OvenRedPacketsDialog.OnFollowListener() {

            @Override
            public void onFollow() {
                // Following goes through the host activity with a null argument; this class itself
                // makes no follow request.
                followAnchor();
            }

            @Override
            public void onClose() {
                activeRootScaleShow();
            }

        });
        ovenRedPacketsDialog.show(activity.getSupportFragmentManager());
        activeRootScaleHide();

    }

    private void followAnchor() {
        if (activity instanceof ActiveAreaInf) ((ActiveAreaInf) activity).followAnchor(null);
    }


    /**
     * Tapping the entry reopens the rain dialog if the prepare or rain phase has already shown and
     * is still counting; otherwise it lists the queued packets.
     */
    public void goOvenRedPacket() {
        if (activeEntity.getData() != null) {
            OvenRedPacketMsg oven_red_packet = (OvenRedPacketMsg) activeEntity.getData();
            if ((activeEntity.countDownExtra > 0 && oven_red_packet.rainShow) || (prepareTimeCountdown > 0 && oven_red_packet.prepareTimeShow)) {
                showRedPacketRainDialog();
            } else {
                showOvenRedPacketsDialog();
            }
        } else {
            if (!ovens.isEmpty()) showOvenRedPacketsDialog();
        }
    }

    @Override
    public void onUserGrabOvenRedPacket(OvenRedPacketGrabBean.OvenRedPacketGrab oven_red_packet_grab) {
        // Ignores grab results for other rooms; liveId must be set before this runs.
        if (liveId.equals(oven_red_packet_grab.getRoomId())) {
            // A receive result of "2" is shown as the time-out message instead of a result dialog.
            if ("2".equals(oven_red_packet_grab.getReceiveResult())) {
                activity.closeDialog(ovenRedPacketGrabResultDialog);
                ToastUtils.showShort(R.string.oven_red_packet_time_out);
            } else {
                showRedPacketGrabResultDialog(oven_red_packet_grab);
            }
        }
    }

    @Override
    public void onUserUpdateFailed(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Scales the entry view for the current orientation from full size to nothing over 400 ms;
     * per-orientation hide flags stop repeat animations.
     */
    private void activeRootScaleHide() {
        try {
            boolean portrait = activity.isPortrait();
            View extra_view = (View) (portrait ? activeEntity.getExtra() : activeEntity.getExtraL());
            // Returns early if already hidden, so calls every tick do not restart the animation.
            if (portrait ? activeEntity.hide : activeEntity.hideL) return;
            if (extra_view == null) return;
            if (portrait) {
                activeEntity.hide = true;
            } else {
                activeEntity.hideL = true;
            }
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(extra_view, "scaleX", 1F, 0.5F, 0F);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(extra_view, "scaleY", 1F, 0.5F, 0F);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(400);
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse of activeRootScaleHide: sets the view visible, then grows it from 0 to full size in
     * 400 ms, only if it was hidden.
     */
    private void activeRootScaleShow() {
        try {
            boolean portrait = activity.isPortrait();
            View extra_view = (View) (portrait ? activeEntity.getExtra() : activeEntity.getExtraL());
            if (portrait ? !activeEntity.hide : !activeEntity.hideL) return;
            if (extra_view == null) return;
            if (portrait) {
                activeEntity.hide = false;
            } else {
                activeEntity.hideL = false;
            }
            extra_view.setVisibility(View.VISIBLE);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(extra_view, "scaleX", 0F, 0.5F, 1F);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(extra_view, "scaleY", 0F, 0.5F, 1F);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(400);

            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onUserGrabOvenRedPacketFailed(String msg) {
        ToastUtils.showShort(msg);
        activity.closeDialog(ovenRedPacketGrabResultDialog);
    }

    @Override
    public void onUserUpdate(User user) {
        if (ovenRedPacketRainDialog != null && ovenRedPacketRainDialog.isShowing()) {
            ovenRedPacketRainDialog.onUserUpdate();
        }
        if (ovenRedPacketGrabResultDialog != null && ovenRedPacketGrabResultDialog.isShowing()) {
            ovenRedPacketGrabResultDialog.onUserUpdate();
        }
        // With packets queued, the server list is refetched so the packets reflect the updated
        // user.
        if (!ovens.isEmpty()) {
            checkedOvenActive();
        }
    }
}
