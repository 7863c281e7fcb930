/*
 * Drives the portrait overlay of a live-stream player. It inflates a control layout into the
 * player's control container, then swaps that container's content between the normal controls,
 * loading, error and status panels, a resolution picker, a login tip, a watch-limit panel and a
 * casting panel. Player callbacks, IM message batches, count-down ticks and user updates mostly
 * end in addRootControl or liveStatusError, which choose what to show from mLiveRoomInfo and the
 * two tip flags. Auto-hide, room refreshes and share or cast requests go through the activity's
 * shared Handler, with onHandlerMessage acting on the hide, share and cast messages. The
 * constructor registers with CommonCountDown and UserConfig, and destroy unregisters both and
 * stops casting.
 */
package com.talreria.common.ui.live.player;

import android.app.Activity;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.velvirel.base.rsdlna.RSDLNADMRModel;
import com.talreria.common.R;
import com.talreria.common.appupdate.manager.AppUpdateManger;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.LiveHitsMsg;
import com.talreria.common.im.message.LiveStatusMsg;
import com.talreria.common.im.message.UserLiveLimitGiftMsg;
import com.talreria.common.ui.guide.GuideManager;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.ui.live.model.LiveWatchLimit;
import com.talreria.common.ui.live.model.PlayerResolution;
import com.talreria.common.ui.live.player.adapter.PlayerResolutionAdapter;
import com.talreria.common.ui.live.player.rsdlna.RSDLNAManager;
import com.talreria.common.ui.live.player.rsdlna.RSDLNAPlayListener;
import com.talreria.common.ui.live.player.view.LandLiveStatusBaseView;
import com.talreria.common.ui.live.tools.ShareManager;
import com.talreria.common.ui.mine.user.activity.FeedbackActivity;
import com.talreria.common.ui.mine.user.activity.TipOffsActivity;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.user.UserTaskReport;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.TimeUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.List;

/**
 * Describe:播放器
 */
public class PlayerControl implements OnPlayerListener, View.OnClickListener, CommonCountDown.OnCountDownTick, OnUserUpdateListener, RSDLNAPlayListener {

    /**
     * Message what for hiding the controls: handlerHideControl posts it delayed, onHandlerMessage
     * consumes it, and panels that must stay on screen remove any pending one.
     */
    private final int HIDE_CONTROL = 10001;
    private View layout_player_control_top;
    private View layout_player_control_bottom;
    private View lockScreen;
    private TextView le_cast_status_des;
    private LinearLayout live_status_info;
    private TextView liveInfoTitle;
    private TextView liveInfoHot;
    private TextView liveInfoRoomId;
    private TextView liveResolution;
    private BaseActivity activity;

    protected LivePlayer mPlayer;
    private LiveRoomInfo mLiveRoomInfo;

    private OrientationUtils mOrientationUtils;
    private Handler mHandler;
    private ViewGroup mContainer;
    private ImageView livePlay;
    /**
     * True once a delayed hide has been posted; only onHandlerMessage clears it when it actually
     * hides, so it can stay true after another method removed the pending message.
     */
    boolean hiding;
    private PlayerNotifyManager playerNotifyManager;
    private GiftManager giftManager;
    private ShareManager shareManager;
    private RSDLNAManager mRSDLNAManager;
    /**
     * Set while the login tip from resolutionLoginTip fills the container; while true
     * addRootControl leaves the container alone. The tip's close button, resetView and
     * onUserUpdate reset it.
     */
    private boolean resolutionLoginTipIng;
    /**
     * Set while the watch-limit panel is shown; it blocks a second panel and onTick's checks.
     * addRootControl and watchLimitTipUpdate clear it once the limit no longer applies.
     */
    private boolean watchLimitTipIng;
    /**
     * Control tree inflated once in the constructor; addRootControl re-attaches this same
     * instance, so its views and listeners survive every panel swap.
     */
    private View root;
    /**
     * Room id passed to the watch-limit checks; updateLiveInfo overwrites it with the id of the
     * latest room info.
     */
    private String liveId;

