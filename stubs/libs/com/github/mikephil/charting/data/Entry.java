// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.data;

public class Entry {
    public float x, y;

    public Entry(float x, float y) { this.x = x; this.y = y; }
}
