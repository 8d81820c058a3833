/*
 * Draws one dot for each page of the attached ViewPager and fills the dot of the current page.
 * setViewPager registers this view as the pager's page listener. onPageSelected then updates
 * mCurrentPage and redraws, and it forwards every callback to an optional listener set through
 * setOnPageChangeListener. The dot count is read from the pager's adapter on each draw, so
 * notifyDataSetChanged only needs to request layout and a redraw.
 */
package com.garroren.college.widget.pageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a pager, one a page; the current page's dot is filled.
 */
public class CirclePageIndicator extends View implements PageIndicator {
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is in pixels. The dot spacing and the measured height are both derived from it.
     */
    private float mRadius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3 dp. At a density of 2.0 that is 6 px.
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPaintPage.setColor(Color.LTGRAY);
        mPaintFill.setColor(Color.WHITE);
    }

    private int getCount() {
        // No pager or no adapter counts as zero pages, and then onDraw draws nothing.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // The center-to-center step is four radii, which leaves a gap of two radii between dots.
        float step = mRadius * 4;
        // This centers the row. For example, with a 6 px radius the step is 24; with 5 pages and a
        // width of 300, left is (300 - 96) / 2 = 102, so the centers are 102, 126, 150, 174 and
        // 198.
        float left = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // When mCurrentPage is outside 0..count-1, every dot is drawn unfilled.
            canvas.drawCircle(left + i * step, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintPage);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is one dot diameter plus the vertical padding, plus 1 px. With a 6 px radius
        // and no padding this is 13, which resolveSize may then cap.
        int height = (int) (mRadius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        // The width always takes the full size the parent offers, and the dots are centered within
        // it.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Setting the same pager again returns early, so the listener is never added twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            // The listener is removed from the old pager first, so it stops sending selections
            // here.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        // view must be non-null, since it is registered on at once.
        mViewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // A pager must already be set before this is called. The page is also saved locally, so
        // the dot moves even before the pager reports it.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // requestLayout runs because the page count may have changed. The dot count is read again
        // on the next draw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The dot moves before the outside listener hears of the change.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
