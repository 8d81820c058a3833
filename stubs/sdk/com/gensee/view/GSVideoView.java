/*
 * Stand-in for the Gensee SDK (not served by any registry): the video surface. A renderer is not
 * rebuilt here, so it is a plain view that draws nothing; VODPlayer plays against it.
 */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {
    public enum RenderMode {
        RM_FILL_XY
    }

    private RenderMode renderMode;

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderMode(RenderMode renderMode) {
        this.renderMode = renderMode;
    }
}
