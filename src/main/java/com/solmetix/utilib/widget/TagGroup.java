/*
 * Flow layout for text tags: setTags builds one TextView per string, each with a click listener
 * that remembers its text and index. onMeasure and onLayout walk the visible children with the
 * same wrapping rule, the first to size the group and the second to place each tag. Checked state
 * is only painted into backgrounds and colours, not stored.
 */
package com.solmetix.utilib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays out text tags left to right, wrapping onto new lines. A tap on a tag reports its text and
 * index; at most one tag is shown as checked, chosen by setCheckedTagByIndex.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(String tag, int position);
    }

    private static final int TEXT_COLOR = 0xff2c3e50;
    private static final int BORDER_COLOR = 0xffe1e9f0;
    private static final int CHECKED_COLOR = 0xffff7200;

    /**
     * Spacing and padding are dp values turned into pixels with rounding, once per view; the
     * border is at least 1px.
     */
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int horizontalPadding;
    private final int verticalPadding;
    private final int borderWidth;
    private final float radius;

    private OnTagClickListener onTagClickListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (8 * density + 0.5f);
        verticalSpacing = (int) (8 * density + 0.5f);
        horizontalPadding = (int) (12 * density + 0.5f);
        verticalPadding = (int) (5 * density + 0.5f);
        borderWidth = Math.max(1, (int) (density + 0.5f));
        radius = 4 * density;
    }

    public void setTags(List<String> tags) {
        // A null list is treated as no tags.
        setTags(tags == null ? new String[0] : tags.toArray(new String[tags.size()]));
    }

    /**
     * Replaces every tag; no tag is checked afterwards.
     */
    public void setTags(String... tags) {
        // Old tags are removed first, so a null or empty array leaves the group empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.length; i++) {
            // The index is captured per tag, so listeners get the position in the array that was
            // passed.
            addView(createTag(tags[i], i));
        }
    }

    private TextView createTag(final String text, final int position) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setSingleLine();
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(text, position);
                }
            }
        });
        paintTag(tag, false);
        return tag;
    }

    private void paintTag(TextView tag, boolean checked) {
        // Each call makes a new background: checked tags are orange with white text, others white
        // with a grey border and dark text.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setStroke(borderWidth, checked ? CHECKED_COLOR : BORDER_COLOR);
        background.setColor(checked ? CHECKED_COLOR : Color.WHITE);
        tag.setBackgroundDrawable(background);
        tag.setTextColor(checked ? Color.WHITE : TEXT_COLOR);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Checks the tag at index and unchecks the others. An index without a tag unchecks them all.
     */
    public void setCheckedTagByIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, so only tags added by setTags should be children.
            // For example, index -1 unchecks all tags.
            paintTag((TextView) getChildAt(i), i == index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Without a width limit every tag fits on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag wraps only when the line already holds one, so a tag wider than the line sits
            // alone instead of leaving an empty line. For example, with width 300, spacing 16 and
            // tags 120, 120, 100, the line grows to 120, then 256, then 372 > 300 wraps, so the
            // width used is 256 and the last line holds 100.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > available) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight + verticalSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        // The height is the sum of each line's tallest tag plus one vertical spacing between
        // lines.
        usedHeight += lineHeight;

        // An exact width is kept as given; otherwise the widest line plus padding is offered to
        // resolveSize.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x past the left padding means the line already holds a tag. Since x is the padding
            // plus the line width plus one spacing, this test matches onMeasure's wrap rule for
            // the same width.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The spacing is added after each tag so the next one starts one gap to the right.
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
