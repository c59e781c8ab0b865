/*
 * Logs cancellation, failure and success of the ImageRequest that FrescoLoadingView.loadResource
 * submits. Failure and success use the same messages as LoadingControllerListener, so the log line
 * alone does not tell the file path from the resource path.
 */
package app.yoda.page;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;

import yoda.log.AppLogger;

public final class LoadingRequestListener extends com.facebook.imagepipeline.listener.BaseRequestListener {
    @Override
    public void onRequestCancellation(String requestId) {
        if (!PatchProxy.applyVoidOneRefs(requestId, this, LoadingRequestListener.class, "3")) {
            AppLogger.logger.info("Yoda fresco set loading image cancel.");
        }
    }

    @Override
    public void onRequestFailure(ImageRequest imageRequest, String requestId, Throwable throwable, boolean isPrefetch) {
        // PatchProxy is asked only when isSupport is true; a true answer skips the log, and
        // otherwise the error and its throwable are logged.
        if ((PatchProxy.isSupport(LoadingRequestListener.class)
                && PatchProxy.applyVoidFourRefs(
                imageRequest, requestId, throwable, Boolean.valueOf(isPrefetch), this, LoadingRequestListener.class, "2"))) {
            return;
        }
        AppLogger.logger.e("Yoda fresco set loading image fail.", throwable);
    }

    @Override
    public void onRequestSuccess(ImageRequest imageRequest, String requestId, boolean isPrefetch) {
        // Same gate as onRequestFailure, written as a negated condition.
        if (!(PatchProxy.isSupport(LoadingRequestListener.class)
                && PatchProxy.applyVoidThreeRefs(
                imageRequest, requestId, Boolean.valueOf(isPrefetch), this, LoadingRequestListener.class, "1"))) {
            AppLogger.logger.info("Yoda fresco set loading image success.");
        }
    }
}
