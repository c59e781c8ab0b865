package image.request;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import image.metrics.ImageLoadTracker;

/** An image request whose load progress goes to a tracker. */
public class TrackedImageRequest extends ImageRequest {

    public final ImageLoadTracker loadTracker;

    public TrackedImageRequest(ImageRequestBuilder builder, ImageLoadTracker loadTracker) {
        super(builder);
        this.loadTracker = loadTracker;
    }
}
