/*
 * Shows VIP pinned danmu banners one at a time at the top of the live room and owns the VIP
 * upgrade dialog. Banners come from the server list fetched whenever updateLiveInfo sees a new
 * room id, and from IM messages of type 160002; type 160003 removes a matching queued or on-screen
 * banner. addDanmuTopData queues unique messages, and handlerNextDanmu pops the head only while
 * nothing is showing. showDanmuTopAnim inflates the banner and posts a delayed Handler message
 * whose what is the container's view id; onHandlerMessage turns it into the slide-out, and the end
 * of that animation clears the container and shows the next banner. showIng and currentDanmuTopMsg
 * are the state guarding this cycle.
 */
package com.talreria.common.ui.live.vip;

import android.content.res.Configuration;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.SimpleAnimationListener;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.im.UserInfoInf;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommonMsg;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.im.message.MsgPendant;
import com.talreria.common.im.message.UserVipDanmuTopCancelMessage;
import com.talreria.common.im.message.UserVipDanmuTopMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.specialactive.SpecialActive;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.vip.dialog.UserVipDanmuDialog;
import com.talreria.common.ui.live.vip.model.UserVipDanmuTopBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 会员特权管理 包含弹幕置顶
 */

public class UserVipManager implements ManagerInf {
    /**
     * Banner frame found by id inside the view passed in; its view id also serves as the Handler
     * message code for the timed dismiss.
     */
    private final FrameLayout container;
    private final BaseActivity activity;
    /**
     * FIFO queue of waiting banners; duplicates are rejected through contains, so equality is
     * whatever UserVipDanmuTopMessage.equals defines.
     */
    private final List<UserVipDanmuTopMessage> vipDanmuTopMsgs = new ArrayList<>();
    private final Handler mHandler;
    private String liveId;
    /**
     * Set when a banner is attached and cleared only by releaseContent or a failed show;
     * handlerNextDanmu starts nothing while it is true.
     */
    private boolean showIng;
    private UserVipDanmuTopMessage currentDanmuTopMsg;

