/*
 * Stand-in for the missing first-party engine module (com.velvirel.base.rsenginemodule): a frame
 * in pixels (uikit/image/RSImage.setFrame takes one; RSEngine.getFrame reads it).
 */
package com.velvirel.base.rsenginemodule.screen;

public class RSRect {
    public int x;
    public int y;
    public int width;
    public int height;
}
