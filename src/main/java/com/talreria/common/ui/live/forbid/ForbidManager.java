/*
 * Takes a tap on a chat message or a uid in a live room and asks UserConfig.checkChatUser for the
 * target's roles and ban state. It then opens either a ban-option dialog or a read-only info
 * dialog, depending on how the viewer's own roles compare with the target's. From those dialogs it
 * submits room or IM bans, opens the report screen, or chains to the fan-group pendant and noble
 * mount dialogs. The room id must be set through updateLiveInfo or updateLiveId before any lookup,
 * because the models compare it against uids. Separately, it fetches the viewer's own ban state
 * and pushes it on the UI thread to weakly held listeners.
 */
package com.talreria.common.ui.live.forbid;

import android.content.res.Configuration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.UserInfoInf;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.LiveForbidMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.fansclub.dialog.FansGroupPendantInfoDialog;
import com.talreria.common.ui.live.active.noble.dialog.NobleMountInfoDialog;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.forbid.dialog.UserForbidOptionDialog;
import com.talreria.common.ui.live.forbid.dialog.UserInfoDialog;
import com.talreria.common.ui.live.forbid.modle.ChatUserCheckBean;
import com.talreria.common.ui.live.forbid.modle.ForbidBean;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.ui.mine.user.activity.TipOffsActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 直播间用户禁言管理模块
 */
public class ForbidManager implements ManagerInf{

    /**
     * Host screen: its fragment manager shows every dialog, and its closeDialog dismisses them
     * all.
     */
    private final BaseActivity activity;
    /**
     * Current room id, sent with every lookup and ban and compared with target uids to mark the
     * room owner.
     */
    private String liveId;
    /**
     * These four fields keep the last shown instance of each dialog, so a second tap while it is
     * showing is ignored and closeDialog can dismiss it; closeDialog resets all four to null.
     */
    private UserInfoDialog userInfoDialog;
    private FansGroupPendantInfoDialog fansGroupPendantDialog;
    private UserForbidOptionDialog forbidOptionDialog;
    private NobleMountInfoDialog nobleMountInfoDialog;
    /**
     * Held weakly so a registered screen can be collected without unregistering. WeakReference
     * uses identity equality, so registering the same listener twice adds two entries. The set is
     * only touched inside UI-thread runnables.
     */
    private final Set<WeakReference<OnForbidListener>> listeners = new HashSet<>();
    /**
     * Room details from updateLiveInfo; the noble mount dialog's jump needs the nickname from here
     * and does nothing while this is null.
     */
    private LiveRoomInfo liveRoomInfo;

    public ForbidManager(BaseActivity activity){
        this.activity = activity;
    }

