/*
 * Stand-in for com.cjj.MaterialRefreshLayout, a pull-to-refresh and pull-up-to-load-more container
 * (no registry serves it). A small working replacement written from this app's callers: a
 * FrameLayout around one scrolling child. Dragging down while the child cannot scroll up starts a
 * refresh; dragging up while the child cannot scroll down starts a load-more, if setLoadMore(true).
 * Each lasts until finishRefresh/forceRefreshFinish or finishRefreshLoadMore/forceLoadFinish.
 */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Takes over a vertical drag once it passes the touch slop and the child can scroll no further
 * that way, and slides the child by half the finger's travel. Releasing at least 60 dp away sets
 * the refreshing or loading state and calls the listener once; the finish methods clear that
 * state. The only progress shown is a plain indeterminate ProgressBar at the top or bottom. The
 * library instead draws its own animated Material header and footer.
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    /** How far the finger must travel before a release starts a refresh or a load-more. */
    private final float triggerDistance;
    private float downY;
    private int drag = DRAG_NONE;

    /** Shown at the top while refreshing and at the bottom while loading more; added when first needed. */
    private ProgressBar progress;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void finishRefresh() {
        refreshing = false;
        updateProgress();
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        updateProgress();
    }

    public void forceRefreshFinish() {
        finishRefresh();
    }

    public void forceLoadFinish() {
        finishRefreshLoadMore();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progress) {
                return child;
            }
        }
        return null;
    }

    private int detectDrag(float dy) {
        if (refreshing || loadingMore) {
            return DRAG_NONE;
        }
        View content = content();
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            return DRAG_REFRESH;
        }
        if (dy < -touchSlop && loadMore && (content == null || !content.canScrollVertically(1))) {
            return DRAG_LOAD_MORE;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    drag = detectDrag(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag = DRAG_NONE;
                break;
        }
        return drag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: follow it here.
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    drag = detectDrag(dy);
                }
                View content = content();
                if (content != null) {
                    if (drag == DRAG_REFRESH) {
                        content.setTranslationY(Math.max(0, dy / 2));
                    } else if (drag == DRAG_LOAD_MORE) {
                        content.setTranslationY(Math.min(0, dy / 2));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int released = drag;
                drag = DRAG_NONE;
                View dragged = content();
                if (dragged != null) {
                    dragged.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (released == DRAG_REFRESH && dy >= triggerDistance) {
                        startRefresh();
                    } else if (released == DRAG_LOAD_MORE && -dy >= triggerDistance) {
                        startLoadMore();
                    }
                }
                return true;
        }
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        updateProgress();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        updateProgress();
        if (listener != null) {
            listener.onRefreshLoadMore(this);
        }
    }

    private void updateProgress() {
        if (!refreshing && !loadingMore) {
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
            return;
        }
        if (progress == null) {
            progress = new ProgressBar(getContext());
            progress.setIndeterminate(true);
            int size = (int) (36 * getResources().getDisplayMetrics().density);
            addView(progress, new LayoutParams(size, size));
        }
        LayoutParams params = (LayoutParams) progress.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | (refreshing ? Gravity.TOP : Gravity.BOTTOM);
        progress.setLayoutParams(params);
        progress.setVisibility(View.VISIBLE);
        progress.bringToFront();
    }
}
