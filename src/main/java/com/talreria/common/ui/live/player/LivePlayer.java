/*
 * Extends the GSY standard video player into a live-stream player that adds an optional in-app web
 * overlay, switching resolution without a gap, tips about resolution changes, and sizing rules for
 * portrait and landscape. Player callbacks from the base class update the `playing` and `isPause`
 * flags and then pass the event to one `OnPlayerListener`, which is swapped through
 * `setOnPlayerListener`. To change resolution, a second media manager prepares the new URL while
 * the old one keeps playing. On success it replaces the global manager; on error or after a 5
 * second timeout it is dropped. The web overlay in `m_live` is shown only while it is open, its
 * page has loaded, and the stream is playing.
 */
package com.talreria.common.ui.live.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.MiddlewareWebClientBase;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.live.model.PlayerResolution;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;

public class LivePlayer extends StandardGSYVideoPlayer {

    private View player_container_root;
    private FrameLayout control_container;
    private FrameLayout surface_container;
    private int realHeight;
    /**
     * True between a prepared callback (from the media player or from the web overlay's page
     * finishing) and any completion, error, release or pause; drives the background colour and the
     * overlay's visibility.
     */
    protected boolean playing;
    protected OnPlayerListener mPlayerListener;
    /**
     * Second media manager that exists only while a resolution change is in progress; it is set to
     * null by `resolveChangedResult` and `releaseTmpManager`.
     */
    private GSYVideoManager mTmpManager;
    /**
     * Outside touch listener, kept so `onTouch` can pass each event on to it before the player
     * handles the event.
     */
    private View.OnTouchListener mTouchListener;
    /**
     * Video size from the previous `onVideoSizeChanged`, so the listener can compare old and new;
     * both are 0 before the first report.
     */
    int oldW = 0, oldH = 0;
    protected AgentWeb mAgentWeb;
    protected ViewGroup m_live;
    private String referer = "https://player.example";
    /**
     * Whether the web overlay is requested; together with `m_live_load_finish` and `playing` it
     * decides the overlay's visibility in `updateMLiveStatus`.
     */
    protected boolean m_live_open;
    /**
     * Reset to false on every `setUpMLive` and set true 650 ms after the page finishes loading.
     */
    protected boolean m_live_load_finish;
    String currentUrl = "";//记录当前url，方便做切线路在做替换
    private Dialog resolutionChangeTipDialog;
    public TextView mResolutionChangeTip;
    /**
     * Resolution in effect when a change began; `resolutionChangeError` restores it into
     * `mResolution`.
     */
    private String mPreResolution;
    /**
     * Target resolution, set by the caller through `setTmpResolution` before `changeResolution`;
     * on success it becomes `mResolution`.
     */
    private String mTmpResolution;
    private boolean isPause;
    private String mResolution;
    /**
     * Guards against starting a second change while one is running, and tells the 5 second timeout
     * whether the change is still pending.
     */
    private boolean resolutionChanging;
    /**
     * When false, `showResolutionChangeTipDialog` shows nothing and closes any dialog that is
     * open.
     */
    private boolean resolutionChangeTip;
    /**
     * Largest surface width measured so far; `fitPlayerScale` counts its target width down from
     * this.
     */
    private int maxWidth;
    private ValueAnimator mAnimator;
    /**
     * Cached host activity filled in by `getActivity`; once found it is not looked up again.
     */
    private BaseActivity activity;

    public LivePlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LivePlayer(Context context) {
        super(context);
    }

