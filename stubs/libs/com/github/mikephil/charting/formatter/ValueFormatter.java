// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /**
     * MPAndroidChart's base returns String.valueOf(value) instead.
     */
    public String getFormattedValue(float value) { return new DecimalFormat("0.##").format(value); }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }
}
