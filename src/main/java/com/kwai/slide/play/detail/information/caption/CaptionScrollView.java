package com.kwai.slide.play.detail.information.caption;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll container of an unfolded caption. While the caption fits it takes no touches, so a tap or
 * swipe reaches the page under it; once the caption is taller than the view it scrolls it and keeps
 * the parent from taking the drag.
 */
public class CaptionScrollView extends ScrollView {

    public CaptionScrollView(Context context) {
        super(context);
    }

    public boolean isScrollable() {
        if (getChildCount() == 0) {
            return false;
        }
        return getChildAt(0).getHeight() + getPaddingTop() + getPaddingBottom() > getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollable() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScrollable()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
