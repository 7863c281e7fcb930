/*
 * Queues spotlight guides that highlight a target view with an image hint, and shows them one at a
 * time. Each shown key is stored as true in UserConfig, so addGuide never queues that key again.
 * On each countdown tick, showNextGuide makes the head of the list current and sets guidIng.
 * showGuideView then blocks touches with a transparent mask and shows the guide 150 ms later,
 * provided the activity is still on top and in portrait. Hiding or sliding the guide removes the
 * step and clears guidIng. Once the last step has been added and the list is empty, the
 * next-listener fires.
 */
package com.talreria.common.ui.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.widget.guideview.Component;
import com.talreria.common.widget.guideview.Guide;
import com.talreria.common.widget.guideview.GuideBuilder;
import com.talreria.common.widget.guideview.ImageComponent;
import com.talreria.common.widget.guideview.MaskView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description: 引导新手 OR 功能
 */
public class GuideManager implements CommonCountDown.OnCountDownTick, ManagerInf {
    /**
     * Each key is also the UserConfig flag that is set once its guide has been shown.
     */
    public static final String GUIDE_MATCH_APPOINTMENT = "GUIDE_MATCH_APPOINTMENT";//1v1 预约动画引导
    public static final String GUIDE_GO_MATCH = "GUIDE_GO_MATCH";                  //开启 1V1 视频直播引导
    public static final String GUIDE_GO_LIVE = "GUIDE_GO_LIVE";                    //进入直播间 视频直播引导
    public static final String GUIDE_FREE_GIFT = "GUIDE_FREE_GIFT";                //赠礼引导 免费赠送礼物引导
    public static final String GUIDE_ANCHOR_FOLLOW = "GUIDE_ANCHOR_FOLLOW";        //关注主播的新手引导

    //引导步骤管理
    protected List<GuideBuilder> guideBuilders = Collections.synchronizedList(new ArrayList<>());
    //当前正在显示的
    protected GuideBuilder currentGuideBuilder;
    //引导是否正在显示
    protected boolean guidIng;
    //引导步骤是否结束
    protected boolean destroyed;
    protected BaseActivity activity;
    /**
     * Passed to Guide.show; it is null when the single-argument constructor is used.
     */
    protected ViewGroup overlay;
    //禁止操作页面全局View
    private MaskView emptyOverlay;
    //是否添加了最后之前的步骤
    private boolean lastGuide;

    public GuideManager(BaseActivity activity, ViewGroup overlay) {
        this.activity = activity;
        this.overlay = overlay;
    }

    /**
     * Reflects the hasLast of the most recent addGuide call, even when that call skipped an
     * already shown key.
     */
    public boolean isAddLastGuide() {
        return lastGuide;
    }

    public GuideManager(BaseActivity activity) {
        this(activity, null);
    }

    /**
     * 为一个对象加入一组step（目标View，提示的View/Comment，提示的位置）
     */
    public GuideBuilder buildGuideView(Component component, String key, int radius, int paddingX, int paddingY) {
        // Radius and paddings arrive in dp and are converted to px. For example, paddingX 4 is
        // applied to both the left and right padding. An alpha of 190 dims the page around the
        // target.
        GuideBuilder builder = new GuideBuilder();
        builder.setAlpha(190)
                .setKey(key)
                .setHighTargetCorner(SizeUtils.dp2px(radius))
                .setHighTargetPaddingLeft(SizeUtils.dp2px(paddingX))
                .setHighTargetPaddingRight(SizeUtils.dp2px(paddingX))
                .setHighTargetPaddingTop(SizeUtils.dp2px(paddingY))
                .setHighTargetPaddingBottom(SizeUtils.dp2px(paddingY))
                .setOverlayTarget(false)
                .setAutoDismiss(true)
                .setOutsideTouchable(false)
                .addComponent(component);
        return builder;
    }

