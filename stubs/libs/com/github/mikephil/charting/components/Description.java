// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.components;

public class Description {
    public boolean isEnabled = true;
}
