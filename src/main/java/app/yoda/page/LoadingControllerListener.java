/*
 * Logs the outcome of the Fresco controller that FrescoLoadingView.loadFile attaches: a failure as
 * an error together with its throwable, and a final image as info.
 */
package app.yoda.page;

import android.graphics.drawable.Animatable;

import com.kwai.robust.PatchProxy;

import yoda.log.AppLogger;

public final class LoadingControllerListener extends com.facebook.drawee.controller.BaseControllerListener {
    @Override
    public void onFailure(String id, Throwable throwable) {
        if (!PatchProxy.applyVoidTwoRefs(id, throwable, this, LoadingControllerListener.class, "2")) {
            AppLogger.logger.e("Yoda fresco set loading image fail.", throwable);
        }
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // The image info is cast to ImageInfo before it goes to PatchProxy.
        if (!PatchProxy.applyVoidThreeRefs(id, (com.facebook.imagepipeline.image.ImageInfo) imageInfo, animatable, this, LoadingControllerListener.class, "1")) {
            AppLogger.logger.info("Yoda fresco set loading image success.");
        }
    }
}
