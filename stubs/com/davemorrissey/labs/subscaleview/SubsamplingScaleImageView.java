package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the subsampling-scale-image-view library (not served by the registry): shows the
 * whole image as a plain image view; recycle drops the image it holds.
 */
public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the image; the view shows nothing until an image is set again. */
    public void recycle() {
        setImageDrawable(null);
    }
}
