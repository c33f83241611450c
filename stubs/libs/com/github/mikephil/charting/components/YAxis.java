// Stand-in for MPAndroidChart (no registry here serves it): only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The side of the chart whose axis scales a data set. */
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mDependency;
    private boolean mDrawZeroLine;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() { return mDependency; }

    /** true fixes the minimum at 0; false leaves the minimum as it is. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) setAxisMinimum(0f);
    }

    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }

    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
}
