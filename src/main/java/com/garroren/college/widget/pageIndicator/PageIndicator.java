package com.garroren.college.widget.pageIndicator;

import android.support.v4.view.ViewPager;

/**
 * A view that shows the current position of a bound ViewPager.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Bind the indicator to a ViewPager.
     */
    public void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a ViewPager, starting at the given page.
     */
    public void setViewPager(ViewPager view, int initialPosition);

    /**
     * Set the current page.
     */
    public void setCurrentItem(int item);

    /**
     * Set a listener for page change events.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Redraws the indicator after the bound pager's adapter contents change, for example when the
     * page count changes.
     */
    public void notifyDataSetChanged();
}
