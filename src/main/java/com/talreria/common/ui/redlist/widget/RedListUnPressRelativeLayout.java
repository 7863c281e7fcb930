/*
 * A RelativeLayout that, by default, does not pass its own pressed state on to its children. Press
 * propagation is switched on through setEnablePress.
 */
package com.talreria.common.ui.redlist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RedListUnPressRelativeLayout extends RelativeLayout {
    /**
     * This is false by default, so pressing the layout leaves its children's pressed drawables
     * unchanged until setEnablePress(true) is called.
     */
    private boolean enablePress = false;

    public RedListUnPressRelativeLayout(Context context) {
        super(context);
    }

    public RedListUnPressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedListUnPressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RedListUnPressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isEnablePress() {
        return enablePress;
    }

    public void setEnablePress(boolean enablePress) {
        this.enablePress = enablePress;
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // When the flag is off, the call is dropped. If the flag is turned off while the layout is
        // pressed, the children keep whatever state they were last given.
        if (enablePress) {
            super.dispatchSetPressed(pressed);
        }
    }
}
