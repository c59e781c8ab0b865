/*
 * Compresses one image per call on a single background thread, so calls run one at a time in call
 * order. compressToFile reads the bounds, decodes at a power-of-two sample, scales the longer side
 * down to MAX_SIDE and writes a JPEG under the cache's compressed_images folder; compress posts
 * each listener call to the main thread.
 */
package com.velbeno.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses picked images off the main thread: each is scaled to at most MAX_SIDE pixels on its
 * longer side and saved as JPEG in the app's cache; the listener hears each step on the main thread.
 */
public final class ImageCompressUtils {
    public static final int MAX_SIDE = 1080;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageCompressUtils() {
    }

    /** Told the start, the compressed file of the image at index, its end, or its failure. */
    public interface Listener {
        void onStart();

        void onCompressed(String filePath, int index);

        void onFinish(String originFilePath, int index);

        void onError(Throwable e);
    }

    public static void compress(Context context, String originFilePath, int index, Listener listener) {
        // Posted before the work is queued, so onStart precedes any result of this call.
        MAIN.post(listener::onStart);
        EXECUTOR.execute(() -> {
            try {
                String out = compressToFile(context, originFilePath, index);
                // Both calls share one post and run back to back; a failure calls only onError.
                MAIN.post(() -> {
                    listener.onCompressed(out, index);
                    listener.onFinish(originFilePath, index);
                });
            } catch (Exception e) {
                MAIN.post(() -> listener.onError(e));
            }
        });
    }

    static String compressToFile(Context context, String originFilePath, int index) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the sizes are filled in; a file that is not an image leaves
        // them not positive.
        BitmapFactory.decodeFile(originFilePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + originFilePath);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample while the sampled longer side exceeds twice MAX_SIDE; 8000 px goes 1,
        // 2, 4, giving 2000, so the decoded image stays above 1080 and the scaling below sets the
        // exact size.
        while (longer / (options.inSampleSize == 0 ? 1 : options.inSampleSize) > MAX_SIDE * 2) {
            options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(originFilePath, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + originFilePath);
        }
        // Only shrinks: 2000 px gives 1080/2000 = 0.54, while an image of 1080 px or less keeps
        // scale 1 and is not copied.
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File dir = new File(context.getCacheDir(), "compressed_images");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        }
        return out.getAbsolutePath();
    }
}
