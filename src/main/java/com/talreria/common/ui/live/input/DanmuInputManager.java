/*
 * Runs danmu (bullet chat) input for a live room: it opens the input dialog, sends chat room
 * messages with the user's chosen color and pendants, enforces a cooldown between sends, keeps a
 * quick-danmu strip, and handles actions on an existing danmu such as repeating, pinning and
 * reporting it. Server replies arrive through ApiJava callbacks and land either in
 * currentDanmuColor and currentDanmuPendants or, when one is open, in the input dialog. Most
 * requests put liveId in their path or parameters, so updateLiveInfo has to have stored a room
 * before they return useful data. sendDanmu closes the send window and onTick, driven by
 * CommonCountDown, reopens it. destroy undoes both registrations made in the constructor.
 */
package com.talreria.common.ui.live.input;

import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.MsgPendant;
import com.talreria.common.im.message.MsgTxtParam;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.active.firstrecharge.FirstRechargeActive;
import com.talreria.common.ui.live.active.shout.NobleShoutManager;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.input.adapter.QuickDanmuAdapter;
import com.talreria.common.ui.live.input.dialog.DanmuInteractionDialog;
import com.talreria.common.ui.live.input.dialog.DanmuMsgInputDialog;
import com.talreria.common.ui.live.input.dialog.LevelDanmuDialog;
import com.talreria.common.ui.live.model.DanmuColor;
import com.talreria.common.ui.live.model.DanmuColorBean;
import com.talreria.common.ui.live.model.DanmuColorsBean;
import com.talreria.common.ui.live.model.DanmuPendant;
import com.talreria.common.ui.live.model.DanmuPendantBean;
import com.talreria.common.ui.live.model.QuickDanmuInfo;
import com.talreria.common.ui.live.vip.UserVipManager;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the input dialog's listener, the user-update observer and a count-down tick receiver, so
 * every dialog action, login change and cooldown step is routed through this one object.
 */
public class DanmuInputManager implements ManagerInf, OnUserUpdateListener, DanmuMsgInputDialog.OnDamuInputListener, CommonCountDown.OnCountDownTick {

    private final BaseActivity activity;
    private String liveId;
    private String chatRoomId;
    /**
     * Whether a send is allowed now. It starts false and only onTick sets it true, so sending is
     * refused until the first tick arrives.
     */
    private boolean danmuEnable;
    /**
     * Shared in-flight flag for the pendant select, pendant remove and color change requests, so
     * only one of the three runs at a time and any tap made meanwhile is dropped.
     */
    private boolean dating;
    private DanmuMsgInputDialog danmuMsgInputDialog;
    private DanmuInteractionDialog danmuInteractionDialog;
    private final View quickDanmuLayout;
    private QuickDanmuAdapter quickDanmuAdapter;
    /**
     * Ticks left in the cooldown. Each send sets it to defaultSpaceTime, and onTick counts it down
     * to zero.
     */
    private int spaceTime;
    /**
     * The pendants attached to outgoing messages. It may be null, so read it through
     * getCurrentDanmuPendants, which replaces null with an empty list.
     */
    private List<DanmuPendant> currentDanmuPendants;
    /**
     * The color attached to outgoing messages. Null means buildMsgTxtParam falls back to its fixed
     * default colors.
     */
    private DanmuColor currentDanmuColor;
    /**
     * Listeners that get sent and saved danmu. The set is only changed and read inside
     * runOnUiThread blocks, so changes and iteration stay on the UI thread.
     */
    private HashSet<OnDanmuInput> onDanmuInputs = new HashSet<>();
    private LiveRoomInfo liveRoomInfo;
    /**
     * Stops a second report request from starting while one is still in flight.
     */
    private boolean tipOffIng;
    private RecyclerView mQuicDanmuRecycler;
    /**
     * Set by updateUserForbid. While true, sending and pinning are refused and the quick strip
     * stays hidden.
     */
    private boolean forbid;
    /**
     * Cooldown length in ticks. With 3, a send sets spaceTime to 3 and ticks bring it 3→2→1→0, so
     * the fourth tick after the send turns sending back on.
     */
    private int defaultSpaceTime = 3;

