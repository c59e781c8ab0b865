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

    /** Binds the urls in their order, the first one that loads wins; null or empty clears the image. */
    public void bindUrls(java.util.List<com.velbeno.gifshow.model.CDNUrl> urls) {
        bindUrls(urls == null ? null : urls.toArray(new com.velbeno.gifshow.model.CDNUrl[0]));
    }
}