    /**
     * 尝试显示下一条引导
     */
    protected void showNextGuide() {
        if (guidIng || destroyed || guideBuilders == null || guideBuilders.isEmpty()) {
            return;
        }
        //检查当前的引导 返回true表示当前不能显示
        if (checkCurrentGuideBuilder()) {
            // On success, checkCurrentGuideBuilder has already set guidIng. Ticks that arrive
            // during the 150 ms delay therefore return at the first guard.
            return;
        }
        showGuideView();
    }

    /**
     * 检查当前 GuideBuilder
     *
     * @return true 表示当前不能显示引导
     */
    protected boolean checkCurrentGuideBuilder() {
        // The guard is repeated because subclasses call this method directly, without going
        // through showNextGuide.
        if (guidIng || destroyed || guideBuilders == null || guideBuilders.isEmpty()) {
            return true;
        }
        // A step that is already current is kept. If a show attempt only reset guidIng, the same
        // step is retried instead of the next one.
        if (currentGuideBuilder == null) {
            currentGuideBuilder = guideBuilders.get(0);
        }
        guidIng = true;
        return false;
    }

    /**
     * A guide appears only while the activity is alive, on top of the stack and in portrait.
     */
    protected boolean checkForcePage() {
        return activity != null && !activity.isDestroyed()
                && activity == ActivityUtils.getTopActivity() && activity.isPortrait();
    }

    protected void showGuideView() {
        try {
            if (null != currentGuideBuilder && activity != null) {
                activity.getHandler();
                // The mask swallows taps during the 150 ms delay. The delayed task removes it
                // through enableOperate in both branches.
                disableOperate();
                //当View消失时 移除当前Builder
                currentGuideBuilder.setOnVisibilityChangedListener(this::removeGuideBuilder);
                currentGuideBuilder.setOnSlideListener(event -> removeGuideBuilder());
                final String key = currentGuideBuilder.getKey();
                final Guide guide = currentGuideBuilder.createGuide();
                //延迟 150ms 展示
                activity.getHandler().postDelayed(() -> {
                    enableOperate();
                    // The page is checked again because the top activity or the orientation may
                    // change during the delay.
                    if (!destroyed && checkForcePage() && guide != null) {
                        //显示引导
                        guide.show(activity, overlay);
                        // The key is marked shown only after show has been called, so a step that
                        // was skipped stays eligible.
                        UserConfig.getInstance().put(key, true);
                    } else {
                        //关闭开关，等待状态改正后，重新检查
                        guidIng = false;
                    }
                }, 150);
            }
        } catch (Exception err) {
            // Any exception while preparing ends the chain: the listener is notified and the mask
            // is removed. The current builder stays in the list.
            onNext();
        }
    }

    protected void removeGuideBuilder() {
        if (currentGuideBuilder != null && guideBuilders != null && !guideBuilders.isEmpty()) {
            guideBuilders.remove(currentGuideBuilder);
        }
        currentGuideBuilder = null;
        guidIng = false;
        // If this was the final step of a completed list, the next-listener fires here.
        checkEndGuide();
    }

    protected void enableOperate() {
        if (emptyOverlay == null) return;
        // The mask is detached from whatever parent it has, then nulled, so disableOperate builds
        // a fresh one next time.
        ViewGroup decor = (ViewGroup) emptyOverlay.getParent();
        if (decor != null && emptyOverlay != null) {
            decor.removeView(emptyOverlay);
        }
        emptyOverlay.setClickable(false);
        emptyOverlay.removeAllViews();
        emptyOverlay = null;
    }

