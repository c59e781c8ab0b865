/*
 * Adds no behavior: it only exposes SlideViewPager's code and XML constructors.
 */
package com.kwai.library.groot.slide.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import viewpager.SlideViewPager;

/**
 * The vertical slide pager of the feed pages.
 */
public class KwaiGrootViewPager extends SlideViewPager {
    public KwaiGrootViewPager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from a layout.
     */
    public KwaiGrootViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
