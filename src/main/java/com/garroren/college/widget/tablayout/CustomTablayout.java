/*
 * Extends TabLayout to draw a vertical divider at the right edge of every tab except the last. The
 * divider's color, stroke width and top/bottom inset come from XML attributes. The pager passed to
 * setupWithViewPager is kept so that onDraw can read the tab count from its adapter. onDraw draws
 * the lines after TabLayout's own drawing.
 */
package com.garroren.college.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garroren.college.R;

/**
 * 自定义TabLAyout 添加分割线
 */

public class CustomTablayout extends TabLayout {
    private Context mContext;
    private float mDividerPadding;
    //分割线颜色
    private int mDividerColor;
    //分割线宽度
    private float mDividerWidth;
    //画笔
    private Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTabCount;
    private ViewPager mViewPager;

    public CustomTablayout(Context context) {
        this(context, null);
    }

    public CustomTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext must be set before initView, because dp2px reads it to work out the default
        // sizes.
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * 初始化属性
     *
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTablayout);
        mDividerColor = ta.getColor(R.styleable.CustomTablayout_tabDividerColor, getResources().getColor(R.color.gray_line));
        // The default width is dp2px(0), which is (int) 0.5 = 0, so without a tabDividerWidth
        // attribute onDraw draws no dividers. The default padding of 12dp becomes 24px at density
        // 2.
        mDividerWidth = ta.getDimension(R.styleable.CustomTablayout_tabDividerWidth, dp2px(0));
        mDividerPadding = ta.getDimension(R.styleable.CustomTablayout_tabDividerPadding, dp2px(12));
        ta.recycle();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        this.mViewPager = viewPager;
        // The pager is stored before super runs so that onDraw can ask its adapter for the tab
        // count.
        super.setupWithViewPager(viewPager);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) return;
        // The count is read only while mTabCount is 0, so it is taken from the adapter on the
        // first draw and kept from then on.
        if (mTabCount == 0) {
            mTabCount = mViewPager.getAdapter().getCount();
        }
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        if (mDividerWidth > 0) {
            //绘制分割线
            mDividerPaint.setStrokeWidth(mDividerWidth);
            mDividerPaint.setColor(mDividerColor);
            View child;
            ViewGroup tabStrip = (ViewGroup) getChildAt(0);
            // The loop stops one short of the count, so with 3 tabs it draws lines at the right
            // edges of tabs 0 and 1 only.
            for (int i = 0; i < mTabCount - 1; i++) {
                child = tabStrip.getChildAt(i);
                // child.getRight() is measured within the tab strip, so the left padding is added
                // to it. Each line runs from mDividerPadding down to the height minus
                // mDividerPadding.
                canvas.drawLine(paddingLeft + child.getRight(), mDividerPadding, paddingLeft + child.getRight(), height - mDividerPadding, mDividerPaint);
            }
        }
    }

    protected int dp2px(float dp) {
        // 获取屏幕密度
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12dp at density 1.5 gives 18
        // + 0.5 = 18.5, which becomes 18.
        return (int) (dp * scale + 0.5f);
    }
}
