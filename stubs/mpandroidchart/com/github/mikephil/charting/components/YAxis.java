// Stand-in for library MPAndroidChart, written from the app's calls: a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float spaceBottom = 10f;

    /** Extra room below the lowest value, in percent of the range. */
    public void setSpaceBottom(float percent) {
        this.spaceBottom = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }
}
