/*
 * Draws the bars in onDraw from the pager's adapter item count, its current item and the size and
 * colour fields. setViewPager registers callbacks so that page selection and adapter changes
 * trigger a redraw. Each setter stores its value and calls invalidate.
 */
package com.seldavex.newsbytes.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * One bar per page of a ViewPager2, centred; the current page's bar in the selected colour.
 * Sizes are in pixels.
 */
public class LineIndicator extends View {

    /**
     * One Paint is reused for every bar; only its colour is changed before each rectangle.
     */
    private final Paint paint = new Paint();
    private ViewPager2 viewPager;
    private int selectedColor, unSelectedColor;
    /**
     * These sizes start at 0 until their setters are called. With width or height 0 the bars have
     * no area and nothing shows.
     */
    private int mIndicatorHeight, mIndicatorWidth, mIndicatorMargin;

    public LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Call after the pager has its adapter: redraws on page changes and on new adapter data. */
    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // Only onChanged is overridden, so notifyDataSetChanged redraws the bars. Item-range
        // notifications such as notifyItemInserted do not.
        viewPager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                invalidate();
            }
        });
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnSelectedColor(int color) {
        unSelectedColor = color;
        invalidate();
    }

    public void setmIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    public void setmIndicatorWidth(int width) {
        mIndicatorWidth = width;
        invalidate();
    }

    public void setmIndicatorMargin(int margin) {
        mIndicatorMargin = margin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before setViewPager is called, or while the pager has no adapter.
        if (viewPager == null || viewPager.getAdapter() == null) return;
        int count = viewPager.getAdapter().getItemCount();
        // Centres the whole strip. For example, with a width of 300, 3 pages, bar width 40 and
        // margin 10: (300 − 120 − 20) / 2 = 80, so the bars start at 80, 130 and 180 and leave 80
        // on the right. With 0 pages the loop draws nothing.
        int left = (getWidth() - count * mIndicatorWidth - (count - 1) * mIndicatorMargin) / 2;
        // Centres the bars vertically: a height of 20 with a bar height of 4 gives top = 8.
        int top = (getHeight() - mIndicatorHeight) / 2;
        for (int i = 0; i < count; i++) {
            // Only the bar whose index equals the pager's current item gets selectedColor.
            paint.setColor(i == viewPager.getCurrentItem() ? selectedColor : unSelectedColor);
            canvas.drawRect(left, top, left + mIndicatorWidth, top + mIndicatorHeight, paint);
            left += mIndicatorWidth + mIndicatorMargin;
        }
    }
}
