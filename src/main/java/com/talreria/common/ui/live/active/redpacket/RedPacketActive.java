/*
 * Runs the red-packet activity entry, either on the home screen or inside a live room, and keeps
 * one shared ActiveEntity up to date for the host. In home mode the constructor starts a check
 * right away. In room mode a check waits until updateLiveInfo supplies the room id and room info.
 * Each check goes through checkedRedPacketData, which is guarded by the checking flag. Results end
 * in upDateHomeRedPacket or updateRoomRedPacket, and both report the entity through
 * onRedPacketCall. IM messages in handleMessages change the same state between checks, and onTick
 * forwards the countdown to an open grab dialog. The send, record, rule and grab dialogs are each
 * kept in a field, cleared on dismiss, and closed together on destroy, room switch and
 * configuration change.
 */
package com.talreria.common.ui.live.active.redpacket;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.im.message.ActiveRedPacketMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.base.ActiveInf;
import com.talreria.common.ui.live.active.base.ActiveStatusCall;
import com.talreria.common.ui.live.active.base.model.ActiveCodeKey;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketDialog;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketGrabDialog;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketRecordDialog;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketRuleDialog;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketTipWindow;
import com.talreria.common.ui.live.active.redpacket.model.RedPacket;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketBean;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketCheckGrabBean;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketHomeBean;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketActive implements ActiveInf {

    private final BaseActivity activity;
    /**
     * Receives activeEntity each time a home check ends, and on room updates, whether the entry
     * ends up enabled or disabled, so the host can show or hide the button.
     */
    private final ActiveStatusCall onRedPacketCall;
    /**
     * Built once in the constructor; later updates change this same object instead of replacing
     * it, so anyone holding the reference sees each change.
     */
    private final ActiveEntity activeEntity;
    /**
     * 是否首页入口
     */
    private final boolean isHome;
    private final int weight;

    public RedPacketActive(BaseActivity activity, boolean isHome, int weight, ActiveStatusCall onRedPacketCall) {

        // Assigned before buildActiveEntity runs below, because that method copies weight into the
        // entity; moving this later would leave the entity with weight 0.
        this.weight = weight;
        this.activity = activity;
        this.isHome = isHome;
        this.onRedPacketCall = onRedPacketCall;
        activeEntity = buildActiveEntity();
        // Only home mode checks at once; room mode has no liveId yet, so its first check comes
        // from updateLiveInfo.
        if (isHome) {
            checkedRedPacketData();
        }
    }

    /**
     * Shared entry for both modes. While a request is in flight, the checking flag drops repeat
     * calls. The flag is released by upDateHomeRedPacket, updateRoomRedPacket, the room request's
     * error path, or the branch below when no room is known.
     */
    private void checkedRedPacketData() {
        if (checking) {
            return;
        }
        checking = true;
        if (isHome) {
            checkedHomeRedPacketActive();
        } else {
            if (liveRoomInfo != null) {
                checkedRoomRedPacketActive();
            } else {
                // No room yet, so the flag is released here; left set, it would block every later
                // check.
                checking = false;
            }
        }
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        // Empties the cached home list and closes all four dialogs so nothing from the previous
        // room stays on screen; new room data comes only through updateLiveInfo.
        redPackets.clear();
        activity.closeDialog(redPacketDialog, ruleDialog, redPacketGrabDialog, recordDialog);
    }

    public static final String KEY_COIN = "coin";
    public static final String KEY_GIFT = "gift";
    public static final String KEY_CYJ = "cyj";
    public static final String KEY_RMB = "rmb";
    /**
     * 直播间红包
     */
    private String liveId;
    /**
     * Used for the room-normal test in updateRoomRedPacket and for the anchor follow status in the
     * grab flow.
     */
    private LiveRoomInfo liveRoomInfo;
    /**
     * 首页红包入口是否显示
     */
    private boolean homeShowEntry;

    /**
     * 手机端是否展示红包按钮
     */
    public void checkedHomeRedPacketActive() {
        // First home step: the returned flag decides whether the packet list is fetched at all.
        // When it is false, or the call fails, the entry is published as disabled and no second
        // request is made.
        ApiJava.getInstance().get("dc-gift/prop-redpacket/show-mobile",
                new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onSuccess(CommonBooleanBean booleanCommonBean) {
                        try {
                            homeShowEntry = booleanCommonBean.isData();
                            if (homeShowEntry) {
                                initHomeRedPacket();
                            } else {
                                upDateHomeRedPacket();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        homeShowEntry = false;
                        upDateHomeRedPacket();
                    }
                });
    }

    private void initHomeRedPacket() {
        // Second home step, reached only when the first allowed the entry; a failure here also
        // forces the entry off.
        ApiJava.getInstance().get("dc-gift/prop-redpacket/room-red-packets/all/v2",
                new SimpleCallBack<RedPacketHomeBean>() {
                    @Override
                    public void onSuccess(RedPacketHomeBean data) {
                        handlerHomeRedPacketData(data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        homeShowEntry = false;
                        upDateHomeRedPacket();
                    }
                });
    }

    /**
     * Home-mode list of current packets, and the first element is what the home button shows. It
     * is filled from the server and then edited by IM messages, where contains and remove depend
     * on RedPacket.equals.
     */
    private final List<RedPacket> redPackets = new ArrayList<>();

    private void handlerHomeRedPacketData(RedPacketHomeBean data) {
        List<RedPacket> redPacketList = data.getData();
        // Replaces the list as a whole, so packets added earlier by messages are dropped in favour
        // of the server list.
        redPackets.clear();
        redPackets.addAll(redPacketList);
        upDateHomeRedPacket();
    }

    /**
     * 是否正在检查红包
     */
    private boolean checking;

    /**
     * Last step of every home path. It clears checking, enables the entry only when the server
     * allowed it and at least one packet exists, and passes the first packet as data. Example:
     * homeShowEntry true with an empty list gives enable false and null data.
     */
    private void upDateHomeRedPacket() {
        checking = false;
        if (activeEntity != null) {
            activeEntity.enable = homeShowEntry && !redPackets.isEmpty();
            activeEntity.setData(activeEntity.enable ? redPackets.get(0) : null);
            if (onRedPacketCall != null) {
                onRedPacketCall.onCheckedActive(activeEntity);
            }
        }
    }

    /**
     * 检测房间,有无开启红包
     */
    public void checkedRoomRedPacketActive() {
        // Without a room id no request is sent.
        if (StringUtils.isEmpty(liveId)) {
            return;
        }
        Map map = new HashMap<>();
        map.put("roomId", liveId);
        ApiJava.getInstance().get("dc-gift/prop-redpacket/room-red-packets/",
                map, new SimpleCallBack<RedPacketBean>() {

                    @Override
                    public void onSuccess(RedPacketBean redPacketBean) {
                        handlerRedPacketData(redPacketBean);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // Only the flag is released; the entity keeps its previous data and no
                        // callback fires.
                        checking = false;
                    }
                });
    }

    private void handlerRedPacketData(RedPacketBean data) {
        try {
            // A missing packet sets null data, which makes updateRoomRedPacket turn the entry off.
            if (data != null && data.getData() != null) {
                activeEntity.setData(data.getData());
            } else {
                activeEntity.setData(null);
            }
            updateRoomRedPacket();
            // Set after the first successful room fetch has been processed, so its packet can
            // still pop the tip window while later updates cannot; nothing in this class sets it
            // back to false.
            redPacketTip = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    boolean redPacketTip;

    private void showRedPacketTip() {
        try {
            // The tip window is never shown on the home screen, or once a room fetch has set the
            // flag.
            if (redPacketTip || isHome) {
                return;
            }
            RedPacketTipWindow window = new RedPacketTipWindow(activity, activeEntity);
            window.showPopupWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新房间红包
     */
    private void updateRoomRedPacket() {
        // Turns the room packet held in activeEntity into display state. It computes the countdown
        // and count, remembers which packet is on display, and publishes the result through the
        // callback.
        try {
            checking = false;
            if (activeEntity.getData() == null) {
                activeEntity.enable = false;
            } else {
                RedPacket data = (RedPacket) activeEntity.getData();
                //直播间是否正常
                boolean isRoomNormal = LiveResManager.getInstance().checkLiveRoomNormal(liveRoomInfo);
                //自己发的红包
                boolean isSelf = UserConfig.getInstance().getUser().id.equals(data.getCreateUid());
                // A packet is shown when the room passes LiveResManager's check or the current
                // user created it. Otherwise the entry stays on only if it was already showing
                // this same packet.
                if (isRoomNormal || isSelf) {
                    long startTime = data.getStartTime();
                    long currentTime = data.getCurrentTime();
                    // Countdown is start time minus the server time carried by the packet.
                    // Example: start 1,060,000 and current 1,000,000 give 60,000; a packet that
                    // has already started gives zero or less.
                    long countdown = startTime - currentTime;
                    data.setCountDown(countdown);
                    activeEntity.num = data.getRedPacketNum();
                    activeEntity.countDown = data.getCountDown();
                    // Enabled only when the remaining count is positive; with 0 the entry goes off
                    // and preRedPacketId is left as it was.
                    activeEntity.enable = data.getRedPacketNum() > 0;
                    activeEntity.setData(data);
                    if (activeEntity.enable) {
                        // Remembers the packet on display, so a later update for the same packet
                        // in an abnormal room keeps it visible.
                        preRedPacketId = data.getId();
                        showRedPacketTip();
                    }
                } else {
                    // Example: remembered id "abc" and packet id "abc" keeps the entry on; any
                    // other id turns it off and clears the remembered id.
                    activeEntity.enable = !StringUtils.isEmpty(preRedPacketId) && preRedPacketId.equals(data.getId());
                    if (!activeEntity.enable) {
                        preRedPacketId = "";
                    }
                }
            }
            // Fires for both enabled and disabled results, so the host can also hide the entry.
            if (onRedPacketCall != null) {
                onRedPacketCall.onCheckedActive(activeEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 上一个显示中的红包id
     */
    private String preRedPacketId = "";

    @Override
    public ActiveEntity buildActiveEntity() {
        // Starting state with zero count, zero countdown and the red-packet key; enable is not set
        // here, only by the update methods.
        ActiveEntity entity = new ActiveEntity();
        entity.icon_res = R.drawable.active_normal_red_packet_icon;
        entity.select_icon_res = R.drawable.active_normal_red_packet_grab_icon;
        entity.countDown = 0L;
        entity.itemType = 1;
        entity.key = ActiveCodeKey.RED_PACKET;
        entity.num = 0;
        entity.des = StringUtils.getString(R.string.red_packet_grab);
        entity.weight = weight;
        return entity;
    }

    @Override
    public ActiveEntity getActiveEntity() {
        return activeEntity;
    }


    /**
     * 发红包弹窗
     */
    private RedPacketDialog redPacketDialog;

    public void showRedPacketDialog() {
        try {
            // Only one send dialog at a time; a second call while it shows does nothing.
            if (redPacketDialog != null && redPacketDialog.isShowing()) {
                return;
            }
            int contentHeight = 0;
            // In portrait with an ActiveAreaInf host, the dialog takes the activity area's height;
            // otherwise it gets 0.
            if (activity.isPortrait() && activity instanceof ActiveAreaInf) {
                contentHeight = ((ActiveAreaInf) activity).getActiveAreaHeight();
            }

            redPacketDialog = RedPacketDialog.newInstance(contentHeight);
            // Routes the dialog's actions back into this class: sends go to redPacketSend, and
            // record and rule open their own dialogs on top.
            redPacketDialog.setOnRedPacketListener(new OnRedPacketListener() {
                @Override
                public void onRedPacketSend(boolean followToReceive, boolean fansToReceive, String redPacketId, String redPacketType) {
                    redPacketSend(followToReceive, fansToReceive, redPacketId, redPacketType);
                }

                @Override
                public void onShowRedPacketRecord() {
                    showRedPacketRecord();
                }

                @Override
                public void onShowRedPacketRule() {
                    showRedPacketRule();
                }
            });
            // Dismissal clears the field so the next call builds a new dialog.
            redPacketDialog.addOnDismissListener(dialogInterface -> closeRedPacketDialog());
            redPacketDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void closeRedPacketDialog() {
        try {
            if (redPacketDialog != null && redPacketDialog.isShowing()) {
                redPacketDialog.dismiss();
            }
            redPacketDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发红包
     *
     * @param followToReceive 只有关注才能抢
     * @param fansToReceive   只有粉丝才能抢
     * @param redPacketId     红包id
     * @param redPacketType   红包类型
     */
    private void redPacketSend(boolean followToReceive, boolean fansToReceive, String redPacketId,
                               String redPacketType) {
        // A user who is not logged in is sent to login, and nothing is sent.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(activity);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("followToReceive", followToReceive);
        map.put("fansToReceive", fansToReceive);
        map.put("redPacketId", redPacketId);
        map.put("redPacketType", redPacketType);
        // roomId is liveId, which stays null in home mode until updateLiveInfo has run.
        map.put("roomId", liveId);
        ApiJava.getInstance().json("dc-gift/prop-redpacket/send",
                map, new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onSuccess(CommonBooleanBean booleanCommonBean) {
                        // A false data flag means the server refused; its message is shown instead
                        // of the success text.
                        if (booleanCommonBean.isData()) {
                            ToastUtils.showShort(R.string.red_packet_send_success);
                        } else {
                            ToastUtils.showShort(booleanCommonBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // Error code 3003 also opens the quick recharge panel; in every case the
                        // error itself is then shown.
                        try {
                            //show recharge
                            if (error.getCode() == 3003) {
                                showQuickRecharge();
                            }
                            error.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 展示充值弹窗
     */
    public void showQuickRecharge() {
        try {
            // Only a host that implements ActiveAreaInf gives access to the GiftManager; with any
            // other host nothing happens.
            if (activity instanceof ActiveAreaInf) {
                ((ActiveAreaInf) activity).getManager(GiftManager.class).showQuickRecharge();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 红包记录
     */
    private RedPacketRecordDialog recordDialog;

    private void showRedPacketRecord() {
        if (recordDialog != null && recordDialog.isShowing()) {
            return;
        }
        // Drops an old instance that is no longer showing before a new one is built.
        closeRecordDialog();
        int contentHeight = 0;
        if (activity.isPortrait() && activity instanceof ActiveAreaInf) {
            contentHeight = ((ActiveAreaInf) activity).getActiveAreaHeight();
        }
        recordDialog = RedPacketRecordDialog.newInstance(contentHeight);
        recordDialog.addOnDismissListener(dialogInterface -> closeRecordDialog());
        recordDialog.show(activity.getSupportFragmentManager());
    }

    private void closeRecordDialog() {
        try {
            if (recordDialog != null && recordDialog.isShowing()) {
                recordDialog.dismiss();
            }
            recordDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 红包规则
     */
    private RedPacketRuleDialog ruleDialog;

    private void showRedPacketRule() {
        if (ruleDialog != null && ruleDialog.isShowing()) {
            return;
        }
        int contentHeight = 0;
        if (activity.isPortrait() && activity instanceof ActiveAreaInf) {
            contentHeight = ((ActiveAreaInf) activity).getActiveAreaHeight();
        }
        // Sized the same way as the send dialog, using the portrait state at the moment it is
        // created.
        ruleDialog = RedPacketRuleDialog.newInstance(contentHeight);
        ruleDialog.addOnDismissListener(dialogInterface -> closeRuleDialog());
        ruleDialog.show(activity.getSupportFragmentManager());
    }

    private void closeRuleDialog() {
        if (ruleDialog != null) {
            ruleDialog.dismiss();
            ruleDialog = null;
        }
    }

    /**
     * 红包领取界面
     */
    RedPacketGrabDialog redPacketGrabDialog;

    /**
     * Room grab flow: it needs login and a current packet, then asks the server about this user
     * and packet, copies the answers onto the packet and opens the dialog with it.
     */
    private void showRedPacketGrabDialog() {
        try {
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }
            if (redPacketGrabDialog != null && redPacketGrabDialog.isShowing()) {
                return;
            }
            RedPacket redPacket = (RedPacket) activeEntity.getData();
            if (redPacket == null) {
                return;
            }
            checkedRedPacketGrab(redPacket.getCreateUid(), redPacket.getId(), liveId,
                    new SimpleCallBack<RedPacketCheckGrabBean>() {
                        @Override
                        public void onError(ErrorInfo error) {
                            error.show();
                        }

                        @Override
                        public void onSuccess(RedPacketCheckGrabBean checkGrabBean) {
                            // Grab and follow status come from the check response, while the
                            // anchor-follow flag comes from the cached room info; all of them are
                            // set before the dialog reads the packet.
                            redPacket.setGrab(checkGrabBean.getData().isHaveGrabed());
                            redPacket.setFollow(checkGrabBean.getData().getFollowStatus() != 0);
                            redPacket.setFollowAnchor(liveRoomInfo != null && liveRoomInfo.getFollowStatus() != 0);
                            redPacket.setFansStatus(checkGrabBean.getData().isFansStatus());
                            redPacket.setFansToReceive(checkGrabBean.getData().isFansToReceive());
                            showRedPacketGrabDialog(redPacket);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shrinks the activity button while the dialog is open and scales it back on dismiss; the
     * dialog's follow and gift actions are handed to the host.
     */
    private void showRedPacketGrabDialog(RedPacket redPacket) {
        try {
            if (redPacketGrabDialog != null && redPacketGrabDialog.isShowing()) {
                return;
            }
            activeRootScaleHide();
            redPacketGrabDialog = RedPacketGrabDialog.newInstance();
            redPacketGrabDialog.updateRedPacket(redPacket);
            redPacketGrabDialog.setOnRedPacketGrabListener(new RedPacketGrabDialog.OnRedPacketGrabListener() {
                @Override
                public void onFollow() {
                    followAnchor();
                }

                @Override
                public void onSendGift(String giftId) {
                    sendGift(giftId);
                }
            });
            redPacketGrabDialog.addOnDismissListener(dialogInterface -> {
                closeGrabDialog();
                activeRootScaleShow();
            });
            redPacketGrabDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void followAnchor() {
        if (activity instanceof ActiveAreaInf) {
            ((ActiveAreaInf) activity).followAnchor(null);
        }
    }

    /**
     * 发送直播间礼物
     *
     * @param giftId 礼物id
     */
    private void sendGift(String giftId) {
        // Sends one unit of the chosen gift with fixed arguments through the host's GiftManager;
        // when there is no manager, nothing is sent.
        if (activity instanceof ActiveAreaInf) {
            GiftManager giftManager = ((ActiveAreaInf) activity).getManager(GiftManager.class);
            if (giftManager != null) {
                giftManager.sendGift(giftId, 1, "1", "coin", null);
            }
        }
    }

    /**
     * 检测是否可以领取
     */
    private void checkedRedPacketGrab(String createUid, String redPacketId, String roomId,
                                      SimpleCallBack<RedPacketCheckGrabBean> callBack) {
        // Builds the grab-check query from the creator id, packet id and room id; the caller's
        // callback handles the result.
        Map map = new HashMap<>();
        map.put("redPackedCreateUid", createUid);
        map.put("redPacketSendRecordId", redPacketId);
        map.put("roomId", roomId);
        ApiJava.getInstance().get("dc-gift/prop-redpacket/check/grab/", map, callBack);
    }

    @Override
    public void onTick() {
        // Acts only while a grab dialog exists. It copies the countdown currently held by
        // activeEntity onto the packet and passes it to the dialog.
        try {
            if (redPacketGrabDialog != null && activeEntity.getData() != null) {
                RedPacket redPacket = (RedPacket) activeEntity.getData();
                redPacket.setCountDown(activeEntity.countDown);
                activeEntity.setData(redPacket);
                redPacketGrabDialog.onTick(activeEntity.countDown);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void redPacketGrab() {
        // Home mode opens the packet's room with a fixed source tag; room mode starts the grab
        // check and dialog.
        if (isHome) {
            RedPacket redPacket = (RedPacket) activeEntity.getData();
            if (redPacket != null) {
                GoToManager.getInstance().goToLive(redPacket.getRoomId(),
                        "red_packet_home");
            }
        } else {
            showRedPacketGrabDialog();
        }
    }

    private void activeRootScaleHide() {
        try {
            // The button view is taken from the entity's extra; when none is set, no animation
            // runs.
            View view = (View) activeEntity.getExtra();
            if (view == null) {
                return;
            }
            // Scales both axes from full size to 0 over 400 ms; the view stays at zero size until
            // activeRootScaleShow runs.
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5F, 0F);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5F, 0F);
            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(400);
            animSet.playTogether(scaleXAnim, scaleYAnim);
            animSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void activeRootScaleShow() {
        try {
            View view = (View) activeEntity.getExtra();
            if (view == null) {
                return;
            }
            // Made visible before scaling up, so the growth is seen even if the view had been
            // hidden.
            view.setVisibility(View.VISIBLE);
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0f, 0.5F, 1F);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0f, 0.5F, 1F);
            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(400);
            animSet.playTogether(scaleXAnim, scaleYAnim);
            animSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveInfo) {
        // Stores the room before checking, since the room check needs both liveId and
        // liveRoomInfo; an open grab dialog gets the new follow status at once.
        liveId = liveInfo.getId();
        liveRoomInfo = liveInfo;
        if (redPacketGrabDialog != null) {
            redPacketGrabDialog.updateFollowAnchorStatus(liveInfo.getFollowStatus() != 0);
        }
        checkedRedPacketData();
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        try {
            // Home mode handles type 4015 only while the server allows the entry; room mode
            // handles type 4011; every other message is ignored.
            for (BaseIMMessage msg : messages) {
                if (isHome && msg.getType() == 4015
                        && homeShowEntry) {
                    ActiveRedPacketMsg data = (ActiveRedPacketMsg) msg.getContent();
                    RedPacket activeRedPacket = buildActiveRedPacket(data);
                    boolean redPacketMsgNormal = checkRedPacketMsgNormal(data);
                    // A message without an id empties the home list and disables the entry.
                    if (activeRedPacket == null) {
                        redPackets.clear();
                        upDateHomeRedPacket();
                    } else if (!data.overdue && redPacketMsgNormal && !redPackets.contains(activeRedPacket)) {
                        redPackets.add(activeRedPacket);
                        activeRedPacket.setRedPacketNum(redPackets.size());
                        upDateHomeRedPacket();
                    } else if ((data.overdue || !redPacketMsgNormal) && redPackets.contains(activeRedPacket)) {
                        redPackets.remove(activeRedPacket);
                        activeRedPacket.setRedPacketNum(redPackets.size());
                        upDateHomeRedPacket();
                    }
                } else {
                    if (!isHome && msg.getType() == 4011) {
                        ActiveRedPacketMsg data = (ActiveRedPacketMsg) msg.getContent();
                        // The message time becomes the packet's current time, so the countdown in
                        // updateRoomRedPacket is measured from when the message was stamped.
                        data.currentTime = msg.getTime();
                        // A message without an id sets null data, which turns the room entry off.
                        activeEntity.setData(buildActiveRedPacket(data));
                        updateRoomRedPacket();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回false表示该红包在当前地区被禁
     */
    private boolean checkRedPacketMsgNormal(ActiveRedPacketMsg data) {
        // Returns false only when all gates hold: a forbid record with a non-empty area and its
        // switch on, an app list that is empty or contains the fixed name, an area that matches
        // the user, and at least one of the four forbid flags set.
        ActiveRedPacketMsg.RoomForbidInfo roomForbidInfoDTO = data.roomForbidInfoDTO;
        if (roomForbidInfoDTO == null || StringUtils.isEmpty(roomForbidInfoDTO.androidAreaForbid) ||
                !roomForbidInfoDTO.isAndroidAreaForbid) {
            return true;
        }
        if (!StringUtils.isEmpty(roomForbidInfoDTO.appNames) &&
                !roomForbidInfoDTO.appNames.contains("zhima")) {
            return true;
        }
        if (!checkAreaForbid(roomForbidInfoDTO.androidAreaForbid)) {
            return true;
        }
        if (roomForbidInfoDTO.playForbid || roomForbidInfoDTO.doorForbid || roomForbidInfoDTO.roomInvisible ||
                roomForbidInfoDTO.animationForbid) {
            return false;
        }
        return true;
    }

    /**
     * Uses substring matching: true when the area text contains the localized global marker or any
     * of the user's regions. Example: area text that names two regions matches a user in either
     * one.
     */
    private boolean checkAreaForbid(String area) {
        if (StringUtils.isEmpty(area)) {
            return false;
        }
        if (area.contains(StringUtils.getString(R.string.global))) {
            return true;
        }
        List<String> forbidArea = UserConfig.getInstance().getUser().region;
        if (forbidArea != null && !forbidArea.isEmpty()) {
            for (String item : forbidArea) {
                if (area.contains(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the message fields into a new RedPacket. It returns null for an empty id, and callers
     * treat null as no packet.
     */
    private RedPacket buildActiveRedPacket(ActiveRedPacketMsg data) {
        if (StringUtils.isEmpty(data.id)) {
            return null;
        }
        RedPacket redPacket = new RedPacket();
        redPacket.setCurrentTime(data.currentTime);
        redPacket.setAnchorNickname(data.anchorNickname);
        redPacket.setSenderIsAnchor(data.senderIsAnchor);
        redPacket.setCreateDt(data.createDt);
        redPacket.setCreateFigureUrl(data.createFigureUrl);
        redPacket.setCreateTime(data.createTime);
        redPacket.setCreateUid(data.createUid);
        redPacket.setCreateUname(data.createUname);
        redPacket.setCountDown(data.countDown);
        redPacket.setTotalCoin(data.totalCoin);
        redPacket.setTotalRmb(data.totalRmb);
        redPacket.setGiftDetailConfigDTOS(data.giftDetailConfigDTOS);
        redPacket.setStartTime(data.startTime);
        redPacket.setExpireTime(data.expireTime);
        redPacket.setRoomId(data.roomId);
        redPacket.setId(data.id);
        redPacket.setNum(data.num);
        redPacket.setRedPacketNum(data.redPacketNum);
        redPacket.setRedPacketType(data.redPacketType);
        redPacket.setRedPacketId(data.redPacketId);
        redPacket.setFollowToReceive(data.followToReceive);
        redPacket.setSenderIsAnchor(data.senderIsAnchor);
        return redPacket;
    }

    @Override
    public void destroy() {
        // Closes all four dialogs when the host is torn down.
        closeGrabDialog();
        closeRecordDialog();
        closeRedPacketDialog();
        closeRuleDialog();
    }

    @Override
    public void onResume() {
        // Rechecks on resume; the checking flag keeps this from overlapping a request already in
        // flight.
        checkedRedPacketData();
    }

    private void closeGrabDialog() {
        try {
            // A dialog that is not showing is only dropped, not dismissed.
            if (redPacketGrabDialog != null && redPacketGrabDialog.isShowing()) {
                redPacketGrabDialog.dismiss();
            }
            redPacketGrabDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The send, record and rule dialogs take their height from the orientation at creation, so
        // all dialogs are closed instead of being kept with the old size.
        closeGrabDialog();
        closeRecordDialog();
        closeRedPacketDialog();
        closeRuleDialog();
    }
}
