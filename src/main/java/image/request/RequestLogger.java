package image.request;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.image.common.log.Log;

/**
 * A request's own listener that logs how its load ended, under the id of the pipeline request
 * that decoded it (set when decoding starts).
 */
public class RequestLogger extends BaseRequestListener {

    public volatile String requestId;

    @Override
    public void onRequestSuccess(ImageRequest request, String id, boolean isPrefetch) {
        Log.info("RequestLogger", "image loaded " + request.getSourceUri() + " request " + requestId);
    }

    @Override
    public void onRequestFailure(ImageRequest request, String id, Throwable throwable, boolean isPrefetch) {
        Log.log(Log.LEVEL.WARN, "RequestLogger", "image failed " + request.getSourceUri() + " request " + requestId, throwable);
    }
}
