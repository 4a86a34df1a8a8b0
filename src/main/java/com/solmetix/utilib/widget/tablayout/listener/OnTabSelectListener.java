package com.solmetix.utilib.widget.tablayout.listener;

/**
 * Told by SlidingTabLayout which tab became current, and when the current tab is tapped again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
