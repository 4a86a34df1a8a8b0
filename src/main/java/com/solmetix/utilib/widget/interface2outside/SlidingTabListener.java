package com.solmetix.utilib.widget.interface2outside;

/**
 * Told by SlidingTabLayout each time its pager settles on another page.
 */
public interface SlidingTabListener {
    void itemSelected(int position);
}
