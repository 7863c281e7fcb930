/*
 * Plays room-entry vehicle animations one at a time from a queue. addNobleEnterQueue appends an
 * entry and calls startAnim, which takes the head only while nothing is playing. showSVGAAnim
 * downloads and decodes the SVGA file; the view then slides in, plays, and slides out, and
 * nextGiftAnim clears the playing flag and starts the next entry. The playing flag and the lazily
 * inflated views are shared state. releaseSVGA empties the queue and drops the views when the room
 * switches, the configuration changes, the manager is destroyed, or shielding turns on.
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
import com.opensource.svgaplayer.utils.SVGARect;
import com.talreria.common.R;
import com.talreria.common.base.SimpleSVGACallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.noble.modle.NobleEnterAnimEntity;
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
 * 座驾动画管理
 */
public class NobleAnimManager implements ManagerInf, OnShieldAnimListener {

    /**
     * Pending entries in arrival order; startAnim always takes index 0 and removes it before
     * showing it.
     */
    private List<NobleEnterAnimEntity> mEnterQueue = Collections.synchronizedList(new ArrayList<>());
    private LinearLayout mNobleAnimContainer;
    private View mNobleAnimRoot;
    private TextView mNobleAnimNameView;
    private TextView mNobleUserNameView;
    private SVGAImageView mNobleAnimView;
    private ImageView mNobleAnimDesBgView;
    private View mNobleAnimDesRoot;
    /**
     * sw and sh are captured on first inflation; sh becomes the active area height when the
     * activity implements ActiveAreaInf.
     */
    private int sw;
    private int sh;
    private boolean playing;
    private BaseActivity mActivity;

    public NobleAnimManager(BaseActivity activity, View rootView) {
        this.mActivity = activity;
        // With no root view the container stays null, so addNobleEnterQueue drops every entry and
        // no shield observer is registered.
        if (rootView == null) {
            return;
        }
        this.mNobleAnimContainer = rootView.findViewById(R.id.live_noble_enter_container);
        UserConfig.getInstance().observeReceiveShieldGiftAnim(this, true);
    }

    /**
     * 贵族入场信息
     */

    public void addNobleEnterQueue(NobleEnterAnimEntity entity) {
        if (mNobleAnimContainer == null) {
            return;
        }

        mEnterQueue.add(entity);
        startAnim();
    }

    /**
     * 创建实体
     */
    public NobleEnterAnimEntity buildNobleEnterModel(EnterRoomMsg enterRoomMsg) {
        NobleEnterAnimEntity enterAnimEntity = new NobleEnterAnimEntity();
        enterAnimEntity.setNickname(enterRoomMsg.nickname);//用户昵称
        enterAnimEntity.setFigureUrl(enterRoomMsg.figureUrl);//用户头像
        enterAnimEntity.setUid(enterRoomMsg.uid);//用户id
        enterAnimEntity.setSameCount(1L);//同种入场次数
        //直播间礼物信息
        enterAnimEntity.setEffectAnimation(enterRoomMsg.incomeSpecialEffectAnimation);//特效动画(svgA)
        enterAnimEntity.setEffectAnimationCycle(enterRoomMsg.incomeSpecialEffectCycleTime);//特效循环时间
        enterAnimEntity.setEffectSmallAnimation(enterRoomMsg.incomeSpecialEffectSmallAnimation);//特效小动画
        enterAnimEntity.setEffectName(enterRoomMsg.incomeSpecialEffectName);//特效名
        enterAnimEntity.setAvatarPendantImg(enterRoomMsg.avatarPendantImg);//头像挂件
        //其他视图
        enterAnimEntity.setUserInfoBg(enterRoomMsg.appIncomeBannerBgImg);//用户信息框背景
        enterAnimEntity.setDanmuBgImg(enterRoomMsg.playIncomeMessageBgImg);//弹幕背景
        enterAnimEntity.setAnimInfoBgImg(enterRoomMsg.incomeSpecialEffectBgImg);//特效动画背景
        // The server value is in seconds and is converted to milliseconds, so 3 becomes 3000.
        enterAnimEntity.setStayTime(enterRoomMsg.incomeSpecialEffectBannerStopTime * 1000L);//停留时间
        enterAnimEntity.setLatestRefreshTime(System.currentTimeMillis());//刷新时间
        return enterAnimEntity;
    }


