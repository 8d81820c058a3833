/*
 * Keeps an EditText's right-hand drawable slot in step with focus and text. The slot holds the
 * clear icon only while the field is focused and not empty. The focus listener and the text
 * watcher both call setClearIconVisible, and they share the hasFocus flag, so typing does not show
 * the icon in an unfocused field. A touch that ends inside the right padding band empties the
 * text, and the text watcher then hides the icon.
 */
package com.garroren.college.widget.inputText;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An EditText with a clear icon on the right, shown while it has focus and text; a tap on the icon
 * empties it. Focus changes are also passed to an OnFocusChange.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    private Drawable mClearDrawable;
    /**
     * This flag mirrors the last focus callback. The text watcher reads it so changes made while
     * unfocused, such as setText from code, never show the icon.
     */
    private boolean hasFocus;
    private OnFocusChange mOnFocusChange;

    public interface OnFocusChange {
        void onFocusChange(boolean hasFocus);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout's right drawable is the icon; without one the platform's clear icon is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here once to
        // its natural size. Without them the icon would have empty bounds and not show.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Starts hidden, even when the layout gave a right drawable, until focus arrives with text
        // present.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFocus) {
                    // s is the new text, so removing the last character hides the icon and typing
                    // the first one shows it.
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnFocusChange(OnFocusChange onFocusChange) {
        mOnFocusChange = onFocusChange;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // Gaining focus on a field that already has text shows the icon at once. Losing focus
        // always hides it.
        setClearIconVisible(hasFocus && getText().length() > 0);
        if (mOnFocusChange != null) {
            mOnFocusChange.onFocusChange(hasFocus);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The null check makes taps do nothing while the icon is hidden, because the slot is then
        // empty.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit band lies between the start of the right padding and the inner edge of that
            // padding. For example, with width 400, paddingRight 10 and a total right padding of
            // 42, a release at x from 358 to 390 clears the text.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
            }
        }
        // The event is still passed on, so the cursor and focus handling of the base class keep
        // working on a clearing tap.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes. The left, top and bottom drawables are put back as they
        // were.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
