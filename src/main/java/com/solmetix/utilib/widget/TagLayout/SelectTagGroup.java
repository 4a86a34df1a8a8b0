/*
 * Arranges tag views in wrapped lines and keeps the selection across them. setTags builds one
 * SelectTagView per item and sends each click to onTagClicked, which updates the states of the
 * children before it tells the listener. onMeasure and onLayout apply the same wrap rule: a tag
 * starts a new line when the line already holds a tag and adding the spacing plus its width would
 * pass the width inside the padding. leftModeable is read only in onLayout, so it changes where
 * each line starts and nothing else.
 */
package com.solmetix.utilib.widget.TagLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays out SelectTagView tags in lines, wrapping when a line is full. One tag per group can be
 * selected: a tap on a selectable tag selects it and clears the group's other selected tag, a tap
 * on the selected tag clears it, and a tag in state 2 ignores taps. The listener hears of a tap
 * after the state has changed.
 */
public class SelectTagGroup extends ViewGroup {

    /**
     * Gap in pixels between neighbouring tags on a line, fixed at 10dp; verticalSpacing is the gap
     * between lines. For example, dp(10) at density 1.5 gives 15.
     */
    private final int horizontalSpacing;
    private final int verticalSpacing;
    /**
     * true: each line starts at the left. false: each line is centred.
     */
    private boolean leftModeable = true;

    /**
     * May be null; onTagClicked checks it before calling.
     */
    private OnTagClickListener onTagClickListener;

    public SelectTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = dp(10);
        verticalSpacing = dp(10);
        // The tags read the shared theme when they are created, so it is built first.
        new TagTheme.TagThemeBuilder()
                .setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()))
                .setHorizontalPadding(dp(12))
                .setVerticalPadding(dp(6))
                .setRadius(dp(8))
                .setBorderStrokeWidth(Math.max(1, dp(1) / 2))
                .setTextColor(0xFF2C3E50)
                .setBorderColor(0xFFE1E9F0)
                .setBackgroundColor(0xFFFFFFFF)
                .setCheckedTextColor(0xFFFFFFFF)
                .setCheckedBorderColor(0xFFFF7200)
                .setCheckedBackgroundColor(0xFFFF7200)
                .setCheckedMarkerColor(0xFFFF7200)
                .setPressedBackgroundColor(0xFFF3F5F8)
                .setUnSelectTextColor(0xFFC3CDD6)
                .setUnSelectBorderColor(0xFFE1E9F0)
                .setUnSelectBackgroundColor(0xFFF3F5F8)
                .build();
    }

    /**
     * Rounds half up by adding 0.5 before the cast: at density 2.75, dp(10) is 27.5 + 0.5 = 28.
     * The border width in the constructor keeps a floor of 1 because dp(1) / 2 is integer division
     * and gives 0 at density 1.
     */
    private int dp(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Replaces all tags, one per item, in list order.
     */
    public void setTags(List<SelectTagView.TagViewInterface> tags) {
        // The old views and their click handlers go first, so the children are exactly the new
        // list.
        removeAllViews();
        for (SelectTagView.TagViewInterface tag : tags) {
            final SelectTagView tagView = new SelectTagView(getContext(), tag);
            // The tag's text is editable; unfocusable, so the first tap is a click.
            tagView.setFocusable(false);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured SelectTagView is used rather than casting v.
                    onTagClicked(tagView);
                }
            });
            addView(tagView);
        }
    }

    /**
     * A selected tag goes back to canSelect, and a canSelect tag becomes selected after every
     * other selected child is set back to canSelect. Any other state returns before the listener
     * is told. Example: A is selected and B is canSelect; tapping B sets A to canSelect, then B to
     * selected, then passes B's item to the listener.
     */
    private void onTagClicked(SelectTagView tagView) {
        int state = tagView.getSelectState();
        if (state == SelectTagView.selected) {
            tagView.setSelectState(SelectTagView.canSelect);
        } else if (state == SelectTagView.canSelect) {
            for (int i = 0; i < getChildCount(); i++) {
                // The cast relies on setTags, which adds only SelectTagView children; any other
                // kind of child would throw ClassCastException here.
                SelectTagView other = (SelectTagView) getChildAt(i);
                if (other != tagView && other.getSelectState() == SelectTagView.selected)
                    other.setSelectState(SelectTagView.canSelect);
            }
            tagView.setSelectState(SelectTagView.selected);
        } else {
            return;
        }
        if (onTagClickListener != null)
            onTagClickListener.onTagClick(this, tagView.getTagViewInterface());
    }

    public void setLeftModeable(boolean leftModeable) {
        this.leftModeable = leftModeable;
        // requestLayout makes onLayout run again, so the lines move to the new start position.
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every tag fits on one line, so available becomes Integer.MAX_VALUE.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0, lineHeight = 0, usedWidth = 0, usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The lineWidth > 0 check keeps the first tag of a line on that line even when it is
            // wider than available. With available 300 and spacing 10, widths 120, 100, 90 give
            // 120, then 230, then 230 + 10 + 90 = 330 > 300, so 90 opens a second line and 230 is
            // kept as usedWidth.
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
        // The last line never reaches the wrap branch, so it is added here. With no visible
        // children both sums stay 0 and only the padding is measured.
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;

        // An exact width is used as given. Otherwise the widest line plus padding goes through
        // resolveSize, which caps it at an AT_MOST size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The break test below must match the wrap test in onMeasure, or the lines placed here
        // would not match the height measured there.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int lineStart = 0;
        while (lineStart < getChildCount()) {
            // Finds the tags of one line, then places them.
            int lineEnd = lineStart, lineWidth = 0, lineHeight = 0;
            for (; lineEnd < getChildCount(); lineEnd++) {
                View child = getChildAt(lineEnd);
                if (child.getVisibility() == GONE) continue;
                int w = child.getMeasuredWidth();
                // Stops before the tag that does not fit, so lineEnd is the first index of the
                // next line. GONE children are skipped but stay inside the index range.
                if (lineWidth > 0 && lineWidth + horizontalSpacing + w > available) break;
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            // Centring shifts the line by half its spare room: available 300 and lineWidth 230
            // give 35. A line wider than available is clamped to start at the padding.
            int left = getPaddingLeft() + (leftModeable ? 0 : Math.max(0, (available - lineWidth) / 2));
            for (int i = lineStart; i < lineEnd; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + horizontalSpacing;
            }
            // The first visible tag of a line is always taken, so lineEnd is past lineStart and
            // the loop ends.
            top += lineHeight + verticalSpacing;
            lineStart = lineEnd;
        }
    }

    public interface OnTagClickListener {
        void onTagClick(SelectTagGroup selectTagGroup, SelectTagView.TagProtectInterface tag);
    }
}
