/*
 * Queues noble-opening tip messages and shows them one at a time in a container view found in the
 * activity root, sliding a lazily inflated banner in from the right and out to the left. A tip
 * with an animation URL plays a single-loop SVGA whose finish starts the exit slide; a tip without
 * one shows a static icon and starts the exit after 3 seconds. When an exit ends or a show fails,
 * nextGiftAnim clears the playing flag, may ask the fans-club manager for a join prompt if the tip
 * was about the current user in the current room, and pulls the next message. Lifecycle callbacks
 * pause, resume or tear down the queue, and a shield notification with true releases everything.
 */
package com.talreria.common.ui.live.active.noble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.base.SimpleSVGACallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.NobleOpenTipMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.anim.AnimUtils;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.user.OnShieldAnimListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays one noble-opening tip at a time from a queue. The next message starts only after the
 * current one's exit animation ends, it fails or it is released; the first two go through
 * nextGiftAnim.
 */
public class NobleOpenManager implements ManagerInf , OnShieldAnimListener {

    /**
     * Container size chosen when the banner is first inflated; sh is replaced by the activity's
     * active-area height when the activity implements ActiveAreaInf.
     */
    private int sw;
    private int sh;
    /**
     * Null means the banner is not inflated, so the next show inflates a fresh one; releaseSVGA
     * and an empty queue in startAnim both reset it.
     */
    private View mNobleOpenRoot;//根view

    private View mNobleOpenDesRoot;//描述根view

    //开通贵族进入动画队列
    private List<NobleOpenTipMsg> mEnterQueue = Collections.synchronizedList(new ArrayList<>());

    private BaseActivity mActivity;


    private LinearLayout mNobleAnimContainer;//贵族动画容器
    private SVGAImageView mNobleVipAnimView;//svga动画

    private TextView mNobleUserNameView;//用户名字

    private TextView mNobleVipNameView;//贵族等级

    private TextView mNobleOpenTypeNameView;//开通类型

    private ImageView mNobleOpenDesBgView;//描述背景
    /**
     * Guards startAnim; see the comment there for who sets and clears it.
     */
    private boolean playing;
    /**
     * The tip last taken from the queue; checkJoinFansGroupTip reads it after playback and clears
     * it only when it matched the current user and room.
     */
    private NobleOpenTipMsg currentQueue;

    /**
     * Set by updateLiveInfo; while null or empty, no fans-group prompt is shown.
     */
    private String liveId;

    private FansClubManager fansClubManager;


    /**
     * With a null root the container stays null, so addNobleOpenQueue drops every message and no
     * shield observer is registered.
     */
    public NobleOpenManager(BaseActivity activity, View root) {
        this.mActivity = activity;

        if (root == null){
            return;
        }
        mNobleAnimContainer = root.findViewById(R.id.live_noble_open_container);
        // Registered with true here and unregistered with false in destroy.
        UserConfig.getInstance().observeReceiveShieldGiftAnim(this,true);

    }

    /**
     * 添加开通贵族队列
     */
    public void addNobleOpenQueue(NobleOpenTipMsg nobleOpenMsg) {
        // No container means nowhere to draw, so the message is discarded instead of queued.
        if (mNobleAnimContainer == null)return;
        mEnterQueue.add(nobleOpenMsg);
        startAnim();
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo roomInfo) {
        liveId = roomInfo.getId();
    }


