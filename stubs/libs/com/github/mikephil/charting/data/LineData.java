// Stand-in for MPAndroidChart (no registry here serves it): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart and the bounds of their entries (x overall, y per axis). */
public class LineData {
    private final List<LineDataSet> mDataSets;
    private float mXMin, mXMax;
    private final float[] mYMin = new float[2], mYMax = new float[2];

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
        notifyDataChanged();
    }

    public List<LineDataSet> getDataSets() { return mDataSets; }

    public int getDataSetCount() { return mDataSets.size(); }

    public LineDataSet getDataSetByIndex(int index) { return mDataSets.get(index); }

    public int getEntryCount() {
        int n = 0;
        for (LineDataSet set : mDataSets) n += set.getValues().size();
        return n;
    }

    /** Recomputes the bounds after the entries changed. */
    public void notifyDataChanged() {
        mXMin = mYMin[0] = mYMin[1] = Float.MAX_VALUE;
        mXMax = mYMax[0] = mYMax[1] = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            int axis = set.getAxisDependency().ordinal();
            for (Entry e : set.getValues()) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin[axis] = Math.min(mYMin[axis], e.getY());
                mYMax[axis] = Math.max(mYMax[axis], e.getY());
            }
        }
    }

    public float getXMin() { return mXMin; }

    public float getXMax() { return mXMax; }

    /** The smallest y of the sets on this axis, or Float.MAX_VALUE if it has none. */
    public float getYMin(YAxis.AxisDependency axis) { return mYMin[axis.ordinal()]; }

    /** The largest y of the sets on this axis, or -Float.MAX_VALUE if it has none. */
    public float getYMax(YAxis.AxisDependency axis) { return mYMax[axis.ordinal()]; }

    public void setValueTextSize(float size) {
        for (LineDataSet set : mDataSets) set.setValueTextSize(size);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (LineDataSet set : mDataSets) set.setValueFormatter(formatter);
    }
}
