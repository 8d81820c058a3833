/*
 * A dialog whose content is a Progress view, which draws a spinning bitmap over a base bitmap with
 * a message below it. Progress redraws itself every 100 ms and rotates the image 45 degrees per
 * frame. The message comes from the static loadmsg that setMessage writes, so every instance
 * shares it. PROGRESS points at the view of the most recently started dialog and is cleared when
 * that dialog stops.
 */
package com.garroren.college.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.utils.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressDialog1 extends Dialog {
    public static Progress PROGRESS;

    public ProgressDialog1(Context context, int theme) {

        super(context, theme);
        mProgress = new Progress(context);
        PROGRESS = mProgress;
        this.setContentView(PROGRESS);
    }

    private final Progress mProgress;

    @Override
    protected void onStart() {
        super.onStart();
        PROGRESS = mProgress;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the static only if no other dialog has started since, so stopping an older dialog
        // leaves a newer dialog's view in place.
        if (PROGRESS == mProgress) {
            PROGRESS = null;
        }
    }

    /**
     * Static, so setMessage on any instance changes the text that every Progress draws.
     */
    static String loadmsg= "";

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }



    /**
     * 设置文本
     *
     * @param mtstr
     */
    public void setMessage(String mtstr) {
        this.loadmsg = mtstr;
    }

    static class Progress extends TextView {
        /**
         * The bitmaps, matrix and timer are static: the first Progress creates them, and all later
         * instances reuse them.
         */
        static Timer timer;
        static Bitmap PROGRESSP;// 进度条
        static Bitmap PROGRESSB;// 底图
        static Matrix MAT;
        private int degree_ = 0;
        private Context mContext;
        private Paint paint;
        private String waitMessage;
        private String valuePercent = "";
        private volatile boolean redrawPending = false;

        final int textSize_ = ScreenUtils.getFontSize(13);

        public Progress(Context context) {
            super(context);
            // 显示圆形进度条
            mContext = context;
            if (PROGRESSP == null) {
                PROGRESSP = BitmapFactory.decodeResource(this.getResources(), R.drawable.progress);
            }
            if (PROGRESSB == null) {
                PROGRESSB = BitmapFactory.decodeResource(this.getResources(), R.drawable.progressb);
            }

            if (MAT == null) {
                MAT = new Matrix();
            }

            if (timer == null) {
                timer = new Timer();
            }
            waitMessage = mContext.getString(R.string.waitmessage);
            paint = new Paint();
        }

        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measures a square whose side is the base bitmap's width; the base bitmap's height is
            // not used.
            this.setMeasuredDimension(PROGRESSB.getWidth(), PROGRESSB.getWidth());
        }

        public void onDraw(Canvas canvas) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize_);
            paint.setFakeBoldText(true);
            // Centers the spinner horizontally on the base. Vertically it is centered and then
            // shifted down by the 25-unit font size.
            int x = (PROGRESSB.getWidth() - PROGRESSP.getWidth()) >> 1;
            int yBmp = ((PROGRESSB.getHeight() - PROGRESSP.getHeight()) >> 1) + ScreenUtils.getFontSize(25);
            // setRotate resets the matrix before the translate, so the previous frame's transform
            // does not accumulate.
            MAT.setRotate(degree_, PROGRESSP.getWidth() >> 1, PROGRESSP.getHeight() >> 1);
            MAT.postTranslate(x, yBmp);
            // Steps through 0, 45 and on to 315, then wraps to 0, giving eight frames per turn.
            degree_ += 45;
            if (degree_ == 360) {
                degree_ = 0;
            }
            canvas.drawBitmap(PROGRESSP, MAT, paint);
            // 消息中带百分比时，把百分比部分拆出来单独绘制在下一行
            if (loadmsg != null && loadmsg.contains("%")) {
                try {
                    // With a 4-character waitMessage, "abcd 42%" splits into "abcd" and " 42%".
                    // After the split loadmsg holds no "%", so later frames skip this step and
                    // keep the last valuePercent.
                    if (loadmsg.length() > waitMessage.length()) {
                        valuePercent = loadmsg.substring(waitMessage.length());
                        loadmsg = loadmsg.substring(0, waitMessage.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Text starts below the spinner: the message baseline sits one text size lower and the
            // percent line two text sizes lower.
            yBmp = yBmp + PROGRESSP.getHeight();
            canvas.drawText(loadmsg, (PROGRESSB.getWidth()
                            - (int) paint.measureText(loadmsg)) >> 1,
                    yBmp + textSize_, paint);
            if (valuePercent != null && !valuePercent.equals("")) {
                canvas.drawText(valuePercent,
                        (PROGRESSB.getWidth() - (int) paint
                                .measureText(valuePercent)) >> 1,
                        yBmp + textSize_ * 2, paint);
            }
            // Unless one is already pending, schedules the next draw 100 ms later on the shared
            // timer, so one turn takes 8 × 100 = 800 ms. postInvalidate is used because the task
            // runs on the timer thread.
            if (!redrawPending) {
                redrawPending = true;
                timer.schedule(new TimerTask() {
                    public void run() {
                        redrawPending = false;
                        Progress.this.postInvalidate();
                    }
                }, 100L);
            }
        }
    }
}
