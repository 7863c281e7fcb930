// Stand-in for library MPAndroidChart, written from the app's calls: a chart with x and y axes. It works out the value ranges (set axis limits win over the data's),
// draws grid lines, axis lines and labels, then lets the subclass draw its series into the content area.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    protected final RectF content = new RectF();
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Extra room on both x ends (bars need half a bar). */
    protected float xSpace() {
        return 0f;
    }

    private void computeRanges() {
        float dataXMin = Float.MAX_VALUE;
        float dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (Object o : data.getDataSets()) {
            DataSet<?> set = (DataSet<?>) o;
            if (set.getEntryCount() == 0) {
                continue;
            }
            dataXMin = Math.min(dataXMin, set.getXMin());
            dataXMax = Math.max(dataXMax, set.getXMax());
            dataYMin = Math.min(dataYMin, set.getYMin());
            dataYMax = Math.max(dataYMax, set.getYMax());
        }
        if (dataXMin > dataXMax) {
            dataXMin = dataYMin = 0f;
            dataXMax = dataYMax = 1f;
        }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dataXMin - xSpace();
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : dataXMax + xSpace();
        // One y range serves both axes here, taken from the left axis unless only the right one is
        // enabled; the library gives each y axis its own range from the data sets tied to it.
        YAxis y = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float range = Math.max(dataYMax - dataYMin, 1e-6f);
        yMin = y.isAxisMinCustom() ? y.getAxisMinimum() : dataYMin - range * y.getSpaceBottom() / 100f;
        // The top space is fixed at 10 percent of the data range in this stub, while the library
        // takes it from the axis's own space-top setting.
        yMax = y.isAxisMaxCustom() ? y.getAxisMaximum() : dataYMax + range * 0.1f;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        if (viewPortOffsets != null) {
            content.set(viewPortOffsets[0], viewPortOffsets[1], getWidth() - viewPortOffsets[2],
                    getHeight() - viewPortOffsets[3]);
        } else {
            float labelRoom = dp(xAxis.getTextSize()) + dp(xAxis.getYOffset()) + dp(4f);
            float left = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? dp(axisLeft.getXOffset()) + dp(30f) : dp(10f);
            float right = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? dp(axisRight.getXOffset()) + dp(30f) : dp(10f);
            content.set(left, dp(extraTopOffset) + dp(10f), getWidth() - right, getHeight() - labelRoom);
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        int save = canvas.save();
        canvas.clipRect(content.left, 0, content.left + content.width() * phaseX, getHeight());
        drawData(canvas);
        canvas.restoreToCount(save);
        drawMarker(canvas);
    }

    private void linePaint(int color, float width, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(width));
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, 0f));
    }

    private void textPaint(int color, float size, Paint.Align align) {
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(dp(size));
        paint.setTextAlign(align);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels are spaced evenly between yMin and yMax in this stub; the library picks
            // rounded label steps unless the label count is forced.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint(axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDash());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                textPaint(axis.getTextColor(), axis.getTextSize(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? content.left - dp(axis.getXOffset()) : content.right + dp(axis.getXOffset());
                canvas.drawText(axis.getFormattedLabel(value), x, y + paint.getTextSize() / 3f, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint(axis.getAxisLineColor(), axis.getAxisLineWidth(), null);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        paint.setPathEffect(null);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas) {
        XAxis axis = xAxis;
        if (!axis.isEnabled()) {
            return;
        }
        boolean top = axis.getPosition() == XAxis.XAxisPosition.TOP || axis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        int count = axis.getLabelCount();
        if (!axis.isForceLabelsEnabled()) {
            // Unless forced, x labels are rounded to whole numbers here, unlike the library, which
            // picks steps from the axis granularity.
            count = Math.max(2, Math.min(count, (int) (xMax - xMin) + 1));
        }
        for (int i = 0; i < count; i++) {
            float value = xMin + (xMax - xMin) * i / (count - 1);
            if (!axis.isForceLabelsEnabled()) {
                value = Math.round(value);
            }
            float x = px(value);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint(axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDash());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                textPaint(axis.getTextColor(), axis.getTextSize(), Paint.Align.CENTER);
                float y = top ? content.top - dp(axis.getYOffset()) : content.bottom + dp(axis.getYOffset()) + paint.getTextSize();
                canvas.drawText(axis.getFormattedLabel(value), x, y, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint(axis.getAxisLineColor(), axis.getAxisLineWidth(), null);
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        paint.setPathEffect(null);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    protected abstract void drawData(Canvas canvas);

    /** Draws the value text of an entry above its point, through the set's formatter. */
    protected void drawValue(Canvas canvas, DataSet<?> set, Entry entry, float x, float y) {
        // This stub calls getFormattedValue with the entry's y, whereas the library's line
        // renderer calls the formatter's getPointLabel with the entry, so an override of
        // getPointLabel has no effect here.
        String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(entry.getY())
                : String.valueOf(entry.getY());
        if (text == null || text.isEmpty()) {
            return;
        }
        textPaint(set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
        canvas.drawText(text, x, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null || highlight == null) {
            return;
        }
        Object o = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (!(o instanceof DataSet)) {
            return;
        }
        DataSet<?> set = (DataSet<?>) o;
        Entry found = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (found == null || Math.abs(entry.getX() - highlight.getX()) < Math.abs(found.getX() - highlight.getX())) {
                found = entry;
            }
        }
        if (found == null) {
            return;
        }
        marker.refreshContent(found, highlight);
        marker.draw(canvas, px(found.getX()), py(found.getY() * phaseY));
    }
}
