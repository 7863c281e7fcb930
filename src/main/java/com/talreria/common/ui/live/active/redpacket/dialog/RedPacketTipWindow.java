/*
 * Shows a transparent popup in which a tip image flies from near the screen centre into an
 * activity entry view, and then that entry view pulses. The constructor stores the entity and
 * inflates the layout. onViewCreated finds the root and schedules scaleTranslation half a second
 * later. scaleTranslation adds the image, then shrinks and moves it onto the entry view in 500 ms.
 * When that finishes, it removes the image, dismisses the popup and starts activeEntryAnim on the
 * same view. Each step catches and prints its own exceptions.
 */
package com.talreria.common.ui.live.active.redpacket.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;

import razerdp.basepopup.BasePopupWindow;

public class RedPacketTipWindow extends BasePopupWindow {

    private ImageView imageView;

    private FrameLayout rootView;

    private ActiveEntity activeEntity;

    public RedPacketTipWindow(Context context, ActiveEntity activeEntity) {
        super(context);
        try {
            this.activeEntity = activeEntity;
            setContentView(R.layout.dialog_red_packet_tip);
            // The popup takes no touches and has a transparent background, so only the flying
            // image shows.
            setTouchable(false);
            setBackground(R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void scaleTranslation(ActiveEntity activeEntity) {
        try {
            // With no entity or no entry view there is nowhere to fly to, so the popup closes at
            // once without animating.
            if (activeEntity == null || activeEntity.getExtra() == null) {
                dismiss();
                return;
            }
            // The entity's extra must be the entry View the image flies to.
            View activeView = (View) activeEntity.getExtra();
            // For a screen 1080 px wide, 1080 / 1.7777778 ≈ 607, and half of that (about 303 px)
            // moves the image below the root's centre.
            int dismissHeight = (int) (ScreenUtils.getAppScreenWidth() / 1.7777778f);
            imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.red_packet_default_tip_img);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(SizeUtils.dp2px(160), SizeUtils.dp2px(200));
            rootView.addView(imageView, lp);
            // The 160×200 dp image is centred by subtracting half its size from half the root's
            // measured size, so the root must already be measured.
            imageView.setX(rootView.getMeasuredWidth() / 2 - SizeUtils.dp2px(160) / 2);
            imageView.setY(rootView.getMeasuredHeight() / 2 - SizeUtils.dp2px(200) / 2 + dismissHeight / 2);
            //缩放动画
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.25f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0.25f);
            //位移动画
            float translationXStart = imageView.getX();
            float translationYStart = imageView.getY();

            int[] locationBg = new int[2];
            rootView.getLocationInWindow(locationBg);
            int[] locationActive = new int[2];
            activeView.getLocationInWindow(locationActive);
            // The target is the entry view's window position relative to the root, pulled back by
            // 4/5 of its width and 2/5 of its height using integer division. For example, an entry
            // at (900, 400) with the root at (0, 0) and size 100×100 gives (820, 360). Scaling
            // pivots on the image centre, so the quarter-size image ends up centred 80 dp right of
            // and 100 dp below that point.
            float translationXTarget = locationActive[0] - locationBg[0] - activeView.getWidth() * 4 / 5;
            float translationYTarget = locationActive[1] - locationBg[1] - activeView.getHeight() * 2 / 5;

            ObjectAnimator translationX = ObjectAnimator.ofFloat(imageView, "translationX",
                    translationXStart, translationXTarget);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(imageView, "translationY",
                    translationYStart, translationYTarget);
            //添加动画监听
            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(500);
            animSet.setInterpolator(new AccelerateInterpolator());
            animSet.playTogether(scaleX, scaleY, translationX, translationY);
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    try {
                        // The image leaves the root before the popup closes, and the entry pulse
                        // starts only after the flight, so the two animations never overlap.
                        rootView.removeView(imageView);
                        dismiss();
                        activeEntryAnim(activeView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            animSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //红包入口动画
    private void activeEntryAnim(View activeView) {
        try {
            // The entry view is made visible only at the end of the flight, then scales 1 → 0.9 →
            // 1 as a single pulse.
            activeView.setVisibility(View.VISIBLE);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(activeView, "scaleX", 1f, .9f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(activeView, "scaleY", 1f, .9f, 1f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(500);
            animSet.playTogether(scaleX, scaleY);
            animSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        try {
            rootView = contentView.findViewById(R.id.root_view);
            // The 500 ms delay gives the root time to be laid out before scaleTranslation reads
            // its measured size and window location.
            rootView.postDelayed(() -> scaleTranslation(activeEntity), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
