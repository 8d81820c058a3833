package com.garroren.college.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.R;

/**
 * <pre>
 *     desc   : 用于显示数据加载状态等
 * </pre>
 */

public class TextViewNoData extends TextView {

    /**
     * Delegates so that both constructors run initView.
     */
    public TextViewNoData(Context context) {
        this(context, null);
    }

    public TextViewNoData(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.content));
        // The unit is sp, TextView's default.
        this.setTextSize(20);

    }

    /**
     * Used only when the argument's static type is String. Each call sets the layout params
     * to full width and wrapped height and sets a 20dp top padding, so width and height from XML
     * are overridden.
     */
    public void setText(String text) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.setLayoutParams(params);
        this.setPadding(0,getResources().getDimensionPixelOffset(R.dimen.twenty_dp),0,0);
        super.setText(text);
    }
}