    public LivePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player;
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不支持快进与拖动
        mChangePosition = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The outside listener's return value is ignored, so it can observe the event but not
        // consume it; the player's own touch handling always runs.
        if (mTouchListener != null) {
            mTouchListener.onTouch(v, event);
        }
        return super.onTouch(v, event);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        if (mPlayerListener != null) {
            mPlayerListener.touchDoubleUp();
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
        // The reference is kept as well, because `onTouch` forwards to it directly.
        mTouchListener = l;
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        int w = getCurrentVideoWidth();
        int h = getCurrentVideoHeight();
        if (mPlayerListener != null) {
            mPlayerListener.onVideoSizeChanged(w, h, oldW, oldH);
        }
        oldW = w;
        oldH = h;
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        if (mPlayerListener != null) {
            mPlayerListener.onClickUiToggle();
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (mPlayerListener != null) {
            mPlayerListener.hideAllWidget();
        }
    }

    /**
     * Releases playback first, so the listener sees a stopped player when it shows its network
     * error state.
     */
    public void netWorkError() {
        release();
        if (mPlayerListener != null) {
            mPlayerListener.netWorkError();
        }
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        playing = false;
        isPause = false;
        setVoicePlayer(false);
        setMLivePlayer(false);
        updatePlayerBg();
        if (mTmpManager != null) {
            mTmpManager.releaseMediaPlayer();
        }
        if (!NetworkUtils.isConnected()) {
            netWorkError();
        } else {
            if (mPlayerListener != null) {
                mPlayerListener.changeUiToError();
            }
        }
        Logger.e("changeUiToError");
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Logger.e("changeUiToError" + what + " " + extra);
    }

    /**
     * `GSYVideoType` holds the show type statically, so this changes the setting for every player.
     * The texture view is then re-laid out, and the web overlay is resized to match the new mode.
     */
    public void setShowType(int showType) {
        GSYVideoType.setShowType(showType);
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
        fitMLiveSize();
    }


    /**
     * Applies only when the activity reports all-screen mode. In portrait the overlay fills its
     * parent. In landscape it takes full height, and its width depends on the show type. With show
     * type 0, the width is the app screen height times 1.8333334: for a height of 1080, that is
     * 1980 px. Any other show type uses full width.
     */
    protected void fitMLiveSize() {
        BaseActivity activity = getActivity();
        if (activity != null && m_live != null) {
            if (activity.isAllScreen()) {
                ViewGroup.LayoutParams layoutParams = m_live.getLayoutParams();
                if (activity.isPortrait()) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    int showType = GSYVideoType.getShowType();
                    layoutParams.height = -1;
                    if (showType == 0) {
                        layoutParams.width = (int) (ScreenUtils.getAppScreenHeight() * 1.8333334F);
                    } else {
                        layoutParams.width = -1;
                    }
                }
                m_live.requestLayout();
            }
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Completion ends playback; the pending resolution-change player is released and the
     * background goes back to the idle drawable.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        playing = false;
        isPause = false;
        if (mPlayerListener != null) {
            mPlayerListener.onCompletion();
        }
        releaseTmpManager();
        updatePlayerBg();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        releaseTmpManager();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (mPlayerListener != null) {
            mPlayerListener.onInfo(what, extra);
        }
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
    }

    @Override
    protected void startPrepare() {
        super.startPrepare();
        // Runs after super so the listener hears about the prepare once the base player has
        // started it; the web overlay's page start calls the same helper.
        liveStartPrepare();
    }

    /**
     * Shared by the media prepare path and the web overlay's page-started callback. It clears the
     * paused flag and notifies the listener.
     */
    private void liveStartPrepare() {
        isPause = false;
        if (mPlayerListener != null) {
            mPlayerListener.onStartPrepared();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        livePrepared();
    }

    /**
     * Shared by the media player's prepared callback and the web overlay's delayed page-finished
     * callback, so either one marks the player as playing. Afterwards it shows or hides the
     * overlay and updates the background.
     */
    private void livePrepared() {
        playing = true;
        if (mPlayerListener != null) {
            mPlayerListener.onPrepared();
        }
        updateMLiveStatus();
        updatePlayerBg();
    }

    private void updatePlayerBg() {
        // Posted to the UI thread because callers include media callbacks and the web client.
        ThreadUtils.runOnUiThread(() -> {
            if (getPlayerContainerRoot() != null) {
                player_container_root.setBackgroundResource(isPlaying() ? R.color.black : R.drawable.player_default_bg);
            }
        });
    }

    /**
     * 切换到后台暂停
     */
    @Override
    public void onVideoPause() {
        super.onVideoPause();
        Logger.i("onVideoPause");
        // Playback stops counting as playing, so a later `updateMLiveStatus` hides the overlay
        // until the next prepare.
        if (playing) {
            playing = false;
        }
        isPause = true;
        try {
            if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onPause();
                // WebView timers are process-wide, so they are resumed right after pausing to keep
                // other web views running.
                mAgentWeb.getWebCreator().getWebView().resumeTimers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从后台返回显示
     */
    @Override
    public void onVideoResume() {
        // Resuming with no connection goes straight to the network error path, which releases the
        // player; the web overlay is resumed either way.
        super.onVideoResume();
        Logger.i("onVideoResume");
        if (!NetworkUtils.isConnected()) {
            netWorkError();
        }
        try {
            if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The previous listener is disabled before the new one takes over, so only one listener reacts
     * at a time. The new listener resets its views and the overlay is resized. A null argument
     * throws at `resetView` and is caught, which leaves `mPlayerListener` null.
     */
    public void setOnPlayerListener(OnPlayerListener l) {
        try {
            if (mPlayerListener != null) {
                mPlayerListener.disEnable();
            }
            mPlayerListener = l;
            mPlayerListener.resetView();
            fitMLiveSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRefresh() {
        try {
            if (mPlayerListener != null) {
                mPlayerListener.onRefreshLiveRoomInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        setVoicePlayer(false);
        currentUrl = url;
        setReferer(referer);
        return super.setUp(url, cacheWithPlay, title);
    }

    /**
     * The header goes into the base player's header map under the key "referer"; the field is
     * updated even if writing to the map throws.
     */
    public void setReferer(String referer) {
        try {
            getMapHeadData().put("referer", referer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.referer = referer;
    }

    @Override
    public void release() {
        super.release();
        playing = false;
        isPause = false;
        setVoicePlayer(false);
        setMLivePlayer(false);
        updatePlayerBg();
    }

    /**
     * Lazily finds the view and caches it on first use; the root and surface getters below work
     * the same way.
     */
    public FrameLayout getControlContainer() {
        if (control_container == null) {
            control_container = findViewById(R.id.container);
        }
        return control_container;
    }

    private View getPlayerContainerRoot() {
        if (player_container_root == null) {
            player_container_root = findViewById(R.id.player_container_root);
        }
        return player_container_root;
    }

    public FrameLayout getSurfaceContainer() {
        if (surface_container == null) {
            surface_container = findViewById(R.id.surface_container);
        }
        return surface_container;
    }

    public void setVoicePlayer(boolean show) {
        try {
            View player_light = findViewById(R.id.player_light);
            if (player_light != null) {
                player_light.setVisibility(show ? VISIBLE : GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has three branches. With no web view yet, an open request and a non-empty URL, it builds the
     * AgentWeb inside `m_live` and loads the URL. With an existing web view, it hides the
     * container (INVISIBLE keeps its layout space) and loads the new URL, and the page-finished
     * callback later brings the container back. Any other case destroys the web view and closes
     * the overlay. Every call resets the loaded flag, so the overlay stays hidden until the new
     * page finishes.
     */
    public void setUpMLive(String url, boolean open) {
        try {
            m_live_open = open;
            m_live_load_finish = false;
            BaseActivity activity = getActivity();
            if (activity != null && mAgentWeb == null && !StringUtils.isEmpty(url) && open) {
                m_live = findViewById(R.id.m_live_container);
                mAgentWeb = AgentWeb.with(activity)
                        .setAgentWebParent(m_live, new ViewGroup.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
                        .setMainFrameErrorView(R.layout.layout_live_status_play_error, R.id.live_status_retry)
                        .useMiddlewareWebClient(new MiddlewareWebClientBase() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // The 650 ms delay is on top of the load finishing. After it, the
                                // page counts as loaded and the player as prepared, and the
                                // overlay becomes visible only if it is still open.
                                ThreadUtils.runOnUiThreadDelayed(() -> {
                                    m_live_load_finish = true;
                                    livePrepared();
                                }, 650);
                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                super.onPageStarted(view, url, favicon);
                                liveStartPrepare();
                            }
                        })
                        .createAgentWeb()
                        .ready()
                        .go(url);
            } else if (mAgentWeb != null && !StringUtils.isEmpty(url) && open) {
                if (m_live.getVisibility() == View.VISIBLE) {
                    m_live.setVisibility(View.INVISIBLE);
                }
                mAgentWeb.getUrlLoader().loadUrl(url);
            } else if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onDestroy();
                setMLivePlayer(open);
                mAgentWeb = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Visible only when all three hold: overlay open, page loaded and playing. Otherwise it is
     * GONE, so it takes no layout space. Visibility is only written when it changes.
     */
    private void updateMLiveStatus() {
        try {
            if (m_live != null) {
                if (m_live_open && m_live_load_finish && isPlaying()) {
                    if (m_live.getVisibility() != View.VISIBLE) {
                        m_live.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (m_live.getVisibility() != View.GONE) {
                        m_live.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records whether the overlay is open and immediately recomputes its visibility; passing false
     * always hides it.
     */
    public void setMLivePlayer(boolean open) {
        m_live_open = open;
        updateMLiveStatus();
    }

    /**
     * Releases playback, then destroys the web view if one exists; `mAgentWeb` is not set to null
     * here.
     */
    public void onDestroy() {
        try {
            release();
            if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks in two places: first the activity behind this view's context, then the app's top
     * activity. The first `BaseActivity` found is cached. If neither is a `BaseActivity`, or a
     * lookup throws, it returns null without caching, so the next call tries again.
     */
    public BaseActivity getActivity() {
        try {
            if (activity != null) {
                return activity;
            }
            Activity _activity = ActivityUtils.getActivityByContext(getContext());
            if (_activity instanceof BaseActivity) {
                return activity = (BaseActivity) _activity;
            } else {
                _activity = ActivityUtils.getTopActivity();
                if (_activity instanceof BaseActivity) {
                    return activity = (BaseActivity) _activity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen player is a separate `LivePlayer` instance; list geometry, resolution and
        // URL are copied so it keeps the current stream state.
        LivePlayer livePlayer = (LivePlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        livePlayer.mListItemRect = mListItemRect;
        livePlayer.mListItemSize = mListItemSize;
        livePlayer.mResolution = mResolution;
        livePlayer.currentUrl = currentUrl;
        return livePlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // On leaving fullscreen, the resolution and URL are copied back from the fullscreen
        // instance, because a resolution change made there replaces the URL. The player is then
        // set up again with that URL.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer instanceof LivePlayer) {
            LivePlayer livePlayer = (LivePlayer) gsyVideoPlayer;
            mResolution = livePlayer.mResolution;
            currentUrl = livePlayer.currentUrl;
            setUp(currentUrl, mCache, mCachePath, mTitle);
        }
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public int getShowType() {
        return GSYVideoType.getShowType();
    }

    public String getResolution() {
        return mResolution;
    }

    /**
     * Lets a caller end a change from outside. Passing false closes the tip and cancels its
     * timers, releases the pending player and resets the change state; passing true only sets the
     * flag.
     */
    public void setResolutionChanging(boolean resolutionChanging) {
        this.resolutionChanging = resolutionChanging;
        if (!resolutionChanging) {
            dismissResolutionChangeTipDialog();
            if (mTmpManager != null) {
                mTmpManager.releaseMediaPlayer();
            }
            resolveChangedResult();
        }
    }

    /**
     * Must be called before `changeResolution`, because on success the new resolution is taken
     * from `mTmpResolution`; the argument to `changeResolution` is used only for the tip text.
     */
    public void setTmpResolution(String mTmpResolution, boolean resolutionChangeTip) {
        this.resolutionChangeTip = resolutionChangeTip;
        this.mTmpResolution = mTmpResolution;
    }

    public String getTmpResolution() {
        return mTmpResolution;
    }

    public void setResolution(String mResolution) {
        this.mResolution = mResolution;
    }

    /**
     * Starts a change only when resolution and URL are non-empty and either the resolution differs
     * or nothing is playing, with no change already running. It also requires the base state to be
     * playing or paused. Then a temporary manager prepares `newUrl` with the current headers,
     * looping, speed and cache settings while the old stream keeps playing. Its prepared callback
     * starts it and swaps it in; completion or an error reverts. `currentUrl` is switched to the
     * new URL at once.
     */
    public void changeResolution(String resolution, String newUrl) {
        dismissResolutionChangeTipDialog();
        if (!StringUtils.isEmpty(resolution)
                && !StringUtils.isEmpty(newUrl)
                && (!resolution.equals(mResolution) || !isPlaying())) {
            if (resolutionChanging) {
                return;
            }
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                resolutionChangeStart(resolution);
                cancelProgressTimer();
                hideAllWidget();
                if (mTitle != null && mTitleTextView != null) {
                    mTitleTextView.setText(mTitle);
                }
                mTmpManager = GSYVideoManager.tmpInstance(new GSYMediaPlayerListener() {
                    @Override
                    public void onPrepared() {
                        // The temporary player is started before the swap, so the new stream is
                        // already running when the surface moves over to it.
                        if (mTmpManager != null) {
                            mTmpManager.start();
                        }
                        resolutionChangeSuccess();
                    }

                    @Override
                    public void onAutoCompletion() {
                        resolutionChangeError();
                    }

                    @Override
                    public void onCompletion() {
                        resolutionChangeError();
                    }

                    @Override
                    public void onBufferingUpdate(int percent) {

                    }

                    @Override
                    public void onSeekComplete() {

                    }

                    @Override
                    public void onError(int what, int extra) {
                        resolutionChangeError();
                    }

                    @Override
                    public void onInfo(int what, int extra) {

                    }

                    @Override
                    public void onVideoSizeChanged() {

                    }

                    @Override
                    public void onBackFullscreen() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoResume(boolean seek) {

                    }
                });
                mTmpManager.initContext(getContext().getApplicationContext());
                currentUrl = newUrl;
                resolveChangeUrl(mCache, mCachePath, newUrl);
                mTmpManager.prepare(newUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
                changeUiToPlayingBufferingShow();
            }
        }
    }

    /**
     * Restores the previous resolution and shows a failure tip for 2 seconds. The temporary player
     * is released and the change state reset, then the listener is told. Both the temporary
     * player's error callbacks and the 5 second timeout call this.
     */
    private void resolutionChangeError() {
        mResolution = mPreResolution;
        showResolutionChangeTipDialog(StringUtils.getString(R.string.live_resolution_change_failed));
        delayDismissResolutionChangeTipDialog(2000);
        if (mTmpManager != null) {
            mTmpManager.releaseMediaPlayer();
        }
        resolveChangedResult();
        if (mPlayerListener != null) {
            mPlayerListener.onChangeResolutionError();
        }
    }

    private void resolutionChangeStart(String resolution) {
        // keep the current resolution so a failed change can restore it
        mPreResolution = mResolution;
        showResolutionChangeTipDialog(Html.fromHtml(StringUtils.format(StringUtils.getString(R.string.live_resolution_change_ing), PlayerResolution.getResolutionCN(resolution))));
        postDelayed(resolutionErrorCheckTask, 5000);
        resolutionChanging = true;
        if (mPlayerListener != null) {
            mPlayerListener.onResolutionChangeStart();
        }
    }

    /**
     * Makes the temporary manager the global instance, and gives it the old manager's listeners
     * and this view's surface. The old manager is detached from the surface before the new one
     * takes it, and only after the swap is the old player released, so the picture continues
     * without a teardown. A success tip shows for 2 seconds.
     */
    private void resolutionChangeSuccess() {
        mResolution = mTmpResolution;
        showResolutionChangeTipDialog(Html.fromHtml(StringUtils.format(StringUtils.getString(R.string.live_resolution_change_success), PlayerResolution.getResolutionCN(mResolution))));
        delayDismissResolutionChangeTipDialog(2000);
        if (mTmpManager != null) {
            GSYVideoBaseManager gsyVideoBaseManager = GSYVideoManager.instance();
            GSYVideoManager.changeManager(mTmpManager);
            mTmpManager.setLastListener(gsyVideoBaseManager.lastListener());
            mTmpManager.setListener(gsyVideoBaseManager.listener());
            gsyVideoBaseManager.setDisplay(null);
            mTmpManager.setDisplay(mSurface);
            changeUiToPlayingClear();
            gsyVideoBaseManager.releaseMediaPlayer();
        }
        resolveChangedResult();
        if (mPlayerListener != null) {
            mPlayerListener.onChangeResolutionComplete();
        }
    }

    Runnable resolutionChangeTipTask = this::dismissResolutionChangeTipDialog;
    /**
     * Fires 5 seconds after a change starts; if the change hasn't ended by then, it counts as
     * failed.
     */
    Runnable resolutionErrorCheckTask = () -> {
        if (resolutionChanging) {
            resolutionChangeError();
        }
    };

    private void delayDismissResolutionChangeTipDialog(int delayMillis) {
        postDelayed(resolutionChangeTipTask, delayMillis);
    }

    /**
     * Runs on the UI thread. The dialog is built once and placed over the player: its width and
     * height are the player's, and its x/y are the player's screen position. Its flags make it
     * neither focusable nor touchable, so touches reach the player. Later calls only replace the
     * text until the dialog is closed.
     */
    private void showResolutionChangeTipDialog(CharSequence resolutionTip) {
        ThreadUtils.runOnUiThread(() -> {
            if (!resolutionChangeTip) {
                dismissResolutionChangeTipDialog();
                return;
            }
            if (resolutionChangeTipDialog == null) {
                View localView = LayoutInflater.from(getActivityContext()).inflate(R.layout.layout_video_player_resolution_change, null);
                resolutionChangeTipDialog = new Dialog(getActivityContext(), R.style.video_style_dialog_progress);
                mResolutionChangeTip = localView.findViewById(R.id.resolution_change_tip);
                mResolutionChangeTip.setText(resolutionTip);
                resolutionChangeTipDialog.setContentView(localView);
                Window window = resolutionChangeTipDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                localLayoutParams.width = getWidth();
                localLayoutParams.height = getHeight();
                int[] location = new int[2];
                getLocationOnScreen(location);
                localLayoutParams.x = location[0];
                localLayoutParams.y = location[1];
                window.setAttributes(localLayoutParams);
            } else {
                mResolutionChangeTip.setText(resolutionTip);
            }
            if (!resolutionChangeTipDialog.isShowing()) {
                resolutionChangeTipDialog.show();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes the tip and cancels both pending tasks, so none outlives the view.
        super.onDetachedFromWindow();
        dismissResolutionChangeTipDialog();
    }

    /**
     * Sets the dialog to null, so the next tip is inflated and placed again using the player's
     * current size and position. It also removes the timeout task, so calling it cancels the
     * failure check of a change in progress.
     */
    protected void dismissResolutionChangeTipDialog() {
        if (resolutionChangeTipDialog != null && resolutionChangeTipDialog.isShowing()) {
            resolutionChangeTipDialog.dismiss();
        }
        resolutionChangeTipDialog = null;
        removeCallbacks(resolutionChangeTipTask);
        removeCallbacks(resolutionErrorCheckTask);
    }

    public boolean isResolutionChanging() {
        return resolutionChanging;
    }

    /**
     * Clears the change state after success, failure or an outside cancel: no change running, no
     * temporary manager, empty target resolution.
     */
    private void resolveChangedResult() {
        resolutionChanging = false;
        mTmpManager = null;
        mTmpResolution = "";
        resolveChangeUrl(mCache, mCachePath, currentUrl);
    }

    /**
     * Writes the URL and cache settings into the base player only while a temporary manager
     * exists.
     */
    private void resolveChangeUrl(boolean cache, File cachePath, String url) {
        if (mTmpManager != null) {
            mCache = cache;
            mCachePath = cachePath;
            mOriginUrl = url;
            mUrl = url;
        }
    }

    private void releaseTmpManager() {
        if (mTmpManager != null) {
            mTmpManager.releaseMediaPlayer();
            mTmpManager = null;
        }
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        setDisplay(null);
        releaseSurface(surface);
        return true;
    }

    public boolean isPause() {
        return isPause;
    }

    /**
     * Sizes the parent container, makes the surface fill it, then resizes the web overlay, in that
     * order.
     */
    public void fitPlayerSize() {
        fitPlayerRootContainer();
        fitPlayerContainer();
        fitMLiveSize();
    }

    /**
     * Sets the parent to full width. In landscape its height is the app screen height; in portrait
     * it is a 16:9 height, and the activity's bar height is added in both cases. Example: a
     * portrait width of 1080 gives 1080 / 1.7777778 = 607.5, which is cut to 607, plus the bar
     * height. The result is saved as `realHeight`.
     */
    protected void fitPlayerRootContainer() {
        ViewParent viewParent = getParent();
        BaseActivity activity = getActivity();
        if (viewParent != null && activity != null) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (!activity.isPortrait()) {
                layoutParams.height = ScreenUtils.getAppScreenHeight() + activity.getBarHeight();
            } else {
                layoutParams.height = (int) (ScreenUtils.getAppScreenWidth() / (16.0f / 9.0f)) + activity.getBarHeight();
            }
            viewGroup.setLayoutParams(layoutParams);
            realHeight = layoutParams.height;
        }
    }

    protected void fitPlayerContainer() {
        FrameLayout surface_container = getSurfaceContainer();
        if (surface_container == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = surface_container.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        surface_container.setLayoutParams(layoutParams);
    }

    /**
     * Animates the surface width from its measured width to `maxWidth - value`. `maxWidth` only
     * grows, so a value of 0 brings back the widest size seen. Example: measured 1080, value 200
     * animates 1080 to 880; a later call with value 0 measures 880 and animates back to 1080. The
     * animation takes 300 ms when the value is 0 and 280 ms otherwise, and it removes its
     * listeners when it ends.
     */
    public void fitPlayerScale(int value) {
        FrameLayout surface_container = getSurfaceContainer();
        if (surface_container == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = surface_container.getLayoutParams();
        int width = surface_container.getMeasuredWidth();
        maxWidth = Math.max(maxWidth, width);
        mAnimator = ObjectAnimator.ofInt(width, maxWidth - value);
        mAnimator.addUpdateListener(animation -> {
            if (layoutParams != null) {
                layoutParams.width = (int) animation.getAnimatedValue();
                surface_container.setLayoutParams(layoutParams);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mAnimator != null) {
                    mAnimator.removeAllUpdateListeners();
                    mAnimator.removeAllListeners();
                    mAnimator = null;
                }
            }
        });
        mAnimator.setDuration(value == 0 ? 300 : 280).start();
    }

    public int getRealHeight() {
        return realHeight;
    }

    public void onUrlError(int status, int code) {
        // Both status and code are ignored; any URL error leads into the shared error path.
        changeUiToError();
    }

    @Override
    public boolean isNeedShowWifiTip() {
        return false;
    }
}
