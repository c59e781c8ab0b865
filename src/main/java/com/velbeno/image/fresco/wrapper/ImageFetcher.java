/*
 * Fetches a decoded image with no view attached and gives the callback a copy of its bitmap, first
 * as a bitmap and then as a drawable, on the main thread.
 */
package com.velbeno.image.fresco.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;

import appenv.AppEnv;

/**
 * Fetches an image through the image pipeline without a view and hands it to the callback as a
 * drawable on the main thread (null when the fetch failed).
 */
public final class ImageFetcher {
    private ImageFetcher() {
    }

    public static void fetchImage(ImageRequest request, final ImageCallback callback) {
        Fresco.getImagePipeline().fetchDecodedImage(request, null).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // A null callback still lets the fetch run; its result is simply dropped.
                if (callback == null) {
                    return;
                }
                if (bitmap == null) {
                    callback.onCompleted(null);
                    return;
                }
                // The subscriber's bitmap stays valid only during this call, so a copy is handed
                // out; a null config falls back to ARGB_8888.
                Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                callback.onCompletedBitmap(copy);
                // Both callbacks get the same copy, with the bitmap delivered first.
                callback.onCompleted(new BitmapDrawable(AppEnv.getAppContext().getResources(), copy));
            }

            @Override
            protected void onFailureImpl(DataSource dataSource) {
                if (callback != null) {
                    callback.onCompleted(null);
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
