/*
 * Drives the landscape control overlay of a live-room player: it inflates the control layout once
 * and swaps it, a loading view, an error or status view, or a watch-limit or resolution-login tip
 * into the player's control container. Player callbacks (prepare, error, network error, tap),
 * button clicks, IM messages and a shared countdown tick all feed into a few routines, chiefly
 * addRootControl, liveStatusError and hideShowControl. Those routines decide what the container
 * shows and whether the status bar is visible. The routines share the live room info, two "tip
 * showing" flags and the activity handler, which carries the delayed auto-hide and refresh
 * messages. Most work is skipped while the activity is in portrait.
 */
package com.talreria.common.ui.live.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.appupdate.manager.AppUpdateManger;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.LiveHitsMsg;
import com.talreria.common.im.message.LiveStatusMsg;
import com.talreria.common.im.message.UserLiveLimitGiftMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.live.forbid.modle.ForbidBean;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.ui.live.input.DanmuInputManager;
import com.talreria.common.ui.live.model.LiveWatchLimit;
import com.talreria.common.ui.live.model.PlayerResolution;
import com.talreria.common.ui.live.player.danmu.EnterTrackManager;
import com.talreria.common.ui.live.player.danmu.PlayerDanmuControl;
import com.talreria.common.ui.live.player.dialog.PlayerRecommendLivesDialog;
import com.talreria.common.ui.live.player.dialog.PlayerResolutionSelectLDialog;
import com.talreria.common.ui.live.player.dialog.PlayerSettingDialog;
import com.talreria.common.ui.live.player.view.LandLiveStatusBaseView;
import com.talreria.common.ui.live.tools.LiveToolsManger;
import com.talreria.common.ui.live.tools.OnScreenListener;
import com.talreria.common.ui.live.tools.ShareManager;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.widget.FansGroupPendantView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.youth.banner.Banner;

import java.util.List;

