/*
 * Holds the chart's data sets; counts and bounds come from all their entries.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0, not served): not the real
 * library; only the members the app calls. The data sets a chart shows.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    @SafeVarargs
    protected ChartData(T... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) { return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null; }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) n += set.getEntryCount();
        return n;
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) set.setValueTextColor(color);
    }

    public float getXMin() { return bound(true, true); }

    public float getXMax() { return bound(true, false); }

    public float getYMin() { return bound(false, true); }

    public float getYMax() { return bound(false, false); }

    /**
     * Bounds are recomputed on every call, unlike MPAndroidChart, which caches them until
     * notifyDataChanged.
     */
    private float bound(boolean x, boolean min) {
        float r = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                float v = x ? e.getX() : e.getY();
                r = min ? Math.min(r, v) : Math.max(r, v);
            }
        }
        return r;
    }
}
