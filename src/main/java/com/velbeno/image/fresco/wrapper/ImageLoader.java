package com.velbeno.image.fresco.wrapper;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

/** Loads an image by URI through the image pipeline; a null URI reports a failed load. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Uri uri, ImageCallback callback) {
        if (uri == null) {
            callback.onCompleted(null);
            return;
        }
        ImageFetcher.fetchImage(ImageRequest.fromUri(uri), callback);
    }
}