    /**
     * 开通贵族动画
     */
    private void startAnim() {
        try {
            // playing is set before a tip is shown and cleared only by nextGiftAnim, releaseSVGA or onResume,
            // so at most one tip is on screen. onPause also sets it, which holds new messages in
            // the queue while paused.
            if(playing){
                return;
            }

            if (!mEnterQueue.isEmpty()) {
                playing = true;
                NobleOpenTipMsg nobleOpenTipMsg = mEnterQueue.get(0);

                // The message leaves the queue before it is shown, so a show that throws moves on
                // to the next one instead of retrying the same one.
                mEnterQueue.remove(0);
                currentQueue = nobleOpenTipMsg;
                showSVGAAnim(nobleOpenTipMsg);
            } else {
                // Queue drained: the banner is torn down so the next tip inflates it again.
                if (mNobleVipAnimView != null) {
                    mNobleVipAnimView.clearAnimation();
                    mNobleAnimContainer.removeAllViews();
                    mNobleOpenRoot = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            //出错立即释放进入自动显示下一条
            nextGiftAnim();
        }
    }

    private void showSVGAAnim(NobleOpenTipMsg nobleOpenMsg) {
        try {

            // In landscape the tip is consumed without being shown and the queue advances.
            if (!mActivity.isPortrait()){
                nextGiftAnim();
                return;
            }

            initNobleAnimView();

            //加载背景图
            GlideUtils.loadImageNoDefault(mNobleOpenDesBgView, nobleOpenMsg.bgImg);
            // The description stays hidden until the entry slide ends; the listener in
            // showEnterAnim reveals it.
            mNobleOpenDesBgView.setVisibility(View.GONE);
            mNobleOpenDesRoot.setVisibility(View.GONE);

            //没有动画地址时显示贵族图标，3秒后退出
            if (StringUtils.isEmpty(nobleOpenMsg.descImg)) {
                mNobleUserNameView.setText(""+nobleOpenMsg.nickname);
                mNobleVipNameView.setText(""+nobleOpenMsg.nobleVipName);
                // An openType equal to the string "3" selects the first label; any other value,
                // including null, selects the second.
                mNobleOpenTypeNameView.setText("3".equals(nobleOpenMsg.openType)?"开通":"续费");
                showEnterAnim();
                GlideUtils.loadImageNoDefault(mNobleVipAnimView, nobleOpenMsg.nobleVipIcon);
                // 3000 ms after the entry starts, the exit slide runs, and its end calls
                // nextGiftAnim.
                mActivity.getHandler().postDelayed(this::showOutAnim, 3000);
                return;
            }

            //加载svga动画
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(nobleOpenMsg.descImg), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    try {
                        // If the banner was released while decoding, the decoded animation is
                        // dropped.
                        if (mNobleVipAnimView != null) {

                            //数据设置
                            mNobleUserNameView.setText(""+nobleOpenMsg.nickname);
                            mNobleVipNameView.setText(""+nobleOpenMsg.nobleVipName);
                            mNobleOpenTypeNameView.setText("3".equals(nobleOpenMsg.openType)?"开通":"续费");

                            showEnterAnim();
                            mNobleVipAnimView.setVideoItem(svgaVideoEntity);
                            mNobleVipAnimView.startAnimation();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    //解析错误走这里，直接进行下一个
                    nextGiftAnim();
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            //出错立即释放进入自动显示下一条
            nextGiftAnim();
        }
    }

    private void showEnterAnim() {
        if(mNobleOpenRoot == null) return;
        // Slides the banner from an offset of one screen width to 0.
        AnimatorSet animatorSet = AnimUtils.getInAnim(mNobleOpenRoot, ScreenUtils.getAppScreenWidth(), 0);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mNobleOpenDesBgView.setVisibility(View.VISIBLE);
                mNobleOpenDesRoot.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
    }

    /**
     * 初始化
     */
    private void initNobleAnimView() {
        // The banner is inflated once and reused for later tips until something nulls
        // mNobleOpenRoot.
        if (null == mNobleOpenRoot) {
            sw = ScreenUtils.getAppScreenWidth();
            sh = ScreenUtils.getAppScreenHeight();

            if (mActivity instanceof ActiveAreaInf){
                sh = ((ActiveAreaInf)mActivity).getActiveAreaHeight();
            }


            mNobleOpenRoot = View.inflate(mActivity, R.layout.layout_noble_open_anim, null);
            mNobleVipAnimView = mNobleOpenRoot.findViewById(R.id.noble_open_vip_anim);
            mNobleOpenDesRoot = mNobleOpenRoot.findViewById(R.id.noble_open_des_root);


            mNobleVipNameView = mNobleOpenRoot.findViewById(R.id.noble_open_vip_name);
            mNobleOpenTypeNameView = mNobleOpenRoot.findViewById(R.id.noble_open_type);
            mNobleUserNameView = mNobleOpenRoot.findViewById(R.id.noble_open_user_name);
            mNobleOpenDesBgView = mNobleOpenRoot.findViewById(R.id.noble_open_des_bg);


            // One loop makes onFinished fire once per tip, which is what starts the exit slide.
            mNobleVipAnimView.setLoops(1);
            mNobleVipAnimView.setCallback(new SimpleSVGACallBack() {
                @Override
                public void onFinished() {
                    showOutAnim();
                }
            });

            ViewGroup.LayoutParams layoutParams = mNobleAnimContainer.getLayoutParams();
            layoutParams.height = sh;
            layoutParams.width = sw;
            // Bottom padding is 120dp on activities reporting isAllScreen, otherwise 100dp.
            mNobleAnimContainer.setPadding(0,0,0,SizeUtils.dp2px(mActivity.isAllScreen() ? 120 : 100));
            mNobleAnimContainer.setLayoutParams(layoutParams);
            // Clearing first keeps at most one banner in the container.
            mNobleAnimContainer.removeAllViews();
            mNobleAnimContainer.addView(mNobleOpenRoot);
        }
    }

    private void showOutAnim() {
        if(mNobleOpenRoot == null) return;
        // Slides the banner from 0 to minus one screen width; when it ends, the next tip starts.
        AnimatorSet animatorSet = AnimUtils.getOutAnim(mNobleOpenRoot, 0, -ScreenUtils.getAppScreenWidth());
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                nextGiftAnim();
            }
        });
    }

    /**
     * 动画释放播放下一个
     */
    private void nextGiftAnim() {
        // Must be cleared before startAnim, which otherwise returns at once.
        playing = false;
        checkJoinFansGroupTip();
        startAnim();
    }

    private void checkJoinFansGroupTip() {
        try {
            //如果是当前用户并且是当前直播间
            if (currentQueue != null && UserConfig.getInstance().getUser().id.equals(currentQueue.uid) && !StringUtils.isEmpty(liveId) && liveId.equals(currentQueue.roomId)){
                //加入粉丝团提醒
                if (fansClubManager == null && mActivity instanceof ActiveAreaInf){
                    // The manager is looked up once and cached in the field.
                    fansClubManager = ((ActiveAreaInf)mActivity).getManager(FansClubManager.class);
                }
                if (fansClubManager != null){
                    fansClubManager.showNobleJoinFansGroupDialog();
                }

                // Cleared only on a match, so a non-matching tip stays in currentQueue until the
                // next one replaces it.
                currentQueue = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 停止动画
     */
    private void stopGiftAnim() {
        try {
            if (mNobleVipAnimView != null) {
                // Stops the SVGA playback but leaves the queue as it is.
                mNobleVipAnimView.stopAnimation(true);
                mNobleVipAnimView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // A configuration change drops the queue and the banner; the next tip inflates a new
            // one.
            releaseSVGA();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo roomInfo) {
        // Pending tips from the previous room are discarded.
        releaseSVGA();
    }

    @Override
    public void onPause() {
        try {
            // Setting playing keeps tips arriving while paused in the queue without showing them.
            playing = true;
            stopGiftAnim();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            // On resume the flag is reset and startAnim takes the next queued message.
            mActivity.getHandler().post(() -> {
                playing = false;
                startAnim();
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void destroy() {
        try {
            releaseSVGA();
            UserConfig.getInstance().observeReceiveShieldGiftAnim(this,false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void releaseSVGA() {
        try {
            // Clearing the queue and resetting playing lets the next message added afterwards
            // start immediately.
            mEnterQueue.clear();
            playing = false;

            // The view is kept in a local so it can still be stopped after the fields are nulled
            // and it is removed from the container.
            SVGAImageView releaseSVGAView = mNobleVipAnimView;
            if (mNobleAnimContainer != null) {
                mNobleAnimContainer.removeAllViews();
            }
            mNobleVipAnimView = null;
            mNobleOpenRoot = null;
            if (releaseSVGAView != null) {
                releaseSVGAView.stopAnimation(true);
                releaseSVGAView.clearAnimation();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onShieldEnterAnim(boolean shield) {
        // A false notification changes nothing; later tips play normally.
        if (shield){
            releaseSVGA();
        }
    }
}
