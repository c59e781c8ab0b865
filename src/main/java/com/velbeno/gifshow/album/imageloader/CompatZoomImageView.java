/*
 * Image view that adds nothing to its parent. Both constructors pass straight through, so it can
 * be created in code or inflated from layout XML.
 */
package com.velbeno.gifshow.album.imageloader;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.library.widget.compatimageview.CompatImageView;

/**
 * Image view of the album preview's zoomable picture.
 */
public class CompatZoomImageView extends CompatImageView {
    public CompatZoomImageView(Context context) {
        super(context);
    }

    public CompatZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
