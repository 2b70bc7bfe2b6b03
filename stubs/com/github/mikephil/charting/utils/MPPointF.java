package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0, not served): not the real
 * library; only the members the app calls. A point in pixels.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
