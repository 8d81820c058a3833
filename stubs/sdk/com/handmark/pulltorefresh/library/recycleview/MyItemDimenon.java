/*
 * Stand-in for a class of the pull-to-refresh library (not served by any registry): the item
 * animator the home list uses, the support library's default one.
 */
package com.handmark.pulltorefresh.library.recycleview;

import android.support.v7.widget.DefaultItemAnimator;

public class MyItemDimenon extends DefaultItemAnimator {
}
