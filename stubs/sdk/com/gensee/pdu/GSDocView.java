/*
 * Stand-in for the Gensee SDK (not served by any registry): the older document view, a plain view
 * that draws nothing, and the listener type for its taps and swipes.
 */
package com.gensee.pdu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSDocView extends View {
    public interface OnDocViewEventListener {
        boolean onDoubleClicked(GSDocView view);

        boolean onSingleClicked(GSDocView view);

        boolean onEndHDirection(GSDocView view, int type, int eventType);
    }

    public GSDocView(Context context) {
        super(context);
    }

    public GSDocView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
