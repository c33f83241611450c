// Stand-in for MPAndroidChart (no registry here serves it): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** What an axis draws: labels (count, spacing, formatter), its line, grid lines, and an optional fixed range. */
public abstract class AxisBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };
    private float mTextSize = 10f;
    private int mTextColor = Color.BLACK;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private DashPathEffect mGridDashPathEffect;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private ValueFormatter mValueFormatter;
    private Float mAxisMinimum;
    private Float mAxisMaximum;

    /** Text size in dp. */
    public float getTextSize() { return mTextSize; }

    public void setTextSize(float size) { mTextSize = size; }

    public int getTextColor() { return mTextColor; }

    public void setTextColor(int color) { mTextColor = color; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public float getGranularity() { return mGranularity; }

    /** The smallest step between two labels; setting it turns it on. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return mGranularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    public int getLabelCount() { return mLabelCount; }

    public boolean isForceLabelsEnabled() { return mForceLabels; }

    /**
     * force: exactly count labels spread evenly over the range; else at most count labels, their step rounded up to
     * the granularity if that is on.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    /** The fixed minimum, or NaN when the data decide it. */
    public float getAxisMinimum() { return mAxisMinimum == null ? Float.NaN : mAxisMinimum; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    /** The fixed maximum, or NaN when the data decide it. */
    public float getAxisMaximum() { return mAxisMaximum == null ? Float.NaN : mAxisMaximum; }

    public void setAxisMaximum(float max) { mAxisMaximum = max; }

    /** The label text for value, by the formatter or the default number format. */
    public String getFormattedLabel(float value) {
        return (mValueFormatter != null ? mValueFormatter : DEFAULT_FORMATTER).getAxisLabel(value, this);
    }

    /** The label values over min..max. */
    public float[] computeLabels(float min, float max) {
        int n = Math.max(mLabelCount, 2);
        if (mForceLabels || max <= min) {
            float[] out = new float[n];
            for (int i = 0; i < n; i++) out[i] = min + i * (max - min) / (n - 1);
            return out;
        }
        float step = (max - min) / (n - 1);
        if (mGranularityEnabled && mGranularity > 0) step = (float) Math.ceil(step / mGranularity) * mGranularity;
        float first = (float) Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step + 1e-4) + 1;
        float[] out = new float[Math.max(count, 0)];
        for (int i = 0; i < out.length; i++) out[i] = first + i * step;
        return out;
    }
}
