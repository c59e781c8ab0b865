/*
 * Turns pipeline results into drawables. fetchInto requests a decoded image and waits for the
 * final result. It passes that result through extractBitmap, completes the given future and then
 * closes the pipeline's reference itself.
 */
package com.velbeno.image.fresco.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import appenv.AppEnv;

/** Helpers over Fresco's decoded images. */
public final class FrescoImageUtil {
    private FrescoImageUtil() {
    }

    /**
     * A drawable of its own copy of the decoded still image (the reference may be closed after), or
     * null when there is none or the image is animated.
     */
    public static Drawable extractBitmap(CloseableReference<CloseableImage> reference) {
        // A null reference, a closed reference and an image that is not a static bitmap (for
        // example an animated one) all give null.
        if (reference == null || !reference.isValid() || !(reference.get() instanceof CloseableStaticBitmap)) {
            return null;
        }
        Bitmap bitmap = ((CloseableStaticBitmap) reference.get()).getUnderlyingBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The pixels are copied so the drawable stays usable after fetchInto closes the reference;
        // a null config falls back to ARGB_8888.
        Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        return new BitmapDrawable(AppEnv.getContext().getResources(), copy);
    }

    /** Loads the request's decoded image and completes future with its drawable (null when it fails). */
    public static void fetchInto(com.facebook.imagepipeline.request.ImageRequest request, ImageFuture<Drawable> future) {
        // Callbacks run on CallerThreadExecutor, the thread that delivers the result, so
        // onCompleted is not moved to the main thread.
        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(request, null).subscribe(
                new com.facebook.datasource.BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                    @Override
                    protected void onNewResultImpl(com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource) {
                        // Intermediate results, such as progressive passes, are ignored; only the
                        // finished result completes the future.
                        if (dataSource.isFinished()) {
                            CloseableReference<CloseableImage> result = dataSource.getResult();
                            // The finally closes the reference even when onCompleted throws;
                            // extractBitmap has already copied the pixels by then.
                            try {
                                future.onCompleted(extractBitmap(result));
                            } finally {
                                CloseableReference.closeSafely(result);
                            }
                        }
                    }

                    @Override
                    protected void onFailureImpl(com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource) {
                        // A failure completes with null, so a caller waiting on the future is
                        // released instead of left waiting.
                        future.onCompleted(null);
                    }
                }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }
}
