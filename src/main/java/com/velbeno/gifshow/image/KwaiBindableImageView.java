package com.velbeno.gifshow.image;

import android.content.Context;
import android.util.AttributeSet;

/** An image view bound from CDN address lists (see KwaiImageView#bindImageRequests). */
public class KwaiBindableImageView extends KwaiImageView {

    public KwaiBindableImageView(Context context) {
        super(context);
    }

    public KwaiBindableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
