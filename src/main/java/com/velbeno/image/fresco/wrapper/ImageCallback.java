package com.velbeno.image.fresco.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Told how an image load goes: its progress, and the loaded drawable (null on failure) or bitmap. */
public interface ImageCallback {
    void onCompleted(Drawable drawable);

    default void onProgress(float progress) {
    }

    default void onCompletedBitmap(Bitmap bitmap) {
    }
}
