package imagerequest;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

/** Builds the request for an image served from several CDN addresses: the first one that has an address. */
public final class CdnImageRequestBuilder {
    private final List<CDNUrl> cdnUrls = new ArrayList<>();

    public static CdnImageRequestBuilder newBuilder() {
        return new CdnImageRequestBuilder();
    }

    public CdnImageRequestBuilder setCdnUrls(List<CDNUrl> urls) {
        cdnUrls.clear();
        if (urls != null) {
            cdnUrls.addAll(urls);
        }
        return this;
    }

    /** Null when no CDN address is given. */
    public ImageRequest build() {
        for (CDNUrl url : cdnUrls) {
            if (url != null && !TextUtils.isEmpty(url.mUrl)) {
                return ImageRequestBuilder.newBuilderWithSource(Uri.parse(url.mUrl)).build();
            }
        }
        return null;
    }
}
