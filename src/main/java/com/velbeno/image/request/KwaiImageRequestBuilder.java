package com.velbeno.image.request;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kwaiimage.KwaiImageRequest;

/**
 * Builds the app's image requests from a url or from an earlier request, whose uri may be changed; or,
 * from newBuilder, one request per CDN address of an image (then the fallback url), at a size.
 */
public class KwaiImageRequestBuilder {
    public final ImageRequestBuilder builder;
    private final List<CDNUrl> urls = new ArrayList<>();
    private String fallbackUrl;
    private ResizeOptions resizeOptions;
    private RequestListener requestListener;

    public KwaiImageRequestBuilder(ImageRequestBuilder builder) {
        this.builder = builder;
    }

    public static KwaiImageRequestBuilder from(String url) {
        return new KwaiImageRequestBuilder(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)));
    }

    public static KwaiImageRequestBuilder fromRequest(KwaiImageRequest request) {
        return new KwaiImageRequestBuilder(ImageRequestBuilder.fromRequest(request));
    }

    /** A builder for requests of CDN addresses, given through setUrls. */
    public static KwaiImageRequestBuilder newBuilder() {
        return new KwaiImageRequestBuilder(ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY));
    }

    public Uri getUri() {
        return builder.getSourceUri();
    }

    public void setUri(Uri uri) {
        builder.setSource(uri);
    }

    public KwaiImageRequest buildRequest() {
        return new KwaiImageRequest(builder);
    }

    public KwaiImageRequestBuilder setRequestListener(RequestListener listener) {
        requestListener = listener;
        return this;
    }

    /** The size the image is decoded at; no resizing when either side is not positive. */
    public KwaiImageRequestBuilder setSize(int width, int height) {
        resizeOptions = width > 0 && height > 0 ? new ResizeOptions(width, height) : null;
        return this;
    }

    public KwaiImageRequestBuilder setUrls(CDNUrl[] cdnUrls) {
        urls.clear();
        if (cdnUrls != null) {
            for (CDNUrl url : cdnUrls) {
                urls.add(url);
            }
        }
        return this;
    }

    public KwaiImageRequestBuilder setFallbackUrl(String url) {
        fallbackUrl = url;
        return this;
    }

    /** One request per distinct non-empty address, CDN addresses first, then the fallback url. */
    public KwaiImageRequest[] buildArray() {
        Set<String> addresses = new LinkedHashSet<>();
        for (CDNUrl url : urls) {
            if (url != null && !TextUtils.isEmpty(url.mUrl)) {
                addresses.add(url.mUrl);
            }
        }
        if (!TextUtils.isEmpty(fallbackUrl)) {
            addresses.add(fallbackUrl);
        }
        List<KwaiImageRequest> requests = new ArrayList<>();
        for (String address : addresses) {
            ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(address))
                    .setResizeOptions(resizeOptions);
            if (requestListener != null) {
                request.setRequestListener(requestListener);
            }
            requests.add(new KwaiImageRequest(request));
        }
        return requests.toArray(new KwaiImageRequest[0]);
    }

    /** The request of the first address, null without any. */
    public KwaiImageRequest build() {
        KwaiImageRequest[] requests = buildArray();
        return requests.length == 0 ? null : requests[0];
    }
}
