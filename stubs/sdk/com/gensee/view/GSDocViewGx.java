/*
 * Stand-in for the Gensee SDK (not served by any registry): the document surface of a recording.
 * A plain view that draws nothing (the stand-in recordings carry no documents).
 */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSDocViewGx extends View {
    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
