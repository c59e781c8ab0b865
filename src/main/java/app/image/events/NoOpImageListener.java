/*
 * Implements every ImageRequestListener callback with an empty body, so it can be passed wherever
 * a listener is required but no reaction is wanted.
 */
package app.image.events;

import android.graphics.drawable.Animatable;

public class NoOpImageListener<INFO> implements ImageRequestListener<INFO> {
    /**
     * Holds no state, so this one Object-typed instance can be shared by all callers.
     */
    public static final ImageRequestListener<Object> EMPTY_LISTENER = new NoOpImageListener<>();

    @Override
    public void onSubmit(String str, Object obj) {
    }

    @Override
    public void onFinalImageSet(String str, INFO info_, Animatable animatable) {
    }

    @Override
    public void onIntermediateImageSet(String str, INFO info_) {
    }

    @Override
    public void onFailure(String str, Throwable th) {
    }

    @Override
    public void onRelease(String str) {
    }

    @Override
    public void onIntermediateImageFailed(String str, Throwable th) {
    }

    public NoOpImageListener() {
    }
}
