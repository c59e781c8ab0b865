package com.velbeno.image.request;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

import kwaiimage.KwaiImageRequest;

/** Builds the app's image requests from a url or from an earlier request, whose uri may be changed. */
public class KwaiImageRequestBuilder {
    public final ImageRequestBuilder builder;

    public KwaiImageRequestBuilder(ImageRequestBuilder builder) {
        this.builder = builder;
    }

    public static KwaiImageRequestBuilder from(String url) {
        return new KwaiImageRequestBuilder(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)));
    }

    public static KwaiImageRequestBuilder fromRequest(KwaiImageRequest request) {
        return new KwaiImageRequestBuilder(ImageRequestBuilder.fromRequest(request));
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
}
