/*
 * Runs one app-wide floating live-video window. showFloatView(LiveRoomInfo) validates the room and
 * resets old state, then builds a tagged FloatWindow whose root view is a LiveFloatingPlayer. It
 * wires a FloatPlayerControl and a FloatRoomControl to that window and posts playback 100 ms later
 * once a play URL is resolved. Fields such as currentId, mLiveRoomInfo, mCurrentPlayerUrl,
 * isShowing and currentMode are shared by these steps and reset by clear(). closeFloatView saves
 * the position and size mode to UserConfig, tears everything down, unsubscribes from countdown
 * ticks and EventBus, and notifies observers. App foreground and background callbacks hide, reshow
 * or open the window according to the innerPlay and outPlay settings.
 */
package com.talreria.common.ui.live.floatplayer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.guide.dialog.FloatWindowDialog;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.player.FloatPlayerControl;
import com.talreria.common.ui.live.player.LiveFloatingPlayer;
import com.talreria.common.ui.live.player.TextureVideoViewOutlineProvider;
import com.talreria.common.user.UserConfig;
import com.talreria.common.user.UserTaskReport;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.permission.PermissionManager;
import com.talreria.common.widget.floatview.FloatWindow;
import com.talreria.common.widget.floatview.IFloatWindow;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播小窗口，管理类
 */
public class LiveFloatManager implements View.OnClickListener, ManagerInf, CommonCountDown.OnCountDownTick, Utils.OnAppStatusChangedListener {

    /**
     * A pinch factor above 1 (fingers spreading) asks for the large size, and any factor of 1 or
     * below asks for the default size.
     */
    private static final float SCALE_MIN = 1f;
    /**
     * The window is registered with FloatWindow under this tag, and checkAvailable,
     * buildFloatPlayer and closeFloatView all look it up or destroy it by the same tag.
     */
    public static final String mLiveTag = "live_float_window_tag";

    //利用内部类实现单例模式
    private final static class InstanceHolder {
        /**
         * The holder class is initialised only on the first getInstance call, and JVM class
         * initialisation makes that creation happen once even across threads.
         */
        static final LiveFloatManager INSTANCE = new LiveFloatManager();
    }
    /**
     * 悬浮框ID
     */
    private String currentId = "";

    /**
     * Room data for the open window, set in initFloatParams and updateLiveRoom and nulled by
     * clear().
     */
    private LiveRoomInfo mLiveRoomInfo;

    /**
     * Root view added to the window; createFloatView returns the player itself, so this and
     * videoPlayer point at the same object.
     */
    private WeakReference<View> floatViewRef;
    /**
     * 预览悬浮框
     */
    private IFloatWindow floatWindow;
    /**
     * 悬浮窗播放器
     */
    private WeakReference<LiveFloatingPlayer> videoPlayer;

    /**
     * Non-null only between buildFloatPlayer and clear(); its handler schedules startPlayer, and
     * updateLiveRoom uses its null check to drop replies that arrive after closing.
     */
    private FloatPlayerControl floatPlayerControl;

    private FloatRoomControl floatRoomControl;

    /**
     * Resolved stream address; startPlayer does nothing while it is empty.
     */
    private String mCurrentPlayerUrl = "";

    /**
     * True while the window uses the large size; getVideoSize sets it as a side effect, and
     * saveFloatParams persists it.
     */
    private boolean currentMode = false;
    /**
     * True from initFloatParams until clear(); closeFloatView returns early when it is false, so
     * closing twice is harmless.
     */
    private boolean isShowing = false;
    private boolean isMute = false;
    /**
     * Set by the app status callbacks and read by backLiveRoom to choose between relaunching the
     * app and opening the room.
     */
    private boolean isBackGround = false;
    /**
     * True for "vertical" streams; getVideoSize swaps width and height when it is set.
     */
    private boolean screenModeP = false;

    /**
     * The default 240x135 dp box is 16:9, and vertical streams use it as 135x240.
     */
    private final int defaultWidth = SizeUtils.dp2px(240);
    private final int defaultHeight = SizeUtils.dp2px(135);

