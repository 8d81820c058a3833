/*
 * Input field built from an inflated layout holding an EditText and a clear button. A text watcher
 * and a focus listener keep the button visible only while the field is focused and non-empty, and
 * clicking it clears the text. An optional listener receives every change. The only constructor
 * takes an AttributeSet, so instances come from layout inflation or a caller that supplies
 * attributes.
 */
package com.garroren.college.widget.inputText;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.garroren.college.R;
import com.garroren.college.utils.ScreenUtils;

public class DeletableEditTextNoLine extends LinearLayout {

    private Context mContext;
    private EditText edt_input;
    private ImageButton btn_delete;
    /**
     * The field may remain null. Each notification checks it first.
     */
    private TextChangeListener mTextChangeListener;

    public void setTextChangeListener(TextChangeListener mTextChangeListener) {
        this.mTextChangeListener = mTextChangeListener;
    }

    public void setHint(@StringRes int id) {
        edt_input.setHint(id);
    }

    /**
     * 设置输入框类型,包括phone、number和num,默认为单纯的text类型
     */
    public void setTextInputType(String inputType) {
        // A null keyword makes this String switch throw NullPointerException.
        switch (inputType) {
            case "phone":
                edt_input.setInputType(InputType.TYPE_CLASS_PHONE);
                // setFilters replaces existing filters, which limits phone input to 11 characters.
                edt_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case "number":
                edt_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                // "number" gives a numeric keyboard and caps input at 6 characters.
                edt_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            // "num" also gives a numeric keyboard but adds no length filter, so the length is
            // limited only by filters applied earlier, if any.
            case "num":
                edt_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                edt_input.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public interface TextChangeListener {
        void onTextchangeListener(Editable s);
    }


    public DeletableEditTextNoLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * attachToRoot true adds the inflated views under this layout, which is why plain findViewById
     * finds the delete button.
     */
    private void init() {
        View mView = LayoutInflater.from(mContext)
                .inflate(R.layout.view_deletable_edittext_noline, this, true);
        edt_input = (EditText) mView.findViewById(R.id.edt_input);
        btn_delete = (ImageButton) findViewById(R.id.btn_delete);

        edt_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is shown only when the field is focused and the text is non-empty, so
                // text set without focus leaves it hidden.
                btn_delete.setVisibility(edt_input.isFocused() && s.length() > 0 ? VISIBLE : GONE);
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextchangeListener(s);
                }
            }
        });

        edt_input.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus is lost the button hides even if text remains.
                btn_delete.setVisibility(edt_input.getText().length() > 0 && hasFocus ? VISIBLE : GONE);
            }
        });

        btn_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing triggers afterTextChanged, so the button hides and the listener
                // receives empty text.
                edt_input.setText("");
            }
        });
    }

    public void setHint(String hint) {
        edt_input.setHint(hint);
    }

    /**
     * The size goes to EditText.setTextSize, which treats a bare number as scaled pixels.
     */
    public void setTextSize(int size){
        edt_input.setTextSize(size);
    }

    /**
     * The trim applies to the returned string only, so surrounding spaces stay in the field
     * itself.
     */
    public String getText() {
        return edt_input.getText().toString().trim();
    }

    public void setText(String text){
        edt_input.setText(text);
    }

    public void setText(int id){
        edt_input.setText(id);
    }
}
