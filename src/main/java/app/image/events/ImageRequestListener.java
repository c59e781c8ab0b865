/*
 * Extends Fresco's ControllerListener and redeclares its callbacks for submission, for
 * intermediate and final image set or failure, and for release, each taking a string as its first
 * argument.
 */
package app.image.events;

import android.graphics.drawable.Animatable;

public interface ImageRequestListener<INFO> extends com.facebook.drawee.controller.ControllerListener<INFO> {
    void onFailure(String str, Throwable th);

    void onFinalImageSet(String str, INFO info_, Animatable animatable);

    void onIntermediateImageFailed(String str, Throwable th);

    void onIntermediateImageSet(String str, INFO info_);

    void onRelease(String str);

    void onSubmit(String str, Object obj);
}
