// Stand-in for com.romandanylyk:pageindicatorview: a row of `count` dots, the selected one filled.
// Optional layout attribute app:piv_viewPager="@id/pager": follow that pager's pages and adapter.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private final float spacing = 8 * getResources().getDisplayMetrics().density;
    private int viewPagerId;
    private ViewPager viewPager;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("piv_viewPager".equals(attrs.getAttributeName(i))) {
                viewPagerId = attrs.getAttributeResourceValue(i, View.NO_ID);
            }
        }
    }

    public void setCount(int count) {
        this.count = count;
        if (selection >= count) selection = Math.max(count - 1, 0);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = viewPagerId != View.NO_ID ? getRootView().findViewById(viewPagerId) : null;
        if (viewPager != null || !(view instanceof ViewPager)) return;
        viewPager = (ViewPager) view;
        if (viewPager.getAdapter() != null) setCount(viewPager.getAdapter().getCount());
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter,
                    PagerAdapter newAdapter) {
                selection = 0;
                setCount(newAdapter != null ? newAdapter.getCount() : 0);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selection = position;
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) rowWidth() + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float rowWidth() {
        return count * 2 * radius + Math.max(count - 1, 0) * spacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = (getWidth() - rowWidth()) / 2 + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : 0x33FFFFFF);
            canvas.drawCircle(start + i * (2 * radius + spacing), getHeight() / 2f, radius, paint);
        }
    }
}
