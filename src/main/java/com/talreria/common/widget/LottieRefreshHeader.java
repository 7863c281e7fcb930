/*
 * Pull-to-refresh header holding a 40dp LottieView, centred with 10dp above and below it. The
 * refresh layout drives it through three callbacks. Dragging moves the animation frame to match
 * the pull. The start of the refresh loops the animation through setEnablePlay(true), and
 * finishing stops it.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header for SmartRefreshLayout: a Lottie animation that follows the pull and
 * loops while refreshing.
 */
public class LottieRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final LottieView refreshView;

    public LottieRefreshHeader(Context context) {
        this(context, null);
    }

    public LottieRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        refreshView = new LottieView(context);
        int size = SizeUtils.dp2px(40);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        int margin = SizeUtils.dp2px(10);
        params.topMargin = margin;
        params.bottomMargin = margin;
        addView(refreshView, params);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags move the frame, so the release and rebound leave it where it stopped.
        if (isDragging) {
            // The percent goes past 1 when the pull passes the header height, so a pull of 1.4
            // shows the last frame.
            refreshView.setProgress(Math.min(1f, percent));
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshView.setEnablePlay(true);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshView.setEnablePlay(false);
        // Returns 0, so the header closes with no extra delay.
        return 0;
    }
}