    /**
     * Adds or removes on the UI thread, the same thread notifyListenerForbid iterates on, so the
     * two never interleave. Removal also drops every entry whose referent has been collected. A
     * null listener is ignored.
     */
    public void registerListener(OnForbidListener listener, boolean register) {
        if (null == listener) return;
        ThreadUtils.runOnUiThread(() -> {
            if (register) {
                listeners.add(new WeakReference<>(listener));
            } else {
                Iterator<WeakReference<OnForbidListener>> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference<OnForbidListener> next = iterator.next();
                    OnForbidListener value = next.get();
                    if (value == null || value == listener) {
                        iterator.remove();
                    }
                }
            }
        });
    }


    /**
     * 显示用户禁言框
     */
    public void showUserForbidDialog(BaseIMMessage message) {
        // Type 1001 messages carry a CommChatRoomMsg, so the sender's ip and text go with the
        // lookup. Other messages are used only if their content is a UserInfoInf. Logged-out
        // viewers skip the server lookup and see an info dialog built from the message content
        // alone. Cast or lookup exceptions are printed and swallowed.
        try {
            if (message.getType() == 1001){

                if (UserConfig.getInstance().isLogin()) {
                    CommChatRoomMsg commChatRoomMsg = (CommChatRoomMsg) message.getContent();
                    showUserForbidDialog(commChatRoomMsg,message.getTime());
                } else {
                    // Here type 1001 content is cast to UserInfoInf too, so it must implement that
                    // interface when the viewer is logged out.
                    ForbidModel forbidModel = this.buildForbidModel((UserInfoInf) message.getContent());
                    this.showUserInfoDialog(forbidModel);
                }

            } else {

                if (message.getContent() instanceof UserInfoInf) {

                    UserInfoInf userInfo = (UserInfoInf) message.getContent();
                    if (UserConfig.getInstance().isLogin()) {
                        this.showUserForbidDialog(userInfo.getUid(),message.getTime());
                    } else {
                        ForbidModel forbidModel = this.buildForbidModel(userInfo);
                        this.showUserInfoDialog(forbidModel);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the sender's uid and ip and the message text, with ban options allowed.
     */
    public void showUserForbidDialog(CommChatRoomMsg botMsg, long time){
        showUserForbidDialog(botMsg.sender.uid,botMsg.sender.ip,botMsg.messageTxt,time,false);
    }

    /**
     * For taps that carry only a uid: no ip or text is sent, and ban options are allowed.
     */
    public void showUserForbidDialog(String uid,long chatTime){
        showUserForbidDialog(uid,"","",chatTime,false);
    }

    /**
     * justForbid asks for the ban options only, with chat time 0; without permission a toast is
     * shown instead of the info dialog.
     */
    public void showUserForbidDialog(String uid,boolean justForbid){
        showUserForbidDialog(uid,"","",0,justForbid);
    }

    /**
     * Builds a model from message data alone, with no ban state, so the info dialog can open
     * without a server call; roomOwner is true when the target's uid equals liveId.
     */
    private ForbidModel buildForbidModel(UserInfoInf userInfo){
        ForbidModel forbidModel = new ForbidModel();
        boolean roomOwner = liveId.equals(userInfo.getUid());
        forbidModel.nickname = userInfo.getNickName();
        forbidModel.uid = userInfo.getUid();
        forbidModel.figureUrl = userInfo.getFigureUrl();
        forbidModel.superAdmin = userInfo.isSuperAdmin();
        forbidModel.isHidden = userInfo.isSuperHidden();
        forbidModel.roomOwner = roomOwner;
        forbidModel.roomAdmin = userInfo.isRoomAdmin();
        forbidModel.liveId = liveId;

        forbidModel.userLevel = userInfo.getUserLevel();
        forbidModel.userLevelIcon = userInfo.getUserLevelIcon();
        forbidModel.anLevelIcon = userInfo.getAnchorLevelIcon();
        return forbidModel;
    }

    /**
     * Merges the server check result with context from the caller. chatRoom, liveId and
     * sourceRoomId all end up holding the current room. onlyForbid and onlyUserInfo tell the
     * dialogs which parts to show.
     */
    private ForbidModel buildForbidModel(ChatUserCheckBean.ChatUserCheck check, String uid,
                                         String chatIP, String chatRoom, String chatContent,long chatTime,
                                         boolean justForbid, boolean justUserInfo){
        ForbidModel forbidModel = new ForbidModel();
        boolean roomOwner = liveId.equals(uid);
        forbidModel.nickname = check.getNickname();
        forbidModel.uid = uid;
        forbidModel.chatIP = chatIP;
        forbidModel.chatTime = chatTime;
        forbidModel.figureUrl = check.getFigureUrl();
        forbidModel.superAdmin = check.isSuperAdmin();
        forbidModel.isHidden = check.isHidden();
        forbidModel.roomOwner = roomOwner;
        forbidModel.roomAdmin = check.isRoomAdmin();
        forbidModel.isChatBan = check.isChatBan();
        forbidModel.expireTime = check.getExpireTime();
        forbidModel.chatRoom = chatRoom;
        forbidModel.liveId = liveId;
        forbidModel.sourceRoomId = liveId;
        forbidModel.onlyForbid = justForbid;
        forbidModel.onlyUserInfo = justUserInfo;
        forbidModel.chatContent = chatContent;
        forbidModel.showUnChatBanButton = check.isShowUnChatBanButton();

        forbidModel.userLevel = check.getUserLevel();
        forbidModel.userLevelIcon = check.getUserLevelIcon();
        forbidModel.anLevelIcon = check.getAnchorLevelIcon();
        forbidModel.anchorLevel = check.getAnchorLevel();

        forbidModel.fansGroupInfo = check.getInnerFansLevelInfo();
        forbidModel.nobleVipInfo = check.getNobleVipLevelDressDTO();

        forbidModel.userVipLevel = check.getUserVipLevel();
        forbidModel.userVipLevelIcon = check.getUserVipLevelIcon();
        forbidModel.nicknameVipColor = check.getNicknameVipColor();
        return forbidModel;
    }

    /**
     * Set while a checkChatUser lookup is pending. It is shared by all three lookup paths, so a
     * tap on any of them is dropped until the pending lookup answers; both callbacks reset it.
     */
    boolean check;
    /**
     * Branches are tried in order. A room admin may manage targets who are not admin, super admin
     * or owner. An owner may manage anyone but a super admin or owner. A super admin may manage
     * anyone but another super admin. Example: a viewer who is owner but not admin taps a room
     * admin; branch one fails on the viewer's role, branch two passes, so the ban options open.
     */
    public void showUserForbidDialog(String uid,String chatIP,String chatContent,long chatTime,boolean justForbid){
        if(check) return;
        check = true;
        UserConfig.getInstance().checkChatUser(liveId,uid, new CommonCall<ChatUserCheckBean.ChatUserCheck>() {
            @Override
            public void onSuccess(ChatUserCheckBean.ChatUserCheck chatUserCheck) {
                check = false;
                // liveId is passed as chatRoom, so any ban from this dialog is scoped to the
                // current room.
                ForbidModel forbidModel = buildForbidModel(chatUserCheck,uid,chatIP,liveId,chatContent,chatTime,justForbid,false);
                if(UserConfig.getInstance().roomAdmin && !forbidModel.roomAdmin
                        && !forbidModel.superAdmin && !forbidModel.roomOwner){
                    showUserForbidManagerDialog(forbidModel);
                }else if(UserConfig.getInstance().roomOwner && !forbidModel.superAdmin
                        && !forbidModel.roomOwner){
                    showUserForbidManagerDialog(forbidModel);
                }else if(UserConfig.getInstance().superAdmin && !forbidModel.superAdmin){
                    showUserForbidManagerDialog(forbidModel);
                }else{
                    if (justForbid) {
                        ToastUtils.showShort(R.string.forbid_option_no_permission);
                    }else{
                        showUserInfoDialog(forbidModel);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
                check = false;
            }
        });
    }

    /**
     * Opens the ban-option dialog unless one is already showing, and routes its actions back here:
     * room ban, IM ban, report and fan-group pendant.
     */
    private void showUserForbidManagerDialog(ForbidModel forbidModel) {
        try {
            if (forbidOptionDialog != null && forbidOptionDialog.isShowing()) {
                return;
            }
            forbidOptionDialog = UserForbidOptionDialog.newInstance(forbidModel);
            forbidOptionDialog.setOnForbidListener(new UserForbidOptionDialog.OnForbidListener() {
                @Override
                public void onForbid(ForbidModel forbidModel) {
                    forbidUser(forbidModel);
                }

                @Override
                public void onUserForbidIM(ForbidModel forbidModel) {
                    forbidUserIM(forbidModel);
                }

                @Override
                public void onTipOffsUser(String uid) {
                    ForbidManager.this.tipOffsUser(uid);
                }

                @Override
                public void onShowPendantDialog(ForbidModel forbidModel) {
                    showFansGroupPendantDialog(forbidModel);
                }

            });
            forbidOptionDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits an IM ban; after the toast, the dialogs close on success and on failure alike.
     */
    private void forbidUserIM(ForbidModel forbidModel) {
        try {
            UserConfig.getInstance().forbidUserIM(forbidModel, new CommonCall() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showShort(R.string.forbid_submit_success);
                    closeDialog();
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                    closeDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits a room ban for the model returned by the option dialog; as with forbidUserIM, the
     * dialogs close whatever the outcome.
     */
    private void forbidUser(ForbidModel model){
        try {
            UserConfig.getInstance().forbidUser(model, new CommonCall() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showShort(R.string.forbid_submit_success);
                    closeDialog();
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                    closeDialog();
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the profile dialog unless one is showing; unlike the ban dialog, it can also chain to
     * the noble mount dialog.
     */
    private void showUserInfoDialog(ForbidModel forbidModel) {
        try {
            if (userInfoDialog != null && userInfoDialog.isShowing()) {
                return;
            }
            userInfoDialog = UserInfoDialog.newInstance(forbidModel);
            userInfoDialog.setOnTipOffsUserListener(new UserInfoDialog.OnTipOffsUserListener() {
                @Override
                public void onTipOffsUser(String uid) {
                    ForbidManager.this.tipOffsUser(uid);
                }

                @Override
                public void onShowPendantDialog(ForbidModel forbidModel) {
                    showFansGroupPendantDialog(forbidModel);
                }

                @Override
                public void onShowNobleMountDialog(ForbidModel forbidModel) {
                    showNobleMountDialog(forbidModel);
                }
            });
            userInfoDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog's action opens the noble home page with the room's nickname and the target's
     * noble level, taken from the model captured when the dialog was created.
     */
    private void showNobleMountDialog(ForbidModel forbidModel) {
        try {
            if (nobleMountInfoDialog != null && nobleMountInfoDialog.isShowing()) {
                return;
            }
            nobleMountInfoDialog = NobleMountInfoDialog.newInstance(forbidModel);
            nobleMountInfoDialog.setOnListener(() -> {
                if (liveRoomInfo != null) {
                    GoToManager.getInstance().gotoNobleHome(liveId,liveRoomInfo.getNickname(),forbidModel.nobleVipInfo.getLevel());
                }
            });
            nobleMountInfoDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the room id only; unlike updateLiveInfo, it leaves liveRoomInfo alone and does not
     * re-check the viewer's ban state.
     */
    public void updateLiveId(String liveId){
        this.liveId = liveId;
    }

    /**
     * Opens the report screen tagged "user", for this uid in the current room.
     */
    public void tipOffsUser(String uid) {
        TipOffsActivity.startActivity(activity, "user", uid, liveId);
    }

    /**
     * Returns at once for uid "888888", when checkNeedLogin returns true, or when the room id or
     * uid is empty; only the last case also clears check. On success it always opens the info
     * dialog with onlyUserInfo set, never the ban options.
     */
    public void showUserInfoDialog(String uid) {
        try {
            if (StringUtils.equals(uid,"888888")) {
                return;
            }
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }
            if (StringUtils.isEmpty(liveId) || StringUtils.isEmpty(uid)) {
                check = false;
                return;
            }
            if (check) {
                return;
            }
            check = true;
            UserConfig.getInstance().checkChatUser(liveId,uid, new CommonCall<ChatUserCheckBean.ChatUserCheck>() {
                @Override
                public void onSuccess(ChatUserCheckBean.ChatUserCheck chatUserCheck) {
                    check = false;
                    ForbidModel forbidModel = buildForbidModel(chatUserCheck,uid,"",liveId,"",0,false,true);
                    showUserInfoDialog(forbidModel);
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                    check = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        // Only item types 20007 and 20010 are read, and their content is cast to LiveForbidMsg.
        // When the target id equals the viewer's own id, the viewer's ban state is fetched again;
        // a batch naming the viewer twice triggers two fetches.
        for (BaseIMMessage message : messages) {
            if (20007 == message.getItemType() || 20010 == message.getItemType()) {
                LiveForbidMsg data = (LiveForbidMsg) message.getContent();
                if (StringUtils.isEmpty(data.targetId)) {
                    continue;
                }
                String uid = UserConfig.getInstance().getUser().id;
                if (data.targetId.equals(uid)) {
                    checkUserForbid();
                }
            }
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo;
        this.liveId = liveRoomInfo.getId();
        checkUserForbid();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        closeDialog();
    }

    /**
     * Fetches the viewer's ban state in the current room; only onSuccess is overridden, so a
     * failed fetch notifies no listener.
     */
    public void checkUserForbid() {
        UserConfig.getInstance().checkUserForbid(liveId, new CommonCall<ForbidBean.UserForbid>() {
            @Override
            public void onSuccess(ForbidBean.UserForbid userForbid) {
                notifyListenerForbid(userForbid);
            }
        });
    }

    /**
     * Delivers on the UI thread and prunes collected listeners while iterating; each registration
     * entry is called once.
     */
    public void notifyListenerForbid(ForbidBean.UserForbid userForbid) {
        ThreadUtils.runOnUiThread(() -> {
            Iterator<WeakReference<OnForbidListener>> iterator = listeners.iterator();
            while (iterator.hasNext()){
                WeakReference<OnForbidListener> next = iterator.next();
                OnForbidListener value = next.get();
                if(value == null){
                    iterator.remove();
                    continue;
                }
                value.onUpdateUserForbidInfo(userForbid);
            }
        });
    }

    @Override
    public void destroy() {
        listeners.clear();
        closeDialog();
    }

    @Override
    public void onResume() {
        closeDialog();
    }

    /**
     * Dismisses all four dialogs through the activity, then nulls the fields so the next show
     * builds a fresh instance. If the activity call throws, the fields keep their old values.
     */
    private void closeDialog() {
        try {
            activity.closeDialog(forbidOptionDialog,userInfoDialog,fansGroupPendantDialog,nobleMountInfoDialog);
            userInfoDialog = null;
            forbidOptionDialog = null;
            fansGroupPendantDialog = null;
            nobleMountInfoDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        closeDialog();
    }

    /**
     * Unlike showUserInfoDialog, a logged-out viewer is ignored outright, and check is cleared
     * along with the empty-id cases. The lookup shares the same check flag and opens only the
     * pendant dialog.
     */
    public void showFansGroupPendantDialog(String uid) {
        try {
            if (!UserConfig.getInstance().isLogin() || StringUtils.isEmpty(liveId) || StringUtils.isEmpty(uid)) {
                check = false;
                return;
            }
            if (check) {
                return;
            }
            check = true;
            UserConfig.getInstance().checkChatUser(liveId,uid, new CommonCall<ChatUserCheckBean.ChatUserCheck>() {
                @Override
                public void onSuccess(ChatUserCheckBean.ChatUserCheck chatUserCheck) {
                    check = false;
                    ForbidModel forbidModel = buildForbidModel(chatUserCheck,uid,"",liveId,"",0,false,true);
                    showFansGroupPendantDialog(forbidModel);
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                    check = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the pendant dialog unless one is already showing; no listener is attached, so it leads
     * nowhere else.
     */
    public void showFansGroupPendantDialog(ForbidModel forbidModel) {
        try {
            if (fansGroupPendantDialog != null && fansGroupPendantDialog.isShowing()) {
                return;
            }
            fansGroupPendantDialog = FansGroupPendantInfoDialog.newInstance(forbidModel);
            fansGroupPendantDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
