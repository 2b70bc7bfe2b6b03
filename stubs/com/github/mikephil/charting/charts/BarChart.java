package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0, not served): not the real
 * library; only the members the app calls. Draws each entry as a bar of the data's bar
 * width; the highlighted one in the set's highlight colour.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    @Override
    protected float minX() {
        return super.minX() - getData().getBarWidth() / 2;
    }

    @Override
    protected float maxX() {
        return super.maxX() + getData().getBarWidth() / 2;
    }

    @Override
    protected void renderData(Canvas canvas) {
        float half = getData().getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            BarDataSet set = getData().getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                boolean lit = highlighted != null && highlighted.getDataSetIndex() == s && highlighted.getX() == e.getX();
                paint.setColor(lit ? set.getHighLightColor() : set.getColor(i));
                if (lit) paint.setAlpha(set.getHighLightAlpha());
                canvas.drawRect(xPx(e.getX() - half), yPx(e.getY()), xPx(e.getX() + half), yPx(0f), paint);
            }
        }
    }
}
