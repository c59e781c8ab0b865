/*
 * Fresco controller listener that turns a load's final outcome into ImageCallback2 calls: failure
 * becomes onLoadFailed, and a set final image becomes onImageLoaded with no bitmap. Intermediate
 * images and releases fall through to BaseControllerListener's empty handlers.
 */
package app.albumpreview;

import android.graphics.drawable.Animatable;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import app.album.image.ImageCallback2;

public final class LoadingListener extends BaseControllerListener<ImageInfo> {
    public final ImageCallback2 callback;

    public LoadingListener(ImageCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(id, throwable, this, LoadingListener.class, "1")) {
            return;
        }
        if (throwable != null) {
            throwable.printStackTrace();
        }
        // The throwable may be null; string concatenation then logs the text null instead of
        // throwing.
        Log.d("KwaiImageLoader", "loadImage fail: " + throwable);
        ImageCallback2 imageCallback = callback;
        if (imageCallback != null) {
            imageCallback.onLoadFailed();
        }
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
        if (PatchProxy.applyVoidThreeRefs(id, imageInfo, anim, this, LoadingListener.class, "2")) {
            return;
        }
        ImageCallback2 imageCallback = callback;
        if (imageCallback != null) {
            // Only completion is signalled; no bitmap is taken from the image info.
            imageCallback.onImageLoaded(null);
        }
    }

}
