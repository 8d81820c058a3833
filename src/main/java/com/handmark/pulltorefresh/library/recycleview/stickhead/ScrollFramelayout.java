/*
 * A FrameLayout that can hold a HeaderLinearLayout reference given through a package-private
 * setter, while touch dispatch goes to FrameLayout unchanged.
 */
package com.handmark.pulltorefresh.library.recycleview.stickhead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ScrollFramelayout extends FrameLayout {

    private HeaderLinearLayout mHeaderLinearLayout;

    public ScrollFramelayout(Context context) {
        this(context,null);
    }

    public ScrollFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-private, so only classes in the stickhead package can set the header.
     */
    void setStickHead(HeaderLinearLayout mHeaderLinearLayout) {
        this.mHeaderLinearLayout = mHeaderLinearLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
