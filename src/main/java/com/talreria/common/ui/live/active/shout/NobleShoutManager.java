/*
 * Runs the noble shout feature for a live room. Each updateLiveInfo stores the room and asks the
 * server whether shouting is switched on; when it is and the user is logged in, it loads the
 * user's noble info and passes it to the info dialog if that dialog is open. The show methods open
 * the info, add, delete and send dialogs. Their listeners call the add, delete and send requests,
 * and a successful request refreshes the list in the info dialog. releaseDialog closes all four
 * dialogs on a room switch, a configuration change, destroy, or dismissal of the info dialog. IM
 * messages of type 120003 addressed to the current user update the cached user and reload noble
 * info.
 */
package com.talreria.common.ui.live.active.shout;

import android.content.res.Configuration;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.NobleOpenMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.shout.dialog.NobleShoutAddDialog;
import com.talreria.common.ui.live.active.shout.dialog.NobleShoutDeleteDialog;
import com.talreria.common.ui.live.active.shout.dialog.NobleShoutInfoDialog;
import com.talreria.common.ui.live.active.shout.dialog.NobleShoutSendDialog;
import com.talreria.common.ui.live.active.shout.modle.NobleShoutBean;
import com.talreria.common.ui.live.active.shout.modle.NobleVipFunctionBean;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity;
import com.talreria.common.ui.mine.noble.model.NobleUserInfoEntity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.List;

/**
 * 贵族喊话
 */
public class NobleShoutManager implements ManagerInf {

    /**
     * Hosts every dialog through its support fragment manager and closes them in releaseDialog.
     */
    private final BaseActivity activity;

    /**
     * Set from isShow in the switch response and read through isHasShout; it is false until a
     * switch request succeeds.
     */
    private boolean hasShout;

    /**
     * Copied from the room in updateLiveInfo and passed to the noble home page in goHomeNoble.
     */
    private String liveId;
    private LiveRoomInfo liveRoomInfo;
    /**
     * The latest noble info from the server, or null until mineNobleInfo succeeds; each new info
     * dialog is built from it.
     */
    private NobleHomeLevelEntity nobleInfoEntity;

    /**
     * In-flight flags for the add and send requests. Each is set before its request and cleared in
     * onCompleted, so repeated taps are dropped while a request is pending.
     */
    private boolean addShoutIng, sendShoutIng;

    public NobleShoutManager(BaseActivity activity) {
        this.activity = activity;
    }

    private void checkNobleFunction() {
        // Only onSuccess is overridden, so a failed request leaves hasShout at its previous value.
        ApiJava.getInstance().post("dc-user-vip/noble-vip/shout/switch", new SimpleCallBack<NobleVipFunctionBean>() {
            @Override
            public void onSuccess(NobleVipFunctionBean t) {
                handleNobleFunction(t.getData());
            }
        });
    }

    private void handleNobleFunction(NobleVipFunctionBean.NobleVipFunction data) {
        hasShout = data.isShow();
        // When shouting is off, noble info is not loaded and nobleInfoEntity keeps whatever value
        // it already had.
        if (hasShout) {
            mineNobleInfo();
        }
    }

    /**
     * 贵族信息
     */
    private void mineNobleInfo() {
        // A logged-out user gets no request, and the cached noble info stays as it was.
        if (!UserConfig.getInstance().isLogin()) return;
        ApiJava.getInstance().get("dc-user-vip/noble-vip/mine", new SimpleCallBack<NobleUserInfoEntity>() {
            @Override
            public void onSuccess(NobleUserInfoEntity t) {
                handleUserNobleInfo(t.getData());
            }
        });
    }

