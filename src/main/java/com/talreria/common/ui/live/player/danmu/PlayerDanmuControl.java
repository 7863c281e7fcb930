/*
 * Manages the bullet-comment (danmaku) overlay for a live room, and only draws it in landscape. It
 * builds a DanmakuView inside rootView and configures a DanmakuContext from the saved size, speed,
 * position and transparency settings. Incoming IM messages then feed into it: chat messages become
 * scrolling danmaku, which DanmuAdapter renders from their tags, and noble enter messages go to an
 * EnterTrackManager instead. setDanmuShow(true) creates, attaches and prepares the view, and the
 * prepared() callback then starts playback. Lifecycle calls pause, resume, release or rebuild the
 * view, and each setter saves its value to UserConfig before applying it to a live context.
 */
package com.talreria.common.ui.live.player.danmu;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.player.danmu.adapter.DanmuAdapter;
import com.talreria.common.user.UserConfig;

import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 弹幕管理器
 */

public class PlayerDanmuControl implements ManagerInf {

    /**
     * Position values saved in UserConfig. TOP and BOTTOM give the view a quarter of the app
     * screen height; FULL gives it the whole height.
     */
    public static final int DANMU_POSITION_TOP = 1;
    public static final int DANMU_POSITION_BOTTOM = 2;
    public static final int DANMU_POSITION_FULL = 3;
    /**
     * Layout types stored under danmaku tag key 1 and returned by DanmuAdapter.getItemViewType.
     * DanmuAdapter registers layouts only for NORMAL and NOBLE_MSG.
     */
    public static final int DANMU_TYPE_NORMAL = 1;
    public static final int DANMU_TYPE_NOBLE_ENTER = 2;
    public static final int DANMU_TYPE_NOBLE_MSG = 3;
    public static final int DANMU_TYPE_NOBLE_SHOUT_MSG = 4;


    /**
     * Created lazily by getParser and passed to prepare. It is never cleared, so one parser serves
     * every rebuilt view.
     */
    private BaseDanmakuParser mParser;
    private final BaseActivity activity;
    private final ViewGroup rootView;
    /**
     * Replaced by initDanmukuConfig each time a new view is built. It stays null until the first
     * setDanmuShow(true), so until then the setters only store their values.
     */
    private DanmakuContext mDanmakuContext;
    private int danmuPostion;
    private int danmuSize;// 弹幕字体大小
    private float danmuSpeed;// 弹幕速度
    private float danmuAlpha;// 弹幕透明度
    /**
     * Null until initDanmuku runs, and again after destroy or switchLiveRoom, which makes the next
     * setDanmuShow(true) build a fresh view.
     */
    private DanmakuView mDanmakuView;
    /**
     * Kept so that setDanmuPosition can edit the same params object and reapply it to the view.
     */
    private FrameLayout.LayoutParams danmakuParams;

    /**
     * Only reads the saved settings; no view exists until setDanmuShow(true) is called.
     */
    public PlayerDanmuControl(BaseActivity activity, ViewGroup rootView) {
        this.activity = activity;
        this.rootView = rootView;
        danmuSize = UserConfig.getInstance().danmuSize;
        danmuSpeed = UserConfig.getInstance().danmuSpeed;
        danmuPostion = UserConfig.getInstance().danmuPosition;
        danmuAlpha = UserConfig.getInstance().danmuAlpha;
    }