    public UserVipManager(BaseActivity activity, View container) {
        this.activity = activity;
        this.container = container.findViewById(R.id.live_room_vip_danmu_top);
        // The delayed dismiss is posted on this handler, and closing happens only when
        // onHandlerMessage receives a message whose what equals the container id.
        mHandler = activity.getHandler();

        // activeAreaInf stays null unless the activity implements ActiveAreaInf, in which case
        // checkDanmuTopRootXY does nothing.
        if (activity instanceof ActiveAreaInf) {
            activeAreaInf = (ActiveAreaInf) activity;
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        // Repeated updates for the same room are ignored so the pinned list is fetched once per
        // room id; the first call always fetches because liveId starts null.
        if (Objects.equals(liveId, liveRoomInfo.getId())) return;
        liveId = liveRoomInfo.getId();
        checkDanmuTopData();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        // Queue and banner are cleared but liveId is kept, so the next updateLiveInfo with a
        // different id is what fetches the new room's list.
        vipDanmuTopMsgs.clear();
        releaseContent();
    }


    //******************会员弹幕置顶相关 Start********************

    private void checkDanmuTopData() {
        // Only onSuccess is overridden; every returned entry is queued through
        // handlerDanmuTopData.
        ApiJava.getInstance()
                .get("dc-user-vip/user-vip/barrage-top-list/" + liveId, new SimpleCallBack<UserVipDanmuTopBean>() {
                    @Override
                    public void onSuccess(UserVipDanmuTopBean data) {
                        handlerDanmuTopData(data);
                    }
                });
    }

    private void handlerDanmuTopData(UserVipDanmuTopBean bean) {
        // Server entries take the same path as IM entries, so they share duplicate rejection and
        // queue order; the first one starts at once if nothing is showing.
        for (UserVipDanmuTopMessage datum : bean.getData()) {
            addDanmuTopData(datum);
        }
    }

    /**
     * Pushes the banner below a special-activity area: top padding is the activity's fit height
     * while it is open, else 0, and the registered listener keeps padding in step with later
     * changes.
     */
    private void checkDanmuTopRootXY() {
        if (activeAreaInf != null && container != null) {

            //检查当前是否有专场活动 设置 rootView padding
            SpecialActive snowActive = activeAreaInf.getManager(SpecialActive.class);
            if (snowActive != null) {// 专场活动监听
                snowActive.setOnSpecialActiveChange((isSnow, fitHeight) -> {
                    container.setPadding(0, !isSnow ? 0 : fitHeight, 0, 0);
                });
            }
            // Example: special activity open with fit height 120 gives top padding 120; absent or
            // closed gives 0.
            int paddingTop = snowActive != null && snowActive.isSpecialOpen() ? snowActive.getFitHeight() : 0;
            container.setPadding(0, paddingTop, 0, 0);
        }
    }

    /**
     * showTime is in milliseconds; handlerNextDanmu passes 5000.
     */
    private void showDanmuTopAnim(UserVipDanmuTopMessage danmuTopMsg, long showTime) {
        try {
            if (container == null || danmuTopMsg == null) return;
            View contentView = buildDanmuTopContent(danmuTopMsg);
            if (contentView == null) return;
            // State is marked before views are touched; if anything below throws, the catch clears
            // it and moves on to the next queued banner so the queue does not stall.
            currentDanmuTopMsg = danmuTopMsg;
            showIng = true;

            // Any earlier banner and its animation are dropped so only one banner is ever
            // attached.
            container.clearAnimation();
            container.removeAllViews();
            //以代码的方式动态添加View
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(contentView, layoutParams);
            container.setVisibility(View.VISIBLE);

            checkDanmuTopRootXY();

            Animation toShow = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
            container.setAnimation(toShow);
            toShow.start();
            // A pending dismiss from an earlier banner is removed before this banner's own timer
            // is scheduled.
            mHandler.removeMessages(container.getId());
            mHandler.sendEmptyMessageDelayed(container.getId(), showTime);
        } catch (Exception e) {
            e.printStackTrace();
            if (container != null) container.setVisibility(View.GONE);
            showIng = false;
            currentDanmuTopMsg = null;
            handlerNextDanmu();
        }
    }

    private View buildDanmuTopContent(UserVipDanmuTopMessage danmuTopMsg) {
        if (danmuTopMsg == null) return null;
        View topView = View.inflate(activity, R.layout.layout_live_room_vip_top_danmu, null);
        View close = topView.findViewById(R.id.user_vip_danmu_top_close);
        // The close button is shown to super admins, or when the room id equals the current user's
        // id, which is the same test used for the anchor.
        close.setVisibility(UserConfig.getInstance().superAdmin || liveId.equals(UserConfig.getInstance().getUser().id) ? View.VISIBLE : View.GONE);
        // Clicking only asks the server to cancel; nothing is removed locally, so the banner
        // leaves on its timer or when handleMessages receives the matching 160003 cancel.
        close.setOnClickListener(v -> cancelDanmuTop(danmuTopMsg.id));
        ClickUtils.expandClickArea(close, SizeUtils.dp2px(44));
        TextView danmuTop = topView.findViewById(R.id.user_vip_danmu_top);
        SpanUtils spanUtils = SpanUtils.with(danmuTop);
        //添加昵称
        buildTagNickName(danmuTop, spanUtils, danmuTopMsg, true);
        int imageHeight = SizeUtils.dp2px(16);

        // Each text part may add content in its colour, then an icon, then a bold count such as
        // "x3", each followed by an 8-unit space; empty content, empty icon or a count of 0 or
        // less adds nothing for that piece.
        for (CommonMsg.TextMsg textMsg : danmuTopMsg.textMsgDtos) {
            if (!StringUtils.isEmpty(textMsg.content)) {
                spanUtils.append(textMsg.content).setFontSize(SizeUtils.dp2px(14)).setForegroundColor(textMsg.getContentColor(R.color.tcp)).appendSpace(8);
            }
            if (!StringUtils.isEmpty(textMsg.icon)) {
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(danmuTop, textMsg.icon, imageHeight, imageHeight, drawable);
                // The empty LevelListDrawable is appended as the span now and handed to GlideUtils
                // together with the image URL and a 16dp box.
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(8);
            }
            if (textMsg.num > 0) {
                spanUtils.append("x" + textMsg.num).setFontSize(SizeUtils.dp2px(14)).setForegroundColor(textMsg.getNumColor(ColorUtils.getColor(R.color.color_FF7633))).setBold().appendSpace(8);
            }
        }
        // create applies the accumulated spans to the danmuTop TextView that SpanUtils.with was
        // bound to.
        spanUtils.create();
        return topView;
    }

    private void cancelDanmuTop(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("roomId", liveId);
        // Only failures are surfaced to the user; success has no local effect here.
        ApiJava.getInstance().json("dc-user-vip/user-vip/cancel-barrage-top", param, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }
        });
    }

    /**
     * Builds the sender prefix in a fixed order: role tag, VIP, noble, fans group, pendants,
     * anchor or user level, then nickname; an empty nickname adds nothing at all and returns the
     * builder unchanged.
     */
    private SpanUtils buildTagNickName(TextView charArea, SpanUtils spanUtils, UserInfoInf data, boolean isShowFlag) {
        if (StringUtils.isEmpty(data.getNickName())) return spanUtils;

        boolean isSuperAdmin = UserConfig.getInstance().checkAdmin(data.isSuperAdmin(), data.getUid(), "0");
        boolean isRoomAdmin = UserConfig.getInstance().checkAdmin(data.isRoomAdmin(), data.getUid(), "1");
        // A sender counts as the anchor when their uid equals the room id, which selects the
        // anchor level badge instead of the user level badge.
        boolean isAnchor = liveId.equals(data.getUid());
        boolean isSuperHidden = data.isSuperHidden();
        //在线用户标签
        loadUserTag(spanUtils, charArea, isSuperAdmin, isRoomAdmin, isAnchor, isSuperHidden);
        //会员等级
        loadUserVip(spanUtils, charArea, data);
        //贵族等级
        loadUserNoble(spanUtils, charArea, data);
        //粉丝团等级
        loadUserFansGroup(spanUtils, charArea, data);
        //个人装扮
        loadUserPendant(spanUtils, charArea, data);
        //观众等级
        if (isAnchor) {
            //主播等级
            loadAnchorLevel(charArea, spanUtils, data.getAnchorUserLevel(), data.getAnchorLevelIcon());
        } else {
            loadUserLevel(charArea, spanUtils, data.getUserLevel(), data.getUserLevelIcon());
        }
        //用户昵称
        loadUserNickName(spanUtils, data, isAnchor, isShowFlag);

        return spanUtils;
    }

    //会员等级
    private void loadUserVip(SpanUtils spanUtils, TextView charArea, UserInfoInf data) {
        try {
            long vipLevel = data.getUserVipLevel();
            // A VIP level of 0 or less adds no badge; the icon is requested at 20dp.
            if (vipLevel > 0) {
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(charArea, data.getUserVipLevelIcon(), SizeUtils.dp2px(20), drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //贵族等级
    private void loadUserNoble(SpanUtils spanUtils, TextView charArea, UserInfoInf data) {
        try {
            long vipLevel = data.getNobleVipLevel();
            if (vipLevel > 0) {
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(charArea, data.getNobleVipIcon(), SizeUtils.dp2px(28), SizeUtils.dp2px(28), drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //个人粉丝团等级
    private void loadUserFansGroup(SpanUtils spanUtils, TextView charArea, UserInfoInf data) {
        try {
            // The fans badge is skipped only for an EnterRoomMsg from a noble user; any other
            // sender with a fans level above 0 gets it.
            if (!(data instanceof EnterRoomMsg) || data.getNobleVipLevel() <= 0) {
                long vipLevel = data.getFansLevel();
                if (vipLevel > 0) {
                    LevelListDrawable drawable = new LevelListDrawable();
                    GlideUtils.loadFansGroupPendant(charArea, data, SizeUtils.dp2px(16), drawable);
                    spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(10);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //用户昵称
    private void loadUserNickName(SpanUtils spanUtils, UserInfoInf data, boolean isAnchor, boolean isShowFlag) {
        try {
            boolean isMine = UserConfig.getInstance().getUser().id.equals(data.getUid());
            spanUtils.append(data.getNickName()).setForegroundColor(getNicknameVipColor(data)).setFontSize(SizeUtils.dp2px(14));
            // Worked cases with isShowFlag true: anchor gets no space and "：" in grey; the current
            // user (not anchor) gets a 5-unit space and "[我]：" in orange; anyone else gets "：" in
            // grey. With the flag false, the current user gets "[我]" and others nothing, each
            // followed by a 10-unit space.
            spanUtils.appendSpace(isMine && !isAnchor ? 5 : 0)
                    .append(isAnchor ? "：" : isMine && isShowFlag ? "[我]：" : isMine ? "[我]" : isShowFlag ? "：" : "").setFontSize(SizeUtils.dp2px(14))
                    .setForegroundColor(ColorUtils.getColor(isMine && !isAnchor ? R.color.color_FFAA00 : R.color.color_989CB3))
                    .appendSpace(isAnchor || (isMine && isShowFlag) || (!isMine && isShowFlag) ? 0 : 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //昵称颜色
    public int getNicknameVipColor(UserInfoInf data) {
        // Noble senders default to one colour and others to grey; a non-empty custom colour string
        // is parsed by ColorUtils.string2Int, and a parse failure falls back to the default.
        int defaultColor = data.getNobleVipLevel() > 0 ? R.color.color_E62D4C : R.color.color_989CB3;
        if (StringUtils.isEmpty(data.getNicknameVipColor()))
            return ColorUtils.getColor(defaultColor);
        try {
            return ColorUtils.string2Int(data.getNicknameVipColor());
        } catch (Exception e) {
            return ColorUtils.getColor(defaultColor);
        }
    }

    //用户标签
    private void loadUserTag(SpanUtils spanUtils, TextView charArea, boolean isSuperAdmin, boolean isRoomAdmin, boolean isAnchor, boolean isSuperHidden) {
        try {
            // Precedence is visible super admin, then anchor, then room admin; -1 means no tag, so
            // a hidden super admin who is the anchor gets the anchor tag.
            int tagRes = isSuperAdmin && !isSuperHidden ? R.drawable.user_tag_super_admin : isAnchor ? R.drawable.user_tag_anchor : isRoomAdmin ? R.drawable.user_tag_room_admin : -1;
            if (tagRes != -1) {
                LevelListDrawable drawable = new LevelListDrawable();
                // The tag is 28dp wide only when the user is the anchor and not a super admin,
                // otherwise 14dp; height is always 14dp.
                GlideUtils.loadImage(charArea, tagRes, SizeUtils.dp2px(!isSuperAdmin && isAnchor ? 28 : 14), SizeUtils.dp2px(14), drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //用户装饰品
    private void loadUserPendant(SpanUtils spanUtils, TextView charArea, UserInfoInf data) {
        try {
            if (!(data instanceof EnterRoomMsg) || data.getNobleVipLevel() <= 0) {
                List<MsgPendant> msgPendants = data.getPendantList();
                // With no pendants the method returns before adding the trailing space.
                if (msgPendants == null || msgPendants.size() == 0) return;
                for (MsgPendant pendant : msgPendants) {
                    if (StringUtils.isEmpty(pendant.icon)) continue;
                    LevelListDrawable drawable = new LevelListDrawable();
                    GlideUtils.loadImage(charArea, pendant.icon, SizeUtils.dp2px(36), SizeUtils.dp2px(20), drawable);
                    // Pendants sit back to back with no gaps, followed by a single 10-unit space
                    // after the whole group; entries with an empty icon are skipped.
                    spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER);
                }
                spanUtils.appendSpace(10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //主播等级
    private void loadAnchorLevel(TextView textView, SpanUtils spanUtils, long vipLevel, String icon) {
        try {
            // Both a non-empty icon and a level above 0 are needed; either missing adds nothing.
            if (!TextUtils.isEmpty(icon) && vipLevel > 0) {
                int width = SizeUtils.dp2px(28);
                int height = SizeUtils.dp2px(14);
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(textView, icon, width, height, drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //观众等级
    public void loadUserLevel(TextView textView, SpanUtils spanUtils, long level, String icon) {
        try {
            // Same rule and 28x14dp size as the anchor badge, applied to the viewer level.
            if (!TextUtils.isEmpty(icon) && level > 0) {
                int width = SizeUtils.dp2px(28);
                int height = SizeUtils.dp2px(14);
                LevelListDrawable drawable = new LevelListDrawable();
                GlideUtils.loadImage(textView, icon, width, height, drawable);
                spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessages(List<BaseIMMessage> msgs) {
        for (BaseIMMessage msg : msgs) {
            // 160002 carries a new banner to queue; 160003 carries the id to withdraw. The content
            // is cast to the class matching each code.
            if (msg.getType() == 160002) {
                UserVipDanmuTopMessage danmuTopMessage = (UserVipDanmuTopMessage) msg.getContent();
                addDanmuTopData(danmuTopMessage);
            } else if (msg.getType() == 160003) {
                UserVipDanmuTopCancelMessage cancelMessage = (UserVipDanmuTopCancelMessage) msg.getContent();
                // Iterating backwards keeps indexes valid while removing, so every queued copy
                // with that id is dropped.
                for (int i = vipDanmuTopMsgs.size() - 1; i >= 0; i--) {
                    if (Objects.equals(vipDanmuTopMsgs.get(i).id, cancelMessage.id)) vipDanmuTopMsgs.remove(i);
                }
                // If the withdrawn banner is on screen, its timer is cancelled and it animates out
                // at once, and the next banner follows when that animation ends.
                if (currentDanmuTopMsg != null && currentDanmuTopMsg.id.equals(cancelMessage.id)) {
                    mHandler.removeMessages(container.getId());
                    closeDanmuTopAnim();
                }
            }
        }
    }

    private void addDanmuTopData(UserVipDanmuTopMessage danmuTopMessage) {
        // Duplicates are ignored; a new entry starts showing immediately only when nothing is
        // showing.
        if (vipDanmuTopMsgs.contains(danmuTopMessage)) return;
        vipDanmuTopMsgs.add(danmuTopMessage);
        handlerNextDanmu();
    }

    /**
     * True from the moment a banner is attached until it is released.
     */
    public boolean isDanmuTopIng() {
        return currentDanmuTopMsg != null;
    }

    @Override
    public void onHandlerMessage(Message msg) {
        // Only the dismiss timer this manager posted, identified by the container id, is handled;
        // other messages pass through untouched.
        if (container != null && msg.what == container.getId()) {
            closeDanmuTopAnim();
        }
    }

    /**
     * Slides the banner up and out; the container is emptied and the queue advanced only in
     * onAnimationEnd, not when the animation starts.
     */
    private void closeDanmuTopAnim() {
        try {
            container.clearAnimation();
            Animation toDismiss = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
            toDismiss.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        // releaseContent must run first because it clears showIng; otherwise
                        // handlerNextDanmu would see a banner still showing and stop.
                        releaseContent();
                        handlerNextDanmu();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            container.setAnimation(toDismiss);
            toDismiss.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Can run repeatedly: it cancels the timer, hides and empties the container and resets the
     * showing state, whether or not a banner was shown.
     */
    private void releaseContent() {
        if (container != null) {
            mHandler.removeMessages(container.getId());
            container.setVisibility(View.GONE);
            container.removeAllViews();
            container.clearAnimation();
        }
        currentDanmuTopMsg = null;
        showIng = false;
    }

    private void handlerNextDanmu() {
        // Example: with three banners queued, the first shows for 5 seconds, its dismiss shows the
        // second, and so on until the queue is empty.
        if (!showIng && !vipDanmuTopMsgs.isEmpty()) {
            UserVipDanmuTopMessage topMessage = vipDanmuTopMsgs.get(0);
            vipDanmuTopMsgs.remove(topMessage);
            showDanmuTopAnim(topMessage, 5 * 1000);
        }
    }
    //******************会员弹幕置顶相关 End********************

    @Override
    public void destroy() {
        // Removes the banner and its timer and closes the dialog.
        releaseContent();
        closeVipDanmuDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A configuration change only closes the dialog; the banner is left as it is.
        closeVipDanmuDialog();
    }

    private ActiveAreaInf activeAreaInf;

    private UserVipDanmuDialog userVipDanmuDialog;

    public void showUpdateVipDialog(long level) {
        // Only one dialog at a time: a call while one is showing is ignored.
        if (userVipDanmuDialog != null && userVipDanmuDialog.isShowing()) return;
        userVipDanmuDialog = UserVipDanmuDialog.newInstance(level);
        userVipDanmuDialog.show(activity.getSupportFragmentManager());
        // Dismissing the dialog clears the stored reference through closeVipDanmuDialog.
        userVipDanmuDialog.addOnDismissListener(dialog -> closeVipDanmuDialog());
    }

    private void closeVipDanmuDialog() {
        if (userVipDanmuDialog != null && userVipDanmuDialog.isShowing())
            userVipDanmuDialog.dismiss();
        // The reference is always cleared, even when the dialog was already closed.
        userVipDanmuDialog = null;
    }
}
