package com.velbeno.gifshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The title bar at the top of a page. */
public class KwaiActionBar extends FrameLayout {

    public KwaiActionBar(Context context) {
        super(context);
    }

    public KwaiActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
