// Stand-in for library SVGAPlayer (com.opensource.svgaplayer): the size of an animation, written from
// the app's calls (getWidth/getHeight).
package com.opensource.svgaplayer.utils;

public class SVGARect {

    private final double width;
    private final double height;

    public SVGARect(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
