/*
 * Draws a 120-degree arc and spins it without end as a loading indicator.
 */
package com.handmark.pulltorefresh.library.recycleview.progressindicator.indicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class SemiCircleSpinIndicator extends BaseIndicatorController {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        // Angles start at the positive x-axis and grow clockwise, so a start of -60 and a sweep of
        // 120 give an arc from -60 to 60 degrees, centred on the right side.
        canvas.drawArc(rectF, -60, 120, false, paint);
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // Keyframes 0, 180 and 360 make one full turn every 600 ms; the animation repeats forever
        // and is started here, before it is returned.
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(getTarget(), "rotation", 0, 180, 360);
        rotateAnim.setDuration(600);
        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnim.start();
        animators.add(rotateAnim);
        return animators;
    }

}
