/*
 * Provides a chart marker for MPAndroidChart. refreshContent fills the label from the highlighted
 * entry before the parent class sizes the view, and getOffset places the marker centered above the
 * point.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.model.RedListExpertDetail;

import java.text.DecimalFormat;

public class DataMarkerView extends MarkerView {
    private final TextView mark_view_value;
    private View mark_triangle_right;
    private View mark_triangle_center;

    public DataMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mark_view_value = findViewById(R.id.mark_view_value);
        mark_triangle_right = findViewById(R.id.mark_view_triangle_right);
        mark_triangle_center = findViewById(R.id.mark_view_triangle_center);
    }

    /**
     * Candle entries show their high with no decimals and with thousands separators. Entries whose
     * data is GamesHitNum show the games count, the hit count and y as a percent. DecimalFormat
     * "###.##" keeps up to two decimals and drops trailing zeros, so 66.666 becomes 66.67% and
     * 50.0 becomes 50%. Any other entry keeps the previous text.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            mark_view_value.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            if (e.getData() instanceof RedListExpertDetail.RedListExpertData.GamesHitNum) {
                RedListExpertDetail.RedListExpertData.GamesHitNum gamesHitNum = (RedListExpertDetail.RedListExpertData.GamesHitNum) e.getData();
                final DecimalFormat df = new DecimalFormat("###.##");
                String percent = df.format(e.getY()) + "%";
                mark_view_value.setText("近" + gamesHitNum.getGamesNum() + "中" + gamesHitNum.getGamesHitNum() + " " + percent);
                //判断显示右边还是中间的箭头
                mark_triangle_right.setVisibility(gamesHitNum.isLast() ? View.VISIBLE : View.GONE);
                mark_triangle_center.setVisibility(gamesHitNum.isLast() ? View.GONE : View.VISIBLE);
            }
        }
        // Called after the text is set because the parent measures and lays out the view here, so
        // the marker size matches the new content.
        super.refreshContent(e, highlight);
    }


    /**
     * Shifts left by half the width and up by the full height, so a 100x40 px marker spans 50 px
     * on each side of the point and ends just above it.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
