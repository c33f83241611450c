// MPAndroidChart stand-in (see charts/LineChart.java)
package com.github.mikephil.charting.components;

/** Kept only: the chart draws a circle and the label of each set centred below the plot. */
public class Legend {
    public enum LegendForm { SQUARE, CIRCLE }
    public enum LegendVerticalAlignment { TOP, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public LegendForm form = LegendForm.SQUARE;
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;
}
