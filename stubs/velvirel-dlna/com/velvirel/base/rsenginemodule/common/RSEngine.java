/*
 * Stand-in for the missing first-party engine module (com.velvirel.base.rsenginemodule), written
 * from its call in uikit/image/RSImage: layout params for a frame.
 */
package com.velvirel.base.rsenginemodule.common;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvirel.base.rsenginemodule.screen.RSRect;

public class RSEngine {
    public static ViewGroup.LayoutParams getFrame(RSRect frame) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frame.width, frame.height);
        params.leftMargin = frame.x;
        params.topMargin = frame.y;
        return params;
    }
}
