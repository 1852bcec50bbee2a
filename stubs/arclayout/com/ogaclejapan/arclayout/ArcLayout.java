// Replacement of ArcLayout (com.ogaclejapan.arclayout, a view library not served by any registry): a
// ViewGroup that lays its children out, left to right, on an upward half circle centred on its bottom
// middle. No custom attributes.
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int largest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        int cx = (r - l) / 2;
        int cy = b - t - largest / 2;
        int radius = Math.max(0, Math.min(cx, cy) - largest / 2);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Evenly spaced angles from left (180 degrees) to right (0 degrees), clear of both ends.
            double angle = Math.PI * (count - i - 0.5) / count;
            int x = cx + (int) Math.round(radius * Math.cos(angle));
            int y = cy - (int) Math.round(radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
        }
    }
}
