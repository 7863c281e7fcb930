// Stand-in for MagicIndicator's PositionData: where one title lies in CommonNavigator, handed to
// IPagerIndicator. Part of this replacement's own wiring; the app does not use it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
