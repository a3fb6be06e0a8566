/*
 * The constructor reads the stroke width and two colors from XML attributes into two stroked
 * paints. onSizeChanged fits the arc bounds inside the view, and onDraw paints the full track and
 * then the progress arc over it. A touch turns the finger's angle into a progress value and
 * redraws through setProgress.
 */
package com.galdator.fasting.tracker.customeClass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galdator.fasting.tracker.R;

/**
 * A ring whose arc, drawn clockwise from the top, shows progress out of 100. While touch is
 * enabled, dragging around the ring sets the progress.
 */
public class CircularSeekBar extends View {

    private static final int MAX = 100;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set in onSizeChanged, and empty until the view has a size, so nothing is drawn before
     * layout.
     */
    private final RectF mCircleRect = new RectF();
    private int mProgress = 0;
    private boolean isTouchEnabled = true;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularSeekBar, defStyleAttr, 0);
        // The default stroke is 8 dp, for example 24 px at density 3.
        float strokeWidth = a.getDimension(R.styleable.CircularSeekBar_circle_stroke_width,
                8 * getResources().getDisplayMetrics().density);
        mCirclePaint.setColor(a.getColor(R.styleable.CircularSeekBar_circle_color, Color.LTGRAY));
        mProgressPaint.setColor(a.getColor(R.styleable.CircularSeekBar_circle_progress_color, Color.parseColor("#4CAF50")));
        a.recycle();
        for (Paint paint : new Paint[]{mCirclePaint, mProgressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    /**
     * Redraws only when the value changes. The value is not clamped, and anything at 100 or above
     * draws a full ring.
     */
    public void setProgress(int progress) {
        if (mProgress != progress) {
            mProgress = progress;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setIsTouchEnabled(boolean isTouchEnabled) {
        this.isTouchEnabled = isTouchEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half of the stroke lies outside the radius, so subtracting the full width keeps the ring
        // inside the view. For example, 200 by 300 px with a 24 px stroke gives radius 88, centred
        // at (100, 150).
        float radius = (Math.min(w, h) - mCirclePaint.getStrokeWidth()) / 2f;
        mCircleRect.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mCircleRect, 0, 360, false, mCirclePaint);
        canvas.drawArc(mCircleRect, -90, 360f * mProgress / MAX, false, mProgressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled) {
            return false;
        }
        // Angle clockwise from the top, 0 to 360 degrees.
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        // A touch right of centre gives 90 degrees, so progress 25; left of centre gives -90,
        // which shifts to 270 and gives 75. A touch just left of the top rounds to 100.
        setProgress((int) Math.round((angle < 0 ? angle + 360 : angle) * MAX / 360));
        return true;
    }
}
