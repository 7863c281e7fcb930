// Stand-in for library MPAndroidChart, written from the app's calls: the chart's description text (the app only turns it off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
