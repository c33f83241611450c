// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.Arrays;
import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets;

    public LineData(LineDataSet... sets) { dataSets = Arrays.asList(sets); }

    public int getDataSetCount() { return dataSets.size(); }

    public LineDataSet getDataSetByIndex(int i) { return dataSets.get(i); }

    /** The chart reads the entries at each draw. */
    public void notifyDataChanged() { }

    /**
     * This is ignored, whereas MPAndroidChart sets it on each data set.
     */
    public void setValueTextSize(float size) { }

    public void setValueFormatter(ValueFormatter f) { }
}
