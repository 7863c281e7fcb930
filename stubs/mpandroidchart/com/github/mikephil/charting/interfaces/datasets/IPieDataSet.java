// Stand-in for library MPAndroidChart, written from the app's calls: a data set of a PieChart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
