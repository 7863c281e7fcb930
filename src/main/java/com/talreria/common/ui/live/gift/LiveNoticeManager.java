/*
 * Shows timed, scrolling notice banners in two containers of a live-room screen: the top one for
 * horn announcements and the bottom one for personal tips about being muted, being made or removed
 * as room admin, or a noble anti-mute taking effect. Incoming IM messages and a fetched horn
 * announcement are turned into text and passed to buildNoticeContent. That method inflates a
 * scrolling view, animates it in and posts a delayed Handler message whose what is the container's
 * view id. onHandlerMessage takes that message and animates the banner out. The top container's
 * selected flag marks a horn notice as showing, so updateHornMsg skips its request until a
 * dismissal or clearViews clears the flag.
 */
package com.talreria.common.ui.live.gift;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.SimpleAnimationListener;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.LiveAdminStatusMsg;
import com.talreria.common.im.message.LiveForbidMsg;
import com.talreria.common.im.message.NobleForbidSysMessage;
import com.talreria.common.im.message.ProclamationHornMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.model.CheckHornMsg;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.widget.ScrollTextView;

import java.util.List;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class LiveNoticeManager implements ManagerInf {

    /**
     * Used as the context for inflating notice views.
     */
    private BaseActivity activity;
    /**
     * Dismiss messages are posted here with what set to a container's view id, so the two
     * containers need distinct ids for onHandlerMessage to tell them apart.
     */
    private Handler mHandler;
    /**
     * 通知容器
     */
    private FrameLayout mTopContainer;
    /**
     * Holds the personal tips; unlike the top container, its selected flag is never used.
     */
    private FrameLayout mBottomContainer;

    /**
     * Set only by updateHornMsg and compared with operator ids to decide whether the anchor acted;
     * while still null, those equals checks return false.
     */
    private String liveId;

    /**
     * If rootView lacks either container, that field is null and buildNoticeContent returns early
     * for it.
     */
    public LiveNoticeManager(BaseActivity activity, View rootView) {
        this.activity = activity;
        this.mHandler = activity.getHandler();
        mTopContainer = rootView.findViewById(R.id.chat_room_notice_top);
        mBottomContainer = rootView.findViewById(R.id.chat_room_notice_bottom);
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        // Any exception, such as a ClassCastException when a content object is not the class its
        // type code maps to, ends processing of the rest of the list.
        try {
            for (BaseIMMessage im : messages) {
                // Messages whose type matches none of the branches are ignored.
                if (im.getType() == 20008) {
                    //房间设置管理员的全局通知
                    handlerSetAdminTipMsg((LiveAdminStatusMsg) im.getContent());
                } else if (im.getType() == 20007 ||
                        im.getItemType() == 20010) {
                    //直播间禁言的全局通知
                    handlerForbidTipMsg((LiveForbidMsg) im.getContent());
                } else if (im.getType() == 80004) {
                    //喇叭公告消息
                    handlerNoticeMsg((ProclamationHornMsg) im.getContent());
                } else if (im.getType() == 20015) {
                    //贵族防禁言系统消息
                    handlerNobleSysMsg((NobleForbidSysMessage) im.getContent());
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 贵族防禁言使用的消息
     */
    private void handlerNobleSysMsg(NobleForbidSysMessage messages) {
        try {
            // Only the user named by the message sees this tip.
            if (messages.getUid().equals(UserConfig.getInstance().getUser().id)) {
                String tip = messages.nobleVipName + "防禁言特权生效中，已成功为您躲避一次房管禁言";
                // The tip stays for 10000 ms, i.e. 10 seconds, before it is dismissed.
                buildNoticeContent(mBottomContainer, tip, 10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新房间的喇叭消息
     */
    public void updateHornMsg(String liveId) {
        try {
            // liveId is stored before the early return, so it stays current even when no request
            // is made.
            this.liveId = liveId;
            //当前正在显示，就不做处理
            if (mTopContainer != null && mTopContainer.isSelected()) {
                return;
            }
            //请求接口 检查是否有需要显示的
            ApiJava.getInstance().get("dc-live/operator/announce/trumpet/" + liveId, new SimpleCallBack<CheckHornMsg>() {
                @Override
                public void onSuccess(CheckHornMsg resp) {
                    handlerHornData(resp);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveInfo) {
        updateHornMsg(liveInfo.getId());
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveInfo) {
        // Clearing also resets the top selected flag, so the next updateHornMsg for the new room
        // requests again.
        clearViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }


    /**
     * Turns the fetched announcement into a ProclamationHornMsg and shows it like a pushed horn
     * message.
     */
    private void handlerHornData(CheckHornMsg hornMsg) {
        try {
            if (hornMsg != null && hornMsg.getData() != null) {
                // Shown only while the returned end time is still in the future. Selected is set first
                // so that repeated updates do not request again.
                if (hornMsg.getData().getEndTime() > System.currentTimeMillis()) {
                    mTopContainer.setSelected(true);
                    ProclamationHornMsg msg = new ProclamationHornMsg();
                    // showTime is passed on unchanged; handlerNoticeMsg reads it as seconds.
                    msg.showTime = hornMsg.getData().getShowTime();
                    msg.content = hornMsg.getData().getContent();
                    handlerNoticeMsg(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Pausing, resuming and destroying all reset both containers the same way.
        clearViews();
    }

    @Override
    public void onResume() {
        clearViews();
    }

    @Override
    public void destroy() {
        clearViews();
    }

    /**
     * Hides and empties both containers; the top flag is also cleared so a horn request is allowed
     * again.
     */
    private void clearViews() {
        try {
            if (mTopContainer != null) {
                mTopContainer.setSelected(false);
                mTopContainer.setVisibility(View.GONE);
                mTopContainer.removeAllViews();
                mTopContainer.clearAnimation();
            }
            if (mBottomContainer != null) {
                mBottomContainer.setVisibility(View.GONE);
                mBottomContainer.removeAllViews();
                mBottomContainer.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandlerMessage(Message msg) {
        try {
            //到时隐藏通知
            if (msg.what == mBottomContainer.getId()) {
                ScrollTextView noticeContent = (ScrollTextView) msg.obj;
                mBottomContainer.clearAnimation();
                Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
                animation.setAnimationListener(new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            noticeContent.stopScroll();

                            // Hiding and emptying happen only after the exit animation ends, so
                            // the slide-out stays visible.
                            mBottomContainer.setVisibility(View.GONE);
                            mBottomContainer.removeAllViews();
                            mBottomContainer.clearAnimation();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                mBottomContainer.setAnimation(animation);
                animation.start();
            } else if (msg.what == mTopContainer.getId()) {
                ScrollTextView noticeContent = (ScrollTextView) msg.obj;
                mTopContainer.clearAnimation();
                Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
                animation.setAnimationListener(new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            noticeContent.stopScroll();

                            // Clearing selected lets the next updateHornMsg fetch an announcement
                            // again.
                            mTopContainer.setSelected(false);
                            mTopContainer.setVisibility(View.GONE);
                            mTopContainer.removeAllViews();
                            mTopContainer.clearAnimation();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                mTopContainer.setAnimation(animation);
                animation.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 房间消息
     */
    private void handlerNoticeMsg(ProclamationHornMsg msg) {
        try {
            // showTime is in seconds and defaults to 10000 ms: showTime 15 gives 15 * 1000 = 15000
            // ms, while 0 or a negative value keeps 10000. The long literal makes the product
            // long.
            long showTime = 10000;
            if (msg.showTime > 0) {
                showTime = msg.showTime * 1000l;
            }
            buildNoticeContent(mTopContainer, msg.content, showTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建并显示通知，closeTime 毫秒后隐藏
     */
    private void buildNoticeContent(final FrameLayout container, String content, long closeTime) {
        try {
            // A null container or empty text shows nothing and schedules no dismissal.
            if (container == null) {
                return;
            }
            if (StringUtils.isEmpty(content)) {
                return;
            }
            View noticeView = View.inflate(activity, R.layout.layout_live_room_notice, null);
            final ScrollTextView noticeContent = noticeView.findViewById(R.id.chat_room_notice_content);
            ImageView hornIcon = noticeView.findViewById(R.id.chat_room_notice_horn);
            noticeContent.setText(content);

            // Removing the old view first keeps at most one notice per container; the newest
            // replaces any notice still showing.
            container.clearAnimation();
            container.removeAllViews();
            container.addView(noticeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            container.setVisibility(View.VISIBLE);
            noticeContent.startScroll();

            // The container's id picks the icon, text color and the side the notice slides in
            // from.
            boolean isTop = container.getId() == R.id.chat_room_notice_top;
            hornIcon.setImageResource(isTop ? R.drawable.chat_room_notice_icon_blue : R.drawable.chat_room_notice_icon_bottom);
            noticeContent.setScrollTextColor(isTop ? R.color.main_color : R.color.color_FF7733);
            Animation animation = AnimationHelper.asAnimation().withTranslation(isTop ? TranslationConfig.FROM_TOP : TranslationConfig.FROM_BOTTOM).toShow();
            container.setAnimation(animation);
            animation.start();

            // Drops the pending dismissal of the previous notice in this container. For example,
            // notice A shown at 0 s for 10 s, then B at 5 s: without this, A's message would
            // dismiss B at 10 s; with it, B stays until 15 s.
            mHandler.removeMessages(container.getId());
            Message msg = Message.obtain();
            msg.what = container.getId();
            msg.obj = noticeContent;
            mHandler.sendMessageDelayed(msg, closeTime);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the container is hidden so no half-built notice stays on screen.
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 禁言通知
     */
    private void handlerForbidTipMsg(LiveForbidMsg msg) {
        try {
            // Tips about other users are dropped.
            boolean isMine = msg.targetId.equals(UserConfig.getInstance().getUser().id);
            if (!isMine) {
                return;
            }
            StringBuilder sbf = new StringBuilder();
            // The operator label is chosen in order: super admin, then anchor when operatorId
            // equals liveId, then room admin, else empty. forbid 1 reads as muted, and any other
            // value as unmuted.
            sbf.append("您已被")
                    .append(msg.operatorSuperAdmin ? "超管" : (msg.operatorId.equals(liveId) ? "主播" : (msg.operatorRoomAdmin ? "房管" : "")))
                    .append(msg.forbid == 1 ? "禁言" : "解除禁言")
                    .append("，")
                    .append(StringUtils.getString(R.string.chat_msg_room_forbid_service_tip));
            buildNoticeContent(mBottomContainer, sbf.toString(), 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 房间全局管理员通知
     */
    private void handlerSetAdminTipMsg(LiveAdminStatusMsg msg) {
        try {
            LiveAdminStatusMsg.LiveAdminUser toUser = msg.toUser;
            // The target user gets a tip and a refresh of their room info; every other user
            // instead calls getLiveActivity after a delay from TimeUtil.getRandom with bounds 1
            // and 3000 ms.
            boolean isMine = UserConfig.getInstance().getUser().id.equals(toUser.uid);
            if (isMine) {
                StringBuilder sbf = new StringBuilder();
                sbf.append("您已被")
                        .append(msg.from.equals(liveId) ? "主播" : (msg.fromUser.superAdmin && !msg.fromUser.isHidden ? "超管" : ""))
                        .append(msg.result == 1 ? "任命为房管" : "撤销房管身份");
                // The service tip is appended only on appointment, not on removal.
                if (msg.result == 1) {
                    sbf.append("，");
                    sbf.append(StringUtils.getString(R.string.chat_msg_room_admin_service_tip));
                }
                buildNoticeContent(mBottomContainer, sbf.toString(), 10000);
                // Requests the user's live-room info for liveId again, with no callback.
                UserConfig.getInstance().getLiveUserInfo(liveId, null);
            } else {
                mHandler.postDelayed(() -> UserConfig.getInstance().getLiveActivity(liveId), TimeUtil.getRandom(1L, 3000L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
