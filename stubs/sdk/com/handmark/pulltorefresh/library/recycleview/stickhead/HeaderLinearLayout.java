/*
 * Stand-in for a class of the pull-to-refresh library (not served by any registry): the header
 * layout a ScrollFramelayout keeps; a plain LinearLayout.
 */
package com.handmark.pulltorefresh.library.recycleview.stickhead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HeaderLinearLayout extends LinearLayout {
    public HeaderLinearLayout(Context context) {
        super(context);
    }

    public HeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
