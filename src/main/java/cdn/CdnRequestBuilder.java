/*
 * Turns an array of CDN urls into image pipeline requests, one per non-empty url, in input order,
 * all with the same decode bound. Callers chain urls and the size setters, then call build.
 */
package cdn;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

/** Builds the image requests for an image's CDN urls, in the order given, skipping empty ones. */
public final class CdnRequestBuilder {
    /**
     * Defaults to empty, so build returns an empty array when urls was never called.
     */
    private CDNUrl[] urls = new CDNUrl[0];
    /** Decode bound: an exact size (resize) wins over a square bound on the longer side (0: none). */
    private ResizeOptions resize;
    private int maxDimension;

    public static CdnRequestBuilder obtain() {
        return new CdnRequestBuilder();
    }

    public CdnRequestBuilder urls(CDNUrl[] urls) {
        // A null argument also resets the list to empty, so build does not fail on it.
        this.urls = urls == null ? new CDNUrl[0] : urls;
        return this;
    }

    public CdnRequestBuilder setMaxDimension(int maxDimension) {
        this.maxDimension = maxDimension;
        return this;
    }

    public CdnRequestBuilder setResize(int width, int height) {
        this.resize = new ResizeOptions(width, height);
        return this;
    }

    public ImageRequest[] build() {
        List<ImageRequest> requests = new ArrayList<>();
        for (CDNUrl url : urls) {
            // Null entries and null or empty url strings are skipped, so the result can be shorter
            // than the input.
            if (url != null && url.mUrl != null && !url.mUrl.isEmpty()) {
                // With no resize set and maxDimension 720, each request gets forSquareSize(720).
                // With neither set, a plain fromUri request is used.
                ResizeOptions options = resize != null ? resize : maxDimension > 0 ? ResizeOptions.forSquareSize(maxDimension) : null;
                requests.add(options == null ? ImageRequest.fromUri(url.mUrl)
                        : ImageRequestBuilder.newBuilderWithSource(Uri.parse(url.mUrl)).setResizeOptions(options).build());
            }
        }
        // A new array is built on each call, so build can run again after the settings change.
        return requests.toArray(new ImageRequest[0]);
    }
}
