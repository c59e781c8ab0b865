package cdn;

import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

/** Builds the image requests for an image's CDN urls, in the order given, skipping empty ones. */
public final class CdnRequestBuilder {
    private CDNUrl[] urls = new CDNUrl[0];

    public static CdnRequestBuilder obtain() {
        return new CdnRequestBuilder();
    }

    public CdnRequestBuilder urls(CDNUrl[] urls) {
        this.urls = urls == null ? new CDNUrl[0] : urls;
        return this;
    }

    public ImageRequest[] build() {
        List<ImageRequest> requests = new ArrayList<>();
        for (CDNUrl url : urls) {
            if (url != null && url.mUrl != null && !url.mUrl.isEmpty()) {
                requests.add(ImageRequest.fromUri(url.mUrl));
            }
        }
        return requests.toArray(new ImageRequest[0]);
    }
}
