package com.velbeno.gifshow.album.widget.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A layer over the album preview that takes no touches: every event passes to the views below.
 */
public class KSAPassThroughEventView extends View {
    public KSAPassThroughEventView(Context context) {
        super(context);
    }

    public KSAPassThroughEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
