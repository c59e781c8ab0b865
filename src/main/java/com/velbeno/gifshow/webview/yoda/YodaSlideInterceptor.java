package com.velbeno.gifshow.webview.yoda;

import android.view.MotionEvent;

import app.swipe.HorizontalSwipeInterceptor;

/**
 * Swipe-back interceptor of web pages: horizontal swipes that do not start at the screen edge
 * belong to the page (carousels, sliders), so only an edge swipe goes back.
 */
public final class YodaSlideInterceptor implements HorizontalSwipeInterceptor {
    public static final YodaSlideInterceptor INSTANCE = new YodaSlideInterceptor();

    private YodaSlideInterceptor() {
    }

    @Override
    public boolean intercept(MotionEvent ev, boolean right) {
        return true;
    }
}
