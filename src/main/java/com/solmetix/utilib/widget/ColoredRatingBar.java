/*
 * Custom view that draws five star paths, each first in grey and then, clipped to its rated
 * fraction, in orange. onMeasure sizes stars from an exact height or a 14dp default, while onDraw
 * and touch handling both use the laid-out height, so drawing and hit testing agree. Touches turn
 * the x position into a rating through setRating, which redraws.
 */
package com.solmetix.utilib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solmetix.utilib.R;

/**
 * Five stars, filled in orange up to the rating and grey after it; a fraction fills part of a
 * star. The rating is kept as given and only the drawing stops at five stars. Unless it is an
 * indicator, a touch sets the rating to where the finger is, in steps of half a star.
 */
public class ColoredRatingBar extends View {

    private static final int NUM_STARS = 5;
    private static final int DEFAULT_STAR_DP = 14;
    private static final int GAP_DP = 2;

    private float rating;
    private boolean indicator = false;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Star size and gap are in pixels and set in init. starSize is used only when measuring
     * without an exact height.
     */
    private float starSize;
    private float gap;

    public ColoredRatingBar(Context context) {
        super(context);
        init();
    }

    public ColoredRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        starSize = DEFAULT_STAR_DP * density;
        gap = GAP_DP * density;
        fillPaint.setColor(getResources().getColor(R.color.color_ff7200));
        emptyPaint.setColor(getResources().getColor(R.color.color_e1e9f0));
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float size = starSize;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }
        // Five stars and four gaps: at density 2 a star is 28px and a gap is 4px, so the width is
        // 5*28 + 4*4 = 156 plus padding.
        int width = (int) Math.ceil(size * NUM_STARS + gap * (NUM_STARS - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(size) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float drawnStarSize() {
        // Star size follows the laid-out height less padding, and it is never below 0 when the
        // padding exceeds the height.
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = drawnStarSize();
        float shown = Math.max(0, Math.min(rating, NUM_STARS));
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            float top = getPaddingTop();
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // Fill share of star i: for rating 3.5, star 3 gets 0.5, star 4 gets -0.5 and stays
            // grey, and stars 0 to 2 are clamped to 1.
            float part = Math.min(1f, shown - i);
            if (part > 0) {
                // The clip is saved and restored so it does not cut the next star.
                canvas.save();
                canvas.clipRect(left, top, left + size * part, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart. They
        // start at -90 degrees, so the first point is the top tip.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = drawnStarSize();
                // Converts finger x into star widths and rounds up to the next half. With a 28px
                // star, a 4px gap and no padding, x=50 gives 1.5625 stars; doubled and ceiled that
                // is 4, so the rating is 2.0.
                float stars = (event.getX() - getPaddingLeft()) / (size + gap);
                float value = (float) Math.ceil(stars * 2) / 2;
                setRating(Math.max(0, Math.min(NUM_STARS, value)));
                // Returning true on ACTION_DOWN keeps the following move and up events coming
                // here.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
