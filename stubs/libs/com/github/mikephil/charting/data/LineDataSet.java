// Stand-in for MPAndroidChart (no registry here serves it): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** One line: its entries, label, axis and style. */
public class LineDataSet {
    private List<Entry> mValues;
    private final String mLabel;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mColor = Color.DKGRAY;
    private int mCircleColor = Color.DKGRAY;
    private float mLineWidth = 1f;
    private boolean mDrawValues = true;
    private boolean mDrawCircleHole = true;
    private float mValueTextSize = 9f;
    private ValueFormatter mValueFormatter;
    private DashPathEffect mDashPathEffect;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
        mLabel = label;
    }

    public List<Entry> getValues() { return mValues; }

    public void setValues(List<Entry> values) { mValues = values != null ? values : new ArrayList<>(); }

    public String getLabel() { return mLabel; }

    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    public int getColor() { return mColor; }

    public void setColor(int color) { mColor = color; }

    public int getCircleColor() { return mCircleColor; }

    public void setCircleColor(int color) { mCircleColor = color; }

    /** Line width in dp. */
    public float getLineWidth() { return mLineWidth; }

    public void setLineWidth(float width) { mLineWidth = width; }

    public boolean isDrawValuesEnabled() { return mDrawValues; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    /** Value text size in dp. */
    public float getValueTextSize() { return mValueTextSize; }

    public void setValueTextSize(float size) { mValueTextSize = size; }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    /** The dash of the line, or null for a solid line. */
    public DashPathEffect getDashPathEffect() { return mDashPathEffect; }

    /** A zero line length keeps the line solid. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = lineLength > 0 ? new DashPathEffect(new float[]{lineLength, spaceLength}, phase) : null;
    }
}
