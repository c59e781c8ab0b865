package com.velbeno.image.request;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Starts image requests from addresses. */
public final class ImageRequestFactory {
    private ImageRequestFactory() {
    }

    public static ImageRequestBuilder fromUrl(String url) {
        return ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
    }
}
