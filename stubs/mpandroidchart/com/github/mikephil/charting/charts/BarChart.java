// Stand-in for library MPAndroidChart, written from the app's calls: draws each BarDataSet as bars of the data's bar width (in x units) from 0 to the value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    @Override
    protected float xSpace() {
        return data == null ? 0.5f : data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet iSet : data.getDataSets()) {
            // Sets that are not BarDataSet are skipped here, while MPAndroidChart draws every
            // IBarDataSet.
            if (!(iSet instanceof BarDataSet)) {
                continue;
            }
            BarDataSet set = (BarDataSet) iSet;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float base = py(Math.max(yMin, Math.min(0f, yMax)));
                // Each entry is a single bar from the baseline to getY, whereas the library splits
                // stacked entries into one segment per value.
                float top = py(e.getY() * phaseY);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(px(e.getX() - half), Math.min(base, top), px(e.getX() + half), Math.max(base, top), paint);
                if (set.isDrawValuesEnabled()) {
                    boolean up = e.getY() >= 0;
                    float y = drawValueAboveBar == up ? Math.min(base, top) - dp(3f) : Math.max(base, top) + dp(set.getValueTextSize());
                    drawValue(canvas, set, e, px(e.getX()), y);
                }
            }
        }
    }
}
