/*
 * Draws only the data and evenly spaced x labels, while MPAndroidChart also draws y-axis labels,
 * axis lines, grid lines, the legend and the description; the drag, zoom, grid-background, border
 * and auto-scale switches are stored here and have no effect.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0, not served): not the real
 * library; only the members the app calls. A chart drawn plainly: the data scaled into the
 * view (axis minimum/maximum when set, else the data's range), the x labels below when enabled, the
 * no-data text when there is nothing to draw. A tap highlights the entry nearest in x.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchEnabled = true;
    private boolean dragXEnabled = true;
    private boolean dragYEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean autoScaleMinMaxEnabled;
    private float minOffset = 15f;
    private float extraBottomOffset;
    protected Highlight highlighted;
    private OnChartValueSelectedListener listener;
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setNoDataText(String text) { this.noDataText = text; }

    public void setNoDataTextColor(int color) { textPaint.setColor(color); }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) {
        this.dragXEnabled = enabled;
        this.dragYEnabled = enabled;
    }

    public boolean isDragEnabled() { return dragXEnabled || dragYEnabled; }

    public void setDragXEnabled(boolean enabled) { this.dragXEnabled = enabled; }

    public void setDragYEnabled(boolean enabled) { this.dragYEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() { return scaleXEnabled; }

    public void setScaleXEnabled(boolean enabled) { this.scaleXEnabled = enabled; }

    public boolean isScaleYEnabled() { return scaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { this.scaleYEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { this.doubleTapToZoomEnabled = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { this.highlightPerDragEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }

    public void setDrawBorders(boolean enabled) { this.drawBorders = enabled; }

    public void setAutoScaleMinMaxEnabled(boolean enabled) { this.autoScaleMinMaxEnabled = enabled; }

    public float getMinOffset() { return minOffset; }

    public void setMinOffset(float offset) { this.minOffset = offset; }

    public float getExtraBottomOffset() { return extraBottomOffset; }

    public void setExtraBottomOffset(float offset) { this.extraBottomOffset = offset; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { this.listener = listener; }

    /** Highlights the entry of the data set at x (nearest in x) and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        DataSet<? extends Entry> set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry e = set == null ? null : set.getEntryForXValue(x);
        if (e == null) {
            highlighted = null;
            if (listener != null) listener.onNothingSelected();
        } else {
            highlighted = new Highlight(e.getX(), e.getY(), dataSetIndex);
            if (listener != null) listener.onValueSelected(e, highlighted);
        }
        invalidate();
    }

    /** Where the entry is drawn, in pixels. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        // The axis argument is ignored, and y always maps through the left axis's range, whereas
        // MPAndroidChart maps each entry through the axis it is given.
        computeContent();
        return new MPPointF(xPx(e.getX()), yPx(e.getY()));
    }

    protected float minX() {
        float v = xAxis.getAxisMinimum();
        return Float.isNaN(v) ? data.getXMin() : v;
    }

    protected float maxX() {
        float v = xAxis.getAxisMaximum();
        return Float.isNaN(v) ? data.getXMax() : v;
    }

    protected float minY() {
        float v = axisLeft.getAxisMinimum();
        return Float.isNaN(v) ? Math.min(0f, data.getYMin()) : v;
    }

    protected float maxY() {
        float v = axisLeft.getAxisMaximum();
        return Float.isNaN(v) ? data.getYMax() : v;
    }

    protected float xPx(float x) {
        float min = minX(), max = maxX();
        return max > min ? content.left + (x - min) / (max - min) * content.width() : content.centerX();
    }

    protected float yPx(float y) {
        float min = minY(), max = maxY();
        return max > min ? content.bottom - (y - min) / (max - min) * content.height() : content.centerY();
    }

    private void computeContent() {
        float labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textPaint.getTextSize() * 1.5f : 0f;
        // These offsets are taken as raw pixels here, whereas MPAndroidChart reads minOffset and
        // extraBottomOffset in dp.
        content.set(minOffset, minOffset, getWidth() - minOffset, getHeight() - minOffset - extraBottomOffset - labels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        computeContent();
        renderData(canvas);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            Paint labelPaint = new Paint(textPaint);
            labelPaint.setColor(xAxis.getTextColor());
            int count = Math.max(2, xAxis.getLabelCount());
            float min = minX(), max = maxX();
            for (int i = 0; i < count; i++) {
                // Labels are spaced evenly across the range, and granularity is ignored, unlike
                // MPAndroidChart, which keeps label steps no smaller than a set granularity.
                float x = min + (max - min) * i / (count - 1);
                canvas.drawText(xAxis.getFormattedLabel(x), xPx(x), getHeight() - minOffset - extraBottomOffset, labelPaint);
            }
        }
    }

    protected abstract void renderData(Canvas canvas);

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getDataSetCount() == 0) return false;
        // Only the release of a touch is handled, and it highlights in data set 0 only; tapping
        // the highlighted entry again keeps it highlighted. MPAndroidChart instead searches all
        // sets, clears the highlight on a second tap, and also drags and zooms.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float min = minX(), max = maxX();
            float x = content.width() > 0 ? min + (event.getX() - content.left) / content.width() * (max - min) : min;
            highlightValue(x, 0);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
