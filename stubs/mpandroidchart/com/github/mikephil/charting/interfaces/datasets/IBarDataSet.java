// Stand-in for library MPAndroidChart, written from the app's calls: a data set of a BarChart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
