// Stand-in for MPAndroidChart's BarLineChartBase: data, axes, legend, visible x window and the drawing shared by bar and line charts.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private static final int GRID_COLOR = Color.rgb(220, 220, 220);
    private static final int AXIS_COLOR = Color.GRAY;

    protected T mData;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * onDraw never draws the description, while the real chart draws an enabled description text
     * at the bottom right.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private boolean mDrawGridBackground;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private float mVisibleXRange = Float.POSITIVE_INFINITY;
    private float mViewLeft = Float.NEGATIVE_INFINITY;
    // Visible x window and y range of the last draw.
    private float mViewMin, mViewMax, mYMin, mYMax;
    private float mLastTouchX;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRange = range;
        invalidate();
    }

    /** Puts the left edge of the visible window at x (kept inside the data). */
    public void moveViewToX(float x) {
        mViewLeft = x;
        invalidate();
    }

    public void fitScreen() {
        mVisibleXRange = Float.POSITIVE_INFINITY;
        mViewLeft = Float.NEGATIVE_INFINITY;
        invalidate();
    }

    public void animateY(int durationMillis) {
        // This uses ValueAnimator's default accelerate-decelerate timing, while the real
        // animateY(int) eases linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Extra x room on each side of the data, in x units. */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected RectF content() {
        return mViewPortHandler.getContentRect();
    }

    protected float px(float x) {
        return content().left + (x - mViewMin) / (mViewMax - mViewMin) * content().width();
    }

    protected float py(float y) {
        return content().bottom - (y - mYMin) / (mYMax - mYMin) * content().height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(dp(12));
            mPaint.setTypeface(null);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float xMin = mData.getXMin() - xPadding(), xMax = mData.getXMax() + xPadding();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float range = Math.min(mVisibleXRange, xMax - xMin);
        mViewMin = Math.max(xMin, Math.min(mViewLeft, xMax - range));
        mViewMax = mViewMin + range;

        float yMin = mData.getYMin(), yMax = mData.getYMax();
        float span = yMax > yMin ? yMax - yMin : 1f;
        // Only the left axis's limits set the y range, and both axes label the same ticks; in the
        // real chart each axis scales just the data sets that depend on it.
        mYMin = mAxisLeft.getAxisMinimum() != null ? mAxisLeft.getAxisMinimum() : Math.min(0f, yMin);
        mYMax = mAxisLeft.getAxisMaximum() != null ? mAxisLeft.getAxisMaximum() : yMax + span * 0.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;

        float gap = dp(4);
        List<Float> yTicks = ticks(mYMin, mYMax, niceStep((mYMax - mYMin) / 5f));
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xLabels = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) + gap : 0;
        float legend = mLegend.isEnabled() ? dp(mLegend.getTextSize()) + gap : 0;
        // Room above the highest point for its value label.
        float values = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.isDrawValuesEnabled()) values = Math.max(values, dp(set.getValueTextSize()) + dp(5));
        }
        // Side room so labels centred on the first and last x stay inside the view.
        float side = dp(16);
        content().set(getPaddingLeft() + side + labelWidth(mAxisLeft, yTicks),
                getPaddingTop() + gap + values + (xTop ? xLabels : 0),
                getWidth() - getPaddingRight() - side - labelWidth(mAxisRight, yTicks),
                getHeight() - getPaddingBottom() - gap - (xTop ? 0 : xLabels) - legend);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content(), mPaint);
        }
        drawYAxis(canvas, mAxisLeft, yTicks, true);
        drawYAxis(canvas, mAxisRight, yTicks, false);
        drawXAxis(canvas, xTop);
        canvas.save();
        // A little room beyond the sides and top so points on the edge keep their circles.
        canvas.clipRect(content().left - dp(6), content().top - dp(6), content().right + dp(6), content().bottom);
        drawData(canvas);
        canvas.restore();
        drawLimitLines(canvas, mAxisLeft);
        drawLimitLines(canvas, mAxisRight);
        drawValues(canvas);
        drawLegend(canvas);
    }

    private static float niceStep(float raw) {
        if (!(raw > 0)) return 1f;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float r = raw / magnitude;
        return (r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * magnitude;
    }

    private static List<Float> ticks(float min, float max, float step) {
        List<Float> ticks = new ArrayList<>();
        for (long k = (long) Math.ceil(min / step); k * step <= max + step * 1e-4f; k++) ticks.add(k * step);
        return ticks;
    }

    private void textPaint(ComponentBase component) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        mPaint.setColor(component.getTextColor());
        mPaint.setTextSize(dp(component.getTextSize()));
        mPaint.setTypeface(component.getTypeface());
    }

    private void linePaint(int color, float widthDp, PathEffect effect) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
        mPaint.setPathEffect(effect);
    }

    private float labelWidth(YAxis axis, List<Float> ticks) {
        if (!axis.isEnabled()) return 0;
        textPaint(axis);
        float widest = 0;
        for (float t : ticks) widest = Math.max(widest, mPaint.measureText(axis.getFormattedLabel(t)));
        return widest + dp(4);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> ticks, boolean left) {
        if (!axis.isEnabled()) return;
        RectF c = content();
        float edge = left ? c.left : c.right;
        for (float t : ticks) {
            float y = py(t);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint(GRID_COLOR, 1, axis.getGridDashPathEffect());
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
            textPaint(axis);
            mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(axis.getFormattedLabel(t), left ? edge - dp(4) : edge + dp(4), y + mPaint.getTextSize() / 3, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint(AXIS_COLOR, 1, null);
            canvas.drawLine(edge, c.top, edge, c.bottom, mPaint);
        }
        if (axis.isDrawZeroLineEnabled() && mYMin <= 0 && mYMax >= 0) {
            linePaint(AXIS_COLOR, 1, null);
            canvas.drawLine(c.left, py(0), c.right, py(0), mPaint);
        }
    }

    private float xStep(float raw) {
        float step = niceStep(raw);
        // Any enabled granularity gives a minimum step of 1 here, while the real axis uses the
        // granularity value set on it.
        return mXAxis.isGranularityEnabled() ? Math.max(1f, step) : step;
    }

    private void drawXAxis(Canvas canvas, boolean top) {
        if (!mXAxis.isEnabled()) return;
        RectF c = content();
        float range = mViewMax - mViewMin;
        textPaint(mXAxis);
        float widest = 0;
        for (float v : ticks(mViewMin, mViewMax, xStep(range / 10f))) {
            widest = Math.max(widest, mPaint.measureText(mXAxis.getFormattedLabel(v)));
        }
        float step = xStep(range / Math.max(1, (int) (c.width() / (widest + dp(8)))));
        float labelY = top ? c.top - dp(4) : c.bottom + dp(4) + mPaint.getTextSize();
        for (float v : ticks(mViewMin, mViewMax, step)) {
            float x = px(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                linePaint(GRID_COLOR, 1, mXAxis.getGridDashPathEffect());
                canvas.drawLine(x, c.top, x, c.bottom, mPaint);
            }
            textPaint(mXAxis);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mXAxis.getFormattedLabel(v), x, labelY, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            linePaint(AXIS_COLOR, 1, null);
            float y = top ? c.top : c.bottom;
            canvas.drawLine(c.left, y, c.right, y, mPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        RectF c = content();
        for (LimitLine line : axis.getLimitLines()) {
            float y = py(line.getLimit());
            if (y < c.top || y > c.bottom) continue;
            linePaint(line.getLineColor(), line.getLineWidth(), line.getDashPathEffect());
            canvas.drawLine(c.left, y, c.right, y, mPaint);
            textPaint(line);
            // Every position other than LEFT_TOP is drawn right-aligned above the line; the real
            // chart draws LEFT_BOTTOM and RIGHT_BOTTOM labels below the line, and LEFT_BOTTOM on
            // the left.
            boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
            mPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), left ? c.left + dp(4) : c.right - dp(4), y - dp(4) - dp(line.getLineWidth()) / 2, mPaint);
        }
    }

    private void drawValues(Canvas canvas) {
        IValueFormatter formatter = mData.getValueFormatter();
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            // Values are labelled however many entries there are, while the real chart stops
            // drawing value labels once the entry count reaches its max visible count, 100 by
            // default at normal zoom.
            if (!set.isDrawValuesEnabled()) continue;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setPathEffect(null);
            // The value text is fixed dark gray, whereas the real chart uses each set's value text
            // color, black unless changed.
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTypeface(null);
            mPaint.setTextSize(dp(set.getValueTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getEntries()) {
                if (e.getX() < mViewMin || e.getX() > mViewMax) continue;
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler)
                        : new DecimalFormat("#.#").format(e.getY());
                canvas.drawText(text, px(e.getX()), py(e.getY() * mPhaseY) - dp(5), mPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        float size = dp(8), x = getPaddingLeft() + dp(4), y = getHeight() - getPaddingBottom() - dp(4);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(0));
            canvas.drawRect(x, y - size, x + size, y, mPaint);
            x += size + dp(4);
            textPaint(mLegend);
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), x, y, mPaint);
            x += mPaint.measureText(set.getLabel()) + dp(12);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a horizontal drag is handled: the scale and pinch-zoom settings are never read and
        // a tap highlights nothing, while the real chart also zooms by pinch and double tap and
        // highlights the touched entry.
        if (!mTouchEnabled || !mDragEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content().width() > 0) {
            moveViewToX(mViewMin - (event.getX() - mLastTouchX) / content().width() * (mViewMax - mViewMin));
        }
        mLastTouchX = event.getX();
        return true;
    }
}
