// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    /** Kept only: the labels are drawn below the plot. */
    public XAxisPosition position = XAxisPosition.TOP;
    public float labelRotationAngle;
}
