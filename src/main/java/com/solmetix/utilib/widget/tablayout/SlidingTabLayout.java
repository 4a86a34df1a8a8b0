/*
 * Builds one tab per page from the ViewPager's adapter and keeps the tabs in step with the pager
 * through the OnPageChangeListener callbacks. setViewPager registers this layout and calls
 * notifyDataSetChanged, which rebuilds the tabs together with the matching titles and dots lists.
 * setViewPager must run before setCurrentTab is called or a tab is clicked, since both use
 * viewPager. While the pager scrolls, onPageScrolled stores the page and fraction that
 * scrollToCurrentTab and onDraw read, and onPageSelected recolours the titles and tells both
 * listeners.
 */
package com.solmetix.utilib.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.utilib.widget.interface2outside.SlidingTabListener;
import com.solmetix.utilib.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of tabs, one per page of a ViewPager, titled by the adapter's page titles. A bar
 * under the tabs follows the pager while it scrolls, and each tab can show a small dot.
 * When the pager settles on a page, both listeners hear of it; tapping the current tab again
 * reaches only OnTabSelectListener.onTabReselect.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int TEXT_COLOR = 0xff2c3e50;
    private static final int TEXT_SELECT_COLOR = 0xffff7200;
    private static final int INDICATOR_COLOR = 0xffff7200;
    private static final int DOT_COLOR = 0xffff4c4c;

    /**
     * Holds one FrameLayout per tab in page order; index i matches titles, dots and pager page i.
     */
    private final LinearLayout tabsContainer;
    private final List<TextView> titles = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;
    private final int dotSize;

    private ViewPager viewPager;
    private int currentTab;
    /** The page the pager shows at its left edge while scrolling, and how far it has moved on. */
    private int scrollPosition;
    private float scrollOffset;

    private OnTabSelectListener onTabSelectListener;
    private SlidingTabListener slidingTabListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFillViewport stretches the tab row to the scroll view's width when the row is
        // narrower, so the weighted tabs can share the extra room. setWillNotDraw(false) is needed
        // for onDraw, which paints the bar, to be called.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        // Each size is dp times density, rounded by adding 0.5 before truncation: 2dp at density
        // 1.5 gives 3.5, which becomes 3.
        indicatorHeight = (int) (2 * density + 0.5f);
        tabPadding = (int) (12 * density + 0.5f);
        dotSize = (int) (6 * density + 0.5f);
        indicatorPaint.setColor(INDICATOR_COLOR);

        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * May be called again after the pager's adapter changed its page count; the tabs are rebuilt.
     */
    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        // Removing first stops a repeated setViewPager from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        titles.clear();
        dots.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives no tabs; scrollPosition then falls outside the child
        // range and onDraw draws nothing.
        int tabCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A missing title becomes an empty string, so the tab is still created and the indexes
            // stay matched with the pager.
            addTab(i, title == null ? "" : title);
        }
        currentTab = viewPager.getCurrentItem();
        // The bar restarts under the pager's current page with no offset.
        scrollPosition = currentTab;
        scrollOffset = 0;
        updateTabSelection(currentTab);
        invalidate();
    }

    private void addTab(final int position, CharSequence title) {
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setPadding(tabPadding, 0, tabPadding, 0);

        GradientDrawable dotShape = new GradientDrawable();
        dotShape.setShape(GradientDrawable.OVAL);
        dotShape.setColor(DOT_COLOR);
        View dot = new View(getContext());
        dot.setBackgroundDrawable(dotShape);
        dot.setVisibility(View.GONE);

        // The title and its dot sit together in the middle of the tab, the dot at the title's
        // top right corner.
        FrameLayout titleBox = new FrameLayout(getContext());
        titleBox.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.RIGHT);
        dotParams.topMargin = dotSize;
        titleBox.addView(dot, dotParams);

        FrameLayout tab = new FrameLayout(getContext());
        tab.addView(titleBox, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab keeps its own page index. Tapping another tab only asks the pager to
                // move; the colours and listeners change later, in onPageSelected.
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                } else if (onTabSelectListener != null) {
                    onTabSelectListener.onTabReselect(position);
                }
            }
        });
        // Tabs share out any room left over, and keep their own width when they do not fit.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        titles.add(titleView);
        dots.add(dot);
    }

    /**
     * Only the title at position gets the selected colour; a position outside the list leaves
     * every title in the normal colour.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTextColor(i == position ? TEXT_SELECT_COLOR : TEXT_COLOR);
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // currentTab is set before the pager moves, and onPageSelected sets it again when the page
        // changes.
        viewPager.setCurrentItem(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setSlidingTabListener(SlidingTabListener listener) {
        this.slidingTabListener = listener;
    }

    /**
     * Shows the dot of tab position. A position without a tab is ignored.
     */
    public void showDot(int position) {
        if (position >= 0 && position < dots.size()) {
            dots.get(position).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the dot again, with the same range check as showDot.
     */
    public void hideMsg(int position) {
        if (position >= 0 && position < dots.size()) {
            dots.get(position).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called many times during a swipe. position is the left page and positionOffset runs from
        // 0 toward 1, so storing both and redrawing moves the bar smoothly.
        scrollPosition = position;
        scrollOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabSelection(position);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(position);
        }
        if (slidingTabListener != null) {
            slidingTabListener.itemSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Scrolls the row so the tab under the pager stays in the middle where it can.
     */
    private void scrollToCurrentTab() {
        // Returns when the callback comes before the tabs exist, or after they were rebuilt with
        // fewer pages.
        if (scrollPosition < 0 || scrollPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(scrollPosition);
        int offset = (int) (scrollOffset * tab.getWidth());
        // Aims at the tab's left edge plus the scrolled part of its width, minus half the spare
        // view width. A tab at left 300 and width 100, half scrolled, in a view 400 wide gives 300
        // + 50 - 150 = 200. HorizontalScrollView clamps the target to its scroll range, so tabs
        // near the ends stay at the edges.
        scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollPosition < 0 || scrollPosition >= tabsContainer.getChildCount()) {
            return;
        }
        float left = titleLeft(scrollPosition);
        float right = titleRight(scrollPosition);
        // Between two pages, each edge of the bar moves linearly from the current title's edge to
        // the next title's. Title edges 100..160 and next 200..280 at offset 0.25 give 125..190.
        // On the last page there is no next title, so the bar stays where it is.
        if (scrollOffset > 0 && scrollPosition < tabsContainer.getChildCount() - 1) {
            left += scrollOffset * (titleLeft(scrollPosition + 1) - left);
            right += scrollOffset * (titleRight(scrollPosition + 1) - right);
        }
        // The bar is indicatorHeight tall and sits on the bottom edge, above the bottom padding.
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }

    private float titleLeft(int position) {
        View tab = tabsContainer.getChildAt(position);
        // Child 0 of each tab is the title box, so the bar spans that box rather than the whole
        // tab. The offsets add up to a position in the scroll content, the space onDraw's canvas
        // draws in.
        return tabsContainer.getLeft() + tab.getLeft() + ((ViewGroup) tab).getChildAt(0).getLeft();
    }

    private float titleRight(int position) {
        View tab = tabsContainer.getChildAt(position);
        return tabsContainer.getLeft() + tab.getLeft() + ((ViewGroup) tab).getChildAt(0).getRight();
    }
}