public class PlayerLControl implements OnPlayerListener, View.OnClickListener, CommonCountDown.OnCountDownTick,
        DanmuInputManager.OnDanmuInput, OnUserUpdateListener, FansClubEventListener {
    /**
     * Message code posted on the activity's handler to auto-hide the controls; onHandlerMessage
     * reacts only to this code, and every error or tip view removes pending ones so the overlay
     * stays up.
     */
    private final int HIDE_CONTROL = 10003;
    private View layout_player_control_top;
    private View layout_player_control_bottom;
    private ImageView lockScreen;
    private TextView liveInfoHot;
    private TextView liveInfoRoomId;
    private TextView liveInfoTitle;
    private TextView live_anchor_follow_btn;
    private LinearLayout live_status_info;
    /**
     * Control layout inflated once in the constructor; addRootControl puts it back into mContainer
     * after a tip or status view has replaced it.
     */
    private View root;//控制布局
    /**
     * Container owned by the player; its only child is root, a status view or a tip view, and its
     * visibility decides whether the status bar is shown.
     */
    private ViewGroup mContainer;//播放控制
    private ImageView livePlay;
    /**
     * True while an auto-hide message is pending, so handlerHideControl can cancel it before
     * posting a new one and restart the 3 second timer.
     */
    boolean hiding;
    private TextView liveResolution;//清晰度
    private ImageView fansGroupIcon;//粉丝团图标
    private FansGroupPendantView fansGroupPendant;//粉丝团头饰
    private TextView send_danmu;
    private ImageView danmu_show_switch;
    private RecyclerView actives;//互动专区
    private Banner interactive;//活动banner
    private LiveRoomInfo mLiveRoomInfo;
    private BaseActivity activity;
    private String liveId;
    protected LivePlayer mPlayer;
    private OrientationUtils mOrientationUtils;
    private Handler mHandler;
    private PlayerDanmuControl danmuControl;
    private PlayerSettingDialog playerSettingDialog;
    private PlayerRecommendLivesDialog playerRecommendLivesDialog;
    private ShareManager shareManager;
    private GiftManager giftManager;
    /**
     * Mute state kept so updateDanmuSendInputHint can refresh the countdown hint on every tick,
     * not only when a new value arrives.
     */
    private ForbidBean.UserForbid userForbid;
    private PlayerNotifyManager playerNotifyManager;
    private DanmuInputManager danmuInputManager;
    private PlayerResolutionSelectLDialog resolutionSelectLDialog;
    private FansClubManager fansClubManager;

    /**
     * If mPlayer is null, only the plain fields are stored and the method returns early: no layout
     * is inflated and no listener is registered, so mContainer and root stay null until resetView
     * looks up the container.
     */
    public PlayerLControl(LivePlayer mPlayer, String liveId, OrientationUtils mOrientationUtils, BaseActivity activity, PlayerNotifyManager playerNotifyManager) {
        try {
            this.liveId = liveId;
            this.activity = activity;
            this.mPlayer = mPlayer;
            this.mOrientationUtils = mOrientationUtils;
            this.mHandler = activity.getHandler();
            if (mPlayer == null) {
                return;
            }
            mContainer = this.mPlayer.getControlContainer();
            root = initLayout(activity);
            // Rooms in this shielded list get no danmu or enter-track managers, so danmuControl
            // stays null and each use of it below is null-checked.
            List<String> shieldMsgRoomIds = LiveResManager.getInstance().getShieldMsgRoomIds();
            if (activity instanceof ActiveAreaInf) {
                ActiveAreaInf activeArea = ((ActiveAreaInf) activity);
                if (!shieldMsgRoomIds.contains(liveId)) {
                    danmuControl = new PlayerDanmuControl(activity, activity.findViewById(R.id.live_danmu_container));
                    activeArea.addManager(danmuControl);
                    activeArea.addManager(new EnterTrackManager(activity, activity.findViewById(R.id.player_enter_track_danmu)));
                }
                fansClubManager = activeArea.getManager(FansClubManager.class);
                // Registered with true here and removed with false in destroy; the callbacks
                // refresh the fans-group icon or pendant.
                fansClubManager.registerClubStatus(this, true);
            }
            // Top padding equal to the bar height keeps the controls clear of the status bar when
            // it is shown over the video.
            mContainer.setPadding(0, activity.getBarHeight(), 0, 0);
            this.playerNotifyManager = playerNotifyManager;
            // Subscribes onTick to the shared countdown, which runs the watch-limit, login-tip and
            // mute-hint checks; destroy unsubscribes.
            CommonCountDown.getInstance().registerCountDownTick(this, true);
            UserConfig.getInstance().observeOnUserUpdate(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void resetView() {
        try {
            // Cleared first so addRootControl below is not blocked by a resolution tip left over
            // from an earlier landscape session.
            resolutionLoginTipIng=false;
            mPlayer.fitPlayerSize();
            if (mContainer == null) {
                mContainer = this.mPlayer.getControlContainer();
                mContainer.setPadding(0, activity.getBarHeight(), 0, 0);
            }
            addRootControl();
            boolean danmuShow = false;
            List<String> shieldMsgRoomIds = LiveResManager.getInstance().getShieldMsgRoomIds();
            // Danmu is shown only when the user setting is on and the room is not shielded; a
            // shielded room always ends up hidden.
            if (UserConfig.getInstance().danmuShow && !shieldMsgRoomIds.contains(liveId)) {
                danmuShow = true;
            }
            if (danmuControl != null) {
                danmuControl.setDanmuShow(danmuShow);
            }
            livePlay.setSelected(mPlayer.isPlaying());
            if (!mPlayer.isPlaying() && !StringUtils.isEmpty(mPlayer.getCurrentUrl())) {
                onRefreshLiveRoomInfo();
            } else if (mPlayer.isPlaying()) {
                //正在播放 清理状态信息
                live_status_info.removeAllViews();
                live_status_info.setVisibility(View.GONE);
                handlerHideControl();
            }
            // Runs after the controls are added so a room whose status is not 1 or 3 ends up with
            // its status view rather than the controls.
            liveStatusError();
            hideShowControl();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo mLiveRoomInfo) {
        try {
            this.mLiveRoomInfo = mLiveRoomInfo;
            liveId = mLiveRoomInfo.getId();
            liveInfoTitle.setText(mLiveRoomInfo.getName());
            liveInfoHot.setText(mLiveRoomInfo.getHitStr() + "");
            liveInfoRoomId.setText(mLiveRoomInfo.getId() + "");
            // Follow status values 1 and 2 both count as followed; any other value shows the
            // add-follow text.
            boolean follow = mLiveRoomInfo.getFollowStatus() == 1 || mLiveRoomInfo.getFollowStatus() == 2;
            live_anchor_follow_btn.setSelected(follow);
            live_anchor_follow_btn.setText(follow ? R.string.live_followed : R.string.live_add_follow);
            liveResolution.setText(mLiveRoomInfo.getResolutionCN());
            // The player's resolution follows the room info, so later comparisons in the
            // resolution dialog and onTick use this value.
            mPlayer.setResolution(mLiveRoomInfo.getCurResolution());
            liveStatusError();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every control view once and routes all their clicks to onClick; the views stay held
     * in fields for the lifetime of this object.
     */
    private View initLayout(Context context) {
        View view = View.inflate(context, getControlLayout(), null);
        try {
            layout_player_control_top = view.findViewById(R.id.layout_player_control_top);
            layout_player_control_bottom = view.findViewById(R.id.layout_player_control_bottom);
            lockScreen = view.findViewById(R.id.player_lock_screen);
            liveInfoHot = view.findViewById(R.id.live_info_hot);
            liveInfoRoomId = view.findViewById(R.id.live_info_room_id);
            liveInfoTitle = view.findViewById(R.id.live_info_title);
            live_anchor_follow_btn = view.findViewById(R.id.live_anchor_follow_btn);
            live_status_info = view.findViewById(R.id.live_status_info);
            send_danmu = view.findViewById(R.id.send_danmu);
            livePlay = view.findViewById(R.id.live_play);
            danmu_show_switch = view.findViewById(R.id.danmu_show_switch);
            actives = view.findViewById(R.id.live_room_actives);
            interactive = view.findViewById(R.id.live_room_interactive);
            liveResolution = view.findViewById(R.id.live_resolution);
            fansGroupIcon = view.findViewById(R.id.fans_group_icon);
            fansGroupPendant = view.findViewById(R.id.fans_group_pendant);
            view.findViewById(R.id.player_back).setOnClickListener(this);
            view.findViewById(R.id.live_refresh).setOnClickListener(this);
            view.findViewById(R.id.live_send_gift).setOnClickListener(this);
            view.findViewById(R.id.share).setOnClickListener(this);
            view.findViewById(R.id.player_setting).setOnClickListener(this);
            view.findViewById(R.id.player_recommend_lives).setOnClickListener(this);
            view.findViewById(R.id.le_cast).setOnClickListener(this);
            view.findViewById(R.id.live_tools_more).setOnClickListener(this);
            view.findViewById(R.id.live_noble).setOnClickListener(this);
            view.findViewById(R.id.fans_group_root).setOnClickListener(this);

            liveResolution.setOnClickListener(this);
            lockScreen.setOnClickListener(this);
            livePlay.setOnClickListener(this);
            send_danmu.setOnClickListener(this);
            danmu_show_switch.setOnClickListener(this);
            live_anchor_follow_btn.setOnClickListener(this);
            // The switch is selected when danmu is hidden, the reverse of the saved setting, and
            // onClick keeps that inversion.
            danmu_show_switch.setSelected(!UserConfig.getInstance().danmuShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Public so a subclass can supply another control layout; initLayout needs every looked-up id
     * to exist in it, or the matching field stays null.
     */
    public int getControlLayout() {
        return R.layout.layout_player_control_landscape;
    }

    @Override
    public void onCompletion() {
        Logger.i("onCompletion:");
    }

    @Override
    public void onInfo(int what, int extra) {
        Logger.i("onInfo:" + "what:" + what + ":" + "extra:" + extra);
    }

    @Override
    public void onPrepared() {
        try {
            Logger.i("onPrepared:");
            checkToActivity();
            clearLiveStatus();
            handlerHideControl();
            addRootControl();
            liveStatusNetMobile();
            livePlay.setSelected(mPlayer.isPlaying());
            liveLightForbid();
            // Auto-rotation is turned back on only in landscape, when it is off and the screen is
            // not locked, so a locked screen keeps its orientation.
            if (!mOrientationUtils.isRotateWithSystem() && !activity.isPortrait() && !lockScreen.isSelected()) {
                setRotateEnable(true);
            }
            if (playerNotifyManager != null) {
                playerNotifyManager.showPlayerNotify(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void checkToActivity() {
        // When the top activity is not a live-room activity, a player that just became ready is
        // paused and released so it does not keep playing behind another screen.
        try {
            if (!(ActivityUtils.getTopActivity() instanceof ActiveAreaInf)) {
                if (mPlayer.isPlaying()) {
                    mPlayer.onVideoPause();
                    mPlayer.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearLiveStatus() {
        try {
            if (live_status_info != null) {
                live_status_info.removeAllViews();
                live_status_info.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartPrepared() {
        Logger.i("onStartPrepared:");
        playerLoading();
    }

    private void playerLoading() {
        // Shows the loading view in the status area and cancels any pending auto-hide so the
        // overlay stays visible while loading.
        try {
            mContainer.setVisibility(View.VISIBLE);
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            View view = View.inflate(activity, R.layout.layout_live_status_loading, null);
            live_status_info.addView(view);
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void netWorkError() {
        Logger.i("netWorkErrorLogic:");
        liveStatusNetError();
    }

    @Override
    public void changeUiToError() {
        Logger.i("changeUiToError:");
        liveStatusPlayError();
    }

    @Override
    public void onClickUiToggle() {
        Logger.i("onClickUiToggle:");
        hideShowControl();
        handlerHideControl();
    }

    @Override
    public void onClick(View v) {
        if (lockScreen.isSelected() && v.getId() != R.id.player_lock_screen) {
            return;
        }
        if (v.getId() == R.id.live_resolution) {
            showPlayerResolution();
        } else if (v.getId() == R.id.player_setting) {
            showPlayerSetting();
        } else if (v.getId() == R.id.player_back) {
            backPortrait();
        } else if (v.getId() == R.id.live_play) {
            // Selected means playing: pausing is local, while resuming goes through a room-info
            // refresh rather than a direct play call.
            if (livePlay.isSelected()) {
                mPlayer.onVideoPause();
            } else {
                onRefreshLiveRoomInfo();
            }
            livePlay.setSelected(!livePlay.isSelected());
        } else if (v.getId() == R.id.live_refresh) {
            onRefreshLiveRoomInfo();
        } else if (v.getId() == R.id.danmu_show_switch) {
            // The switch shows the hidden state, so the danmu view and the saved setting both get
            // the negated selection.
            danmu_show_switch.setSelected(!danmu_show_switch.isSelected());
            if (danmuControl != null) {
                danmuControl.setDanmuShow(!danmu_show_switch.isSelected());
            }
            UserConfig.getInstance().setDanmuShow(!danmu_show_switch.isSelected());
        } else if (v.getId() == R.id.player_lock_screen) {
            handlerLockScreen();
        } else if (v.getId() == R.id.live_send_gift) {
            hideShowControl();
            checkGiftManager();
            if (giftManager != null) {
                giftManager.showSendGift();
            }
        } else if (v.getId() == R.id.send_danmu) {
            showDanmuInput();
        } else if (v.getId() == R.id.share) {
            shareLiveInfo();
        } else if (v.getId() == R.id.live_anchor_follow_btn) {
            if (activity instanceof ActiveAreaInf) {
                ((ActiveAreaInf) activity).followAnchor(null);
            }
        } else if (v.getId() == R.id.player_recommend_lives) {
            showPlayerRecommendLives();
        } else if (v.getId() == R.id.le_cast) {
            // Rotates back to portrait first, then posts a message with the button id after 600 ms
            // for the handler's owner to act on.
            backPortrait();
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(R.id.le_cast, 600);
            }
        } else if (v.getId() == R.id.fans_group_root) {
            if (fansClubManager != null) {
                fansClubManager.showFansGroupDialog();
            }
        } else if (v.getId() == R.id.live_tools_more) {
            if (activity instanceof ActiveAreaInf) {
                LiveToolsManger liveToolsManger = ((ActiveAreaInf) activity).getManager(LiveToolsManger.class);
                if (liveToolsManger != null) {
                    liveToolsManger.showTools();
                }
            }
        } else if (v.getId() == R.id.live_noble) {
            if (mLiveRoomInfo != null) {
                GoToManager.getInstance().gotoNobleHome(liveId, mLiveRoomInfo.getNickname(), -1);
            }
        }
    }

    private void checkGiftManager() {
        // Looked up lazily from the activity and kept; stays null when the activity is not a
        // live-room activity.
        if (giftManager == null && activity instanceof ActiveAreaInf) {
            giftManager = ((ActiveAreaInf) activity).getManager(GiftManager.class);
        }
    }

    public void shareLiveInfo() {
        // Hides or toggles the controls first, then shows the share dialog; if the share manager
        // reports landscape, the screen goes back to portrait and the share id is posted after 600
        // ms.
        hideShowControl();
        checkShare();
        if (shareManager != null) {
            shareManager.showShareDialog(mLiveRoomInfo);
            shareManager.setOnScreenListener(new OnScreenListener() {
                @Override
                public void onLandscape() {
                    backPortrait();
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(R.id.share, 600);
                    }
                }
            });
        }
    }

    /**
     * Delegates to the orientation helper as if the user tapped the rotate button, which switches
     * the landscape screen back.
     */
    private void backPortrait() {
        if (mOrientationUtils != null) {
            mOrientationUtils.resolveByClick();
        }
    }

    private void showPlayerRecommendLives() {
        // A dialog already showing is reused; otherwise a new one is created, and dismissing it
        // clears the field through closeRecommendLivesDialog.
        try {
            if (playerRecommendLivesDialog != null && playerRecommendLivesDialog.isShowing()) {
                return;
            }
            playerRecommendLivesDialog = PlayerRecommendLivesDialog.newInstance();
            playerRecommendLivesDialog.show(activity.getSupportFragmentManager());
            playerRecommendLivesDialog.addOnDismissListener(dialog -> {
                closeRecommendLivesDialog();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeRecommendLivesDialog() {
        try {
            if (playerRecommendLivesDialog != null && playerRecommendLivesDialog.isShowing()) {
                playerRecommendLivesDialog.dismiss();
            }
            playerRecommendLivesDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the lock: while locked, rotation and player touch handling are off and the top bar,
     * bottom bar, banner, actives list and the whole container are hidden; unlocking restores each
     * one.
     */
    private void handlerLockScreen() {
        try {
            lockScreen.setSelected(!lockScreen.isSelected());
            setRotateEnable(!lockScreen.isSelected());
            mPlayer.setIsTouchWiget(!lockScreen.isSelected());
            layout_player_control_bottom.setVisibility(lockScreen.isSelected() ? View.GONE : View.VISIBLE);
            interactive.setVisibility(lockScreen.isSelected() ? View.GONE : View.VISIBLE);
            actives.setVisibility(lockScreen.isSelected() ? View.GONE : View.VISIBLE);
            layout_player_control_top.setVisibility(lockScreen.isSelected() ? View.GONE : View.VISIBLE);
            mContainer.setVisibility(lockScreen.isSelected() ? View.GONE : View.VISIBLE);
            // Runs after the container visibility changes because the status bar follows that
            // visibility.
            hideShowStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has effect only in landscape and only when the wanted state differs, so repeated calls with
     * the same value do nothing.
     */
    public void setRotateEnable(boolean enable) {
        //仅横屏时切换自动旋转
        if (mOrientationUtils != null && !activity.isPortrait()) {
            if (mOrientationUtils.isEnable() == enable) {
                return;
            }
            mOrientationUtils.setRotateWithSystem(enable);
            mOrientationUtils.setEnable(enable);
        }
    }

    /**
     * 触摸显示隐藏
     */
    private void hideShowControl() {
        try {
            // While playing, a tap toggles the controls; while stopped they are forced visible and
            // never hidden, so error and retry views stay reachable.
            if (mPlayer.isPlaying()) {
                mContainer.setVisibility(mContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else if (mContainer.getVisibility() != View.VISIBLE) {
                mContainer.setVisibility(View.VISIBLE);
            }
            hideShowStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the status bar in the given color when the container is visible and hides it
     * otherwise, then sets the surface container's top margin to 0.
     */
    private void hideShowStatusBar(int color) {
        try {
            boolean visible = mContainer.getVisibility() == View.VISIBLE;
            ImmersionBar.with(activity).statusBarColor(color).hideBar(visible ? BarHide.FLAG_SHOW_BAR : BarHide.FLAG_HIDE_BAR).init();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPlayer.getSurfaceContainer().getLayoutParams();
            layoutParams.topMargin = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideShowStatusBar() {
        // The default overlay color; the watch-limit tip passes a darker color instead.
        hideShowStatusBar(R.color.black_50);
    }

    private void checkShare() {
        // Looked up once from the activity; stays null outside a live-room activity, and
        // shareLiveInfo checks for that.
        try {
            if (shareManager == null) {
                if (activity instanceof ActiveAreaInf) {
                    shareManager = ((ActiveAreaInf) activity).getManager(ShareManager.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPlayerSetting() {
        // Same reuse rule as the recommend dialog; the dialog gets the player and the danmu
        // control, which may be null for shielded rooms.
        try {
            if (playerSettingDialog != null && playerSettingDialog.isShowing()) {
                return;
            }
            playerSettingDialog = PlayerSettingDialog.newInstance();
            playerSettingDialog.setPlayer(mPlayer, danmuControl);
            playerSettingDialog.show(activity.getSupportFragmentManager());
            playerSettingDialog.addOnDismissListener(dialog -> {
                closeSettingDialog();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeSettingDialog() {
        try {
            if (playerSettingDialog != null && playerSettingDialog.isShowing()) {
                playerSettingDialog.dismiss();
            }
            playerSettingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDanmuInput() {
        try {
            // On first use the input manager is fetched and this object registered for
            // onSaveDanmu; destroy unregisters it.
            if (danmuInputManager == null) {
                if (activity instanceof ActiveAreaInf) {
                    danmuInputManager = ((ActiveAreaInf) activity).getManager(DanmuInputManager.class);
                    danmuInputManager.registerDanmuInput(this, true);
                }
            }
            if (danmuInputManager != null) {
                danmuInputManager.showDanmuInput();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the 3 second auto-hide: any pending message is removed first, and a new one is
     * posted only when the controls are visible and the player is playing.
     */
    private void handlerHideControl() {
        try {
            if (hiding) {
                mHandler.removeMessages(HIDE_CONTROL);
            }
            if (mContainer.getVisibility() == View.VISIBLE && mPlayer.isPlaying()) {
                mHandler.sendEmptyMessageDelayed(HIDE_CONTROL, 3000);
                hiding = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the overlay from the room status; does nothing in portrait or before room info
     * arrives.
     */
    private void liveStatusError() {
        try {
            if (activity.isPortrait()) {
                return;
            }
            if (mLiveRoomInfo == null) {
                return;
            }
            // Status 3 with the play-forbid flag shows the forbid view; status 1 rebuilds the
            // controls so the watch limit is checked again; status 3 without the flag is left as
            // is.
            if (mLiveRoomInfo.getStatus() == 1 || mLiveRoomInfo.getStatus() == 3) {
                if (mLiveRoomInfo.isPlayForbid() && mLiveRoomInfo.getStatus() == 3) {
                    //禁播
                    playForbid();
                } else {
                    if (mLiveRoomInfo.getStatus() == 1) {
                        //观看限制 直播中才需要
                        addRootControl();
                    }
                }
                return;
            }
            // Any other status stops playback and replaces the whole container, controls included,
            // with the status view built from the room info.
            if (mPlayer.isPlaying()) {
                mPlayer.release();
            }
            mContainer.setVisibility(View.VISIBLE);
            mContainer.removeAllViews();
            //关闭异常|结束等Tip
            LandLiveStatusBaseView view = new LandLiveStatusBaseView(activity);
            view.updateLiveStatus(mLiveRoomInfo);
            mContainer.addView(view);
            // Only status -1 disables sending and shows the forbid hint; other statuses keep the
            // normal hint.
            boolean disableSend = mLiveRoomInfo.getStatus() == -1;
            send_danmu.setEnabled(!disableSend);
            send_danmu.setHint(disableSend ? R.string.send_danmu_msg_hint_forbid : R.string.send_danmu_msg_hint);
            mPlayer.setPlaying(false);
            livePlay.setSelected(false);
            // Auto-hide is cancelled so the status view stays on screen.
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while the watch-limit tip fills the container; it stops a second tip from being built
     * and makes onTick skip the limit check.
     */
    private boolean watchLimitTipIng;
    /**
     * True while the resolution login tip fills the container; addRootControl will not replace the
     * tip until it is cleared by the close button, onUserUpdate or resetView.
     */
    private boolean resolutionLoginTipIng;

    /**
     * Puts the controls back unless something must cover them: an active watch limit pauses
     * playback and shows the limit tip, and an open resolution tip is left in place.
     */
    private void addRootControl() {
        try {
            if (mLiveRoomInfo != null && UserConfig.getInstance().checkWatchLimit(liveId, mLiveRoomInfo.getWl(), false)) {
                mPlayer.onVideoPause();
                watchLimitTip(mLiveRoomInfo.getWl());
                return;
            }
            // Reaching this line means no limit applies, so the flag is cleared even if a limit
            // tip was shown earlier.
            watchLimitTipIng = false;
            if (resolutionLoginTipIng) {
                return;
            }
            mContainer.removeAllViews();
            mContainer.addView(root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts a network-error view into the status area while the controls stay in the container, and
     * cancels auto-hide.
     */
    private void liveStatusNetError() {
        try {
            mContainer.setVisibility(View.VISIBLE);
            LandLiveStatusBaseView view = new LandLiveStatusBaseView(activity);
            view.netError(mLiveRoomInfo);
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            live_status_info.addView(view);
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the mobile-data notice only when the wifi-only setting is on and the network is mobile
     * data; it then turns that setting off in memory so later prepares do not show it again.
     */
    private void liveStatusNetMobile() {
        try {
            if (!UserConfig.getInstance().wifiOnlyPlay) {
                live_status_info.setVisibility(View.GONE);
                return;
            }
            if (!NetworkUtils.isMobileData()) {
                live_status_info.setVisibility(View.GONE);
                return;
            }
            ToastUtils.showShort(R.string.live_status_net_mobile);
            UserConfig.getInstance().wifiOnlyPlay = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The retry button in the error view hides the status area and requests a room refresh; the
     * player is released straight away so nothing keeps playing behind the error.
     */
    private void liveStatusPlayError() {
        try {
            mContainer.setVisibility(View.VISIBLE);
            LandLiveStatusBaseView view = new LandLiveStatusBaseView(activity);
            view.playerError(mLiveRoomInfo, v -> {
                live_status_info.setVisibility(View.GONE);
                onRefreshLiveRoomInfo();
            });
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            live_status_info.addView(view);
            mPlayer.release();
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored once the room status is -1, since liveStatusError has already set the forbid hint
     * for that status.
     */
    public void updateUserForbid(ForbidBean.UserForbid userForbid) {
        try {
            if (mLiveRoomInfo != null) {
                if (mLiveRoomInfo.getStatus() == -1) {
                    //直播间状态为-1时不再更新禁言提示
                    return;
                }
            }
            this.userForbid = userForbid;
            updateDanmuSendInputHint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every tick while a mute is active: when the expiry passes, it clears the mute,
     * re-enables sending, restores the normal hint and marks the mute ended so later ticks skip
     * it.
     */
    private void updateDanmuSendInputHint() {
        if (userForbid != null && send_danmu != null && !userForbid.isEnd()) {
            long time = userForbid.getExpireTime() - System.currentTimeMillis();
            if (time <= 0) {
                userForbid.setForbid(0);
            }
            boolean forbid = userForbid.getForbid() == 1;
            send_danmu.setEnabled(!forbid);
            String text = StringUtils.getString(R.string.send_danmu_msg_hint);
            if (forbid) {
                // Example: 45,000 ms left gives precision 4 in the time span, while 2 hours gives
                // precision 3, so the last minute shows one more unit.
                boolean second = time < 60000;
                if (time > 31536000000L) {//超过一年视为永久禁言
                    text = StringUtils.getString(R.string.forbid_option_forever_tip);
                } else {
                    text = StringUtils.getString(R.string.forbid_option_time_tip) + TimeUtils.getFitTimeSpanByNow(userForbid.getExpireTime(), second ? 4 : 3);
                }
            }
            // The hint is set only when the text changes, avoiding a redraw on each tick.
            if (!StringUtils.equals(text, send_danmu.getHint())) {
                send_danmu.setHint(text);
            }
            // time at or below zero ends the mute here; example: an expiry 5 ms in the past gives
            // time -5, forbid 0 and end true.
            userForbid.setEnd(time <= 0);
        }
    }

    /**
     * 处理消息
     */
    @Override
    public void handleMessages(List<BaseIMMessage> baseIMMessages) {
        // Handles IM messages only in landscape; each message type is checked in turn, and status
        // messages for other rooms are skipped.
        try {
            if (activity.isPortrait()) {
                return;
            }
            for (BaseIMMessage msg : baseIMMessages) {
                if (msg.getType() == 2001) {
                    LiveStatusMsg liveStatus = (LiveStatusMsg) msg.getContent();
                    if (!mLiveRoomInfo.getId().equals(liveStatus.roomId)) {
                        continue;
                    }
                    // Statuses 3 and 10 trigger a delayed refresh; status 1 refreshes at once only
                    // when stopped; 2, 0 and -1 update the stored room status, close text and
                    // expiry, then let liveStatusError show the status view.
                    if (liveStatus.status == 3 || liveStatus.status == 10) {
                        delayRefreshLiveRoomInfo(liveStatus.status);
                    } else if (liveStatus.status == 1 && !mPlayer.isPlaying()) {
                        onRefreshLiveRoomInfo();
                    } else if (liveStatus.status == 2 || liveStatus.status == 0 || liveStatus.status == -1) {
                        //更新直播间状态
                        mLiveRoomInfo.setStatus(liveStatus.status);
                        mLiveRoomInfo.setCloseDesc(liveStatus.reason);
                        mLiveRoomInfo.setCloseExpireTime(liveStatus.expires);
                        liveStatusError();
                    }
                } else if (msg.getType() == 20003) {
                    // Hit-count messages update both the room info and the hot label.
                    LiveHitsMsg content = (LiveHitsMsg) msg.getContent();
                    mLiveRoomInfo.setHits(content.hits);
                    liveInfoHot.setText(mLiveRoomInfo.getHitStr());
                } else if (msg.getType() == 20019) {
                    UserLiveLimitGiftMsg content = (UserLiveLimitGiftMsg) msg.getContent();
                    watchLimitTipUpdate(content);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直播状态变化 随机延时后刷新
     */
    private void delayRefreshLiveRoomInfo(int status) {
        // Posts the same refresh code as onRefreshLiveRoomInfo, with the status in arg1, after a
        // delay from TimeUtil.getRandom(1, 3000).
        try {
            if (activity.isPortrait()) {
                return;
            }
            Message message = Message.obtain();
            message.what = mPlayer.hashCode();
            message.arg1 = status;
            mHandler.sendMessageDelayed(message, TimeUtil.getRandom(1, 3000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 禁播
     */
    private void playForbid() {
        // Stops playback and replaces the container with a status view that is not given room
        // info, so the controls are gone until addRootControl runs again.
        try {
            if (mPlayer.isPlaying()) {
                mPlayer.release();
            }
            mContainer.setVisibility(View.VISIBLE);
            mContainer.removeAllViews();
            LandLiveStatusBaseView view = new LandLiveStatusBaseView(activity);
            mContainer.addView(view);
            livePlay.setSelected(false);
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies only at status 3: a super admin gets both player flags cleared, others get the voice
     * flag only while playing and the room's light-forbid flag is set, and the animation flag from
     * the room.
     */
    private void liveLightForbid() {
        try {
            if (mLiveRoomInfo.getStatus() == 3) {
                if (UserConfig.getInstance().superAdmin) {
                    mPlayer.setVoicePlayer(false);
                    mPlayer.setMLivePlayer(false);
                } else {
                    mPlayer.setVoicePlayer(mPlayer.isPlaying() && mLiveRoomInfo.isLightForbid());
                    mPlayer.setMLivePlayer(mLiveRoomInfo.isAnimationForbid());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when locks contains the global string or any of the user's regions as a
     * substring; an empty locks string or an empty region list gives false.
     */
    private boolean checkEnableAreaForbid(String locks) {
        try {
            if (StringUtils.isEmpty(locks)) {
                return false;
            }
            if (locks.contains(StringUtils.getString(R.string.global))) {
                return true;
            }
            List<String> region = UserConfig.getInstance().getUser().region;
            if (region == null || region.size() == 0) {
                return false;
            }
            for (String s : region) {
                if (locks.contains(s)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onResume() {
        try {
            if (mPlayer != null) {
                if (!mPlayer.isPlaying() && !activity.isPortrait() && !StringUtils.isEmpty(mPlayer.getCurrentUrl())) {
                    onRefreshLiveRoomInfo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Stops and releases the player on pause except in portrait, when background play is
        // enabled, or while the login screen is showing.
        try {
            if (mPlayer == null) {
                return;
            }
            if (activity.isPortrait()) {
                return;
            }
            if (playerNotifyManager != null) {
                if (playerNotifyManager.enableBackgroundPlay()) {
                    return;
                }
            }
            if (UserConfig.getInstance().loginShowing) {
                return;
            }
            mPlayer.onVideoPause();
            mPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressed() {
        try {
            if (lockScreen.isSelected()) {
                return false;
            }
            backPortrait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void disEnable() {
        try {
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void touchDoubleUp() {
        try {
            if (lockScreen.isSelected()) {
                return;
            }
            backPortrait();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshLiveRoomInfo() {
        if (!activity.isPortrait()) {
            mHandler.sendEmptyMessage(mPlayer.hashCode());
        }
    }

    @Override
    public void onHandlerMessage(Message msg) {
        if (msg.what == HIDE_CONTROL) {
            // Hides only if the controls are still visible and the player still plays, since
            // either may have changed during the 3 second delay.
            if (mContainer.getVisibility() == View.VISIBLE && mPlayer.isPlaying()) {
                mContainer.setVisibility(View.GONE);
                hiding = false;
                hideShowStatusBar();
            }
        }
    }

    @Override
    public void destroy() {
        try {
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
            }
            if (mPlayer != null) {
                mPlayer.setVideoAllCallBack(null);
            }
            if (shareManager != null) {
                shareManager.destroy();
            }
            CommonCountDown.getInstance().registerCountDownTick(this, false);
            UserConfig.getInstance().observeOnUserUpdate(this, false);
            UserConfig.getInstance().observeOnUserUpdate(this, false);
            if (danmuInputManager != null) {
                danmuInputManager.registerDanmuInput(this, false);
            }
            if (fansClubManager != null) {
                fansClubManager.registerClubStatus(this, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            closeSettingDialog();
            closeRecommendLivesDialog();
            closeResolutionSelectLDialog();
            if (shareManager != null) {
                shareManager.onConfigurationChanged(newConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RecyclerView getActiveRoot() {
        return actives;
    }

    public Banner getInteractive() {
        return interactive;
    }

    /**
     * Needs both room info and a player; an open dialog is reused rather than stacked.
     */
    private void showPlayerResolution() {
        if (mLiveRoomInfo == null || mPlayer == null) {
            return;
        }
        if (resolutionSelectLDialog != null && resolutionSelectLDialog.isShowing()) {
            return;
        }
        resolutionSelectLDialog = PlayerResolutionSelectLDialog.newInstance(mLiveRoomInfo.getPlayerResolutions());
        resolutionSelectLDialog.setOnSelect(resolution -> {
            // Choosing a level above 2 while playing shows the login tip instead of switching
            // whenever checkTipLookLiveLogin(false) returns true.
            if (mPlayer.isPlaying()) {
                if (PlayerResolution.getResolutionLevel(resolution.getResolution()) > 2) {
                    if (UserConfig.getInstance().checkTipLookLiveLogin(false)) {
                        resolutionLoginTip();
                        return;
                    }
                }
            }
            // A switch happens when stopped or when the resolution differs; while another switch
            // is in progress a toast is shown and the choice is dropped.
            if (!mPlayer.isPlaying() || !resolution.getResolution().equals(mPlayer.getResolution())) {
                if (mPlayer.isResolutionChanging()) {
                    ToastUtils.showShort(R.string.live_resolution_change_quick);
                    return;
                }
                // The chosen resolution is stored as pending with the current play state, and the
                // refresh then reloads the stream.
                mPlayer.setTmpResolution(resolution.getResolution(), mPlayer.isPlaying());
                onRefreshLiveRoomInfo();
            }
            handlerHideControl();
            addRootControl();
            // After the choice the controls come back, and when the layout has a loading animation
            // view and the player is stopped, the loading view is shown.
            if (root != null && root.findViewById(R.id.player_loading_anim) != null) {
                if (!mPlayer.isPlaying()) {
                    playerLoading();
                }
            }
        });
        resolutionSelectLDialog.addOnDismissListener(dialog -> {
            closeResolutionSelectLDialog();
        });
        resolutionSelectLDialog.show(activity.getSupportFragmentManager());
    }

    private void closeResolutionSelectLDialog() {
        if (resolutionSelectLDialog != null && resolutionSelectLDialog.isShowing()) {
            resolutionSelectLDialog.dismiss();
        }
        resolutionSelectLDialog = null;
    }

    @Override
    public void onTick() {
        if (mLiveRoomInfo == null) {
            return;
        }
        if (activity.isPortrait() || !mPlayer.isPlaying()) {
            //竖屏 | 视频未播放
        } else {
            if (watchLimitTipIng) {//限制中
            } else {
                //限制
                if (UserConfig.getInstance().checkWatchLimit(liveId, mLiveRoomInfo.getWl(), true)) {
                    watchLimitTip(mLiveRoomInfo.getWl());
                } else {
                    //未登录 检查时长限制
                    if (!UserConfig.getInstance().tipLookLiveLogin && UserConfig.getInstance().checkTipLookLiveLogin(true)) {
                        String lowResolution = mLiveRoomInfo.getLowResolution();
                        if (PlayerResolution.getResolutionLevel(mPlayer.getResolution()) > 2 && !StringUtils.isEmpty(lowResolution)) {
                            // The changing flag is cleared first so this forced switch is not
                            // blocked as a quick change.
                            mPlayer.setResolutionChanging(false);
                            mPlayer.setTmpResolution(lowResolution, false);
                            onRefreshLiveRoomInfo();
                        }
                        resolutionLoginTip();
                    }
                }
            }
        }
        updateDanmuSendInputHint();
    }

    /**
     * 礼物限制提示更新
     */
    private void watchLimitTipUpdate(UserLiveLimitGiftMsg tip) {
        // Updates a gift count from an IM message; ignored in portrait, without a watch limit or
        // for another room.
        if (activity.isPortrait()) {
            return;
        }
        LiveWatchLimit limit = mLiveRoomInfo.getWl();
        if (limit == null) {
            return;
        }
        if (!mLiveRoomInfo.getId().equals(tip.roomId)) {
            return;
        }
        limit.setDs(tip.dayGiftCoinSum);
        mLiveRoomInfo.setWl(limit);
        // The tip is refreshed only when the limit tip is showing, the limit type is "giftCion"
        // and the container has a child; once the limit no longer applies, the flag is cleared and
        // the room refreshed.
        if (watchLimitTipIng && "giftCion".equals(limit.getLt()) && mContainer.getChildCount() != 0) {
            if (UserConfig.getInstance().checkWatchLimit(liveId, limit, false)) {

            } else {
                watchLimitTipIng = false;
                onRefreshLiveRoomInfo();
                return;
            }
            View view = mContainer.getChildAt(0);
            TextView titleView = view.findViewById(R.id.live_watch_limit_title);
            if (titleView == null) {
                return;
            }
            // The count shown is getDn() minus getDs(); for example 10 and 3 show 7.
            SpanUtils.with(titleView)
                    .append("送主播").setForegroundColor(ColorUtils.getColor(R.color.white))
                    .appendSpace(10)
                    .append("" + (limit.getDn() - limit.getDs())).setForegroundColor(ColorUtils.getColor(R.color.color_FF9933))
                    .appendSpace(10)
                    .append("个" + limit.getGn()).setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create();
        }
    }

    /**
     * 登录限制 | 礼物限制 Tip
     */
    private void watchLimitTip(LiveWatchLimit limit) {
        try {
            // Builds the tip only once per limit: a second call while the tip shows does nothing
            // until addRootControl clears the flag.
            if (limit == null || watchLimitTipIng) {
                return;
            }
            mPlayer.onVideoPause();
            watchLimitTipIng = true;
            View tip = ViewUtils.layoutId2View(R.layout.layout_live_watch_limit);
            mContainer.removeAllViews();
            mContainer.addView(tip);
            mContainer.setVisibility(View.VISIBLE);

            TextView loginBtn = tip.findViewById(R.id.live_watch_limit_login);
            TextView titleView = tip.findViewById(R.id.live_watch_limit_title);
            TextView subTitleView = tip.findViewById(R.id.live_watch_limit_subtitle);

            // Clickable so taps on the tip do not reach the player below it.
            tip.setClickable(true);
            loginBtn.setOnClickListener(v -> {
                // The one button's action follows the limit type: "giftCion" sends the missing
                // gift count with the values shown, "login" starts login, and any other type
                // checks for an app update.
                if ("giftCion".equals(limit.getLt())) {
                    checkGiftManager();
                    if (giftManager == null) {
                        return;
                    }
                    giftManager.sendGift(limit.getGi(), (limit.getDn() - limit.getDs()), "0", "coin",
                            new CommonCall<Boolean>() {
                                @Override
                                public void onSuccess(Boolean res) {
                                    if (res) {
                                        ToastUtils.showShort(R.string.gift_send_success);
                                    }
                                }
                            });
                } else if ("login".equals(limit.getLt())) {
                    UserConfig.getInstance().checkNeedLogin();
                } else {
                    AppUpdateManger.INSTANCE.checkAppUpdate(false);
                }
            });
            // The texts follow the same three types as the button action.
            if ("giftCion".equals(limit.getLt())) {
                loginBtn.setText(R.string.gift_send_now);
                SpanUtils.with(titleView)
                        .append("送主播").setForegroundColor(ColorUtils.getColor(R.color.white))
                        .appendSpace(10)
                        .append("" + (limit.getDn() - limit.getDs())).setForegroundColor(ColorUtils.getColor(R.color.color_FF9933))
                        .appendSpace(10)
                        .append("个" + limit.getGn()).setForegroundColor(ColorUtils.getColor(R.color.white))
                        .create();
                SpanUtils.with(subTitleView)
                        .append("畅享").setForegroundColor(ColorUtils.getColor(R.color.white))
                        .appendSpace(10)
                        .append(limit.getOwt() + "").setForegroundColor(ColorUtils.getColor(R.color.color_FF9933))
                        .appendSpace(10)
                        .append("小时高清直播").setForegroundColor(ColorUtils.getColor(R.color.white))
                        .create();
            } else if ("login".equals(limit.getLt())) {
                loginBtn.setText(R.string.login_now);
                titleView.setText(R.string.live_watch_limit_login_des);
                subTitleView.setText(R.string.live_watch_limit_des);
            } else {
                loginBtn.setText(R.string.app_update_to_now);
                titleView.setText(R.string.live_watch_limit_app_update_des);
                subTitleView.setText(R.string.live_watch_limit_des);
            }

            // Auto-hide is cancelled and the darker bar color is used so the tip stays visible.
            mHandler.removeMessages(HIDE_CONTROL);
            hideShowStatusBar(R.color.black_80);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resolutionLoginTip() {
        // Built once while the flag is set; the close button and onUserUpdate clear it.
        try {
            if (resolutionLoginTipIng) {
                return;
            }
            resolutionLoginTipIng = true;
            View tip = ViewUtils.layoutId2View(R.layout.layout_live_resolution_tip_l);
            mContainer.removeAllViews();
            mContainer.addView(tip);
            mContainer.setVisibility(View.VISIBLE);
            tip.setClickable(true);
            // Closing clears the flag, restores the controls (and loading view when stopped) and
            // saves the login-tip check in tipLookLiveLogin so onTick does not show the tip again.
            tip.findViewById(R.id.resolution_select_close).setOnClickListener(v -> {
                resolutionLoginTipIng = false;
                handlerHideControl();
                addRootControl();
                if (root != null && root.findViewById(R.id.player_loading_anim) != null) {
                    if (!mPlayer.isPlaying()) {
                        playerLoading();
                    }
                }
                UserConfig.getInstance().tipLookLiveLogin = UserConfig.getInstance().checkTipLookLiveLogin(false);
            });
            tip.findViewById(R.id.live_resolution_login).setOnClickListener(v -> {
                UserConfig.getInstance().checkNeedLogin();
            });
            mHandler.removeMessages(HIDE_CONTROL);
            hideShowStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResolutionChangeStart() {

    }

    @Override
    public void onChangeResolutionComplete() {

    }

    @Override
    public void onSaveDanmu(String msg) {
        if (send_danmu != null) {
            send_danmu.setText(msg);
        }
    }


    @Override
    public void onUserUpdate(User user) {
        if (resolutionLoginTipIng || watchLimitTipIng) {
            resolutionLoginTipIng = false;
            if (!activity.isPortrait()) {
                addRootControl();
            }
        }
    }

    @Override
    public void onFansClubJoinCheck(boolean isJoin) {
        updateFansGroupView();
    }

    @Override
    public void refreshFansState() {
        updateFansGroupView();
    }

    /**
     * Shows either the fans-group icon or the pendant view; the pendant is filled from the user's
     * saved pendant only when one exists.
     */
    public void updateFansGroupView() {
        if (fansClubManager == null) {
            return;
        }
        fansGroupIcon.setVisibility(fansClubManager.isSettingPendant() ? View.GONE : View.VISIBLE);
        fansGroupIcon.setImageResource(fansClubManager.isHasPendant() ? R.drawable.icon_chat_fans_club_no_pendant : R.drawable.icon_chat_fans_club);
        fansGroupPendant.setVisibility(fansClubManager.isSettingPendant() ? View.VISIBLE : View.GONE);
        UserFansGroupPendant pendant = UserConfig.getInstance().userFansGroupPendant;
        if (fansClubManager.isSettingPendant() && pendant != null) {
            fansGroupPendant.setFcvNameText(pendant.getFansGroupName());
            fansGroupPendant.setFcvBackgroundColor(pendant.getBgColor());
            fansGroupPendant.loadFcvImage(pendant.getIcon());
        }
    }

    /**
     * A non-zero scale first toggles visible controls through hideShowControl (which hides them
     * only while playing), then passes the scale to the player.
     */
    public void onFitPlayerScale(int mFitPlayerSize) {
        try {
            if (mFitPlayerSize != 0) {
                if (mContainer.getVisibility() == View.VISIBLE) {
                    hideShowControl();
                }
            }
            mPlayer.fitPlayerScale(mFitPlayerSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }
}
