package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0, not served): not the real
 * library; only the members the app calls. Bar data sets and the bar width (in x units).
 */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { this.barWidth = width; }
}
