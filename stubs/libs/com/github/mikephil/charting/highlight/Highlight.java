// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.highlight;

/** The touched entry and the index of its data set. */
public class Highlight {
    public final float x, y;
    public final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) { this.x = x; this.y = y; this.dataSetIndex = dataSetIndex; }
}
