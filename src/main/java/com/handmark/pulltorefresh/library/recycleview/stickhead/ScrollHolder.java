/*
 * Callback contract through which list, scroll and recycler views report their scroll positions to
 * a listener, each method passing the view with its own position figures.
 */
package com.handmark.pulltorefresh.library.recycleview.stickhead;

import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.ScrollView;

public interface ScrollHolder
{
	public void onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition);
	  public void onScrollViewScroll(ScrollView mScrollView,int scrollX, int scrollY, int oldScrollX, int oldScrollY,int screenHeightDP) ;

	public void onRecyclerViewScroll(RecyclerView recyclerView, int dx, int dy, boolean canScrollVertically) ;

}
