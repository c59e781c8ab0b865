/*
 * Adapts the image wrapper's ImageCallback to the album's ImageCallback2 by handing on the Bitmap
 * inside a loaded BitmapDrawable.
 */
package app.albumpreview;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;
import com.velbeno.image.fresco.wrapper.ImageCallback;

import app.album.image.ImageCallback2;

/**
 * 把加载得到的 Bitmap 转交给相册回调，非 Bitmap 结果回传 null
 */
public final class BitmapCallbackAdapter implements ImageCallback {
    /**
     * May be null; every delivery checks it and drops the result when it is absent.
     */
    public final ImageCallback2 callback;

    public BitmapCallbackAdapter(ImageCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted(Drawable drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, BitmapCallbackAdapter.class, "1")) {
            return;
        }
        // instanceof is false for null as well, so a null drawable or any drawable that is not a
        // BitmapDrawable is reported as onImageLoaded(null).
        if (!(drawable instanceof BitmapDrawable)) {
            ImageCallback2 imageCallback = callback;
            if (imageCallback != null) {
                imageCallback.onImageLoaded(null);
            }
            return;
        }
        ImageCallback2 imageCallback = callback;
        if (imageCallback != null) {
            imageCallback.onImageLoaded(((BitmapDrawable) drawable).getBitmap());
        }
    }
}
