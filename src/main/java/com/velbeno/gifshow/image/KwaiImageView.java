package com.velbeno.gifshow.image;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import app.image.events.ImageRequestListener;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.callercontext.CallerContext;

import java.util.ArrayList;
import java.util.List;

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

    /** The image shown while loading (0 for none). */
    public void setPlaceHolderImage(int resId) {
        getHierarchy().setPlaceholderImage(resId);
    }

    public void setPlaceHolderImage(android.graphics.drawable.Drawable drawable) {
        getHierarchy().setPlaceholderImage(drawable);
    }

    /** The image shown when loading fails. */
    public void setFailureImage(int resId) {
        getHierarchy().setFailureImage(resId);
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

    /** Loads the address (null clears the image). */
    public void bindUrl(@Nullable String url) {
        bindUri(url == null ? null : Uri.parse(url), 0, 0);
    }

    /** Loads the first available of the CDN addresses. */
    public void bindUrls(CDNUrl[] urls) {
        bindUrlsWithSize(urls, null, 0, 0);
    }

    /** Loads the first available of the CDN addresses; listener (may be null) hears the result. */
    public void bindUrlsWithListener(CDNUrl[] urls, @Nullable ImageRequestListener<ImageInfo> listener) {
        bindUrlsWithSize(urls, listener, 0, 0);
    }

    public void bindUrlsWithSize(CDNUrl[] urls, @Nullable ImageRequestListener<ImageInfo> listener, int width, int height) {
        bindImageRequests(buildImageRequests(urls), width, height, listener, null, null);
    }

    /** The request for the uri, decoded no larger than width x height when both are set (px). */
    public ImageRequest buildImageRequest(Uri uri, int width, int height) {
        return newRequest(uri, width, height);
    }

    /** Loads the uri with listener (may be null) and returns the request it bound (null for a null uri). */
    public ImageRequest bindUri(@Nullable Uri uri, int width, int height, @Nullable ControllerListener<ImageInfo> listener) {
        ImageRequest request = uri == null ? null : newRequest(uri, width, height);
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(listener)
                .setOldController(getController())
                .build());
        return request;
    }

    private static ImageRequest newRequest(Uri uri, int width, int height) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        return builder.build();
    }

    /** One request per CDN address that has a url, in order. */
    public ImageRequest[] buildImageRequests(CDNUrl[] urls) {
        List<ImageRequest> requests = new ArrayList<>();
        if (urls != null) {
            for (CDNUrl url : urls) {
                if (url != null && url.mUrl != null && !url.mUrl.isEmpty()) {
                    requests.add(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url.mUrl)).build());
                }
            }
        }
        return requests.toArray(new ImageRequest[0]);
    }

    /**
     * Loads the first of the requests that is available (the next CDN when one fails); width and
     * height (px, 0 for no limit) are kept for the caller's sizing, listener may be null.
     */
    public void bindImageRequests(ImageRequest[] requests, int width, int height,
            @Nullable ControllerListener listener, @Nullable CallerContext callerContext, @Nullable Object extra) {
        setController(Fresco.newDraweeControllerBuilder()
                .setFirstAvailableImageRequests(requests == null || requests.length == 0 ? null : requests)
                .setCallerContext(callerContext)
                .setControllerListener(listener)
                .setOldController(getController())
                .build());
    }
}
