// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis's labels (count, step, formatter) and fixed range (NaN: the data decide); grid lines run across at the y labels. */
public abstract class AxisBase {
    public float textSize = 10f, axisMinimum = Float.NaN, axisMaximum = Float.NaN;
    public int textColor = 0xFF000000, labelCount = 6;
    public boolean isGranularityEnabled, forceLabels;
    public ValueFormatter valueFormatter = new ValueFormatter() { };
    private float granularity = 1f;

    public float getGranularity() { return granularity; }

    /** The smallest label step; setting it turns it on. */
    public void setGranularity(float g) { granularity = g; isGranularityEnabled = true; }

    public void setDrawAxisLine(boolean b) { }

    public void setDrawGridLines(boolean b) { }

    public void enableGridDashedLine(float line, float space, float phase) { }

    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }

    /** Label values from min: force gives count evenly spread, else at most count, step rounded up to the granularity. */
    public float[] labels(float min, float max) {
        int n = Math.max(labelCount, 2);
        float step = (max - min) / (n - 1);
        if (!forceLabels && isGranularityEnabled) step = (float) Math.ceil(step / granularity) * granularity;
        float[] out = new float[forceLabels ? n : (int) ((max - min) / step + 1e-3f) + 1];
        for (int i = 0; i < out.length; i++) out[i] = min + i * step;
        return out;
    }
}
