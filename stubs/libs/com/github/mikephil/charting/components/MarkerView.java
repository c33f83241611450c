// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** The popup at the touched entry: its layout, filled by refreshContent, drawn at getOffset from the point. */
public class MarkerView extends RelativeLayout {
    private LineChart chart;

    public MarkerView(Context context, int layout) {
        super(context);
        LayoutInflater.from(context).inflate(layout, this, true);
    }

    public void setChartView(LineChart c) { chart = c; }

    public LineChart getChartView() { return chart; }

    public void refreshContent(Entry e, Highlight highlight) { }

    public MPPointF getOffset() { return new MPPointF(0f, 0f); }

    /** Draws the marker at (x, y) plus the offset, kept inside the chart. */
    public void draw(Canvas canvas, float x, float y) {
        measure(0, 0);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        MPPointF o = getOffset();
        x += o.x;
        y += o.y;
        if (chart != null) {
            x = Math.max(0, Math.min(x, chart.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, chart.getHeight() - getHeight()));
        }
        canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restore();
    }
}
