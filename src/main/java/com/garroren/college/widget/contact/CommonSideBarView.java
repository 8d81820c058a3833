/*
 * Draws the 27 index letters stacked evenly down the view and maps vertical touch position to one
 * of them. The current letter, held in choose, is drawn highlighted. A change of letter is
 * reported to the listener and shown in an optional dialog TextView. Lifting or cancelling the
 * touch clears the selection and hides the dialog.
 */
package com.garroren.college.widget.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 联系人列表右侧的 A-Z 字母索引条：按下或滑动到某个字母时回调该字母，并在中间的提示框中显示
 */
public class CommonSideBarView extends View {

    /**
     * The order and count, 26 letters plus "#", set both the drawing slots and the touch mapping.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    //当前选中的字母，-1 为没有
    private int choose = -1;
    private final Paint paint = new Paint();
    //显示当前字母的提示框
    private TextView mTextDialog;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public CommonSideBarView(Context context) {
        super(context);
    }

    public CommonSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonSideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Each letter gets an equal share of the height. At a height of 540 px, each slot is 20
        // px.
        float singleHeight = (float) height / LETTERS.length;
        paint.setAntiAlias(true);
        // Text fills 70% of a slot, and the floor of 1 keeps the size valid when the view has no
        // height yet.
        paint.setTextSize(Math.max(1f, singleHeight * 0.7f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#40a89f") : Color.parseColor("#666666"));
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // y is the text baseline at the bottom of slot i, so letter 0 sits in 0..singleHeight.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // For example, y = 100 on a 540 px view gives (int)(100 / 540 * 27) = 5, which is "F".
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        // Up and cancel reset the state whatever the position. Every other action only acts on a
        // new letter within range.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (choose != c && c >= 0 && c < LETTERS.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            // choose is updated after the callback, so moving inside the same slot does not report
            // the letter again.
            choose = c;
        }
        invalidate();
        // Returning true consumes every touch, so the view keeps getting the move and up events of
        // the gesture.
        return true;
    }
}