    private void handleUserNobleInfo(NobleHomeLevelEntity nobleInfoEntity) {
        this.nobleInfoEntity = nobleInfoEntity;
        // The info dialog may already be open with older data; updating it recalculates its tabs
        // and size from the new privileges.
        if (shoutInfoDialog != null) {
            shoutInfoDialog.updateNoble(nobleInfoEntity);
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo;
        this.liveId = liveRoomInfo.getId();
        // Every room update checks the switch again and may reload noble info.
        checkNobleFunction();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo newLiveInfo) {
        // Only closes dialogs. liveRoomInfo and liveId keep the old room until updateLiveInfo is
        // called again.
        releaseDialog();
    }

    //喊话
    private NobleShoutInfoDialog shoutInfoDialog;

    public void showShoutDialog() {
        // Does nothing while the dialog is already showing, so no second copy opens.
        if (shoutInfoDialog != null && shoutInfoDialog.isShowing()) return;
        shoutInfoDialog = NobleShoutInfoDialog.newInstance(nobleInfoEntity);
        // Closing the info dialog goes through releaseDialog, which also closes any add, send or
        // delete dialog opened from it.
        shoutInfoDialog.addOnDismissListener(v -> releaseDialog());
        shoutInfoDialog.show(activity.getSupportFragmentManager());
    }

    @Override
    public void destroy() {
        releaseDialog();
    }

    public boolean isHasShout() {
        return hasShout;
    }

    //添加喊话
    private NobleShoutAddDialog shoutAddDialog;

    /**
     * shoutType goes only to the add request; the length limit and the extra count are shown in
     * the dialog.
     */
    public void showAddNobleShout(int shoutType, int maxContentLength, int customNumExtra) {
        if (shoutAddDialog != null && shoutAddDialog.isShowing()) return;
        shoutAddDialog = NobleShoutAddDialog.newInstance(maxContentLength, customNumExtra);
        shoutAddDialog.setOnShoutAddListener(shout -> addShoutInfo(shout, shoutType));
        shoutAddDialog.show(activity.getSupportFragmentManager());
    }

    private void addShoutInfo(String shout, int shoutType) {
        // Drops a second add while the first is still in flight.
        if (addShoutIng) return;
        addShoutIng = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", shout);
        map.put("shoutType", shoutType);
        ApiJava.getInstance().json("dc-user-vip/noble-vip/shout/add", map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean t) {
                // A false data flag means the server refused the change, and its message is shown.
                if (t.isData()) {
                    if (shoutInfoDialog != null) {
                        // Reloads the page currently selected in the info dialog so the new entry
                        // appears.
                        shoutInfoDialog.updateShout();
                    }
                } else {
                    ToastUtils.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onCompleted() {
                // Cleared when the request finishes, which allows the next add.
                addShoutIng = false;
            }
        });
    }

    //删除喊话-弹窗
    private NobleShoutDeleteDialog shoutDeleteDialog;

    public void showDeleteShoutInfo(NobleShoutBean.NobleShout.NobleShoutInfo noblseShoutInfo) {
        // Any exception while building or showing the dialog is swallowed, so the tap then does
        // nothing.
        try {
            if (shoutDeleteDialog != null && shoutDeleteDialog.isShowing()) return;
            shoutDeleteDialog = NobleShoutDeleteDialog.newInstance();
            // The id is captured when the dialog opens and sent only if the user confirms.
            shoutDeleteDialog.setOnShoutDeleteListener(() -> deleteShoutInfo(noblseShoutInfo.getId()));
            shoutDeleteDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {

        }
    }

    //删除喊话
    public void deleteShoutInfo(String shoutId) {
        // The shout id is appended to the path. No in-flight flag guards this request, so every
        // call sends one.
        ApiJava.getInstance().delete("dc-user-vip/noble-vip/shout/" + shoutId, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(CommonBooleanBean t) {
                if (t.isData()) {
                    if (shoutInfoDialog != null) {
                        shoutInfoDialog.updateShout();
                    }
                } else {
                    ToastUtils.showShort(t.getMsg());
                }
            }
        });
    }

    private NobleShoutSendDialog shoutSendDialog;

    public void showSendShoutInfo(NobleShoutBean.NobleShout.NobleShoutInfo shoutInfo, int shoutAllNumLeft, int shoutCategoryNumLeft) {
        try {
            if (shoutSendDialog != null && shoutSendDialog.isShowing()) return;
            shoutSendDialog = NobleShoutSendDialog.newInstance(shoutInfo.getContent());
            // The remaining counts are captured here and sent unchanged with the request.
            shoutSendDialog.setOnShoutSendListener(() -> sendShoutInfo(shoutInfo.getId(), shoutAllNumLeft, shoutCategoryNumLeft));
            shoutSendDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {

        }
    }

    //发送喊话
    private void sendShoutInfo(String shoutId, int shoutAllNumLeft, int shoutCategoryNumLeft) {
        // Without room info there is no anchor nickname or room id to send, so the call returns;
        // it also drops a repeat while a send is pending.
        if (liveRoomInfo == null || sendShoutIng) return;
        sendShoutIng = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", shoutId);
        map.put("anchorNickname", liveRoomInfo.getNickname());
        map.put("roomId", liveRoomInfo.getId());
        map.put("shoutAllNumLeft", shoutAllNumLeft);
        map.put("shoutCategoryNumLeft", shoutCategoryNumLeft);
        ApiJava.getInstance().json("dc-user-vip/noble-vip/shout/send", map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean t) {
                if (t.isData()) {
                    if (shoutInfoDialog != null) {
                        shoutInfoDialog.updateShout();
                    }
                    // The success toast shows only after the server confirms the send.
                    ToastUtils.showShort(R.string.noble_shout_send_success_tip);
                } else {
                    ToastUtils.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onCompleted() {
                sendShoutIng = false;
            }
        });
    }

    /**
     * 前往贵族
     */
    public void goHomeNoble(int shoutType) {
        // Type 1 maps to position -2 and any other type maps to -3, so shoutType 2 gives -3.
        int noblePosition = shoutType == 1 ? -2 : -3;
        // Reads the room nickname, so updateLiveInfo must have run first.
        GoToManager.getInstance().gotoNobleHome(liveId, liveRoomInfo.getNickname(), noblePosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The info dialog's gravity and size depend on orientation, so open dialogs are closed on
        // a configuration change.
        releaseDialog();
    }

    private void releaseDialog() {
        // Closes the dialogs first, then clears the fields so the next show call builds fresh
        // ones.
        activity.closeDialog(shoutAddDialog, shoutSendDialog, shoutDeleteDialog, shoutInfoDialog);
        shoutInfoDialog = null;
        shoutAddDialog = null;
        shoutSendDialog = null;
        shoutDeleteDialog = null;
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        for (BaseIMMessage message : messages) {
            // Only type 120003 is handled; its content is cast to NobleOpenMsg.
            if (message.getType() == 120003) {
                NobleOpenMsg nobleOpenMsg = (NobleOpenMsg) message.getContent();
                if (null != nobleOpenMsg) {
                    // Applies only when the message uid matches the logged-in user's id.
                    if (UserConfig.getInstance().getUser().id.equals(nobleOpenMsg.uid)) {
                        // 开通成为贵族
                        UserConfig.getInstance().getUser().nobleVipIcon = nobleOpenMsg.nobleVipIcon;
                        UserConfig.getInstance().getUser().nobleVipLevel = nobleOpenMsg.nobleVipLevel;
                        UserConfig.getInstance().getUser().avatarPendantImg = nobleOpenMsg.avatarPendantImg;
                        // Reloads noble info so an open info dialog picks up the new privileges.
                        mineNobleInfo();
                    }
                }
            }
        }
    }
}
