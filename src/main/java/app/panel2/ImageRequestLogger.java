/*
 * Fresco request listener that logs only failed and cancelled icon loads; every other callback
 * does nothing. onRequestFailure, onRequestCancellation and onProducerFinishWithFailure each build
 * a message and pass it with a tag to log. log writes it through ShareLogger under "ShareSDK_ZZ"
 * as "tag : message".
 */
package app.panel2;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import logging.ShareLogger;

public final class ImageRequestLogger implements RequestListener {


    @Override
    public void onRequestStart(ImageRequest p0, Object p1, String p2, boolean p3) {

    }

    @Override
    public void onRequestSuccess(ImageRequest p0, String p1, boolean p2) {

    }

    @Override
    public void onRequestFailure(ImageRequest p0, String p1, Throwable p2, boolean p3) {
        if (PatchProxy.isSupport(ImageRequestLogger.class) && PatchProxy.applyVoidFourRefs(p0,p1,p2, Boolean.valueOf(p3), this, ImageRequestLogger.class, "1")) {
            return;
        }
        // The message joins the request id, the prefetch flag and the throwable's message. For
        // example, it gives "RequestFail : 7, false, null" when no throwable is passed.
        log("RequestFail", p1 + ", " + p3 + ", " + (p2 != null ? p2.getMessage() : null));
    }

    @Override
    public void onRequestCancellation(String p0) {
        if (PatchProxy.applyVoidOneRefs(p0, this, ImageRequestLogger.class, "2")) {
            return;
        }
        // String.valueOf turns a null request id into the text "null" instead of failing.
        log("RequestCancel", String.valueOf(p0));
    }

    @Override
    public void onProducerStart(String p0, String p1) {

    }

    @Override
    public void onProducerEvent(String p0, String p1, String p2) {

    }

    @Override
    public void onProducerFinishWithSuccess(String p0, String p1, Map<String, String> p2) {

    }

    @Override
    public void onProducerFinishWithFailure(String p0, String p1, Throwable p2, Map<String, String> p3) {
        if (PatchProxy.applyVoidFourRefs(p0, p1, p2, p3, this, ImageRequestLogger.class, "3")) {
            return;
        }
        // Same layout, using the request id and producer name; the extra map is not logged.
        log("ProducerFinishFail", p0 + ", " + p1 + ", " + (p2 != null ? p2.getMessage() : null));
    }

    @Override
    public void onProducerFinishWithCancellation(String p0, String p1, Map<String, String> p2) {

    }

    @Override
    public void onUltimateProducerReached(String p0, String p1, boolean p2) {

    }

    @Override
    public boolean requiresExtraMap(String p0) {
        return false;
    }


    public final void log(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, ImageRequestLogger.class, "4")) {
            return;
        }
        ShareLogger.logWithDefaults(ShareLogger.INSTANCE, "ShareSDK_ZZ", tag + " : " + msg, null, 4, null);
    }
}
