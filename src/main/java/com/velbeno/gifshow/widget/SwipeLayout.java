package com.velbeno.gifshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.swipe.SwipeInterceptor;

/**
 * Root layout of a page that can be swiped away: its touch events go first to the swipe
 * interceptor set on it (a single helper or a group of them); with none, or while the layout is
 * disabled, touches pass to the children as usual.
 */
public class SwipeLayout extends FrameLayout {
    public SwipeInterceptor swipeInterceptor;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnabled() && swipeInterceptor != null && swipeInterceptor.interceptTouch(this, ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnabled() && swipeInterceptor != null && swipeInterceptor.handleTouch(this, ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