    /**
     * 开始动画
     */
    private void startAnim() {
        try {
            // playing stays true from dequeue until nextGiftAnim or releaseSVGA. While it is true,
            // adding only enqueues.
            if (playing) {
                return;
            }
            // An empty queue releases the views, so the container is left empty between bursts and
            // is inflated again for the next one.
            if (mEnterQueue.size() > 0) {//有动画才播放
                playing = true;
                NobleEnterAnimEntity animEntity = mEnterQueue.get(0);
                // The entry is removed before it is shown, so a failure while showing it moves
                // past it instead of replaying it.
                mEnterQueue.remove(0);
                showSVGAAnim(animEntity);
            } else {
                releaseSVGA();
            }
        } catch (Exception exception) {
            // Recovery goes through nextGiftAnim, which clears playing so the next entry can
            // start.
            exception.printStackTrace();
            nextGiftAnim();
        }
    }

    /**
     * 展示座驾进场动画
     */
    private void showSVGAAnim(NobleEnterAnimEntity nobleEnterAnim) {
        try {
            //只在竖屏显示座驾动画
            if(!mActivity.isPortrait()){
                nextGiftAnim();
                return;
            }
            //数据错误
            if (StringUtils.isEmpty(nobleEnterAnim.getEffectAnimation())) {
                //执行下一个动画
                nextGiftAnim();
                return;
            }
            // Views are inflated only when the root is null, so later entries in a burst reuse
            // them.
            initNobleAnimView();
            GlideUtils.loadImageNoDefault(mNobleAnimDesBgView, nobleEnterAnim.getAnimInfoBgImg());
            // The description views stay hidden until the slide-in ends; the listener in
            // showEnterAnim then makes them visible.
            mNobleAnimDesBgView.setVisibility(View.GONE);
            mNobleAnimDesRoot.setVisibility(View.GONE);
            //动画循环次数
            mNobleAnimView.setLoops(nobleEnterAnim.getIncomeSpecialEffectCycleTime());
            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            URL url = new URL(nobleEnterAnim.getEffectAnimation());
            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        // releaseSVGA may have nulled the view while decoding. In that case the
                        // decoded result is ignored and the queue moves on.
                        if (mNobleAnimView != null) {
                            fitSVGASize(videoItem.getVideoSize());

                            //设置文字信息
                            mNobleUserNameView.setText(nobleEnterAnim.getNickname());
                            mNobleAnimNameView.setText(nobleEnterAnim.getEffectName());

                            //显示svga动画
                            showEnterAnim();
                            // When playback finishes, the view callback set in initNobleAnimView
                            // runs showOutAnim, and only its end calls nextGiftAnim, so playing
                            // stays true through the whole sequence.
                            mNobleAnimView.setVideoItem(videoItem);
                            mNobleAnimView.startAnimation();
                        } else {
                            nextGiftAnim();
                        }
                    } catch (Exception e) {
                        // An exception here is only printed, so playing stays true until
                        // releaseSVGA or onResume clears it.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    //执行下一个动画
                    nextGiftAnim();
                }
            }, null);
        } catch (Exception exception) {
            exception.printStackTrace();
            //执行下一个动画
            nextGiftAnim();
        }
    }

    private void showEnterAnim() {
        if (mNobleAnimRoot == null) {
            return;
        }
        //入场动画
        AnimatorSet enterAnimSet = AnimUtils.getInAnim(mNobleAnimRoot,ScreenUtils.getAppScreenWidth(),0);
        enterAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mNobleAnimDesBgView != null && mNobleAnimDesRoot != null) {
                    mNobleAnimDesBgView.setVisibility(View.VISIBLE);
                    mNobleAnimDesRoot.setVisibility(View.VISIBLE);
                }
            }
        });
        enterAnimSet.start();
    }


    private void initNobleAnimView() {
        if (mNobleAnimRoot == null) {
            // These sizes are read once per inflation; because releaseSVGA nulls the root on a
            // configuration change, they are measured again after rotation.
            sw = ScreenUtils.getAppScreenWidth();
            sh = ScreenUtils.getAppScreenHeight();
            //半屏
            if(mActivity instanceof ActiveAreaInf){
                sh = ((ActiveAreaInf)mActivity).getActiveAreaHeight();
            }

            mNobleAnimRoot = View.inflate(mActivity, R.layout.layout_noble_enter_anim, null);
            mNobleAnimView = mNobleAnimRoot.findViewById(R.id.noble_enter_user_anim);//svga特效动画
            mNobleAnimDesRoot = mNobleAnimRoot.findViewById(R.id.noble_enter_user_des_root);
            mNobleAnimNameView = mNobleAnimRoot.findViewById(R.id.noble_enter_user_effect_name);//特效名称
            mNobleUserNameView = mNobleAnimRoot.findViewById(R.id.noble_enter_user_name);//用户名
            mNobleAnimDesBgView = mNobleAnimRoot.findViewById(R.id.noble_enter_user_des_bg);//昵称/称号背景
            mNobleAnimView.setCallback(new SimpleSVGACallBack() {
                @Override
                public void onFinished() {
                    showOutAnim();
                }
            });

            ViewGroup.LayoutParams svgaParam = mNobleAnimContainer.getLayoutParams();
            svgaParam.height = sh;
            svgaParam.width = sw;
            // Bottom padding is 120dp on all-screen devices and 100dp otherwise.
            mNobleAnimContainer.setPadding(0,0,0,mActivity.isAllScreen()? SizeUtils.dp2px(120):SizeUtils.dp2px(100));
            mNobleAnimContainer.setLayoutParams(svgaParam);
            // Clearing first keeps exactly one animation root in the container.
            mNobleAnimContainer.removeAllViews();

            mNobleAnimContainer.addView(mNobleAnimRoot);
        }
    }

    private void showOutAnim() {
        if (mNobleAnimRoot == null) {
            return;
        }
        //结束动画
        AnimatorSet outAnimSet = AnimUtils.getOutAnim(mNobleAnimRoot, 0, -ScreenUtils.getAppScreenWidth());
        outAnimSet.start();
        outAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //执行下一个动画
                nextGiftAnim();
            }
        });
    }

    /**
     * 下个礼物动画
     */
    private void nextGiftAnim() {
        // startAnim then either takes the next entry or, with an empty queue, releases the views.
        playing = false;
        startAnim();
    }

    private void stopGiftAnim() {
        try {
            // stopAnimation(true) also clears the current frame, so nothing stays on screen.
            if (mNobleAnimView != null) {
                mNobleAnimView.stopAnimation(true);
                mNobleAnimView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调整 Svga 大小
     */
    private void fitSVGASize(SVGARect videoSize) {
        try {
            ViewGroup.LayoutParams layoutParams = mNobleAnimView.getLayoutParams();
            mNobleAnimView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A null size gives 0 divided by 0, which is NaN, and the int cast turns it into a
            // height of 0. For a 750x1334 video and sw 1080, the height is 1334 / 750 * 1080 =
            // 1920.96, cast to 1920.
            double w = videoSize != null ? videoSize.getWidth() : 0;
            double h = videoSize != null ? videoSize.getHeight() : 0;
            layoutParams.width = sw;
            layoutParams.height = (int) (h / w * sw);
            mNobleAnimView.setLayoutParams(layoutParams);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            releaseSVGA();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo data) {
        releaseSVGA();
    }

    @Override
    public void onPause() {
        try {
            // Setting playing makes entries that arrive while paused only enqueue.
            playing = true;
            stopGiftAnim();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            // Playback resumes with the next queued entry; the one stopped by onPause was already
            // removed, so it is not replayed.
            playing = false;
            startAnim();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        try {
            releaseSVGA();
            // Removes the observer registered in the constructor.
            UserConfig.getInstance().observeReceiveShieldGiftAnim(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseSVGA() {
        try {
            mEnterQueue.clear();
            playing = false;
            // The fields are nulled before the view is stopped, so a decode that finishes later
            // sees a null view and moves on to the queue.
            SVGAImageView svgaImageView = mNobleAnimView;
            if (mNobleAnimContainer != null){
                mNobleAnimContainer.removeAllViews();
            }
            mNobleAnimView = null;
            mNobleAnimRoot = null;
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.clearAnimation();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 屏蔽座驾动画
     */
    @Override
    public void onShieldEnterAnim(boolean isShield) {
        // Turning shielding off does nothing; the cleared entries are not restored.
        if (isShield) {
            releaseSVGA();
        }
    }
}
