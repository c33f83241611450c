// Stand-in for MPAndroidChart (no registry here serves it): only the members this app calls.
// A plain renderer: it keeps every value it is given and draws the data sets as lines on the left/right axes, with
// the axes' labels, a legend, and the marker at the touched entry. Dragging and zooming are kept as flags only.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };
    private LineData mData;
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private MarkerView mMarker;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawBorders, mDrawGridBackground, mPinchZoom;
    private boolean mTouchEnabled = true, mDragEnabled = true, mScaleEnabled = true, mHighlightPerDragEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f, mExtraLeftOffset, mExtraRightOffset;
    private float mPhaseX = 1f;
    private Highlight mHighlight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    // Ranges used by the last draw: x, left y, right y (min, max each).
    private final float[] mRange = new float[6];

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    /** Drops the data and the highlight. */
    public void clear() { setData(null); }

    /** Call after changing the entries of the data. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Legend getLegend() { return mLegend; }

    public Description getDescription() { return mDescription; }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public MarkerView getMarker() { return mMarker; }

    public void setMarker(MarkerView marker) { mMarker = marker; }

    public Highlight getHighlight() { return mHighlight; }

    public String getNoDataText() { return mNoDataText; }

    public void setNoDataText(String text) { mNoDataText = text; }

    public boolean isDrawBordersEnabled() { return mDrawBorders; }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    public boolean isDrawGridBackgroundEnabled() { return mDrawGridBackground; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public boolean isTouchEnabled() { return mTouchEnabled; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public boolean isScaleEnabled() { return mScaleEnabled; }

    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return mPinchZoom; }

    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }

    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }

    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }

    /** Extra space left of the chart, in dp. */
    public float getExtraLeftOffset() { return mExtraLeftOffset; }

    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }

    /** Extra space right of the chart, in dp. */
    public float getExtraRightOffset() { return mExtraRightOffset; }

    public void setExtraRightOffset(float offset) { mExtraRightOffset = offset; }

    /** Draws the lines from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    // The axis's fixed min/max, else its data's, else the other axis's data.
    private void yRange(YAxis axis, int at) {
        YAxis.AxisDependency own = axis.getAxisDependency();
        YAxis.AxisDependency src = mData.getYMin(own) <= mData.getYMax(own) ? own
                : own == YAxis.AxisDependency.LEFT ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
        float min = Float.isNaN(axis.getAxisMinimum()) ? mData.getYMin(src) : axis.getAxisMinimum();
        float max = Float.isNaN(axis.getAxisMaximum()) ? mData.getYMax(src) : axis.getAxisMaximum();
        if (max <= min) max = min + 1;
        mRange[at] = min;
        mRange[at + 1] = max;
    }

    /** Pixel x of an entry's x value (valid after a draw). */
    public float pixelX(float x) {
        return mContent.left + (x - mRange[0]) / (mRange[1] - mRange[0]) * mContent.width();
    }

    /** Pixel y of a value on the set's axis (valid after a draw). */
    public float pixelY(LineDataSet set, float y) {
        int at = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 2 : 4;
        return mContent.bottom - (y - mRange[at]) / (mRange[at + 1] - mRange[at]) * mContent.height();
    }

    private boolean shown(Entry e) { return e.getX() <= mRange[0] + mPhaseX * (mRange[1] - mRange[0]) + 1e-3f; }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(dp(12));
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        mRange[0] = mData.getXMin();
        mRange[1] = mData.getXMax();
        if (mRange[1] <= mRange[0]) { mRange[0] -= 0.5f; mRange[1] += 0.5f; }
        yRange(mAxisLeft, 2);
        yRange(mAxisRight, 4);
        float[] leftLabels = mAxisLeft.computeLabels(mRange[2], mRange[3]);
        float[] rightLabels = mAxisRight.computeLabels(mRange[4], mRange[5]);
        float[] xLabels = mXAxis.computeLabels(mRange[0], mRange[1]);
        float legendHeight = dp(20);
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float xLabelHeight = dp(mXAxis.getTextSize()) * (mXAxis.getLabelRotationAngle() == 0 ? 1.5f : 3f);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mContent.set(getPaddingLeft() + dp(mExtraLeftOffset) + labelWidth(mAxisLeft, leftLabels),
                getPaddingTop() + dp(8) + (legendTop ? legendHeight : 0) + (xBottom ? 0 : xLabelHeight),
                getWidth() - getPaddingRight() - dp(mExtraRightOffset) - labelWidth(mAxisRight, rightLabels),
                getHeight() - getPaddingBottom() - dp(4) - (legendTop ? 0 : legendHeight)
                        - (xBottom ? xLabelHeight : 0));
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, leftLabels, 2);
        drawYAxis(canvas, mAxisRight, rightLabels, 4);
        drawXAxis(canvas, xLabels, xBottom);
        if (mDrawBorders) {
            stroke(Color.GRAY, 1, null);
            canvas.drawRect(mContent, mPaint);
        }
        for (LineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        drawLegend(canvas, legendTop, legendHeight);
        if (mHighlight != null && mMarker != null && mHighlight.getDataSetIndex() < mData.getDataSetCount()) {
            LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            for (Entry e : set.getValues()) {
                if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) {
                    mMarker.refreshContent(e, mHighlight);
                    mMarker.draw(canvas, pixelX(e.getX()), pixelY(set, e.getY()));
                    break;
                }
            }
        }
    }

    private void stroke(int color, float widthDp, PathEffect effect) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
        mPaint.setPathEffect(effect);
    }

    private void text(int color, float sizeDp, Paint.Align align) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setTextAlign(align);
    }

    private float labelWidth(YAxis axis, float[] labels) {
        text(axis.getTextColor(), axis.getTextSize(), Paint.Align.LEFT);
        float w = 0;
        for (float v : labels) w = Math.max(w, mPaint.measureText(axis.getFormattedLabel(v)));
        return w + dp(6);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, int at) {
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float edge = left ? mContent.left : mContent.right;
        if (axis.isDrawGridLinesEnabled()) {
            stroke(Color.LTGRAY, 0.5f, axis.getGridDashPathEffect());
            for (float v : labels) {
                float y = mContent.bottom - (v - mRange[at]) / (mRange[at + 1] - mRange[at]) * mContent.height();
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && mRange[at] <= 0 && mRange[at + 1] >= 0) {
            stroke(Color.GRAY, 1, null);
            float y = mContent.bottom + mRange[at] / (mRange[at + 1] - mRange[at]) * mContent.height();
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            stroke(Color.GRAY, 1, null);
            canvas.drawLine(edge, mContent.top, edge, mContent.bottom, mPaint);
        }
        text(axis.getTextColor(), axis.getTextSize(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : labels) {
            float y = mContent.bottom - (v - mRange[at]) / (mRange[at + 1] - mRange[at]) * mContent.height();
            float x = edge + (left ? -dp(3) : dp(3));
            canvas.drawText(axis.getFormattedLabel(v), x, y + mPaint.getTextSize() / 3, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] labels, boolean bottom) {
        float edge = bottom ? mContent.bottom : mContent.top;
        if (mXAxis.isDrawGridLinesEnabled()) {
            stroke(Color.LTGRAY, 0.5f, mXAxis.getGridDashPathEffect());
            for (float v : labels) canvas.drawLine(pixelX(v), mContent.top, pixelX(v), mContent.bottom, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            stroke(Color.GRAY, 1, null);
            canvas.drawLine(mContent.left, edge, mContent.right, edge, mPaint);
        }
        float angle = mXAxis.getLabelRotationAngle();
        Paint.Align align = angle == 0 ? Paint.Align.CENTER : angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT;
        text(mXAxis.getTextColor(), mXAxis.getTextSize(), align);
        float y = bottom ? edge + mPaint.getTextSize() * 1.2f : edge - mPaint.getTextSize() * 0.4f;
        for (float v : labels) {
            int count = canvas.save();
            canvas.rotate(angle, pixelX(v), y);
            canvas.drawText(mXAxis.getFormattedLabel(v), pixelX(v), y, mPaint);
            canvas.restoreToCount(count);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        Path path = new Path();
        boolean first = true;
        for (Entry e : set.getValues()) {
            if (!shown(e)) continue;
            if (first) path.moveTo(pixelX(e.getX()), pixelY(set, e.getY()));
            else path.lineTo(pixelX(e.getX()), pixelY(set, e.getY()));
            first = false;
        }
        stroke(set.getColor(), set.getLineWidth(), set.getDashPathEffect());
        canvas.drawPath(path, mPaint);
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : DEFAULT_FORMATTER;
        for (Entry e : set.getValues()) {
            if (!shown(e)) continue;
            float x = pixelX(e.getX()), y = pixelY(set, e.getY());
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(4), mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(2), mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                text(set.getColor(), set.getValueTextSize(), Paint.Align.CENTER);
                canvas.drawText(formatter.getFormattedValue(e.getY()), x, y - dp(6), mPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, boolean top, float height) {
        text(Color.BLACK, 11, Paint.Align.LEFT);
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float form = dp(8), gap = dp(6), width = 0;
        for (LineDataSet set : mData.getDataSets()) {
            float w = form + gap + mPaint.measureText(String.valueOf(set.getLabel())) + dp(12);
            width = horizontal ? width + w : Math.max(width, w);
        }
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? mContent.left
                : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? mContent.right - width
                : (mContent.left + mContent.right - width) / 2;
        float lineHeight = mPaint.getTextSize() * 1.4f;
        int lines = horizontal ? 1 : mData.getDataSetCount();
        float y = top ? getPaddingTop() + (height - lineHeight * lines) / 2 + lineHeight / 2
                : getHeight() - getPaddingBottom() - lineHeight * lines + lineHeight / 2;
        float startX = x;
        for (LineDataSet set : mData.getDataSets()) {
            text(set.getColor(), 11, Paint.Align.LEFT);
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, y, form / 2, mPaint);
            else canvas.drawRect(x, y - form / 2, x + form, y + form / 2, mPaint);
            mPaint.setColor(Color.BLACK);
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x + form + gap, y + mPaint.getTextSize() / 3, mPaint);
            if (horizontal) x += form + gap + mPaint.measureText(label) + dp(12);
            else { x = startX; y += lineHeight; }
        }
    }

    /** A touch (or a drag, if highlighting per drag) highlights the nearest entry and shows the marker there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mContent.isEmpty()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && mHighlightPerDragEnabled)) {
            Highlight nearest = null;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                LineDataSet set = mData.getDataSetByIndex(i);
                for (Entry e : set.getValues()) {
                    if (!shown(e)) continue;
                    float dx = pixelX(e.getX()) - event.getX(), dy = pixelY(set, e.getY()) - event.getY();
                    float d = dx * dx + dy * dy;
                    if (d < best) {
                        best = d;
                        nearest = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            mHighlight = nearest;
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
