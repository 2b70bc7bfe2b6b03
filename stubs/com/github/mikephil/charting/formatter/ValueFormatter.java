package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0, not served): not the real
 * library; only the members the app calls. Turns a value into its label.
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
