/*
 * Draws only straight strokes and circles; unlike MPAndroidChart's LineChart, it draws no
 * indicator lines for the highlighted entry and no value text, fill or cubic curves.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0, not served): not the real
 * library; only the members the app calls. Draws each set as a line, with its circles.
 */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void renderData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : getData().getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(xPx(e.getX()), yPx(e.getY()));
                else path.lineTo(xPx(e.getX()), yPx(e.getY()));
            }
            canvas.drawPath(path, paint);
            if (!set.isDrawCirclesEnabled()) continue;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getCircleColors().get(i % set.getCircleColors().size()));
                canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), set.getCircleHoleRadius() * density, paint);
                }
            }
        }
    }
}
