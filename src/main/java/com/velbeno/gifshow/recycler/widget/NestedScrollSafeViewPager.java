package com.velbeno.gifshow.recycler.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager inside a nested-scrolling parent: takes a drag only when it is more horizontal than
 * vertical, so vertical scrolls reach the parent.
 */
public class NestedScrollSafeViewPager extends ViewPager {
    float downX;
    float downY;

    public NestedScrollSafeViewPager(Context context) {
        super(context);
    }

    public NestedScrollSafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
