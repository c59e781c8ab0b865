package app.image;

import android.graphics.Bitmap;

import com.velbeno.image.fresco.wrapper.ImageCallback;

/** The default progress and bitmap callbacks of an ImageCallback, for callbacks that only want the drawable. */
public final class ImageCallbackHelper {
    private ImageCallbackHelper() {
    }

    public static void onProgress(ImageCallback callback, float progress) {
    }

    public static void onCompletedBitmap(ImageCallback callback, Bitmap bitmap) {
    }
}
