package com.velbeno.gifshow.image;

import android.content.Context;
import android.util.AttributeSet;

/** The app's image view for images the user can zoom (comment and preview images). */
public class KwaiZoomImageView extends KwaiImageView {

    public KwaiZoomImageView(Context context) {
        super(context);
    }

    public KwaiZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
