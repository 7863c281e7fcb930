package com.talreria.common.widget.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

/**
 * One guide step on screen: a MaskView over the page (or the given overlay) that highlights the
 * target view and shows the components beside it.
 */
public class Guide {

    private final GuideBuilder config;
    private MaskView maskView;
    private float downX;
    private float downY;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /**
     * @param overlay where the mask goes; null uses the activity's decor view
     */
    @SuppressLint("ClickableViewAccessibility")
    public void show(Activity activity, ViewGroup overlay) {
        ViewGroup parent = overlay != null ? overlay : (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity);
        maskView.setFullingAlpha(config.alpha);
        maskView.setHighTargetCorner(config.highTargetCorner);
        maskView.setHighTargetGraphStyle(config.highTargetGraphStyle);
        maskView.setOverlayTarget(config.overlayTarget);
        if (config.targetView != null) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            Rect rect = Common.getViewAbsRect(config.targetView, location[0], location[1]);
            rect.left -= config.paddingLeft;
            rect.top -= config.paddingTop;
            rect.right += config.paddingRight;
            rect.bottom += config.paddingBottom;
            maskView.setTargetRect(rect);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            maskView.addView(Common.componentToView(inflater, component));
        }
        int slide = SizeUtils.dp2px(30);
        maskView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                boolean slid = Math.abs(event.getY() - downY) > slide || Math.abs(event.getX() - downX) > slide;
                if (slid && config.onSlideListener != null) {
                    // A swipe is reported to the slide listener only, not as a dismissal too.
                    remove();
                    config.onSlideListener.onSlide(event);
                } else if (config.autoDismiss) {
                    dismiss();
                }
            }
            // Touches go on to the page only when the guide lets them.
            return !config.outsideTouchable;
        });
        parent.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        remove();
        if (config.onVisibilityChangedListener != null) {
            config.onVisibilityChangedListener.onDismiss();
        }
    }

    private void remove() {
        if (maskView != null && maskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
    }
}
