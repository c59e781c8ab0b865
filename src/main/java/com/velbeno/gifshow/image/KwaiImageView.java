package com.velbeno.gifshow.image;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * The app's image view: a Fresco drawee that loads an image by uri through the image pipeline.
 */
public class KwaiImageView extends SimpleDraweeView {

    public KwaiImageView(Context context) {
        super(context);
    }

    public KwaiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KwaiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the uri; width and height (px, 0 for no limit) bound the decoded size.
     */
    public void bindUri(@Nullable Uri uri, int width, int height) {
        if (uri == null || width <= 0 || height <= 0) {
            setImageURI(uri);
            return;
        }
        setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height)).build());
    }
}
