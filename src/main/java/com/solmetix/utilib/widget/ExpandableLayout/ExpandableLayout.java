/*
 * Vertical layout holding two FrameLayouts, a header and a content frame, filled from layout
 * resources, with the content hidden at start. show and hide flip the opened flag at once, tell
 * the listener, and animate the content's height between 0 and its measured height; the header's
 * click handler calls one or the other. Only one height animation runs at a time, since starting a
 * new one cancels the last.
 */
package com.solmetix.utilib.widget.ExpandableLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmetix.utilib.R;

/**
 * A header with a content part under it that opens and closes. Both are inflated in the
 * constructor from el_headerLayout and el_contentLayout, so their views can be found right after
 * super(). The content starts closed. A tap on the header toggles it while this layout is
 * clickable; setClickable(false) leaves opening and closing to show() and hide().
 */
public class ExpandableLayout extends LinearLayout {

    public interface LayoutOpenCloseListener {
        void openLayout(View view);

        void closeLayout(View view);
    }

    /**
     * Animation length in milliseconds, overridden by el_duration.
     */
    private static final int DEFAULT_DURATION = 300;

    private FrameLayout headerLayout;
    private FrameLayout contentLayout;
    private int duration = DEFAULT_DURATION;
    private boolean opened = false;
    /**
     * The running height animation, kept so a new open or close can cancel it.
     */
    private ValueAnimator animator;
    private LayoutOpenCloseListener layoutOpenCloseListener;

    public ExpandableLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        int headerId = 0;
        int contentId = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            headerId = typedArray.getResourceId(R.styleable.ExpandableLayout_el_headerLayout, 0);
            contentId = typedArray.getResourceId(R.styleable.ExpandableLayout_el_contentLayout, 0);
            duration = typedArray.getInt(R.styleable.ExpandableLayout_el_duration, DEFAULT_DURATION);
            typedArray.recycle();
        }
        headerLayout = new FrameLayout(context);
        contentLayout = new FrameLayout(context);
        // A resource id of 0 means the attribute was absent, and that frame then stays empty.
        if (headerId != 0) {
            LayoutInflater.from(context).inflate(headerId, headerLayout, true);
        }
        if (contentId != 0) {
            LayoutInflater.from(context).inflate(contentId, contentLayout, true);
        }
        addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setVisibility(GONE);
        setClickable(true);
        headerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClickable()) {
                    return;
                }
                if (isOpened()) {
                    hide();
                } else {
                    show();
                }
            }
        });
    }

    public void setLayoutOpenCloseListener(LayoutOpenCloseListener layoutOpenCloseListener) {
        this.layoutOpenCloseListener = layoutOpenCloseListener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void show() {
        // The opened check makes repeated show or hide calls do nothing.
        if (!opened) {
            expand(contentLayout);
        }
    }

    public void hide() {
        if (opened) {
            collapse(contentLayout);
        }
    }

    /**
     * Opens at once; only the height grows over the duration. The listener hears of it now.
     */
    protected void expand(View v) {
        opened = true;
        // Content is measured at the layout's width when that is known, otherwise unbounded, and
        // with an unbounded height, to learn the full height to grow to. For example, content
        // 200px tall grows from 0 to 200 over the default 300 ms.
        int widthSpec = getMeasuredWidth() > 0
                ? MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(v, 0, v.getMeasuredHeight(), true);
        if (layoutOpenCloseListener != null) {
            layoutOpenCloseListener.openLayout(this);
        }
    }

    /**
     * Closes at once; the content is GONE when the height reaches 0.
     */
    protected void collapse(View v) {
        opened = false;
        // Shrinks from the height currently on screen, so closing while half open starts from the
        // half height.
        animateHeight(v, v.getHeight(), 0, false);
        if (layoutOpenCloseListener != null) {
            layoutOpenCloseListener.closeLayout(this);
        }
    }

    private void animateHeight(final View v, int from, int to, final boolean open) {
        if (animator != null) {
            // Cancelling runs the old animator's end listener, which resets height and visibility.
            // The lines below then override that, so they must come after the cancel.
            animator.cancel();
        }
        // The content is made VISIBLE at the start height, which is 0 when opening, so it appears
        // without a jump.
        v.getLayoutParams().height = from;
        v.setVisibility(VISIBLE);
        v.requestLayout();
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the animation the height goes back to WRAP_CONTENT so open content can
                // resize with its children; closed content is then GONE.
                v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.setVisibility(open ? VISIBLE : GONE);
                v.requestLayout();
            }
        });
        animator.start();
    }
}
