// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public void setStartAtZero(boolean zero) { if (zero) axisMinimum = 0f; }

    /** No zero line is drawn. */
    public void setDrawZeroLine(boolean b) { }
}
