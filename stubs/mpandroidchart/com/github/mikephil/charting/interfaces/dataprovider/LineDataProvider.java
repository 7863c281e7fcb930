// Stand-in for library MPAndroidChart, written from the app's calls: what a line chart offers its fill formatter.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {

    LineData getLineData();
}
