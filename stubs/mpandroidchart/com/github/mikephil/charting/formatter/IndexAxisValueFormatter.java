// Stand-in for library MPAndroidChart, written from the app's calls: an axis formatter the app subclasses; by itself it gives no text.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}
