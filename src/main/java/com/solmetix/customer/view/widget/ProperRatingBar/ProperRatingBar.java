/*
 * Builds five star TextViews in a row once, at construction, and each star's click sets rating to
 * its own position and repaints. redrawTicks gives every child whose index is below rating the on
 * colour and the rest the off colour, and setRating uses the same repaint.
 */
package com.solmetix.customer.view.widget.ProperRatingBar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.customer.R;

/**
 * A row of five star ticks. A tap on a tick rates up to and including it (1 to 5), colours the
 * ticks and reports the pick to the RatingListener. Starts at five, the full rating.
 */
public class ProperRatingBar extends LinearLayout {

    private static final int TOTAL_TICKS = 5;
    private static final String TICK = "\u2605";

    private int rating = TOTAL_TICKS;
    private RatingListener listener;

    public ProperRatingBar(Context context) {
        super(context);
        init();
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TOTAL_TICKS; i++) {
            // Captured for each star, so star i reports rating i + 1; the third star sets 3.
            final int tickRating = i + 1;
            TextView tick = new TextView(getContext());
            tick.setText(TICK);
            tick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tick.setPadding(padding, 0, padding, 0);
            tick.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    rating = tickRating;
                    redrawTicks();
                    if (listener != null) {
                        // The listener receives the bar itself and reads the value through
                        // getRating.
                        listener.onRatePicked(ProperRatingBar.this);
                    }
                }
            });
            addView(tick);
        }
        // Paints the starting rating of five, so all stars begin lit.
        redrawTicks();
    }

    private void redrawTicks() {
        int on = getResources().getColor(R.color.color_ff7200);
        int off = getResources().getColor(R.color.color_e1e9f0);
        // Star i is lit when i < rating. Rating 3 lights stars 0 to 2, 0 lights none, and 5 or
        // more lights all.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? on : off);
        }
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        // Repaints without calling the listener, which fires only on taps.
        this.rating = rating;
        redrawTicks();
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }
}