    protected void disableOperate() {
        try {
            // A mask that is still attached is reused, so repeated calls never stack masks.
            // Failures are swallowed and leave the page usable.
            if (emptyOverlay == null || emptyOverlay.getParent() == null) {
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                emptyOverlay = new MaskView(activity);
                emptyOverlay.setFullingColor(activity.getResources().getColor(R.color.transparent));
                emptyOverlay.setClickable(true);
                decor.addView(emptyOverlay);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onTick() {
        showNextGuide();
    }

    protected boolean checkEndGuide() {
        // An empty list does not end the chain until a step has been added with hasLast true. For
        // example, after addGuideMatchAppointment's step is removed, the list is empty, guidIng is
        // false and lastGuide is true, so onNext fires.
        boolean result = lastGuide && !guidIng && (guideBuilders == null || guideBuilders.isEmpty());
        if (result) {
            onNext();
        }
        return result;
    }

    /**
     * image Type guide show
     *
     * @param resId    图片
     * @param w        图片的原始 宽
     * @param h        图片的原始 高
     * @param targetW  圆圈的 圆角
     * @param arrowX   箭头的起始 X
     * @param arrowY   箭头的起始 Y
     * @param offsetX  箭头的偏移 X
     * @param offsetY  箭头的偏移 Y
     * @param hasLast  最后一个元素
     * @param paddingX 圆圈间距 X
     * @param paddingY 圆圈间距 Y
     */
    public void addGuide(View targetView, @DrawableRes int resId, String key, int w, int h,
                         int arrowX, int arrowY, int targetW,
                         int paddingX, int paddingY, int offsetX, int offsetY, boolean hasLast) {
        // A key already stored as true is skipped, but lastGuide is still updated below.
        boolean hasGuide = UserConfig.getInstance().getBoolean(key);
        if (!hasGuide) {
            if (guideBuilders != null) {
                Component component = new ImageComponent(resId, w, h, arrowX, arrowY, offsetX, offsetY);
                GuideBuilder builder = buildGuideView(component, key, targetW, paddingX, paddingY);
                if (targetView != null) {
                    builder.setTargetView(targetView);
                }
                guideBuilders.add(builder);
            }
        }
        lastGuide = hasLast;
    }

    public void addGuide(View targetView, @DrawableRes int resId, String key, int w, int h,
                         int arrowX, int arrowY, int targetW,
                         int paddingX, int offsetX, int offsetY, boolean hasLast) {
        // Calls the full overload with a vertical padding of 0.
        addGuide(targetView, resId, key, w, h, arrowX, arrowY, targetW, paddingX, 0, offsetX, offsetY, hasLast);
    }

    public void addGuideMatchAppointment(View targetView) {
        // Uses a 220x59 image, an arrow at (0,4) with an offset of (4,32), and no corner or
        // padding. It is marked as the last step.
        addGuide(targetView, R.drawable.guide_view_match_appointment, GUIDE_MATCH_APPOINTMENT,
                220, 59, 0, 4,
                0, 0, 4, 32, true);
    }

    public void addGuideAnchorFollow(View targetView) {
        // hasLast is false, so this step on its own never lets checkEndGuide end the chain.
        addGuide(targetView, R.drawable.guide_view_anchor_follow, GUIDE_ANCHOR_FOLLOW,
                220, 59, -4, 4,
                0, 0, 4, 48, false);
    }

    @Override
    public void destroy() {
        // Only the first call has any effect. Once destroyed is set, showNextGuide does nothing,
        // and a pending delayed show takes its else branch.
        if (destroyed) return;
        guidIng = false;
        guideBuilders.clear();
        destroyed = true;
    }

    /**
     * The listener is notified first, and then any blocking mask is removed.
     */
    private void onNext() {
        if (onNextListener != null) {
            onNextListener.onNext(this);
        }
        enableOperate();
    }

    protected DialogManger.OnNextListener<GuideManager> onNextListener;

    public void setOnNextListener(DialogManger.OnNextListener<GuideManager> onNext) {
        onNextListener = onNext;
    }

    @Override
    public boolean enable() {
        // When the page is unsuitable, the mask is removed right away. The result is true only on
        // a suitable page with the chain not yet ended; checkEndGuide may itself fire onNext.
        boolean enable = checkForcePage();
        if (!enable) enableOperate();
        return !checkEndGuide() && enable;
    }
}
