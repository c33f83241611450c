// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import java.util.List;

/** One line: entries, label, axis and colours; lines are solid, values are not drawn. */
public class LineDataSet {
    public List<Entry> values;
    public final String label;
    public YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
    /**
     * Colours default to dark grey and width to 1, while MPAndroidChart defaults to light blue and
     * 2.5.
     */
    public int color = 0xFF444444, circleColor = 0xFF444444;
    public float lineWidth = 1f;
    public boolean drawValues = true, drawCircleHole = true;

    public LineDataSet(List<Entry> values, String label) { this.values = values; this.label = label; }

    public void setValues(List<Entry> v) { values = v; }

    public void setAxisDependency(YAxis.AxisDependency a) { axis = a; }


    public void setDrawValues(boolean b) { drawValues = b; }

    public void setCircleColor(int c) { circleColor = c; }

    public void setDrawCircleHole(boolean b) { drawCircleHole = b; }

    public void setValueTextSize(float s) { }

    public void enableDashedLine(float line, float space, float phase) { }
}
