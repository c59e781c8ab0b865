package kwaiimage;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.velbeno.gifshow.model.CDNUrl;

import cdn.CdnRequestBuilder;

/** Image requests of an image's CDN copies, in order. */
public final class ImageRequestUtils {
    private ImageRequestUtils() {
    }

    public static ImageRequest[] buildRequests(CDNUrl[] urls) {
        return CdnRequestBuilder.obtain().urls(urls).build();
    }

    /** As buildRequests, each request run through the postprocessor once decoded. */
    public static ImageRequest[] buildRequests(CDNUrl[] urls, Postprocessor postprocessor) {
        ImageRequest[] requests = buildRequests(urls);
        for (int i = 0; i < requests.length; i++) {
            requests[i] = ImageRequestBuilder.fromRequest(requests[i]).setPostprocessor(postprocessor).build();
        }
        return requests;
    }
}
