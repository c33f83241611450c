// Stand-in for MPAndroidChart (not served here), only the members this app calls: it keeps what it is given, draws the
// sets as lines on the left/right axes with the axes' labels and a legend, and a touch shows the marker at the nearest
// entry. Borders, axis lines, dashes, values, dragging, zooming and animation are left out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.*;
import com.github.mikephil.charting.data.*;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "";
    private final Legend legend = new Legend();
    /**
     * This is never drawn here, while MPAndroidChart draws an enabled description's text in a
     * corner of the chart.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    public boolean isDragEnabled = true, isHighlightPerDragEnabled = true;
    public float dragDecelerationFrictionCoef = 0.9f, extraLeftOffset, extraRightOffset;
    private final Paint paint = new Paint();
    private final RectF box = new RectF();
    // Of the last layout: min, max of x, left y, right y; the labels of x, left y, right y.
    private final float[] range = new float[6];
    private final float[][] labels = new float[3][];

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getData() { return data; }

    public void setData(LineData d) { data = d; highlight = null; invalidate(); }

    public void clear() { setData(null); }

    public void notifyDataSetChanged() { invalidate(); }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView m) { marker = m; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setDrawBorders(boolean b) { }
    /**
     * This is ignored, so no background is filled, whereas MPAndroidChart fills the plot area when
     * this is true.
     */
    public void setDrawGridBackground(boolean b) { }
    /**
     * This is ignored: touches still highlight entries here, while MPAndroidChart handles no touch
     * when this is false.
     */
    public void setTouchEnabled(boolean b) { }
    public void setScaleEnabled(boolean b) { }
    public void setPinchZoom(boolean b) { }
    public void animateX(int millis) { }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    private int at(LineDataSet s) { return s.axis == YAxis.AxisDependency.LEFT ? 2 : 4; }

    private float px(float x) { return box.left + (x - range[0]) / (range[1] - range[0]) * box.width(); }

    private float py(int at, float y) { return box.bottom - (y - range[at]) / (range[at + 1] - range[at]) * box.height(); }

    /** Ranges (an axis's fixed min/max, else its entries'), labels and plot box; false without entries. */
    private boolean place() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE}, w = new float[3];
        if (data != null) for (LineDataSet s : data.dataSets) for (Entry e : s.values) {
            r[0] = Math.min(r[0], e.x);
            r[1] = Math.max(r[1], e.x);
            r[at(s)] = Math.min(r[at(s)], e.y);
            r[at(s) + 1] = Math.max(r[at(s) + 1], e.y);
        }
        if (r[0] > r[1]) return false;
        AxisBase[] axes = {xAxis, axisLeft, axisRight};
        for (int i = 0; i < 3; i++) {
            AxisBase a = axes[i];
            // The y ranges end exactly at the extreme entries, whereas MPAndroidChart by default
            // adds 10% of the range above and below.
            float min = Float.isNaN(a.axisMinimum) ? r[2 * i] : a.axisMinimum, max = Float.isNaN(a.axisMaximum) ? r[2 * i + 1] : a.axisMaximum;
            if (min > max) max = min = 0;
            range[2 * i] = min;
            range[2 * i + 1] = max > min ? max : min + 1;
            labels[i] = a.labels(min, range[2 * i + 1]);
            text(a, Paint.Align.LEFT);
            for (float v : labels[i]) w[i] = Math.max(w[i], paint.measureText(label(a, v)) + dp(6));
        }
        box.set(getPaddingLeft() + dp(extraLeftOffset) + w[1], getPaddingTop() + dp(8), getWidth() - getPaddingRight() - dp(extraRightOffset) - w[2],
                getHeight() - getPaddingBottom() - dp(20) - (xAxis.labelRotationAngle == 0 ? dp(xAxis.textSize) * 1.5f : w[0]));
        return true;
    }

    private String label(AxisBase a, float v) { return a.valueFormatter.getAxisLabel(v, a); }

    private void text(AxisBase a, Paint.Align align) { paint(a.textColor, 0).setTextSize(dp(a.textSize)); paint.setTextAlign(align); }

    private Paint paint(int color, float width) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(width > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(dp(width));
        return paint;
    }

    @Override
    protected void onDraw(Canvas c) {
        if (!place()) {
            paint(Color.GRAY, 0).setTextSize(dp(12));
            // MPAndroidChart centres this text in the chart instead.
            c.drawText(noDataText, dp(8), getHeight() / 2f, paint);
            return;
        }
        for (int i = 1; i < 3; i++) {
            YAxis a = i == 1 ? axisLeft : axisRight;
            float x = i == 1 ? box.left : box.right;
            for (float v : labels[i]) {
                float y = py(2 * i, v);
                // Grid lines follow only the left axis's labels, and setDrawGridLines cannot
                // remove them, whereas MPAndroidChart draws them for each axis unless turned off.
                if (i == 1) c.drawLine(box.left, y, box.right, y, paint(Color.LTGRAY, 0.5f));
                text(a, i == 1 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                c.drawText(label(a, v), x + (i == 1 ? -dp(3) : dp(3)), y + paint.getTextSize() / 3, paint);
            }
        }
        float angle = xAxis.labelRotationAngle, y = box.bottom + dp(xAxis.textSize) * 1.2f, lx = box.centerX() - data.dataSets.size() * dp(60);
        for (float v : labels[0]) {
            text(xAxis, angle == 0 ? Paint.Align.CENTER : angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            c.save();
            c.rotate(angle, px(v), y);
            c.drawText(label(xAxis, v), px(v), y, paint);
            c.restore();
        }
        for (LineDataSet s : data.dataSets) {
            c.save();
            c.clipRect(box.left - dp(5), box.top - dp(5), box.right + dp(5), box.bottom + dp(5));
            Path path = new Path();
            for (Entry e : s.values)
                if (e == s.values.get(0)) path.moveTo(px(e.x), py(at(s), e.y)); else path.lineTo(px(e.x), py(at(s), e.y));
            c.drawPath(path, paint(s.color, s.lineWidth));
            for (Entry e : s.values) {
                c.drawCircle(px(e.x), py(at(s), e.y), dp(4), paint(s.circleColor, 0));
                if (s.drawCircleHole) c.drawCircle(px(e.x), py(at(s), e.y), dp(2), paint(Color.WHITE, 0));
            }
            c.restore();
            float ly = getHeight() - getPaddingBottom() - dp(8);
            paint(s.color, 0).setTextSize(dp(11));
            c.drawCircle(lx + dp(4), ly - dp(4), dp(4), paint);
            paint.setColor(Color.DKGRAY);
            c.drawText(s.label, lx + dp(12), ly, paint);
            lx += dp(24) + paint.measureText(s.label);
        }
        if (highlight != null && marker != null)
            marker.draw(c, px(highlight.x), py(at(data.dataSets.get(highlight.dataSetIndex)), highlight.y));
    }

    /** A touch, or a drag when highlighting per drag, highlights the nearest entry and refreshes the marker for it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int act = ev.getActionMasked();
        if (!place()) return super.onTouchEvent(ev);
        if (act != MotionEvent.ACTION_DOWN && (act != MotionEvent.ACTION_MOVE || !isHighlightPerDragEnabled)) return true;
        float best = Float.MAX_VALUE;
        Entry hit = null;
        // The entry nearest in straight-line distance over all sets wins, and touching it again
        // keeps it highlighted. MPAndroidChart first narrows the choice to entries at the x value
        // nearest the touch, and it clears a highlight that is tapped a second time.
        for (int i = 0; i < data.dataSets.size(); i++) for (Entry e : data.dataSets.get(i).values) {
            float dx = px(e.x) - ev.getX(), dy = py(at(data.dataSets.get(i)), e.y) - ev.getY();
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                hit = e;
                highlight = new Highlight(e.x, e.y, i);
            }
        }
        if (marker != null) marker.refreshContent(hit, highlight);
        invalidate();
        return true;
    }
}