    /**
     * With a null player it keeps only the id, player, activity, orientation helper and handler,
     * then returns: no layout is inflated and neither observer is registered. Otherwise the
     * container gets top padding equal to the bar height, and this object subscribes to count-down
     * ticks and user updates, which destroy undoes.
     */
    public PlayerControl(LivePlayer player, String liveId, OrientationUtils orientationUtils, BaseActivity activity, PlayerNotifyManager playerNotifyManager) {
        try {
            this.liveId = liveId;
            this.mPlayer = player;
            this.activity = activity;
            mOrientationUtils = orientationUtils;
            mHandler = activity.getHandler();
            if (player == null) {
                return;
            }
            mContainer = player.getControlContainer();
            root = initLayout(activity);
            mContainer.setPadding(0, activity.getBarHeight(), 0, 0);
            this.playerNotifyManager = playerNotifyManager;
            CommonCountDown.getInstance().registerCountDownTick(this, true);
            UserConfig.getInstance().observeOnUserUpdate(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the overlay after the player view is reset. It re-fetches the container if it was
     * never set and re-attaches the controls. A stopped player with a known URL asks for a room
     * refresh, and a playing one clears the status slot and schedules auto-hide. liveStatusError
     * then lets a closed or forbidden room replace what addRootControl put in, and hideShowControl
     * toggles visibility last.
     */
    @Override
    public void resetView() {
        try {
            // Clearing this first lets addRootControl below put the controls back instead of
            // keeping a stale login tip.
            resolutionLoginTipIng = false;
            mPlayer.fitPlayerSize();
            if (mContainer == null) {
                mContainer = mPlayer.getControlContainer();
                mContainer.setPadding(0, activity.getBarHeight(), 0, 0);
            }
            addRootControl();
            livePlay.setSelected(mPlayer.isPlaying());
            if (!mPlayer.isPlaying() && !StringUtils.isEmpty(mPlayer.getCurrentUrl())) {
                onRefreshLiveRoomInfo();
            } else if (mPlayer.isPlaying()) {
                live_status_info.removeAllViews();
                live_status_info.setVisibility(View.GONE);
                handlerHideControl();
            }
            liveStatusError();
            hideShowControl();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks what the container shows, in priority order. A hit watch limit pauses playback and
     * shows the limit panel. A login tip in progress keeps its panel. An active cast rebuilds the
     * cast panel for the current device. Only otherwise is the root control tree put back. Each
     * higher case returns early, so callers can use this after closing any panel.
     */
    private void addRootControl() {
        try {
            if (mLiveRoomInfo != null) {
                //判断看播限制
                if (UserConfig.getInstance().checkWatchLimit(liveId, mLiveRoomInfo.getWl(), false)) {
                    mPlayer.onVideoPause();
                    watchLimitTip(mLiveRoomInfo.getWl());
                    return;
                }
            }
            // Reached only when no limit applies, so a limit panel shown earlier is treated as
            // dismissed from here on.
            watchLimitTipIng = false;

            if (resolutionLoginTipIng) {
                return;
            }

            if (mRSDLNAManager != null && mRSDLNAManager.isCasting()) {
                onRSDLNAPlayStart(mRSDLNAManager.getRSDLNADMRModel());
                onRSDLNAPlaySuccess(mRSDLNAManager.getRSDLNADMRModel());
                return;
            }
            // Clearing first also detaches root if it is already attached, because adding a view
            // that still has a parent throws.
            mContainer.removeAllViews();
            mContainer.addView(root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the new room info and refreshes the title, hit count, room id and resolution label.
     * It pushes the room's current resolution to the player, then lets liveStatusError switch to a
     * status panel if needed. The + "" turns a null name or id into the text "null" instead of
     * throwing.
     */
    @Override
    public void updateLiveInfo(LiveRoomInfo mLiveRoomInfo) {
        try {
            liveId = mLiveRoomInfo.getId();
            this.mLiveRoomInfo = mLiveRoomInfo;
            liveInfoTitle.setText(mLiveRoomInfo.getName() + "");
            liveInfoHot.setText(mLiveRoomInfo.getHitStr() + "");
            liveInfoRoomId.setText(mLiveRoomInfo.getId() + "");
            liveResolution.setText(mLiveRoomInfo.getResolutionCN());
            mPlayer.setResolution(mLiveRoomInfo.getCurResolution());
            liveStatusError();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies per-room restrictions only when status is 3. A super admin always gets both player
     * flags cleared. Other users get setVoicePlayer(true) only while playing with the light-forbid
     * flag, and setMLivePlayer mirrors the animation-forbid flag. Any other status leaves both
     * flags untouched.
     */
    private void liveLightForbid() {
        try {
            if (mLiveRoomInfo.getStatus() == 3) {
                if (UserConfig.getInstance().superAdmin) {
                    mPlayer.setVoicePlayer(false);
                    mPlayer.setMLivePlayer(false);
                    return;
                }
                mPlayer.setVoicePlayer(mPlayer.isPlaying() && mLiveRoomInfo.isLightForbid());
                mPlayer.setMLivePlayer(mLiveRoomInfo.isAnimationForbid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the closed-room branch of liveStatusError, this keeps the root controls in the
     * container and puts the status view into the live_status_info slot inside them. It stops
     * playback and cancels auto-hide so the notice stays visible.
     */
    private void playForbid() {
        try {
            if (mPlayer.isPlaying()) {
                mPlayer.release();
            }
            mContainer.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            live_status_info.setVisibility(View.VISIBLE);
            LandLiveStatusBaseView statusView = new LandLiveStatusBaseView(activity);
            statusView.updateLiveStatus(mLiveRoomInfo);
            live_status_info.addView(statusView);
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes on room status, only in portrait and only once room info exists. Any status other
     * than 1 or 3 stops playback and replaces the whole container with a status view. Status 3
     * with play forbidden goes to playForbid, and status 1 restores the controls. Status 3 without
     * the forbid flag changes nothing here. Example: an IM message setting status 2 lands in the
     * first branch.
     */
    private void liveStatusError() {
        try {
            if (!activity.isPortrait()) {
                return;
            }
            if (mLiveRoomInfo == null) {
                return;
            }

            if (mLiveRoomInfo.getStatus() != 1 && mLiveRoomInfo.getStatus() != 3) {
                if (mPlayer.isPlaying()) {
                    mPlayer.release();
                }
                mContainer.setVisibility(View.VISIBLE);
                mContainer.removeAllViews();
                LandLiveStatusBaseView statusView = new LandLiveStatusBaseView(activity);
                statusView.updateLiveStatus(mLiveRoomInfo);
                mContainer.addView(statusView);
                return;
            }

            if (mLiveRoomInfo.isPlayForbid() && (mLiveRoomInfo.getStatus() == 3)) {
                playForbid();
                return;
            }

            if (mLiveRoomInfo.getStatus() == 1) {
                addRootControl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the network-error status in the controls' status slot, forcing the container visible
     * and cancelling auto-hide; unlike liveStatusPlayError it does not release the player.
     */
    private void liveStatusNetError() {
        try {
            mContainer.setVisibility(View.VISIBLE);
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            LandLiveStatusBaseView statusView = new LandLiveStatusBaseView(activity);
            statusView.netError(mLiveRoomInfo);
            live_status_info.addView(statusView);
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Warns about mobile data only when the wifi-only setting is on and the network is mobile
     * data. It shows the toast and then switches the setting off, so later prepares skip the
     * warning. In both early-return cases the status slot is hidden instead.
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
     * Shows the player-error view with a retry callback that hides the slot and requests a room
     * refresh, then releases the player and cancels auto-hide so the error stays up.
     */
    private void liveStatusPlayError() {
        try {
            mContainer.setVisibility(View.VISIBLE);
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            LandLiveStatusBaseView statusView = new LandLiveStatusBaseView(activity);
            statusView.playerError(mLiveRoomInfo, view -> {
                live_status_info.setVisibility(View.GONE);
                onRefreshLiveRoomInfo();
            });
            live_status_info.addView(statusView);
            mPlayer.release();
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole container with the report and feedback panel opened by the more button.
     * Each of its three buttons re-runs auto-hide scheduling and calls addRootControl to bring the
     * normal controls back. Making the panel clickable makes it consume taps so they don't reach
     * the views under it.
     */
    private void liveStatusPlayTipOffs() {
        try {
            mContainer.setVisibility(View.VISIBLE);
            View statusView = View.inflate(activity, R.layout.layout_live_status_tip_offs, null);
            statusView.setClickable(true);
            mContainer.removeAllViews();
            mContainer.addView(statusView);
            statusView.findViewById(R.id.tip_offs_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        handlerHideControl();
                        addRootControl();
                        View decorView = root;
                        // When root still contains a player_loading_anim view and playback hasn't
                        // started, playerLoading is re-run so the loading view shows again over
                        // the restored controls.
                        if (decorView.findViewById(R.id.player_loading_anim) != null && !mPlayer.isPlaying()) {
                            playerLoading();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            statusView.findViewById(R.id.live_room_feedback).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        handlerHideControl();
                        FeedbackActivity.startActivity(activity, mLiveRoomInfo.getId());
                        addRootControl();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            statusView.findViewById(R.id.live_room_tip_offs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        handlerHideControl();
                        addRootControl();
                        // With no room info the controls are still restored, but no report screen
                        // is opened.
                        if (mLiveRoomInfo != null) {
                            TipOffsActivity.startActivity(activity, "anchor", mLiveRoomInfo.getId(), mLiveRoomInfo.getId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout from getControlLayout, caches the views that later code toggles, and
     * routes the buttons to onClick. Only the inflate sits outside the try, so a missing view id
     * logs and still returns a partly wired root.
     */
    public View initLayout(Context context) {
        View root = View.inflate(context, getControlLayout(), null);
        try {
            layout_player_control_top = root.findViewById(R.id.layout_player_control_top);
            layout_player_control_bottom = root.findViewById(R.id.layout_player_control_bottom);
            root.findViewById(R.id.fullscreen).setOnClickListener(this);
            root.findViewById(R.id.player_back).setOnClickListener(this);
            root.findViewById(R.id.live_refresh).setOnClickListener(this);
            root.findViewById(R.id.live_resolution).setOnClickListener(this);
            root.findViewById(R.id.share).setOnClickListener(this);
            root.findViewById(R.id.more).setOnClickListener(this);
            root.findViewById(R.id.le_cast).setOnClickListener(this);
            lockScreen = root.findViewById(R.id.player_lock_screen);
            lockScreen.setOnClickListener(this);
            live_status_info = root.findViewById(R.id.live_status_info);
            livePlay = root.findViewById(R.id.live_play);
            livePlay.setOnClickListener(this);
            liveInfoHot = root.findViewById(R.id.live_info_hot);
            liveInfoRoomId = root.findViewById(R.id.live_info_room_id);
            liveInfoTitle = root.findViewById(R.id.live_info_title);
            liveResolution = root.findViewById(R.id.live_resolution);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * initLayout inflates whatever this returns; this class supplies the portrait control layout.
     */
    public int getControlLayout() {
        return R.layout.layout_player_control_portrait;
    }

    @Override
    public void onCompletion() {
        Logger.i("onCompletion:");
    }

    @Override
    public void onInfo(final int what, final int extra) {
        Logger.i("onInfo:what:" + what + ":extra:" + extra);
    }

    /**
     * Runs when the stream is ready. checkToActivity may stop playback if the live screen is no
     * longer on top. Then the status slot is cleared, auto-hide is scheduled, the right panel is
     * chosen, the mobile-data warning is checked and the play button is synced to the real state.
     * liveLightForbid comes after these so it sees the final isPlaying value, and the player
     * notification is shown last.
     */
    @Override
    public void onPrepared() {
        Logger.i("onPrepared:");
        checkToActivity();
        clearLiveStatus();
        handlerHideControl();
        addRootControl();
        liveStatusNetMobile();
        livePlay.setSelected(mPlayer.isPlaying());
        liveLightForbid();
        if (playerNotifyManager != null) {
            playerNotifyManager.showPlayerNotify(true);
        }
    }


    /**
     * Changes sensor rotation only in portrait and only when the requested value differs from the
     * current one, so the repeated calls from onTick don't re-apply the same setting.
     */
    public void setRotateEnable(boolean enable) {
        if (mOrientationUtils != null && activity.isPortrait()) {
            if (mOrientationUtils.isEnable() != enable) {
                mOrientationUtils.setRotateWithSystem(enable);
                mOrientationUtils.setEnable(enable);
            }
        }
    }

    /**
     * Pauses and releases playback when the top activity isn't an ActiveAreaInf screen and
     * background play is off; otherwise playback continues.
     */
    protected void checkToActivity() {
        try {
            Activity curActivity = ActivityUtils.getTopActivity();
            if (!(curActivity instanceof ActiveAreaInf)) {
                if (mPlayer.isPlaying() && !UserConfig.getInstance().backgroundPlay) {
                    mPlayer.onVideoPause();
                    mPlayer.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearLiveStatus() {
        if (live_status_info != null) {
            live_status_info.removeAllViews();
            live_status_info.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the loading view as soon as preparing begins; onPrepared clears the slot again.
     */
    @Override
    public void onStartPrepared() {
        Logger.i("onStartPrepared:");
        playerLoading();
    }

    @Override
    public void netWorkError() {
        Logger.i("netWorkError:");
        liveStatusNetError();
    }

    @Override
    public void changeUiToError() {
        Logger.i("changeUiToError:");
        liveStatusPlayError();
    }


    /**
     * hideShowControl flips visibility first, so handlerHideControl afterwards schedules a hide
     * only if the tap left the controls visible during playback.
     */
    @Override
    public void onClickUiToggle() {
        try {
            Logger.i("onClickUiToggle:");
            hideShowControl();
            handlerHideControl();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * During playback a tap toggles the container. When stopped it only ever makes the container
     * visible, so status and retry panels can't be tapped away.
     */
    private void hideShowControl() {
        try {
            if (mPlayer.isPlaying()) {
                mContainer.setVisibility(mContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                if (mContainer.getVisibility() != View.VISIBLE) {
                    mContainer.setVisibility(View.VISIBLE);
                }
            }
            hideShowStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whatever state the controls are in, this shows a black status bar and sets the video
     * surface's top margin to the bar height, matching the container padding set in the
     * constructor.
     */
    private void hideShowStatusBar() {
        try {
            ImmersionBar.with(activity).statusBarColor(R.color.black).hideBar(BarHide.FLAG_SHOW_BAR).init();
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) mPlayer.getSurfaceContainer().getLayoutParams());
            layoutParams.topMargin = activity.getBarHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the control buttons. The cast panel's back and share buttons also land here,
     * because onRSDLNAPlayStart registers this listener on them.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.fullscreen) {
                fullScreen();
            } else if (id == R.id.player_back) {
                exitRoom();

            } else if (id == R.id.live_play) {
                // The play button's selected state stands for playing. Selected pauses; unselected
                // asks for a room refresh to restart. The state flips at once, without waiting for
                // the player.
                if (livePlay.isSelected()) {
                    mPlayer.onVideoPause();
                } else {
                    onRefreshLiveRoomInfo();
                }
                livePlay.setSelected(!livePlay.isSelected());

            } else if (id == R.id.live_refresh) {
                onRefreshLiveRoomInfo();

            } else if (id == R.id.live_resolution) {
                liveResolution();

            } else if (id == R.id.share) {
                checkShare();
                if (shareManager != null) {
                    shareManager.showShareDialog(mLiveRoomInfo);
                }

            } else if (id == R.id.more) {
                liveStatusPlayTipOffs();

            } else if (id == R.id.player_lock_screen) {
                handlerLockScreen();

            } else if (id == R.id.le_cast) {
                showLeCastSelect();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fullScreen() {
        if (mOrientationUtils != null) {
            mOrientationUtils.resolveByClick();
        }
    }


    /**
     * A dialog comes first when the float-permission prompt is still enabled and overlay
     * permission is missing. Confirming requests the permission and leaves the room only if it is
     * granted. A denial shows a toast, turns the prompt off and stays in the room. The cancel
     * button turns the prompt off and leaves. The single & evaluates both operands, so the
     * permission is queried even when the prompt is off.
     */
    private void exitRoom() {
        boolean showOverlayTip = UserConfig.getInstance().getFloatPermissionDialog() & !PermissionUtils.isGrantedDrawOverlays();
        if (showOverlayTip) {
            CustomDialog customDialog = new CustomDialog(activity, "后台小窗播放需要允许悬浮权限");
            customDialog.setOnSureClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(R.string.need_overlays_permission_float);
                            UserConfig.getInstance().setFloatPermissionDialog(false);
                        }
                    });
                }
            });
            customDialog.setTextCancelBtn("暂不开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("后续可在个人中心设置中开启!");
                    UserConfig.getInstance().setFloatPermissionDialog(false);
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
            customDialog.show();
        } else {
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Makes sure the cast manager exists and its SDK init check has run before opening the device
     * list.
     */
    private void showLeCastSelect() {
        try {
            checkLeCastInit();
            mRSDLNAManager.showRSDevicesDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggles the lock. While locked, sensor rotation and player touch gestures are off and the
     * top bar, bottom bar and whole container are hidden; unlocking restores all of them.
     */
    private void handlerLockScreen() {
        try {
            lockScreen.setSelected(!lockScreen.isSelected());
            setRotateEnable(!lockScreen.isSelected());
            mPlayer.setIsTouchWiget(!lockScreen.isSelected());
            layout_player_control_bottom.setVisibility(lockScreen.isSelected() ? View.GONE : View.VISIBLE);
            layout_player_control_top.setVisibility(lockScreen.isSelected() ? View.GONE : View.VISIBLE);
            mContainer.setVisibility(lockScreen.isSelected() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the share manager lazily from the host activity; on a host that isn't ActiveAreaInf
     * it stays null and callers skip sharing.
     */
    private void checkShare() {
        if (shareManager == null && activity instanceof ActiveAreaInf) {
            shareManager = ((ActiveAreaInf) activity).getManager(ShareManager.class);
        }
    }


    /**
     * Puts the loading layout into the status slot and cancels pending auto-hide, so it stays
     * until onPrepared or an error view replaces it.
     */
    private void playerLoading() {
        try {
            mContainer.setVisibility(View.VISIBLE);
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            View statusView = View.inflate(activity, R.layout.layout_live_status_loading, null);
            live_status_info.addView(statusView);
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the 3000 ms auto-hide. A pending hide is removed first so at most one is queued,
     * and a new one is posted only while the container is visible and playing. Example: calls at
     * t=0 and t=2000 leave a single hide due at t=5000.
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
     * Restarts a stopped portrait stream when the screen resumes, but only if a URL was ever set,
     * so a room that never started stays idle.
     */
    @Override
    public void onResume() {
        try {
            if (mPlayer != null && !mPlayer.isPlaying() && activity.isPortrait() && !StringUtils.isEmpty(mPlayer.getCurrentUrl())) {
                onRefreshLiveRoomInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In portrait, pausing the activity pauses and releases playback unless the notify manager
     * allows background play or the login dialog is up. In landscape nothing is done here.
     */
    @Override
    public void onPause() {
        try {
            if (mPlayer != null) {
                if (activity.isPortrait()) {
                    if (playerNotifyManager != null && playerNotifyManager.enableBackgroundPlay()) {
                        return;
                    }
                    /**
                     * 登录弹框展示，不停止播放
                     */
                    if (UserConfig.getInstance().loginShowing) {
                        return;
                    }
                    mPlayer.onVideoPause();
                    mPlayer.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false while the screen is locked and leaves the player's callbacks attached.
     * Otherwise it detaches them and returns true, also when an exception was caught.
     */
    @Override
    public boolean onBackPressed() {
        try {
            if (isLockScreen()) {
                return false;
            }
            if (mPlayer != null) {
                mPlayer.setVideoAllCallBack(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * False before the layout was inflated, since lockScreen is then null.
     */
    public boolean isLockScreen() {
        return lockScreen != null && lockScreen.isSelected();
    }

    /**
     * Only cancels pending auto-hide; the container's visibility is left as it is.
     */
    @Override
    public void disEnable() {
        try {
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * A double tap toggles fullscreen like the fullscreen button, except while casting or while
     * the screen is locked.
     */
    @Override
    public void touchDoubleUp() {
        try {
            if (mRSDLNAManager != null && mRSDLNAManager.isCasting()) {
                return;
            }
            if (lockScreen.isSelected()) {
                return;
            }
            fullScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a room refresh by posting a message whose what is the player's hash code to the
     * shared activity handler. onHandlerMessage here has no branch for that value. Landscape skips
     * the request.
     */
    @Override
    public void onRefreshLiveRoomInfo() {
        try {
            if (activity.isPortrait()) {
                mHandler.sendEmptyMessage(mPlayer.hashCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies IM updates in portrait only. Type 2001 carries a LiveStatusMsg: status 3 or 10
     * schedules a delayed refresh and 1 restarts a stopped player. Status 2, 0 or -1 copies
     * status, reason and expiry into the room info and re-routes through liveStatusError, and
     * other statuses are ignored. Type 20003 updates the hit counter and 20019 the watch-limit
     * progress. A null mLiveRoomInfo throws into the catch and drops the rest of the batch.
     */
    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        try {
            if (!activity.isPortrait()) {
                return;
            }
            // The room check below uses continue, so a status message for another room skips
            // only that message and the rest of the batch is still processed.
            for (BaseIMMessage imMessage : messages) {
                if (imMessage.getType() == 2001) {
                    LiveStatusMsg msgContent = (LiveStatusMsg) imMessage.getContent();
                    if (!mLiveRoomInfo.getId().equals(msgContent.roomId)) {
                        continue;
                    }
                    if (msgContent.status == 3 || msgContent.status == 10) {
                        delayRefreshLiveRoomInfo(msgContent.status);
                    } else if (msgContent.status == 1 && !mPlayer.isPlaying()) {
                        onRefreshLiveRoomInfo();
                    } else if (msgContent.status == 2 || msgContent.status == 0 || msgContent.status == -1) {
                        mLiveRoomInfo.setStatus(msgContent.status);
                        mLiveRoomInfo.setCloseDesc(msgContent.reason);
                        mLiveRoomInfo.setCloseExpireTime(msgContent.expires);
                        liveStatusError();
                    }
                } else if (imMessage.getType() == 20003) {
                    LiveHitsMsg msgContent = (LiveHitsMsg) imMessage.getContent();
                    mLiveRoomInfo.setHits(msgContent.hits);
                    liveInfoHot.setText(mLiveRoomInfo.getHitStr());
                } else if (imMessage.getType() == 20019) {
                    watchLimitTipUpdate((UserLiveLimitGiftMsg) imMessage.getContent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same refresh request as onRefreshLiveRoomInfo, but it carries the new status in arg1 and is
     * posted after a delay drawn by TimeUtil.getRandom(1L, 3000L), which the handler takes as
     * milliseconds.
     */
    private void delayRefreshLiveRoomInfo(int liveStatus) {
        try {
            if (activity.isPortrait()) {
                Message message = Message.obtain();
                message.what = mPlayer.hashCode();
                message.arg1 = liveStatus;
                mHandler.sendMessageDelayed(message, TimeUtil.getRandom(1L, 3000L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when forbidArea contains the global string or any of the user's regions. An
     * empty forbidArea, a user with no regions, or an exception all give false. Matching uses
     * substring contains, so forbidArea "A,B" with regions ["B"] gives true.
     */
    private boolean checkEnableAreaForbid(String forbidArea) {
        try {
            if (StringUtils.isEmpty(forbidArea)) {
                return false;
            }
            if (forbidArea.contains(StringUtils.getString(R.string.global))) {
                return true;
            }
            List<String> localArea = UserConfig.getInstance().getUser().region;
            if (localArea == null || localArea.size() == 0) {
                return false;
            }
            for (String area : localArea) {
                if (forbidArea.contains(area)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * Handles the handler messages meant for this control. The auto-hide acts only if the controls
     * are still visible during playback, and then also clears hiding and re-applies the status
     * bar. Share-poster and cast-picker requests are keyed by view ids, and cast data goes to the
     * cast manager once it exists. Other what values, including the refresh messages, fall
     * through.
     */
    @Override
    public void onHandlerMessage(Message msg) {
        try {
            if (msg.what == HIDE_CONTROL && mContainer.getVisibility() == View.VISIBLE && mPlayer.isPlaying()) {
                mContainer.setVisibility(View.GONE);
                hiding = false;
                hideShowStatusBar();
            } else if (msg.what == R.id.share) {
                checkShare();
                if (shareManager != null) {
                    shareManager.showSharePosterDialog(mLiveRoomInfo);
                }
            } else if (msg.what == R.id.le_cast) {
                showLeCastSelect();
            } else if (msg.what == R.id.le_cast_data) {
                if (mRSDLNAManager != null) {
                    mRSDLNAManager.onHandlerMessage(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the cast manager on first use and registers this object as its play listener; the
     * SDK init check runs on every call.
     */
    private void checkLeCastInit() {
        try {
            if (mRSDLNAManager == null) {
                mRSDLNAManager = new RSDLNAManager(activity);
                mRSDLNAManager.setRSDLNAPlayListener(this);
            }
            mRSDLNAManager.checkInitSDK();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When casting starts, local playback is released and the container is replaced with the cast
     * panel. The failure and success callbacks update its status text through le_cast_status_des.
     * Auto-hide is cancelled, and checkRotateEnable then re-evaluates rotation against the
     * released player.
     */
    @Override
    public void onRSDLNAPlayStart(RSDLNADMRModel model) {
        try {
            if (mPlayer.isPlaying()) {
                mPlayer.release();
            }
            mContainer.setVisibility(View.VISIBLE);
            mContainer.removeAllViews();
            View leCastView = View.inflate(activity, R.layout.layout_player_le_cast, null);
            le_cast_status_des = leCastView.findViewById(R.id.le_cast_status_des);
            le_cast_status_des.setText(R.string.le_cast_casting);
            leCastView.findViewById(R.id.le_cast_change_device).setOnClickListener(v -> showLeCastSelect());
            leCastView.findViewById(R.id.player_back).setOnClickListener(this);
            leCastView.findViewById(R.id.share).setOnClickListener(this);
            // Casting is stopped before addRootControl, which rebuilds this panel while
            // isCasting() reports true; the refresh request then asks for local playback again.
            leCastView.findViewById(R.id.le_cast_close).setOnClickListener(v -> {
                closeRSDLNA();
                addRootControl();
                onRefreshLiveRoomInfo();
            });
            mContainer.addView(leCastView);
            mHandler.removeMessages(HIDE_CONTROL);
            checkRotateEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void closeRSDLNA() {
        try {
            if (mRSDLNAManager != null) {
                mRSDLNAManager.stopPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes text only once a cast panel has been built; the panel stays in place after a
     * failure.
     */
    @Override
    public void onRSDLNAPlayFailed() {
        try {
            if (le_cast_status_des != null) {
                le_cast_status_des.setText(R.string.le_cast_failed);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Fills the device name into the playing string. addRootControl also calls this directly to
     * restore the text when it rebuilds the cast panel.
     */
    @Override
    public void onRSDLNAPlaySuccess(RSDLNADMRModel model) {
        try {
            if (le_cast_status_des != null && model != null) {
                le_cast_status_des.setText(StringUtils.format(StringUtils.getString(R.string.le_cast_playing), model.deviceName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears everything down in one pass. It releases the orientation listener, detaches the player
     * callbacks, destroys the share and cast managers and stops casting. It then unregisters from
     * the count-down and user updates that the constructor registered. Each manager step is
     * null-checked, so managers that were never created are skipped.
     */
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
            if (mRSDLNAManager != null) {
                mRSDLNAManager.destroy();
            }
            closeRSDLNA();
            CommonCountDown.getInstance().registerCountDownTick(this, false);
            UserConfig.getInstance().observeOnUserUpdate(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards configuration changes only to managers that have already been created.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            if (shareManager != null) {
                shareManager.onConfigurationChanged(newConfig);
            }
            if (mRSDLNAManager != null) {
                mRSDLNAManager.onConfigurationChanged(newConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs on every CommonCountDown tick. In portrait during playback, with no limit panel up, it
     * first checks the watch limit and shows its panel when the limit is hit. Otherwise, until
     * tipLookLiveLogin is set, it asks whether the login tip is due. If so, it drops a resolution
     * above level 2 to the room's low resolution and shows the tip. With room info present,
     * rotation is re-evaluated on every tick, and watch-time reporting runs whenever playing, in
     * either orientation.
     */
    @Override
    public void onTick() {
        if (mLiveRoomInfo == null) {
            return;
        }
        if (activity.isPortrait() && mPlayer.isPlaying()) {
            if (watchLimitTipIng) {
                return;
            }
            //看播限制
            if (UserConfig.getInstance().checkWatchLimit(liveId, mLiveRoomInfo.getWl(), true)) {
                watchLimitTip(mLiveRoomInfo.getWl());
            }
            //观看超一定时间后，需要提示登录，并自动切换到最低分辨率
            else if (!UserConfig.getInstance().tipLookLiveLogin) {
                if (UserConfig.getInstance().checkTipLookLiveLogin(true)) {
                    String lowResolution = mLiveRoomInfo.getLowResolution();
                    // Example: playing at a level-3 resolution with a non-empty low resolution
                    // switches to that one and refreshes; at level 2 or below, or with no low
                    // resolution, only the tip is shown.
                    if (PlayerResolution.getResolutionLevel(mPlayer.getResolution()) > 2 && !StringUtils.isEmpty(lowResolution)) {
                        mPlayer.setResolutionChanging(false);
                        mPlayer.setTmpResolution(lowResolution, false);
                        onRefreshLiveRoomInfo();
                    }
                    resolutionLoginTip();
                }
            }
        }
        checkRotateEnable();
        if (mPlayer.isPlaying()) {
            UserTaskReport.getInstance().checkWatchLiveReport(mLiveRoomInfo);
        }
    }

    /**
     * Updates the gift-based limit from an IM message for this room by storing the day's gift sum
     * in the limit. Only while the gift limit panel is up does anything change on screen. If the
     * limit no longer applies, the flag is cleared and a refresh requested; otherwise the title is
     * redrawn with the remaining count. Example: dn 10 and a new ds of 4 show 6 still to send.
     */
    private void watchLimitTipUpdate(UserLiveLimitGiftMsg msg) {
        if (!activity.isPortrait()) {
            return;
        }
        LiveWatchLimit watchLimit = mLiveRoomInfo.getWl();
        if (watchLimit == null || !mLiveRoomInfo.getId().equals(msg.roomId)) return;
        watchLimit.setDs(msg.dayGiftCoinSum);
        mLiveRoomInfo.setWl(watchLimit);
        if (!watchLimitTipIng) return;
        if (!"giftCion".equals(watchLimit.getLt())) return;
        if (mContainer.getChildCount() == 0) return;

        if (!UserConfig.getInstance().checkWatchLimit(liveId, watchLimit, false)) {
            watchLimitTipIng = false;
            onRefreshLiveRoomInfo();
            return;
        }

        // The panel built by watchLimitTip is the container's first child, and this redraws the
        // same title view that watchLimitTip filled.
        TextView watchLimitSubTitle = mContainer.getChildAt(0).findViewById(R.id.live_watch_limit_title);
        if (watchLimitSubTitle == null) return;
        SpanUtils.with(watchLimitSubTitle)
                .append("送主播").setForegroundColor(ColorUtils.getColor(R.color.white))
                .appendSpace(10).append("" + (watchLimit.getDn() - watchLimit.getDs())).setForegroundColor(ColorUtils.getColor(R.color.color_FF9933))
                .appendSpace(10).append("个" + watchLimit.getGn()).setForegroundColor(ColorUtils.getColor(R.color.white))
                .create();

    }

    /**
     * Shows the watch-limit panel; the flag prevents rebuilding it while it is up. Playback is
     * paused and the container replaced. lt picks the mode. "giftCion" offers sending the missing
     * gifts, with a count title and an owt-hours subtitle. "login" asks for login, and any other
     * value offers an app update. Auto-hide is cancelled so the panel stays.
     */
    private void watchLimitTip(LiveWatchLimit watchLimit) {
        try {
            if (watchLimit == null || watchLimitTipIng) {
                return;
            }
            mPlayer.onVideoPause();
            watchLimitTipIng = true;
            View view = ViewUtils.layoutId2View(R.layout.layout_live_watch_limit);
            mContainer.removeAllViews();
            mContainer.addView(view);
            mContainer.setVisibility(View.VISIBLE);
            TextView watchLimitNow = view.findViewById(R.id.live_watch_limit_login);
            TextView watchLimitTitle = view.findViewById(R.id.live_watch_limit_title);
            TextView watchLimitSubTitle = view.findViewById(R.id.live_watch_limit_subtitle);

            view.setClickable(true);
            watchLimitNow.setOnClickListener(v -> {
                if ("giftCion".equals(watchLimit.getLt())) {
                    checkGiftManager();
                    // On a host that isn't ActiveAreaInf there is no gift manager, so the tap does
                    // nothing.
                    if (giftManager == null) {
                        return;
                    }
                    // The count dn minus ds is computed at tap time, so ds updates from
                    // watchLimitTipUpdate are included; a false result shows no toast.
                    giftManager.sendGift(watchLimit.getGi(), watchLimit.getDn() - watchLimit.getDs(), "0", "coin", new CommonCall<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                ToastUtils.showShort(R.string.gift_send_success);
                            }
                        }
                    });
                } else if ("login".equals(watchLimit.getLt())) {
                    UserConfig.getInstance().checkNeedLogin();
                } else {
                    AppUpdateManger.INSTANCE.checkAppUpdate(false);
                }
            });
            if ("giftCion".equals(watchLimit.getLt())) {
                watchLimitNow.setText(R.string.gift_send_now);
                SpanUtils.with(watchLimitTitle)
                        .append("送主播").setForegroundColor(ColorUtils.getColor(R.color.white))
                        .appendSpace(10).append("" + (watchLimit.getDn() - watchLimit.getDs())).setForegroundColor(ColorUtils.getColor(R.color.color_FF9933))
                        .appendSpace(10).append("个" + watchLimit.getGn()).setForegroundColor(ColorUtils.getColor(R.color.white))
                        .create();
                SpanUtils.with(watchLimitSubTitle)
                        .append("畅享").setForegroundColor(ColorUtils.getColor(R.color.white))
                        .appendSpace(10).append("" + watchLimit.getOwt()).setForegroundColor(ColorUtils.getColor(R.color.color_FF9933))
                        .appendSpace(10).append("小时高清直播").setForegroundColor(ColorUtils.getColor(R.color.white))
                        .create();

            } else if ("login".equals(watchLimit.getLt())) {
                watchLimitNow.setText(R.string.login_now);
                watchLimitTitle.setText(R.string.live_watch_limit_login_des);
                watchLimitSubTitle.setText(R.string.live_watch_limit_des);
            } else {
                watchLimitNow.setText(R.string.app_update_to_now);
                watchLimitTitle.setText(R.string.live_watch_limit_app_update_des);
                watchLimitSubTitle.setText(R.string.live_watch_limit_des);
            }
            mHandler.removeMessages(HIDE_CONTROL);
            hideShowStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkGiftManager() {
        if (giftManager == null && activity instanceof ActiveAreaInf) {
            giftManager = ((ActiveAreaInf) activity).getManager(GiftManager.class);
        }
    }

    /**
     * Rotation is allowed only while playing, and never while the red-packet rain flag is set or
     * the screen is locked. On an ActiveAreaInf host it is also blocked while that host's guide
     * manager is enabled; other hosts allow it. When not playing, rotation is turned off.
     */
    public void checkRotateEnable() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            if (UserConfig.getInstance().ovenRedPacketRainIng || lockScreen.isSelected()) {
                setRotateEnable(false);
            } else {
                if (activity instanceof ActiveAreaInf) {
                    GuideManager guideManager = ((ActiveAreaInf) activity).getManager(GuideManager.class);
                    setRotateEnable(guideManager == null || !guideManager.enable());
                } else {
                    setRotateEnable(true);
                }
            }
        } else {
            setRotateEnable(false);
        }
    }

    /**
     * Replaces the container with a picker listing the room's resolutions. While playing, picking
     * a level above 2 when the login tip is due opens the login tip instead. Picking a different
     * resolution, or any resolution when stopped, stages it on the player and requests a refresh.
     * If a change is already in progress, a toast shows and the picker stays open. Picking the
     * current resolution while playing just closes the picker.
     */
    private void liveResolution() {
        try {
            if (mLiveRoomInfo == null) {
                return;
            }
            View view = ViewUtils.layoutId2View(R.layout.layout_live_resolution_p);
            mContainer.removeAllViews();
            mContainer.addView(view);
            mContainer.setVisibility(View.VISIBLE);
            view.setClickable(true);
            view.findViewById(R.id.resolution_select_close).setOnClickListener(view1 -> {
                handlerHideControl();
                addRootControl();
                View decorView = root;
                if (decorView != null && decorView.findViewById(R.id.player_loading_anim) != null && !mPlayer.isPlaying()) {
                    playerLoading();
                }
            });
            RecyclerView recyclerView = view.findViewById(R.id.live_resolutions);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            PlayerResolutionAdapter resolutionAdapter = new PlayerResolutionAdapter();
            resolutionAdapter.setOnItemClickListener((adapter, view12, position) -> {
                PlayerResolution resolution = resolutionAdapter.getItem(position);
                if (mPlayer.isPlaying() && PlayerResolution.getResolutionLevel(resolution.getResolution()) > 2 && UserConfig.getInstance().checkTipLookLiveLogin(false)) {
                    resolutionLoginTip();
                    return;
                }
                if (!mPlayer.isPlaying() || !resolution.getResolution().equals(mPlayer.getResolution())) {
                    if (mPlayer.isResolutionChanging()) {
                        ToastUtils.showShort(R.string.live_resolution_change_quick);
                        return;
                    }
                    mPlayer.setTmpResolution(resolution.getResolution(), mPlayer.isPlaying());
                    onRefreshLiveRoomInfo();
                }
                handlerHideControl();
                addRootControl();
                View decorView = root;
                if (decorView != null && decorView.findViewById(R.id.player_loading_anim) != null && !mPlayer.isPlaying()) {
                    playerLoading();
                }
            });
            recyclerView.setAdapter(resolutionAdapter);
            resolutionAdapter.setList(mLiveRoomInfo.getPlayerResolutions());
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the resolution layout as a login prompt by hiding the list and showing the tip and
     * login button. The flag blocks duplicates and makes addRootControl leave the panel in place.
     * Closing clears the flag, restores the controls and stores checkTipLookLiveLogin(false) into
     * tipLookLiveLogin, the value onTick checks before prompting again.
     */
    private void resolutionLoginTip() {
        try {
            if (resolutionLoginTipIng) {
                return;
            }
            resolutionLoginTipIng = true;
            View view = ViewUtils.layoutId2View(R.layout.layout_live_resolution_p);
            mContainer.removeAllViews();
            mContainer.addView(view);
            mContainer.setVisibility(View.VISIBLE);
            view.setClickable(true);
            view.findViewById(R.id.resolution_select_close).setOnClickListener(view1 -> {
                resolutionLoginTipIng = false;
                handlerHideControl();
                addRootControl();
                View decorView = root;
                if (decorView != null && decorView.findViewById(R.id.player_loading_anim) != null && !mPlayer.isPlaying()) {
                    playerLoading();
                }
                UserConfig.getInstance().tipLookLiveLogin = UserConfig.getInstance().checkTipLookLiveLogin(false);
            });
            view.findViewById(R.id.live_resolutions).setVisibility(View.GONE);
            view.findViewById(R.id.live_resolution_login_tip).setVisibility(View.VISIBLE);
            View loginNow = view.findViewById(R.id.live_resolution_login);
            loginNow.setVisibility(View.VISIBLE);
            loginNow.setOnClickListener(view12 -> UserConfig.getInstance().checkNeedLogin());
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * After a user change, any open tip is re-evaluated: the login-tip flag is cleared and, in
     * portrait, addRootControl decides again. watchLimitTipIng stays set. So if the limit still
     * applies the existing panel stays, because watchLimitTip returns early; if not,
     * addRootControl clears the flag and restores the controls.
     */
    @Override
    public void onUserUpdate(User user) {
        if (resolutionLoginTipIng || watchLimitTipIng) {
            resolutionLoginTipIng = false;
            if (activity.isPortrait()) {
                addRootControl();
            }
        }
    }

}
