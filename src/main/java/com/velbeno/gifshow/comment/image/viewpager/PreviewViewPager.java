package com.velbeno.gifshow.comment.image.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the image preview. While a page is dragged away or zoomed in and out, two values are
 * shown: the first is the scale of the current page, the second the opacity (0 to 1) of the
 * pager's background. firstValue and secondValue are the values where the last drag let go;
 * animations run from them through updateValues.
 */
public class PreviewViewPager extends ViewPager {
    /** Drag-state flags of the preview pagers; 0 while no page is dragged. */
    public static int sFlag;

    public float firstValue = 1f;
    public float secondValue = 1f;

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the page at scale first and the background at opacity second. */
    public void updateValues(float first, float second) {
        View current = getCurrentItemView();
        if (current != null) {
            current.setScaleX(first);
            current.setScaleY(first);
        }
        Drawable background = getBackground();
        if (background != null) {
            background.setAlpha(Math.round(Math.max(0f, Math.min(1f, second)) * 255));
        }
    }

    /** The view of the selected page (the page at the scroll position); null before layout. */
    public View getCurrentItemView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!params.isDecor && child.getLeft() == getScrollX()) {
                return child;
            }
        }
        return null;
    }
}
