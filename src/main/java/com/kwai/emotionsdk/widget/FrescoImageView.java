package com.kwai.emotionsdk.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.gifshow.image.KwaiImageView;

/** An emotion image view: it loads the first of its image requests that is available. */
public class FrescoImageView extends KwaiImageView {

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A controller builder over this view's current controller; null without requests. */
    public AbstractDraweeControllerBuilder newControllerBuilder(Object callerContext, ControllerListener listener,
            ImageRequest[] requests) {
        if (requests == null || requests.length == 0) {
            return null;
        }
        return Fresco.newDraweeControllerBuilder().setOldController(getController()).setCallerContext(callerContext)
                .setControllerListener(listener).setFirstAvailableImageRequests(requests);
    }

    /** Loads the image at the URL; null or empty clears the view. */
    public void loadUrl(String url) {
        bindUri(url == null || url.isEmpty() ? null : Uri.parse(url), 0, 0);
    }
}
