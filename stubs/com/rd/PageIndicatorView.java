// Stand-in for com.romandanylyk:pageindicatorview: a row of `count` dots, the first one filled.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private final float spacing = 8 * getResources().getDisplayMetrics().density;
    private int count;

    /**
     * XML attributes such as count and colors are ignored here; the library reads them.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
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
            // The filled dot never moves; the library's setSelection moves it.
            paint.setColor(i == 0 ? Color.WHITE : 0x33FFFFFF);
            canvas.drawCircle(start + i * (2 * radius + spacing), getHeight() / 2f, radius, paint);
        }
    }
}
