package com.garroren.college.widget.zoomimage;

import android.annotation.TargetApi;
import android.view.View;

/**
 * Wrapper class around methods which were introduced in API 16.
 */
@TargetApi(16)
public class SDK16 {
    /**
     * Call only on API 16 or higher. Older platforms do not have View.postOnAnimation.
     */
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