    /**
     * Every scale event resizes from the direction of that event's factor alone; changeVideoSize
     * ignores repeats of the current mode and calls within 500 ms.
     */
    private final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(Utils.getApp(), new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            changeVideoSize(scaleFactor > SCALE_MIN);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The player's guide is dismissed as soon as a pinch starts, before any resize.
            if (videoPlayer != null && videoPlayer.get() != null) {
                videoPlayer.get().dismissGuide();
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    });
    /**
     * True from the moment the permission guide dialog opens until its confirm button is pressed;
     * isFloatPlayingOrCloseTip reports it.
     */
    private boolean floatCloseTip;

    public static LiveFloatManager getInstance() {
        return LiveFloatManager.InstanceHolder.INSTANCE;
    }

    /**
     * The manager receives foreground and background callbacks for its whole life, until release()
     * unregisters it.
     */
    private LiveFloatManager() {
        AppUtils.registerAppStatusChangedListener(this);
    }

    /**
     * 展示直播悬浮窗
     */
    public void showFloatView(LiveRoomInfo liveRoomInfo) {
        // checkAvailable closes an already open window and returns false, so a call made while a
        // window exists only closes it and shows nothing new.
        if (!checkAvailable(liveRoomInfo)) {
            return;
        }
        // clear() must run before initFloatParams, because it blanks currentId and mLiveRoomInfo
        // and destroys the previous controls.
        clear();
        initFloatParams(liveRoomInfo);
        buildFloatPlayer();
        // Countdown ticks start here and are forwarded to floatPlayerControl by onTick.
        CommonCountDown.getInstance().registerCountDownTick(this, true);
        mCurrentPlayerUrl = LiveResManager.getInstance().parseRealPlayUrl(liveRoomInfo);
        if (!StringUtils.isEmpty(mCurrentPlayerUrl)) {
            floatPlayerControl.getHandler().postDelayed(this::startPlayer, 100);
        } else {
            // With no URL the error path runs; onPlayUrlError closes the window unless getRoomId()
            // equals currentId, which initFloatParams took from getId().
            onPlayUrlError(liveRoomInfo.getRoomId(), -1, -1);
        }
        registerEvent(true);
    }

