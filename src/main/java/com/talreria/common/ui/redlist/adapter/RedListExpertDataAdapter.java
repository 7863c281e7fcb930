/*
 * Binds one of three chart cards in a multi-item list, chosen by each item's type: a hit-rate line
 * chart, a profit-rate bar chart and a black/red streak line chart. onBindView sends each item to
 * a handler that styles the chart's axes. If the recycled chart already holds a data set, the
 * handler swaps that set's values; otherwise it builds a new data set. The bar and hit-rate charts
 * share the x-axis label array loaded in the constructor, read through XValueFormatter. While
 * building hit-rate values, the code stores the largest entry in a field, and the handler
 * highlights that entry afterwards, so values must be built before the highlight step.
 */
package com.talreria.common.ui.redlist.adapter;

import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.talreria.common.R;
import com.talreria.common.base.adapter.BaseMultiItemBannerAdapter;
import com.talreria.common.ui.redlist.model.RedListExpertDetail;
import com.talreria.common.widget.DataMarkerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RedListExpertDataAdapter extends BaseMultiItemBannerAdapter<RedListExpertDetail.RedListExpertData, BaseViewHolder> {

  public RedListExpertDataAdapter() {
    // Starts with an empty backing list and registers one layout per item type.
    super(new ArrayList<>());
    // item types: 1 = hit rate, 2 = profit rate, 3 = continuity red
    addItemType(RedListExpertDetail.RedListExpertData.TYPE_HIT_RATE, R.layout.item_red_list_expert_data_hit_rate);
    addItemType(RedListExpertDetail.RedListExpertData.TYPE_PROFIT_RATE, R.layout.item_red_list_expert_data_profit_rate);
    addItemType(RedListExpertDetail.RedListExpertData.TYPE_CONTINUITY_RED, R.layout.item_red_list_expert_data_continuity_red);
    // Loaded once and read by XValueFormatter, so x index 0 of the bar and hit-rate charts shows
    // the array's first string, index 1 the second, and so on.
    data_x_values = StringUtils.getStringArray(R.array.red_list_data_x_values);
  }

  @Override
  public void onBindView(BaseViewHolder helper, RedListExpertDetail.RedListExpertData item, int listPosition, int position) {
    // Any exception thrown while binding is caught and printed, such as a null list or a shorter
    // hit-count list. The chart is then left partly configured instead of crashing the list. Items
    // of any other type bind nothing.
    try {
      if (item.getItemType() == RedListExpertDetail.RedListExpertData.TYPE_HIT_RATE) {
        handlerHitRateChart(helper, item);
      } else if (item.getItemType() == RedListExpertDetail.RedListExpertData.TYPE_PROFIT_RATE) {
        handlerProfitRateChart(helper, item);
      } else if (item.getItemType() == RedListExpertDetail.RedListExpertData.TYPE_CONTINUITY_RED) {
        handlerContinuityRedChart(helper, item);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Touch is off, so this chart has no marker or highlight; each bar's percentage is drawn above
   * it, and the 35 top offset leaves room for those labels.
   */
  private void handlerProfitRateChart(BaseViewHolder helper, RedListExpertDetail.RedListExpertData item) {
    BarChart chart = helper.getView(R.id.red_list_profit_rate_chart);
    chart.getDescription().setEnabled(false);

    chart.setTouchEnabled(false);
    chart.setDrawValueAboveBar(true);

    chart.setDragEnabled(false);
    chart.setScaleEnabled(false);
    chart.setPinchZoom(false);
    chart.setExtraTopOffset(35f);

    chart.setNoDataText(StringUtils.getString(R.string.empty_no_data));

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextColor(ColorUtils.getColor(R.color.tcs));
    xAxis.setValueFormatter(new XValueFormatter());
    xAxis.setTextSize(10f);
    xAxis.setLabelCount(6);
    xAxis.setDrawGridLines(false);
    xAxis.setAxisLineColor(ColorUtils.getColor(R.color.color_E6E9F5));
    xAxis.setAxisLineWidth(1f);
    xAxis.setYOffset(8f);

    YAxis rightAxis = chart.getAxisRight();
    rightAxis.setEnabled(false);

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setTextSize(10f);
    leftAxis.enableGridDashedLine(10f, 10f, 0f);
    leftAxis.setLabelCount(6);
    leftAxis.setTextColor(ColorUtils.getColor(R.color.tcs));
    leftAxis.setXOffset(13f);
    leftAxis.setGridColor(ColorUtils.getColor(R.color.color_E6E9F5));
    leftAxis.setAxisLineColor(ColorUtils.getColor(R.color.color_E6E9F5));
    leftAxis.setAxisLineWidth(1f);
    leftAxis.setGridLineWidth(1f);

    // The pattern drops trailing zeros and keeps at most two decimals, so 30 gives "30%" and
    // 12.345 gives "12.35%".
    leftAxis.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        return new DecimalFormat("###.##").format(value) + "%";
      }
    });

    // With a reused chart, only the first set's entries are replaced, and the three notify calls
    // make the chart recompute its bounds. Both branches call buildProfitRateValues, which also
    // sets the left axis limits.
    if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
      BarDataSet dataSet = (BarDataSet) chart.getData().getDataSetByIndex(0);
      dataSet.setValues(buildProfitRateValues(item, leftAxis));
      dataSet.notifyDataSetChanged();
      chart.getData().notifyDataChanged();
      chart.notifyDataSetChanged();
    } else {
      chart.setData(buildProfitRateData(item, leftAxis));
    }

    chart.animateY(200);

    Legend legend = chart.getLegend();
    legend.setForm(Legend.LegendForm.NONE);
  }

  private BarData buildProfitRateData(RedListExpertDetail.RedListExpertData item, YAxis leftAxis) {
    List<IBarDataSet> dataSets = new ArrayList<>();
    BarDataSet barDataSet = new BarDataSet(buildProfitRateValues(item, leftAxis), "");
    barDataSet.setColor(ColorUtils.getColor(R.color.color_FF404F));
    barDataSet.setDrawValues(true);
    barDataSet.setValueTextSize(10f);
    barDataSet.setValueTextColor(ColorUtils.getColor(R.color.tcs));
    barDataSet.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        DecimalFormat mFormat = new DecimalFormat("###.##");
        return mFormat.format(value) + "%";
      }
    });
    dataSets.add(barDataSet);
    BarData barData = new BarData(dataSets);
    // The width is in x units, so each bar covers 0.45 of the one-unit step between neighbouring
    // indices.
    barData.setBarWidth(0.45F);
    return barData;
  }

  private List<BarEntry> buildProfitRateValues(RedListExpertDetail.RedListExpertData item, YAxis leftAxis) {
    List<BarEntry> values = new ArrayList<>();
    List<Float> daoDianProfitRates = item.getProfitRates();
    // Both bounds start at 0, so the axis range always includes zero. With no negative rate, the
    // minimum stays 0 and the first branch below sets the axis floor to 0.
    float maxValues = 0;
    float minValues = 0;
    for (int i = 0; i < daoDianProfitRates.size(); i++) {
      Float rate = daoDianProfitRates.get(i);
      if (minValues > rate) {
        minValues = rate;
      }
      if (maxValues < rate) {
        maxValues = rate;
      }
      BarEntry entry = new BarEntry(i, rate);
      values.add(entry);
    }

    if (minValues >= 0F) {
      leftAxis.setAxisMinimum(minValues);
    } else {
      // Adds a quarter of the lowest value below it, plus 50% bottom space. Example: rates [-8, 5,
      // 20] give min -8, so the floor is -8 + (-2) = -10 and the top is 20.
      leftAxis.setAxisMinimum(minValues + minValues / 4);
      leftAxis.setSpaceBottom(50f);
    }
    // When no rate is above zero, the top falls back to 100. Examples are an empty list, all zeros
    // or all negative rates.
    leftAxis.setAxisMaximum(maxValues == 0 ? 100F : maxValues);
    return values;
  }

  /**
   * Uses a fixed x range of 1 to 10 and a y range of 0 to 2.5. Every point sits at y 1 or y 2, and
   * the left axis turns those two values into text.
   */
  private void handlerContinuityRedChart(BaseViewHolder helper, RedListExpertDetail.RedListExpertData item) {
    LineChart chart = helper.getView(R.id.red_list_continuity_red_chart);
    chart.getDescription().setEnabled(false);

    chart.setTouchEnabled(false);
    chart.setDrawGridBackground(false);

    chart.setDragEnabled(false);
    chart.setScaleEnabled(false);
    chart.setPinchZoom(false);
    chart.setExtraTopOffset(35f);

    chart.setNoDataText(StringUtils.getString(R.string.empty_no_data));

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextColor(ColorUtils.getColor(R.color.tcs));
    xAxis.setTextSize(10f);
    xAxis.setLabelCount(9);
    xAxis.setAxisMaximum(10f);
    xAxis.setAxisMinimum(1f);
    xAxis.setGridColor(ColorUtils.getColor(R.color.color_E6E9F5));
    xAxis.setAxisLineColor(ColorUtils.getColor(R.color.color_E6E9F5));
    xAxis.setAxisLineWidth(1f);
    xAxis.setGridLineWidth(1f);
    xAxis.setYOffset(8f);


    YAxis rightAxis = chart.getAxisRight();
    rightAxis.setEnabled(false);

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setTextSize(10f);
    leftAxis.enableGridDashedLine(10f, 10f, 0f);
    leftAxis.setAxisMaximum(2.5f);
    leftAxis.setAxisMinimum(0f);
    leftAxis.setLabelCount(2);
    leftAxis.setTextColor(ColorUtils.getColor(R.color.tcs));
    leftAxis.setXOffset(13f);

    leftAxis.setValueFormatter(new ValueFormatter() {

      @Override
      public String getFormattedValue(float value) {
        // Only the exact values 1 and 2 get a label; any other axis value shows an empty string.
        if (value == 1F) {
          return "黑";
        } else if (value == 2F) {
          return "红";
        }
        return "";
      }
    });
    leftAxis.setGridColor(ColorUtils.getColor(R.color.color_E6E9F5));
    leftAxis.setAxisLineColor(ColorUtils.getColor(R.color.color_E6E9F5));
    leftAxis.setAxisLineWidth(1f);
    leftAxis.setGridLineWidth(1f);

    if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
      LineDataSet dataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
      // The builder changes the existing set in place and returns that same set, so
      // notifyDataSetChanged runs on the object the chart already holds.
      buildContinuityRedValues(dataSet, item).notifyDataSetChanged();
      chart.getData().notifyDataChanged();
      chart.notifyDataSetChanged();
    } else {
      chart.setData(buildContinuityRedData(item));
    }

    chart.animateX(200);

    Legend legend = chart.getLegend();
    legend.setForm(Legend.LegendForm.NONE);
  }

  private LineData buildContinuityRedData(RedListExpertDetail.RedListExpertData item) {
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();

    // Passing null makes the builder create a new set, which is then styled here.
    LineDataSet lineDataSet = buildContinuityRedValues(null, item);
    lineDataSet.setDrawFilled(false);
    lineDataSet.setColor(ColorUtils.getColor(R.color.tcp));
    lineDataSet.setLineWidth(1f);
    lineDataSet.setCircleHoleRadius(4.5f);
    lineDataSet.setCircleRadius(4.5f);
    lineDataSet.setDrawCircles(true);
    lineDataSet.setDrawValues(false);
    dataSets.add(lineDataSet);
    return new LineData(dataSets);
  }

  /**
   * Each code in the last-10 list becomes one point, with x counting from 1 to match the axis
   * range. Codes 1 and 3 plot at y 2, and every other code plots at y 1. Example: [1, 0, 3] gives
   * (1,2), (2,1), (3,2).
   */
  private LineDataSet buildContinuityRedValues(LineDataSet dataSet, RedListExpertDetail.RedListExpertData item) {
    ArrayList<Entry> values = new ArrayList<>();
    ArrayList<Integer> circleColors = new ArrayList<>();
    List<Integer> last10GamesData = item.getLast10GamesContinuityRedInfo();
    if (null == dataSet) {
      dataSet = new LineDataSet(values, "");
    }
    dataSet.setCircleColors(circleColors);
    dataSet.setDrawCircleHole(false);
    // A null or empty list leaves the values empty, so the set is cleared and no points are drawn.
    if (last10GamesData != null && !last10GamesData.isEmpty()) {
      for (int index = 1; index < (last10GamesData.size() + 1); index++) {
        boolean isContinuityBlack = (1 == last10GamesData.get(index - 1));
        boolean isContinuityRed = (3 == last10GamesData.get(index - 1));

        Entry entry = new Entry(index, (!isContinuityBlack && !isContinuityRed) ? 1F : 2F);
        values.add(entry);
        @ColorRes int color = R.color.tcp;
        // Code 1 takes color_FF404F, code 3 takes color_FF7733 and anything else keeps tcp.
        if (isContinuityBlack) {
          color = R.color.color_FF404F;
        } else if (isContinuityRed) {
          color = R.color.color_FF7733;
        }
        // One colour is appended per entry in the same loop, so the nth circle gets the nth
        // colour.
        circleColors.add(ColorUtils.getColor(color));
      }
    }

    dataSet.setValues(values);
    return dataSet;
  }

  /**
   * Unlike the other two charts, this one takes touch and has a marker view. Entries carry their
   * GamesHitNum object through setData.
   */
  private void handlerHitRateChart(BaseViewHolder helper, RedListExpertDetail.RedListExpertData item) {
    LineChart chart = helper.getView(R.id.red_list_hit_rate_chart);
    chart.getDescription().setEnabled(false);
    chart.setTouchEnabled(true);
    // create a custom MarkerView (extend MarkerView) and specify the layout
    // to use for it
    DataMarkerView mv = new DataMarkerView(chart.getContext(), R.layout.layout_red_hit_marker_view);
    mv.setChartView(chart);
    chart.setMarker(mv);
    chart.setDragEnabled(false);
    chart.setScaleEnabled(false);
    chart.setPinchZoom(false);
    chart.setExtraTopOffset(35f);

    chart.setNoDataText(StringUtils.getString(R.string.empty_no_data));


    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextColor(ColorUtils.getColor(R.color.tcs));
    xAxis.setValueFormatter(new XValueFormatter());
    xAxis.setTextSize(10f);
    xAxis.setLabelCount(4);
    xAxis.setGridColor(ColorUtils.getColor(R.color.color_E6E9F5));
    xAxis.setAxisLineColor(ColorUtils.getColor(R.color.color_E6E9F5));
    xAxis.setAxisLineWidth(1f);
    xAxis.setGridLineWidth(1f);
    xAxis.setYOffset(8f);

    YAxis rightAxis = chart.getAxisRight();
    rightAxis.setXOffset(0f);
    rightAxis.setDrawGridLines(false);
    rightAxis.setDrawAxisLine(false);
    // The right axis stays enabled, but it draws no line and no grid and returns blank labels.
    rightAxis.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        return "";
      }
    });

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setTextSize(10f);
    leftAxis.setTextColor(ColorUtils.getColor(R.color.tcs));
    leftAxis.setAxisMaximum(100F);
    leftAxis.setAxisMinimum(0F);
    leftAxis.setXOffset(13f);
    leftAxis.setGridColor(ColorUtils.getColor(R.color.color_E6E9F5));
    leftAxis.setAxisLineColor(ColorUtils.getColor(R.color.color_E6E9F5));
    // The 0 label is blanked; other values format as in the bar chart, so 62.5 gives "62.5%".
    leftAxis.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        if (value == 0F) {
          return "";
        }
        DecimalFormat pattern = new DecimalFormat("###.##");
        return pattern.format(value) + "%";
      }
    });
    leftAxis.setAxisLineWidth(1f);
    leftAxis.setGridLineWidth(1f);

    if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
      LineDataSet dataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
      dataSet.setValues(buildHitRateValues(item));
      dataSet.notifyDataSetChanged();
      chart.getData().notifyDataChanged();
      chart.notifyDataSetChanged();
    } else {
      chart.setData(buildHitRateData(item, chart));
    }

    //更新最大值选中
    if (maxHitRateEntry != null && maxHitRateEntry.getY() > 0) {
      chart.highlightValue(maxHitRateEntry.getX(), maxHitRateEntry.getY(), 0);
    }

    chart.animateX(200);

    Legend legend = chart.getLegend();
    legend.setForm(Legend.LegendForm.NONE);
  }

  /**
   * Shared between buildHitRateValues, which sets it, and handlerHitRateChart, which reads it. It
   * is null when the hit-rate list is empty.
   */
  private Entry maxHitRateEntry;

  private LineData buildHitRateData(RedListExpertDetail.RedListExpertData item, LineChart chart) {
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();

    LineDataSet lineDataSet = new LineDataSet(buildHitRateValues(item), "");
    lineDataSet.setDrawFilled(true);
    // On API 18 and above the fill uses the drawable; below that it uses solid black.
    if (Utils.getSDKInt() >= 18) {
      lineDataSet.setFillDrawable(ContextCompat.getDrawable(chart.getContext(), R.drawable.shape_bg_s100ff404f_e00ff404f));
    } else {
      lineDataSet.setFillColor(Color.BLACK);
    }
    // The fill runs down to the left axis minimum, which is 0 for this chart.
    lineDataSet.setFillFormatter((ILineDataSet dataSet, LineDataProvider dataProvider) -> chart.getAxisLeft().getAxisMinimum());
    lineDataSet.setColor(ColorUtils.getColor(R.color.color_FF404F));
    lineDataSet.setCircleColor(ColorUtils.getColor(R.color.white));
    lineDataSet.setCircleHoleColor(ColorUtils.getColor(R.color.color_FF404F));
    lineDataSet.setValueTextColor(ColorUtils.getColor(R.color.tcs));
    lineDataSet.setValueTextSize(9f);
    lineDataSet.setDrawHighlightIndicators(false);
    lineDataSet.setLineWidth(1f);
    lineDataSet.setCircleRadius(5f);
    lineDataSet.setCircleHoleRadius(4f);
    lineDataSet.setDrawCircles(true);
    // Point values are never drawn as text on the line.
    lineDataSet.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        return "";
      }
    });
    dataSets.add(lineDataSet);
    return new LineData(dataSets);
  }

  /**
   * Each x is the list index starting at 0. The strict comparison keeps the first of equal maxima:
   * [40, 75, 75, 20] picks x = 1. The hit-count list must have at least as many items as the
   * hit-rate list, or get throws and onBindView catches it.
   */
  private List<Entry> buildHitRateValues(RedListExpertDetail.RedListExpertData item) {
    ArrayList<Entry> values = new ArrayList<>();

    List<Float> hitRates = item.getHitRates();
    List<RedListExpertDetail.RedListExpertData.GamesHitNum> gamesHits = item.getHitNums();
    maxHitRateEntry = null;
    for (int i = 0; i < hitRates.size(); i++) {
      Entry entry = new Entry(i, hitRates.get(i));
      if (maxHitRateEntry == null || entry.getY() > maxHitRateEntry.getY()) {
        maxHitRateEntry = entry;
      }
      entry.setData(gamesHits.get(i));
      values.add(entry);
    }

    return values;
  }

  private String[] data_x_values;

  /**
   * Cuts the float x down to an int and returns that array entry, so 2.0 shows the third string.
   * An index outside the array prints the exception and falls back to the float's text, such as
   * "7.0".
   */
  public class XValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
      try {
        return data_x_values[(int) value];
      } catch (Exception e) {
        e.printStackTrace();
      }
      return value + "";
    }

  }
}
