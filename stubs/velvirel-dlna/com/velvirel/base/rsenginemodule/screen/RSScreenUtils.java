/*
 * Stand-in for the missing first-party engine module (com.velvirel.base.rsenginemodule), written
 * from its call in uikit/table/RefTableView: a design value in pixels of the screen. The stand-in
 * takes design values as drawn for a screen 750 wide.
 */
package com.velvirel.base.rsenginemodule.screen;

import android.content.res.Resources;

public class RSScreenUtils {
    private static final float DESIGN_WIDTH = 750f;

    public static float SCREEN_VALUE(int value) {
        return value * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }
}
