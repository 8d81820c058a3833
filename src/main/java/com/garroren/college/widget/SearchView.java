/*
 * An empty LinearLayout subclass with only the XML-inflation constructor and no added behavior.
 */
package com.garroren.college.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