    /**
     * Builds the view at most once while mDanmakuView is set. Params start at MATCH_PARENT (-1)
     * both ways; gravity 48 is Gravity.TOP and 80 is Gravity.BOTTOM. Any exception is swallowed.
     */
    private void initDanmuku() {
        try {
            if (mDanmakuView != null) {
                return;
            }
            mDanmakuView = new DanmakuView(activity);
            danmakuParams = new FrameLayout.LayoutParams(-1, -1);
            if (DANMU_POSITION_FULL == danmuPostion) {
                danmakuParams.height = -1;
                danmakuParams.gravity = 48;
            } else if (DANMU_POSITION_TOP == danmuPostion) {
                // Example: on a 1920 px tall app screen, the strip is 480 px high.
                danmakuParams.height = ScreenUtils.getAppScreenHeight() / 4;
                danmakuParams.gravity = 48;
            } else if (DANMU_POSITION_BOTTOM == danmuPostion) {
                danmakuParams.height = ScreenUtils.getAppScreenHeight() / 4;
                danmakuParams.gravity = 80;
            }
            mDanmakuView.setLayoutParams(danmakuParams);
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void prepared() {
                    // The view can be released and nulled by destroy or switchLiveRoom before
                    // preparation completes.
                    if (mDanmakuView != null) {
                        mDanmakuView.start();
                    }
                }
            });
            mDanmakuView.enableDanmakuDrawingCache(true);
            // The context is built after the view exists, because DanmuAdapter holds this view to
            // redraw items when their images load.
            initDanmukuConfig();
            if (this.mParser == null) {
                this.mParser = getParser();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Marks scroll, fixed-top and fixed-bottom danmaku to prevent overlapping and limits scrolling
     * danmaku to 5 lines. Transparency is (100 − alpha) / 100, so alpha 30 gives 0.7. The speed
     * factor is getRealSpeed(speed) × 4 / 100, so speed 50 gives 50 × 4 / 100 = 2.0.
     */
    private void initDanmukuConfig() {
        try {
            HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
            overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
            overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
            overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_BOTTOM, true);
            mDanmakuContext = DanmakuContext.create();
            HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
            maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5);
            mDanmakuContext.setDanmakuStyle(2, 3);
            mDanmakuContext.setMaximumVisibleSizeInScreen(-1);
            mDanmakuContext.setDuplicateMergingEnabled(true);
            // DanmuAdapter draws each danmaku from an inflated layout; no proxy is given.
            mDanmakuContext.setCacheStuffer(new DanmuAdapter(activity, mDanmakuView), null);
            mDanmakuContext.setMaximumLines(maxLinesPair);
            mDanmakuContext.setDanmakuTransparency((100 - danmuAlpha) / 100);
            mDanmakuContext.setScrollSpeedFactor(getRealSpeed(danmuSpeed) * 4 / 100);
            mDanmakuContext.preventOverlapping(overlappingEnablePair);
        } catch (Exception e) {

        }
    }

    public DanmakuContext getDanmakuContext() {
        return mDanmakuContext;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the saved show flag after a configuration change. setDanmuShow returns early
        // if the view is already attached.
        setDanmuShow(UserConfig.getInstance().danmuShow);
    }

    // 观众进场入场动画管理
    private EnterTrackManager trackManager;

    /**
     * Drops every message while danmaku are hidden or the activity is in portrait. The
     * EnterTrackManager is looked up from the activity on the first noble enter message and then
     * cached. Exceptions are swallowed per message.
     */
    public void addDanmaku(BaseIMMessage message) {
        try {
            if (!UserConfig.getInstance().danmuShow){
                return;
            }
            if (activity.isPortrait()) {
                return;
            }

            // Type 1001 carries a CommChatRoomMsg and becomes a right-to-left scrolling danmaku.
            if (message.getType() == 1001) {
                CommChatRoomMsg content = (CommChatRoomMsg) message.getContent();
                BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
                danmaku.padding = 5;
                danmaku.text = content.messageTxt;
                // Example: at density 3.0 the size is 25 × (3.0 − 0.6) = 60.
                danmaku.textSize = 25 * (mParser.getDisplayer().getDensity() - 0.6f);
                danmaku.priority = 8;
                danmaku.isLive = true;
                // Stamped with the view's current time so the live item is placed at the present
                // playback position.
                danmaku.setTime(mDanmakuView.getCurrentTime());
                // Key 1 holds the layout type, where a noble level above 0 picks NOBLE_MSG, and
                // key 2 holds the message. DanmuAdapter skips any item missing either tag.
                danmaku.setTag(1, content.getNobleVipLevel() > 0 ? DANMU_TYPE_NOBLE_MSG : DANMU_TYPE_NORMAL);
                danmaku.setTag(2, content);
                mDanmakuView.addDanmaku(danmaku);
            } else if (message.getType() == 3001 && !UserConfig.getInstance().shieldEnterAnim) {
                EnterRoomMsg content = (EnterRoomMsg) message.getContent();
                if (content.getNobleVipLevel() <= 0) {//不是贵族进场不显示动画
                    return;
                }

                // Only an activity that implements ActiveAreaInf can supply the manager; without
                // one, enter messages are ignored.
                if (trackManager == null && activity instanceof ActiveAreaInf) {
                    this.trackManager = ((ActiveAreaInf) activity).getManager(EnterTrackManager.class);
                }
                if (trackManager == null) {
                    return;
                }
                trackManager.addTrack(content);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        // Makes the show and orientation checks once for the whole batch. addDanmaku catches its
        // own exceptions, so one bad message does not stop the loop.
        try {
            if (!UserConfig.getInstance().danmuShow){
                return;
            }
            if (activity.isPortrait()) {
                return;
            }
            for (BaseIMMessage message : messages) {
                addDanmaku(message);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Prepares the view only if it is not yet prepared. Preparing later triggers prepared(), which
     * starts drawing.
     */
    private void onPrepareDanmaku() {
        try {
            if (mDanmakuView != null && !mDanmakuView.isPrepared() && getParser() != null) {
                mDanmakuView.prepare(getParser(), getDanmakuContext());
            }
        } catch (Exception e) {

        }
    }

    /**
     * The parser returns a new DanmakusCache instead of reading any source, because every item is
     * added live through addDanmaku.
     */
    public BaseDanmakuParser getParser() {
        if (this.mParser == null) {
            this.mParser = new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new DanmakusCache();
                }
            };
        }
        return this.mParser;
    }

    @Override
    public void onPause() {
        try {
            // Pausing is skipped before the view is prepared.
            if (mDanmakuView != null && mDanmakuView.isPrepared()) {
                mDanmakuView.pause();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        try {
            // Resumes only a view that is prepared and currently paused.
            if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
                mDanmakuView.resume();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Releases the view, drops the references and empties rootView, so a later setDanmuShow(true)
     * builds a new view.
     */
    @Override
    public void destroy() {
        try {
            releaseDanmaku();
            mDanmakuView = null;
            danmakuParams = null;
            if (rootView != null) {
                rootView.removeAllViews();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Showing does nothing if rootView already has a child. Otherwise it builds or reuses the
     * view, attaches it as rootView's only child and prepares it. Hiding releases the view and
     * detaches it but keeps the mDanmakuView reference.
     */
    public void setDanmuShow(boolean show) {
        try {
            if (rootView == null) {
                return;
            }
            if (show) {
                if (rootView.getChildCount() > 0) {
                    return;
                }
                initDanmuku();
                rootView.removeAllViews();
                rootView.addView(mDanmakuView);
                rootView.setVisibility(View.VISIBLE);
                onPrepareDanmaku();
            } else {
                releaseDanmaku();
                rootView.removeAllViews();
                rootView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears all queued danmaku, then releases the view. It does nothing when no view exists.
     */
    private void releaseDanmaku() {
        if (mDanmakuView != null) {
            mDanmakuView.removeAllDanmakus(true);
            mDanmakuView.release();
        }
    }

    /**
     * Discards the old view so the new room starts with an empty screen. The view is rebuilt only
     * if the saved show flag is on.
     */
    @Override
    public void switchLiveRoom(LiveRoomInfo roomInfo) {
        releaseDanmaku();
        mDanmakuView = null;
        if (rootView != null) {
            rootView.removeAllViews();
        }
        setDanmuShow(UserConfig.getInstance().danmuShow);
    }

    public void setDanmuPosition(int danmuPostion) {
        // The field is set before the try, so even with no view yet the next initDanmuku uses the
        // new position.
        this.danmuPostion = danmuPostion;
        try {
            UserConfig.getInstance().setDanmuPosition(danmuPostion);
            if (mDanmakuContext == null) {
                return;
            }
            if (danmakuParams != null) {
                if (DANMU_POSITION_FULL == danmuPostion) {
                    danmakuParams.height = -1;
                } else if (DANMU_POSITION_TOP == danmuPostion) {
                    danmakuParams.height = ScreenUtils.getAppScreenHeight() / 4;
                    danmakuParams.gravity = 48;
                } else if (DANMU_POSITION_BOTTOM == danmuPostion) {
                    danmakuParams.height = ScreenUtils.getAppScreenHeight() / 4;
                    danmakuParams.gravity = 80;
                }
                // The same params object is reapplied so the view lays itself out again.
                mDanmakuView.setLayoutParams(danmakuParams);
            }
        } catch (Exception e) {

        }
    }

    public int getDanmuPostion() {
        return danmuPostion;
    }

    /**
     * Only stores and saves the value; nothing here applies it to the context or the view.
     */
    public void setDanmuSize(int danmuSize) {
        this.danmuSize = danmuSize;
        UserConfig.getInstance().setDanmuSize(danmuSize);
    }

    public float getDanmuSize() {
        return danmuSize;
    }


    /**
     * 设置弹幕速度
     *
     * @param danmuSpeed 0~100
     */
    public void setDanmuSpeed(float danmuSpeed) {
        this.danmuSpeed = danmuSpeed;
        try {
            UserConfig.getInstance().setDanmuSpeed(danmuSpeed);
            if (mDanmakuContext == null) {
                return;
            }
            // Uses the same formula as initDanmukuConfig, applied to the live context.
            mDanmakuContext.setScrollSpeedFactor(getRealSpeed(danmuSpeed) * 4 / 100);
        } catch (Exception e) {

        }
    }

    public float getDanmuSpeed() {
        return danmuSpeed;
    }

    /**
     * 设置弹幕透明度
     *
     * @param danmuAlpha 0~100
     */
    public void setDanmuAlpha(float danmuAlpha) {
        this.danmuAlpha = danmuAlpha;
        try {
            UserConfig.getInstance().setDanmuAlpha(danmuAlpha);
            if (mDanmakuContext == null) {
                return;
            }
            // Example: alpha 100 gives a transparency of 0.0.
            mDanmakuContext.setDanmakuTransparency((100 - danmuAlpha) / 100);
        } catch (Exception e) {

        }
    }

    public float getDanmuAlpha() {
        return danmuAlpha;
    }


    /**
     * Inverts the 0–100 setting, and only the two exact ends are clamped, giving a result of 1 to
     * 99 for in-range input. Example: speed 100 → 0 → 1, so the factor is 0.04; speed 0 → 100 →
     * 99, so the factor is 3.96.
     */
    private float getRealSpeed(float speed) {
        float realSpeed = 100 - speed;
        if (realSpeed == 0) {
            realSpeed = 1;
        } else if (realSpeed == 100) {
            realSpeed = 99;
        }
        return realSpeed;
    }
}