    /**
     * 注册事件
     *
     * @param register 按需注册
     */
    private void registerEvent(boolean register) {
        // The isRegistered checks keep EventBus from registering this object twice, which it
        // rejects, and the return stops the register path from reaching the unregister check.
        if (register && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            return;
        }
        if (!register && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 初始化
     */
    private void initFloatParams(LiveRoomInfo liveRoomInfo) {
        mLiveRoomInfo = liveRoomInfo;
        // The starting size mode comes from the value saved at the last close.
        currentMode = UserConfig.getInstance().getFloatScreenMode();
        currentId = liveRoomInfo.getId();
        screenModeP = "vertical".equals(liveRoomInfo.getScreenMode());
        isShowing = true;
    }

    /**
     * 检查可用性
     *
     * @param liveRoomInfo 直播间信息
     * @return 是否可用
     */
    private boolean checkAvailable(LiveRoomInfo liveRoomInfo) {
        // This local lookup by tag shadows the field, so the check sees the window registry and
        // not this manager's cached reference.
        IFloatWindow floatWindow = FloatWindow.get(mLiveTag);
        if (floatWindow != null) {
            closeFloatView();
            return false;
        }
        // A missing room or an empty chat room id means no window is shown.
        return liveRoomInfo != null && !StringUtils.isEmpty(liveRoomInfo.getChatRoomId());
    }

    /**
     * 订阅事件
     *
     * @param commonEvent 广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent commonEvent) {
        // Either of these message codes triggers a fresh fetch of the current room info, which
        // updateLiveRoom applies.
        if (commonEvent.msg.what == 1009588101
                || commonEvent.msg.what == 418806276) {
            getLiveRoomInfo();
        }
    }

    /**
     * Only data and controls are reset here; the window and player view are removed by
     * closeFloatView.
     */
    private void clear() {
        currentId = "";
        isShowing = false;
        mLiveRoomInfo = null;
        if (floatPlayerControl != null) {
            floatPlayerControl.destroy();
            floatPlayerControl = null;
        }

        if (floatRoomControl != null) {
            floatRoomControl.exit();
            floatRoomControl = null;
        }
    }

    /**
     * 退出频道
     */
    public void exitChat() {
        // Room exit without touching the player or window; clear() does the same when the control
        // is still set.
        if (floatRoomControl != null) {
            floatRoomControl.exit();
            floatRoomControl = null;
        }
    }

    /**
     * 设置静音
     *
     * @param isMute boolean
     */
    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean isMute() {
        return isMute;
    }

    /**
     * 获取直播间信息
     */
    public void getLiveRoomInfo() {
        // Uses whatever currentId holds at call time; success goes to updateLiveRoom, failure only
        // shows the message as a toast.
        LiveResManager.getInstance().getLiveInfo(
                currentId,
                new CommonCall<LiveRoomInfo>() {

                    @Override
                    public void onSuccess(LiveRoomInfo result) {
                        updateLiveRoom(result);
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                }
        );
    }


    private void buildFloatPlayer() {
        // The view is reused only when both weak references are still alive; otherwise
        // createFloatView makes a new player and also resets videoPlayer.
        if (floatViewRef == null || floatViewRef.get() == null || videoPlayer == null || videoPlayer.get() == null) {
            floatViewRef = new WeakReference<>(createFloatView());
        }
        // Clicks on the four listed views go to onClick, and dragging is driven by fl_status.
        FloatWindow.B bm = FloatWindow.with(Utils.getApp())
                .setView(floatViewRef.get())
                .setMoveType(2)
                .setFilter(false)
                .setOnClickListener(this)
                .setClickViewIds(R.id.fl_status, R.id.player_error, R.id.player_light, R.id.live_status_info)
                .setGestureViewId(R.id.fl_status)
                .setMoveStyle(500, new BounceInterpolator())
                .setScaleGesture(scaleGestureDetector)
                .setDesktopShow(true)
                .setTag(mLiveTag);
        // The size must be set on the builder before build(), and the built window is then fetched
        // back by tag.
        setFloatSize(bm);
        bm.build();
        floatWindow = FloatWindow.get(mLiveTag);
        // Player events flow to floatPlayerControl through setOnPlayerListener, room events
        // through setFloatRoomListener, and its clicks lead to backLiveRoom.
        floatPlayerControl = new FloatPlayerControl(videoPlayer.get(), currentId, mLiveRoomInfo);
        floatPlayerControl.setOnClickListener(this::backLiveRoom);
        videoPlayer.get().setOnPlayerListener(floatPlayerControl);
        floatRoomControl = new FloatRoomControl(mLiveRoomInfo);
        floatRoomControl.setFloatRoomListener(floatPlayerControl);
        if (floatWindow != null) {
            floatWindow.show();
        }
    }

    /**
     * 设置悬浮框大小
     *
     * @param bm
     */
    private void setFloatSize(FloatWindow.B bm) {
        // The size comes from the saved mode and not from the currentMode field, though
        // getVideoSize rewrites currentMode to match.
        int[] videoSize = getVideoSize(UserConfig.getInstance().getFloatScreenMode());
        bm.setFloatViewWidth(videoSize[0])
                .setFloatViewHeight(videoSize[1])
                .setWidth(videoSize[0])
                .setHeight(videoSize[1]);
        // A saved x of -1 means no position has been saved yet, so fixed default placement
        // arguments are used instead.
        if (UserConfig.getInstance().getFloatX() != -1) {
            bm.setX(UserConfig.getInstance().getFloatX())
                    .setY(UserConfig.getInstance().getFloatY());
        } else {
            bm.setX(0, 1.0f).setY(1, 0.5f);
        }
    }


    /**
     * Runs 100 ms after being posted and does nothing if the player was collected or no URL is
     * set; a player that already has a URL is destroyed first so the new stream replaces it.
     */
    protected void startPlayer() {
        if (videoPlayer != null && videoPlayer.get() != null && !TextUtils.isEmpty(mCurrentPlayerUrl)) {
            if (!StringUtils.isEmpty(videoPlayer.get().getCurrentUrl())) {
                videoPlayer.get().onDestroy();
            }
            videoPlayer.get().setUp(mCurrentPlayerUrl, false, "");
            // The second setup passes the animation stream, and its flag is true only when
            // animation is forbidden and the room status is 3.
            videoPlayer.get().setUpMLive(mLiveRoomInfo.getPullAddrAnimation(), mLiveRoomInfo.isAnimationForbid() && mLiveRoomInfo.getStatus() == 3);
            // Playback starts only if the player is not already playing, and the voice check runs
            // in either case.
            if (!videoPlayer.get().isPlaying()) {
                videoPlayer.get().startPlayLogic();
            }
            videoPlayer.get().checkVoiceStatus();
        }
    }

    /**
     * 创建悬浮框视图
     *
     * @return 悬浮框
     */
    private View createFloatView() {
        // The player is the window's whole content, with a 4 dp rounded outline clip and its own
        // touch handling turned off.
        LiveFloatingPlayer floatVideoPlayer = new LiveFloatingPlayer(Utils.getApp());
        floatVideoPlayer.setIsTouchWiget(false);
        floatVideoPlayer.setOutlineProvider(new TextureVideoViewOutlineProvider(SizeUtils.dp2px(4)));
        floatVideoPlayer.setClipToOutline(true);
        videoPlayer = new WeakReference<>(floatVideoPlayer);
        ViewCompat.setElevation(floatVideoPlayer, 20f);
        return floatVideoPlayer;
    }

    /**
     * 关闭悬浮窗
     */
    public void closeFloatView() {
        // Nothing is done unless a window is showing, so repeated calls are harmless.
        if (!isShowing) {
            return;
        }
        //上报任务
        UserTaskReport.getInstance().watchLiveReport(mLiveRoomInfo);
        // The report and saveFloatParams must run before clear(), because clear() nulls
        // mLiveRoomInfo and the saved mode depends on currentMode.
        saveFloatParams();
        exitChat();
        clear();
        if (videoPlayer != null && videoPlayer.get() != null) {
            videoPlayer.get().setVisibility(View.GONE);
        }
        if (floatWindow != null) {
            // floatViewRef is nulled so the next buildFloatPlayer creates a new view.
            FloatWindow.destroy(mLiveTag);
            floatViewRef = null;
        }
        CommonCountDown.getInstance().registerCountDownTick(this, false);
        registerEvent(false);
        // Observers are told only after teardown, so isShowing() already returns false inside
        // their callbacks.
        for (OnFloatPlayerStatus observer : mObservers) {
            observer.onFloatPlayerClose();
        }
    }

    /**
     * Position and mode saved here are read back by setFloatSize and initFloatParams on the next
     * show.
     */
    private void saveFloatParams() {
        if (floatWindow == null) {
            return;
        }
        UserConfig.getInstance().setFloatX(floatWindow.getX());
        UserConfig.getInstance().setFloatY(floatWindow.getY());
        UserConfig.getInstance().setFloatScreenMode(currentMode);
    }

    /**
     * 引导权限弹框
     */
    public void showFloatWindowTipDialog() {
        // The dialog appears only while a window is showing, the guide has not been confirmed
        // before, and a top activity exists; confirming stores the flag so it is not shown again.
        if (isShowing() && !UserConfig.getInstance().getFloatOpenGuide() && ActivityUtils.getTopActivity() != null) {
            floatCloseTip = true;
            FloatWindowDialog guideHelperDialog = new FloatWindowDialog(ActivityUtils.getTopActivity());
            guideHelperDialog.setOnSureClick(view -> {
                floatCloseTip = false;
                guideHelperDialog.dismiss();
                UserConfig.getInstance().setFloatOpenGuide(true);
            });
            guideHelperDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Shares preTime with changeVideoSize, so a pinch resize also blocks a click within 500 ms
        // and the other way round.
        if (checkFastClick()) {
            return;
        }
        UserConfig.getInstance().setFloatGuideShow(true);
        // Only these three ids lead back to the room, and an empty currentId shows an error toast
        // instead.
        if (view.getId() == R.id.fl_status || view.getId() == R.id.player_error || view.getId() == R.id.player_light) {
            if (TextUtils.isEmpty(currentId)) {
                ToastUtils.showShort(R.string.live_info_error);
            } else {
                backLiveRoom();
            }
        }
    }

    private void backLiveRoom() {
        // From the background the app is brought forward instead of navigating directly to the
        // room.
        if (isBackGround) {
            AppUtils.launchApp(AppUtils.getAppPackageName());
        } else {
            GoToManager.getInstance().goToLive(currentId, "live_float");
        }
    }

    /**
     * 展示直播悬浮窗，检测播放权限
     */
    private void showFloatView() {
        // Works from the currentId set by checkFloatPlayer, needs outPlay or innerPlay enabled,
        // and refetches the room before handleShowFloatView decides.
        if (StringUtils.isEmpty(currentId)) {
            Logger.i("currentId is null");
            return;
        }
        if (!UserConfig.getInstance().outPlay && !UserConfig.getInstance().innerPlay) {
            return;
        }
        LiveResManager.getInstance().getLiveInfo(currentId, new CommonCall<LiveRoomInfo>() {

            @Override
            public void onSuccess(LiveRoomInfo result) {
                handleShowFloatView(result);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 修改播放器尺寸
     *
     * @param large 是否为大尺寸
     */
    private void changeVideoSize(boolean large) {
        if (floatViewRef != null && floatViewRef.get() != null && videoPlayer != null) {
            // Returns early when the requested size is already active, so a continuous pinch
            // resizes once per direction change; example: small window, factor 1.1 gives large
            // true against currentMode false, so it grows.
            if (currentMode == large || checkFastClick()) {
                return;
            }
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) floatViewRef.get().getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // getVideoSize also updates currentMode, so later events in the same direction are
            // ignored.
            int[] videoSize = getVideoSize(large);
            layoutParams.width = videoSize[0];
            layoutParams.height = videoSize[1];
            floatViewRef.get().setLayoutParams(layoutParams);
            // The window is told the new size as well as the view, after the view's layout params
            // change.
            floatWindow.updateWidthHeight(layoutParams.width, layoutParams.height);
        }
    }

    /**
     * Side effect: sets currentMode to large. Example: with large false, the window is 240x135 dp, or
     * 135x240 dp for a vertical stream. With large true on a 1080x2340 screen, it is 1080x585, or
     * 585x1080 for a vertical stream.
     */
    private int[] getVideoSize(boolean large) {
        if (large) {
            currentMode = true;
            int width = ScreenUtils.getAppScreenWidth();
            int height = ScreenUtils.getAppScreenHeight() / 4;

            return new int[]{screenModeP ? height : width, screenModeP ? width : height};
        }
        currentMode = false;
        int width = defaultWidth;
        int height = defaultHeight;
        // Height is reassigned before width, so width reads defaultHeight and not the already
        // swapped height.
        height = screenModeP ? width : height;
        width = screenModeP ? defaultHeight : width;
        return new int[]{width, height};
    }

    /**
     * 过快点击过滤
     *
     * @return true or false
     */
    long preTime;

    /**
     * Returns true when the last accepted call was under 500 ms ago, and only accepted calls move
     * preTime; example: calls at t, t+300 and t+600 ms are accepted, rejected and accepted.
     */
    private boolean checkFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - preTime < 500) {
            return true;
        }
        preTime = currentTime;
        return false;
    }

    /**
     * Receives onFloatPlayerClose from each closeFloatView that actually closes a window.
     */
    private final HashSet<OnFloatPlayerStatus> mObservers = new HashSet<>();

    @Override
    public void onForeground(Activity activity) {
        // Bringing any ActiveAreaInf activity forward closes the window instead of showing it.
        isBackGround = false;
        if (activity instanceof ActiveAreaInf) {   //在某个活动页
            closeFloatView();
            return;
        }
        // The window is reshown only in the inner-only mode, which is the mode in which
        // onBackground hid it; a stopped player gets a delayed room refresh.
        if (isShowing && UserConfig.getInstance().innerPlay && !UserConfig.getInstance().outPlay) {
            if (floatWindow != null) {
                floatWindow.show();
                isShowing = true;
            }
            if (videoPlayer != null && videoPlayer.get() != null && !videoPlayer.get().isPlaying()) {
                floatPlayerControl.delayRefreshLiveRoomInfo();
            }
        }
    }

    @Override
    public void onBackground(Activity activity) {
        // With no window showing, leaving an ActiveAreaInf activity while outPlay is on starts the
        // permission check and show for that activity's room; the activity must also be a
        // BaseActivity for the cast.
        isBackGround = true;
        if (!isShowing) {
            if (activity instanceof ActiveAreaInf && UserConfig.getInstance().outPlay) {
                LiveRoomInfo liveRoomInfo = ((ActiveAreaInf) activity).getRoomInfo();
                if (liveRoomInfo == null) {
                    return;
                }
                checkFloatPlayer(liveRoomInfo.getId(), (BaseActivity) activity, success -> Logger.i("checkFloatPlayer"));
            }
            return;
        }
        // With outPlay on, the window keeps playing outside the app and nothing changes.
        if (UserConfig.getInstance().outPlay) {
            return;
        }
        // With only innerPlay on, playback pauses and the window hides until onForeground shows it
        // again.
        if (UserConfig.getInstance().innerPlay) {
            if (videoPlayer != null && videoPlayer.get() != null) {
                videoPlayer.get().onVideoPause();
            }
            if (floatWindow != null) {
                floatWindow.hide();
            }
        }
    }

    /**
     * The window opens only for a non-null room that passes checkLiveRoomNormal while overlay
     * permission is granted; otherwise it returns silently.
     */
    private void handleShowFloatView(LiveRoomInfo result) {
        if (result == null) {
            return;
        }
        if (!LiveResManager.getInstance().checkLiveRoomNormal(result)) {
            return;
        }
        if (PermissionUtils.isGrantedDrawOverlays()) {
            showFloatView(result);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Also true while the permission guide dialog is still open, even when no window is showing.
     */
    public boolean isFloatPlayingOrCloseTip() {
        return isShowing || floatCloseTip;
    }

    /**
     * 刷新UI
     *
     * @param result 直播间数据
     */
    private void updateLiveRoom(LiveRoomInfo result) {
        // The room info is stored and passed on even when the room check fails. A reply that
        // arrives after the window closed is dropped.
        if (floatPlayerControl == null) {
            return;
        }
        mLiveRoomInfo = result;
        // The play URL is re-resolved only for a room that passes the check.
        if (LiveResManager.getInstance().checkLiveRoomNormal(result)) {
            mCurrentPlayerUrl = LiveResManager.getInstance().parseRealPlayUrl(result);
            if (!StringUtils.isEmpty(mCurrentPlayerUrl)) {
                floatPlayerControl.getHandler().postDelayed(this::startPlayer, 100);
            } else {
                onPlayUrlError(result.getRoomId(), -1, -1);
            }
        }
        floatPlayerControl.updateLiveInfo(result);
    }

    @Override
    public void onResume() {
        // Resuming this manager's host closes the window.
        closeFloatView();
    }

    @Override
    public void onTick() {
        if (floatPlayerControl != null) {
            floatPlayerControl.onTick();
        }
    }

    /**
     * After this the manager stops getting app status callbacks, and the instance stays registered
     * for nothing else.
     */
    public void release() {
        closeFloatView();
        AppUtils.unregisterAppStatusChangedListener(this);
    }

    /**
     * 检查播放权限
     *
     * @param id      悬浮直播间ID
     * @param context 页面
     * @param onCheckFloatPlayer 结果回调
     */
    public void checkFloatPlayer(String id, BaseActivity context, OnCheckFloatPlayer onCheckFloatPlayer) {
        // With both modes off, currentId is cleared and the callback gets false.
        if (!UserConfig.getInstance().outPlay && !UserConfig.getInstance().innerPlay) {
            currentId = "";
            checkFloatPlayerFinish(onCheckFloatPlayer, false);
            return;
        }
        // With overlay permission already granted the id is stored and the show path runs at once;
        // otherwise PermissionManager is asked.
        if (PermissionUtils.isGrantedDrawOverlays()) {
            currentId = id;
            checkFloatPlayerFinish(onCheckFloatPlayer, true);
        } else {
            PermissionManager permissionManager = new PermissionManager();
            permissionManager.checkFloatLivePermission(context, result -> {
                // Result 1 stores the id and finishes 300 ms later through the activity handler,
                // and nothing happens at all when context is null.
                if (result == 1) {
                    currentId = id;
                    if (context != null) {
                        context.getHandler().postDelayed(() -> checkFloatPlayerFinish(onCheckFloatPlayer, true), 300);
                    }
                } else if (result == -1) {
                    // Result -1 turns off both modes in UserConfig, and any other result only
                    // reports false.
                    UserConfig.getInstance().outPlay = false;
                    UserConfig.getInstance().innerPlay = false;
                    checkFloatPlayerFinish(onCheckFloatPlayer, false);
                } else {
                    checkFloatPlayerFinish(onCheckFloatPlayer, false);
                }
            });
        }
    }

    /**
     * The callback is told first, then an allowed check goes on to fetch room info and show the
     * window.
     */
    private void checkFloatPlayerFinish(OnCheckFloatPlayer onCheckFloatPlayer, boolean allowed) {
        if (onCheckFloatPlayer != null) {
            onCheckFloatPlayer.onCheckFinish(allowed);
        }
        if (allowed) {
            showFloatView();
        }
    }

    /**
     * 播放地址解析回调
     *
     * @param url    播放地址
     * @param roomId 直播间ID
     */
    public void onPlayUrl(String url, String roomId) {
        // A URL for any room other than currentId, or an empty room id, closes the window instead
        // of playing.
        if (StringUtils.isEmpty(roomId) || !roomId.equals(currentId)) {
            closeFloatView();
            return;
        }
        mCurrentPlayerUrl = url;
        floatPlayerControl.getHandler().postDelayed(this::startPlayer, 100);
    }

    /**
     * 处理播放地址解析失败回调
     *
     * @param roomId    直播间id
     * @param errorCode 错误码
     * @param location  位置
     */
    public void onPlayUrlError(String roomId, int errorCode, int location) {
        // A mismatched or empty room id closes the window; a matching one switches the player UI
        // to its error state.
        if (StringUtils.isEmpty(roomId) || !roomId.equals(currentId)) {
            closeFloatView();
            return;
        }
        if (floatPlayerControl != null) {
            floatPlayerControl.changeUiToError();
        }
    }

    /**
     * add true adds the observer, false removes it. A null observer is ignored, and the set keeps
     * out duplicates.
     */
    public void observer(OnFloatPlayerStatus observer, boolean add) {
        if (observer != null) {
            if (!add) {
                mObservers.remove(observer);
            } else {
                mObservers.add(observer);
            }
        }
    }

    /**
     * 用于监听悬浮窗关闭事件
     */
    public interface OnFloatPlayerStatus {
        /**
         * 悬浮窗关闭回调
         */
        void onFloatPlayerClose();
    }

    /**
     * Receives the outcome of checkFloatPlayer before any room fetch or window display.
     */
    public interface OnCheckFloatPlayer {
        void onCheckFinish(boolean allowed);
    }
}
