package com.kwai.moved.impls.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame of one selected item's thumbnail in the album's selected tray; shrinks slightly while
 * pressed.
 */
public class KsAlbumScaleLayout extends FrameLayout {
    private static final float PRESSED_SCALE = 0.95f;

    public KsAlbumScaleLayout(Context context) {
        super(context);
    }

    public KsAlbumScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? PRESSED_SCALE : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