    /**
     * Registers with UserConfig and CommonCountDown right away. Only destroy removes those
     * registrations, so it must be called when the owner goes away.
     */
    public DanmuInputManager(BaseActivity activity, View quickDanmuLayout) {
        this.activity = activity;
        this.quickDanmuLayout = quickDanmuLayout;
        iniQuickDanmu();
        UserConfig.getInstance().observeOnUserUpdate(this, true);
        CommonCountDown.getInstance().registerCountDownTick(this, true);
    }

    /**
     * Builds the horizontal quick-danmu strip. It does nothing when the layout or its RecyclerView
     * is missing, and then quickDanmuAdapter stays null, which every later use checks for.
     */
    private void iniQuickDanmu() {
        if (quickDanmuLayout == null) {
            return;
        }
        mQuicDanmuRecycler = quickDanmuLayout.findViewById(R.id.hot_key_recyclerview);
        if (mQuicDanmuRecycler == null) {
            return;
        }
        quickDanmuLayout.findViewById(R.id.close_quick_danmu).setOnClickListener(v -> {
            // The layout's selected state marks the strip as dismissed. updateQuickDanmu hides the
            // layout while it is set. It starts cleared.
            quickDanmuLayout.setSelected(true);
            updateQuickDanmu();
        });
        mQuicDanmuRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        mQuicDanmuRecycler.addItemDecoration(new XSpaceDecoration(8, 18, 0));
        quickDanmuAdapter = new QuickDanmuAdapter(false);
        mQuicDanmuRecycler.setAdapter(quickDanmuAdapter);
        // A quick item is sent only while the adapter is enabled. sendDanmu disables the adapter
        // and onTick enables it again, so taps during the cooldown show the time-limit tip.
        quickDanmuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserConfig.getInstance().checkNeedLogin()) {
                return;
            }
            // The input dialog is closed before sending, so a quick item and typed text are never
            // both in play at once.
            closeDanmuMsgInputDialog();
            if (quickDanmuAdapter != null && quickDanmuAdapter.isEnable()) {
                sendChatMsg(quickDanmuAdapter.getItem(position));
            } else {
                ToastUtils.showShort(R.string.danmu_time_limit_tip);
            }
        });
        // Clears any earlier dismissal and hides the strip until quick items arrive, because the
        // adapter is still empty here.
        quickDanmuLayout.setSelected(false);
        updateQuickDanmu();
    }

    /**
     * Logging out drops the local color and pendants so they can't be attached to a later
     * account's messages. While logged in, nothing is fetched until a room id exists.
     */
    private void initDanmuConfig() {
        if (!UserConfig.getInstance().isLogin()) {
            currentDanmuPendants = null;
            currentDanmuColor = null;
            return;
        }
        if (StringUtils.isEmpty(liveId)) {
            return;
        }
        updateDanmuColorPendant();
    }

    /**
     * Shows a new input dialog prefilled with msgContent. It is refused if login is needed, while
     * the cooldown runs, or if a dialog is already showing.
     */
    public void showDanmuInput(String msgContent) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        if (!danmuEnable) {
            ToastUtils.showLong(R.string.danmu_time_limit_tip);
            return;
        }
        if (danmuMsgInputDialog != null && danmuMsgInputDialog.isShowing()) {
            return;
        }
        danmuMsgInputDialog = DanmuMsgInputDialog.newInstance();
        danmuMsgInputDialog.setOnTextSubmitListener(this);
        danmuMsgInputDialog.setMsgText(msgContent);
        danmuMsgInputDialog.show(activity.getSupportFragmentManager());
        // These requests start after the dialog has been assigned, so their callbacks find it in
        // danmuMsgInputDialog and fill in its colors, pendants and quick items.
        getDanmuColors();
        getDanmuPendants();
        getQuickDanmuConfig();
    }

    public void showDanmuInput() {
        showDanmuInput("");
    }

    /**
     * Asks the server to remove a pendant from the user's selection. On success the local
     * selection is cleared and the dialog's pendant list is fetched again.
     */
    private void removeUserDanmuPendant(DanmuPendant danmuPendant) {
        if (dating || danmuPendant == null) {
            return;
        }
        dating = true;
        Map<String, Object> params = new HashMap<>();
        params.put("configId", danmuPendant.getConfigId());
        params.put("key", danmuPendant.getKey());
        params.put("roomId", liveId);
        ApiJava.getInstance().json("dc-user/pendant/remove", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean booleanBean) {
                if (booleanBean.isData()) {
                    currentDanmuPendants = null;
                    getDanmuPendants();
                } else {
                    ToastUtils.showLong(booleanBean.getMsg());
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });


    }

    /**
     * Routes a key the dialog reports for an item the user can't use yet to the screen that
     * unlocks it. The exact keys firstRecharge and fansClub are checked first, then the prefixes
     * user-level, noble_ and user_vip_. Any other key, or a missing one, shows the update-app
     * toast.
     */
    private void handlerDanmuKey(String key, DanmuColor danmuColor, DanmuPendant danmuPendant) {
        // The firstRecharge and fansClub branches return even when no manager is found, so they
        // never reach the update toast.
        if ("firstRecharge".equals(key) && activity instanceof ActiveAreaInf) {
            FirstRechargeActive active = ((ActiveAreaInf) activity).getManager(FirstRechargeActive.class);
            if (active != null) {
                active.showFirstRecharge(0);
            }
            return;
        }
        if ("fansClub".equals(key) && activity instanceof ActiveAreaInf) {
            FansClubManager manager = ((ActiveAreaInf) activity).getManager(FansClubManager.class);
            if (manager != null) {
                manager.showFansGroupDialog();
            }
            return;
        }
        if (!StringUtils.isEmpty(key) && key.startsWith("user-level")) {
            if (danmuColor != null) {
                LevelDanmuDialog levelDanmuDialog = new LevelDanmuDialog(danmuColor);
                levelDanmuDialog.show(activity.getSupportFragmentManager());
            }
        } else if (!StringUtils.isEmpty(key) && key.startsWith("noble_")) {
            try {
                // For example, "noble_12" becomes 12. A non-numeric remainder throws
                // NumberFormatException, which is printed and nothing else happens.
                long nobleId = Long.parseLong(key.replace("noble_", ""));
                if (liveRoomInfo != null) {
                    GoToManager.getInstance().gotoNobleHome(liveRoomInfo.getId(), liveRoomInfo.getNickname(), nobleId);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else if (!StringUtils.isEmpty(key) && key.startsWith("user_vip_") && activity instanceof ActiveAreaInf) {
            UserVipManager manager = ((ActiveAreaInf) activity).getManager(UserVipManager.class);
            if (manager != null && danmuColor != null) {
                manager.showUpdateVipDialog(danmuColor.getLevel());
            }
        } else {
            ToastUtils.showLong(R.string.update_new_version_can_use);
        }
    }

    /**
     * Turns the current pendants into message pendants, keeping only config id and image. An empty
     * selection gives an empty list, not null.
     */
    private List<MsgPendant> buildMsgPendant() {
        List<MsgPendant> list = new ArrayList<>();
        if (!getCurrentDanmuPendants().isEmpty()) {
            for (DanmuPendant danmuPendant : getCurrentDanmuPendants()) {
                MsgPendant pendant = new MsgPendant();
                pendant.id = danmuPendant.getConfigId();
                pendant.icon = danmuPendant.getImg();
                list.add(pendant);
            }
        }
        return list;
    }

    /**
     * With no color chosen it fills every field with fixed defaults and starts getUserDanmuColor.
     * That fetch is asynchronous, so the message being built still uses the defaults, and only
     * later messages can pick up the server's color.
     */
    private MsgTxtParam buildMsgTxtParam() {
        MsgTxtParam param = new MsgTxtParam();
        boolean isDefault = currentDanmuColor == null;
        param.id = isDefault ? "-1" : currentDanmuColor.getConfigId();
        param.bgColor = isDefault ? "#FFFFFF" : currentDanmuColor.getBgColor();
        param.fontColor = isDefault ? "#292B33" : currentDanmuColor.getFontColor();
        param.frameColor = isDefault ? "#FFFFFF" : currentDanmuColor.getFrameColor();
        param.playBgColor = isDefault ? "#FFFFFF" : currentDanmuColor.getPlayBgColor();
        param.playFontColor = isDefault ? "#292B33" : currentDanmuColor.getPlayFontColor();
        param.playFrameColor = isDefault ? "#FFFFFF" : currentDanmuColor.getPlayFrameColor();
        param.playBgTransparency = isDefault ? 0 : currentDanmuColor.getPlayBgTransparency();
        param.chatBgTransparency = isDefault ? 0 : currentDanmuColor.getChatBgTransparency();
        if (isDefault) {
            getUserDanmuColor();
        }
        return param;
    }

    /**
     * Replaces currentDanmuColor with the server's stored choice for this room. Errors are not
     * handled here, so a failed fetch leaves the old value.
     */
    private void getUserDanmuColor() {
        ApiJava.getInstance().get("dc-user/barrage/color/" + liveId, new SimpleCallBack<DanmuColorBean>() {
            @Override
            public void onSuccess(DanmuColorBean danmuColorBean) {
                currentDanmuColor = danmuColorBean.getData();
            }
        });
    }

    /**
     * Asks the server to select a pendant. On success it replaces the local selection with only
     * this pendant (unEnable true) and fetches the dialog's list again.
     */
    private void setUserDanmuPendant(DanmuPendant danmuPendant) {
        if (dating || danmuPendant == null) {
            return;
        }
        dating = true;
        Map<String, Object> params = new HashMap<>();
        params.put("configId", danmuPendant.getConfigId());
        params.put("key", danmuPendant.getKey());
        params.put("roomId", liveId);
        ApiJava.getInstance().json("dc-user/pendant/select", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean booleanBean) {
                if (booleanBean.isData()) {
                    addCurrentDanmuPendants(danmuPendant, true);
                    getDanmuPendants();
                } else {
                    ToastUtils.showLong(booleanBean.getMsg());
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });

    }

    /**
     * With unEnable true the selection is cleared first, so the pendant replaces what was there.
     * With false it is appended. A null pendant with unEnable true just empties the selection.
     */
    public void addCurrentDanmuPendants(DanmuPendant danmuPendant, boolean unEnable) {
        List<DanmuPendant> currentDanmuPendants = getCurrentDanmuPendants();
        if (unEnable) {
            currentDanmuPendants.clear();
        }
        if (danmuPendant != null) {
            currentDanmuPendants.add(danmuPendant);
        }
    }

    /**
     * Lazily creates the list, so callers can always read or change the returned list, and changes
     * go straight into the field.
     */
    public List<DanmuPendant> getCurrentDanmuPendants() {
        if (currentDanmuPendants == null) {
            currentDanmuPendants = new ArrayList<>();
        }
        return currentDanmuPendants;
    }

    /**
     * A color whose status is 1 is ignored, as is any call while another selection request is in
     * flight. currentDanmuColor changes only after the server confirms.
     */
    private void setUserDanmuColor(DanmuColor danmuColor) {
        if (dating || danmuColor == null || danmuColor.getStatus() == 1) {
            return;
        }
        dating = true;
        Map<String, Object> params = new HashMap<>();
        params.put("barrageConfigId", danmuColor.getConfigId());
        params.put("roomId", liveId);
        ApiJava.getInstance().put("dc-user/barrage/color/change", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean booleanBean) {
                if (booleanBean.isData()) {
                    currentDanmuColor = danmuColor;
                    getDanmuColors();
                } else {
                    ToastUtils.showLong(booleanBean.getMsg());
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    /**
     * Fetches the color groups for this room. The result is used only if an input dialog exists
     * when it arrives; otherwise it is dropped.
     */
    public void getDanmuColors() {
        ApiJava.getInstance().get("dc-user/barrage/color/list/group/" + liveId, new SimpleCallBack<DanmuColorsBean>() {
            @Override
            public void onSuccess(DanmuColorsBean danmuColorsBean) {
                if (danmuMsgInputDialog != null) {
                    danmuMsgInputDialog.setDanmuColors(danmuColorsBean.getData());
                }
            }
        });
    }

    /**
     * Like getDanmuColors, the pendant list reaches only a dialog that exists when the reply comes
     * back.
     */
    public void getDanmuPendants() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", liveId);
        ApiJava.getInstance().get("dc-user/pendant/list", params, new SimpleCallBack<DanmuPendantBean>() {
            @Override
            public void onSuccess(DanmuPendantBean danmuPendantsBean) {
                if (danmuMsgInputDialog != null) {
                    danmuMsgInputDialog.setDanmuPendants(danmuPendantsBean.getData());
                }
            }
        });
    }

    /**
     * Loads the user's selected pendants for this room into the field as they come. A null reply
     * is later seen as an empty selection through getCurrentDanmuPendants.
     */
    private void getUserDanmuPendant() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", liveId);
        ApiJava.getInstance().get("dc-user/pendant/select", params, new SimpleCallBack<DanmuPendantBean>() {
            @Override
            public void onSuccess(DanmuPendantBean danmuPendantBean) {
                currentDanmuPendants = danmuPendantBean.getData();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both dialogs are closed rather than kept, so they are not left showing after the
        // configuration change.
        closeDanmuMsgInputDialog();
        closeInteractionDialog();
    }

    /**
     * Nulling the field makes showDanmuInput build a fresh dialog next time and makes later fetch
     * callbacks skip the closed one.
     */
    public void closeDanmuMsgInputDialog() {
        activity.closeDialog(danmuMsgInputDialog);
        danmuMsgInputDialog = null;
    }

    @Override
    public void destroy() {
        closeDanmuMsgInputDialog();
        closeInteractionDialog();
        // Unregisters in the reverse order of the constructor, so no tick or user update reaches a
        // destroyed manager.
        CommonCountDown.getInstance().registerCountDownTick(this, false);
        UserConfig.getInstance().observeOnUserUpdate(this, false);
    }

    @Override
    public void onUserUpdate(User user) {
        initDanmuConfig();
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        // The room info is always stored, but an update for the same room id stops here.
        // initDanmuConfig runs after liveId is assigned, so it fetches for the new room.
        this.liveRoomInfo = liveRoomInfo;
        if (Objects.equals(liveId, liveRoomInfo.getId())) {
            return;
        }
        liveId = liveRoomInfo.getId();
        chatRoomId = liveRoomInfo.getChatRoomId();
        initDanmuConfig();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveInfo) {
        closeInteractionDialog();
        closeDanmuMsgInputDialog();
    }

    /**
     * The null check and the set change both run on the UI thread, which keeps them in order with
     * the listener loops in sendDanmu and onTextSave.
     */
    public void registerDanmuInput(OnDanmuInput danmuInput, boolean register) {
        ThreadUtils.runOnUiThread(() -> {
            if (danmuInput == null) {
                return;
            }
            if (register) {
                onDanmuInputs.add(danmuInput);
            } else {
                onDanmuInputs.remove(danmuInput);
            }
        });
    }

    public void sendChatMsg(String msgContent) {
        sendChatMsg(msgContent, null);
    }

    /**
     * Sends msgContent to the chat room with the current color and pendants. call gets false when
     * forbidden, in cooldown or logged out, and true only when the send callback returns a message
     * of type 1001. It is not called if the message is null or of another type, or if an exception
     * is caught here.
     */
    public void sendChatMsg(String msgContent, CommonSimpleCall<Boolean> call) {
        try {
            if (forbid) {
                ToastUtils.showShort(R.string.forbid_option_time_tip);
                if (call != null) {
                    call.onSuccess(false);
                }
                return;
            }
            // Logged-out users are refused here with the system-disabled toast, not sent to login,
            // since quick and interaction sends check login themselves first.
            if (!danmuEnable || !UserConfig.getInstance().isLogin()) {
                ToastUtils.showShort(R.string.danmu_system_disable);
                if (call != null) {
                    call.onSuccess(false);
                }
                return;
            }
            // buildMsgTxtParam and buildMsgPendant run on every send, so a change of color or
            // pendant applies from the next message onward.
            LIMKit.getInstance().sendChatRoomMsg(chatRoomId, buildMsgTxtParam(), buildMsgPendant(), liveId, msgContent, message -> {
                // 1001: danmu message type
                if (message == null || message.getType() != 1001) {
                    return;
                }
                sendDanmu(message);
                if (call != null) {
                    call.onSuccess(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the cooldown before telling listeners, so any listener that tries to send again right
     * away is refused.
     */
    private void sendDanmu(BaseIMMessage message) {
        danmuEnable = false;
        spaceTime = defaultSpaceTime;
        if (quickDanmuAdapter != null) {
            quickDanmuAdapter.setEnable(false);
        }
        ThreadUtils.runOnUiThread(() -> {
            for (OnDanmuInput danmuInput : onDanmuInputs) {
                if (danmuInput == null) {
                    continue;
                }
                danmuInput.onSendDanmu(message);
            }
        });
    }

    /**
     * Counts spaceTime down by one per tick until it reaches zero, then sets danmuEnable and
     * re-enables the quick adapter on each later tick. A negative spaceTime would never reopen
     * sending, but spaceTime is only ever set to defaultSpaceTime or decremented from above zero.
     */
    @Override
    public void onTick() {
        if (spaceTime == 0) {
            danmuEnable = true;
            if (quickDanmuAdapter != null && !quickDanmuAdapter.isEnable()) {
                quickDanmuAdapter.setEnable(true);
            }
        } else if (spaceTime > 0) {
            spaceTime--;
        }
    }

    /**
     * Fetches the quick-danmu items for this room. A failed request hides the strip outright,
     * while a success passes the list to handlerQuickDanmuData.
     */
    public void getQuickDanmuConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", liveId);
        ApiJava.getInstance().get("dc-config/barrage-strategy", params, new SimpleCallBack<QuickDanmuInfo>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (quickDanmuLayout != null) {
                    quickDanmuLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(QuickDanmuInfo quickDanmuInfo) {
                handlerQuickDanmuData(quickDanmuInfo.getData());
            }
        });
    }

    /**
     * An empty list leaves the adapter's previous items in place but is still passed to the open
     * dialog. Visibility is then worked out again from the adapter's count.
     */
    private void handlerQuickDanmuData(List<String> items) {
        if (!items.isEmpty() && quickDanmuAdapter != null) {
            quickDanmuAdapter.setList(items);
        }
        if (danmuMsgInputDialog != null) {
            danmuMsgInputDialog.setQuickDanmus(items);
        }
        updateQuickDanmu();
    }

    @Override
    public void onTextSubmit(String msgContent) {
        sendChatMsg(msgContent);
    }

    /**
     * Saving only hands the text to listeners on the UI thread. Nothing is sent and no cooldown
     * starts.
     */
    @Override
    public void onTextSave(String msgContent) {
        ThreadUtils.runOnUiThread(() -> {
            for (OnDanmuInput danmuInput : onDanmuInputs) {
                if (danmuInput == null) {
                    continue;
                }
                danmuInput.onSaveDanmu(msgContent);
            }
        });
    }

    @Override
    public void onDamuColor(DanmuColor danmuColor) {
        if (danmuColor == null) {
            return;
        }
        setUserDanmuColor(danmuColor);
    }

    /**
     * A pendant with status 1 is removed from the selection; any other status selects it. This
     * makes the same tap toggle the pendant.
     */
    @Override
    public void onDamuPendant(DanmuPendant danmuPendant) {
        if (danmuPendant == null) {
            return;
        }
        if (danmuPendant.getStatus() == 1) {
            removeUserDanmuPendant(danmuPendant);
        } else {
            setUserDanmuPendant(danmuPendant);
        }
    }

    @Override
    public void onDamuKey(String key, DanmuColor danmuColor, DanmuPendant danmuPendant) {
        handlerDanmuKey(key, danmuColor, danmuPendant);
    }

    /**
     * Both click handlers do nothing when the activity does not implement ActiveAreaInf or has no
     * matching manager.
     */
    @Override
    public void onFansClick() {
        if (activity != null && activity instanceof ActiveAreaInf) {
            FansClubManager manager = ((ActiveAreaInf) activity).getManager(FansClubManager.class);
            if (manager != null) {
                manager.showFansGroupDialog();
            }
        }
    }

    @Override
    public void onShoutClick() {
        if (activity != null && activity instanceof ActiveAreaInf) {
            NobleShoutManager nobleShoutManager = ((ActiveAreaInf) activity).getManager(NobleShoutManager.class);
            if (nobleShoutManager != null) {
                nobleShoutManager.showShoutDialog();
            }
        }
    }

    /**
     * Forbidding closes the input dialog and hides the strip. Lifting it fetches the quick config
     * again, and updateQuickDanmu runs once more when that reply arrives.
     */
    public void updateUserForbid(boolean forbid) {
        this.forbid = forbid;
        if (forbid) {
            closeDanmuMsgInputDialog();
        }
        updateQuickDanmu();
        if (!forbid) {
            getQuickDanmuConfig();
        }
    }

    /**
     * The strip is hidden if any of these holds: no adapter, no items, the user is forbidden, no
     * layout, or the user dismissed it. The dismissal is kept in the layout's selected state and
     * is only cleared in iniQuickDanmu.
     */
    private void updateQuickDanmu() {
        boolean hide = quickDanmuAdapter == null || quickDanmuAdapter.getItemCount() == 0 || forbid || quickDanmuLayout == null || quickDanmuLayout.isSelected();
        if (quickDanmuLayout != null) {
            quickDanmuLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onUserFirstRechargeCheck(boolean isFirstRecharge) {
        if (isFirstRecharge) {
            updateDanmuColorPendant();
        }
    }

    /**
     * The user's selected color and pendants are always fetched again. The dialog's lists and
     * quick items are fetched only while it is showing, since their callbacks write only into the
     * dialog.
     */
    private void updateDanmuColorPendant() {
        getUserDanmuColor();
        getUserDanmuPendant();
        if (danmuMsgInputDialog != null && danmuMsgInputDialog.isShowing()) {
            getDanmuPendants();
            getDanmuColors();
            getQuickDanmuConfig();
        }
    }

    /**
     * Joining the fans club can change which colors are offered, so both the color list and the
     * user's color are fetched again. Pendants are not.
     */
    @Override
    public void onFansClubJoinCheck(boolean isJoin) {
        if (isJoin) {
            getDanmuColors();
            getUserDanmuColor();
        }
    }

    /**
     * The dismiss listener calls closeInteractionDialog, which nulls the field, so the next call
     * builds a new dialog for the new message instead of returning early.
     */
    public void showDanmuInteraction(CommChatRoomMsg msg) {
        if (danmuInteractionDialog != null && danmuInteractionDialog.isShowing()) {
            return;
        }
        danmuInteractionDialog = DanmuInteractionDialog.newInstance(msg);
        danmuInteractionDialog.addOnDismissListener(dialog -> closeInteractionDialog());
        danmuInteractionDialog.setOnDanmuInteraction(new DanmuInteractionDialog.OnDanmuInteraction() {
            @Override
            public void onTipOffDanmu() {
                tipOffDanmu(msg);
            }

            @Override
            public void onInteractionDanmu() {
                interactionDanmu(msg);
            }

            @Override
            public void onTopDanmu() {
                topDanmu(msg);
            }
        });
        danmuInteractionDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Pins another user's danmu text through the VIP endpoint. It needs login and no forbid, and
     * the dialog's top state is updated only if that dialog is still showing when the reply
     * arrives.
     */
    private void topDanmu(CommChatRoomMsg msg) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        if (forbid) {
            ToastUtils.showShort(R.string.forbid_option_time_tip);
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("roomId", msg.roomId);
        hashMap.put("content", msg.messageTxt);
        ApiJava.getInstance().json("dc-user-vip/user-vip/barrage-top", hashMap, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onSuccess(CommonBooleanBean booleanBean) {
                if (!booleanBean.isData()) {
                    ToastUtils.showLong(booleanBean.getMsg());
                    return;
                }
                if (danmuInteractionDialog != null && danmuInteractionDialog.isShowing()) {
                    danmuInteractionDialog.updateDanmuTop();
                }
                checkBarrageTopTip();
            }
        });

    }

    /**
     * Shows the success toast unless the VIP manager reports that a pin is already in progress.
     * Nothing is shown when the activity does not implement ActiveAreaInf.
     */
    private void checkBarrageTopTip() {
        if (activity != null && activity instanceof ActiveAreaInf) {
            UserVipManager userVipManager = ((ActiveAreaInf) activity).getManager(UserVipManager.class);
            if (userVipManager != null && userVipManager.isDanmuTopIng()) {
                return;
            }
            ToastUtils.showShort(R.string.user_vip_barrage_top_success_tip);
        }
    }

    /**
     * Resends the tapped message's text as the user's own danmu. danmuEnable is checked here so
     * the dialog closes only when the send can go ahead, and sendChatMsg checks it again.
     */
    private void interactionDanmu(CommChatRoomMsg msg) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        if (danmuEnable) {
            sendChatMsg(msg.messageTxt);
            closeInteractionDialog();
        } else {
            ToastUtils.showShort(R.string.danmu_time_limit_tip);
        }
    }

    /**
     * Reports a danmu, using the room's anchor nickname and id together with the message's sender
     * and text. It is skipped with no room info or while a report is already in flight.
     */
    private void tipOffDanmu(CommChatRoomMsg msg) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        if (liveRoomInfo == null || tipOffIng) {
            return;
        }
        tipOffIng = true;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("anchorNickname", liveRoomInfo.getNickname());
        hashMap.put("content", msg.messageTxt);
        hashMap.put("nickname", msg.getNickName());
        hashMap.put("roomId", liveRoomInfo.getId());
        hashMap.put("uid", msg.getUid());
        ApiJava.getInstance().json("dc-config/barrage/tipOff", hashMap, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean booleanBean) {
                if (booleanBean.isData()) {
                    ToastUtils.showShort(R.string.danmu_tip_off_success);
                }
            }

            // The guard is cleared and the interaction dialog closed only here, so a new report
            // can't start until the request finishes.
            @Override
            public void onCompleted() {
                tipOffIng = false;
                closeInteractionDialog();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }
        });
    }

    /**
     * Each matching message in a batch triggers a full refresh, so several in one batch each start
     * their own set of requests.
     */
    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        for (BaseIMMessage message : messages) {
            // 20018: the user's danmu colors or pendants changed
            if (message.getType() == 20018) {
                updateDanmuColorPendant();
            }
        }
    }

    private void closeInteractionDialog() {
        activity.closeDialog(danmuInteractionDialog);
        danmuInteractionDialog = null;
    }

    /**
     * Both callbacks are empty defaults, so a listener only overrides the ones it needs.
     */
    public interface OnDanmuInput {

        default void onSendDanmu(BaseIMMessage message) {
        }

        default void onSaveDanmu(String msg) {
        }
    }
}
