/*
 * Builds one Fresco image request per usable cover URL, in list order, each with the same listener
 * attached. LARGE reads the full-cover fields and every other size reads the thumbnail fields. If
 * the chosen kind yields no URL, the other kind is tried. If both are empty, the result is an
 * empty array.
 */
package imagerequest;

import android.net.Uri;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kuaishou.android.model.mix.CoverMeta;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

import imagesize.ImageSize;

/** Image requests for a photo's cover: the full cover for LARGE, else its thumbnail, each falling back to the other. */
public final class CoverMetaImageRequestUtils {
    private CoverMetaImageRequestUtils() {
    }

    public static ImageRequest[] toImageRequests(CoverMeta coverMeta, ImageSize size, RequestListener listener) {
        boolean large = size == ImageSize.LARGE;
        List<String> urls = new ArrayList<>();
        // The single url field counts only when the CDN list gave nothing, so three valid CDN
        // entries give three requests and the single url is ignored.
        addUrls(urls, large ? coverMeta.mCoverUrls : coverMeta.mCoverThumbnailUrls, large ? coverMeta.mCoverUrl : coverMeta.mCoverThumbnailUrl);
        if (urls.isEmpty()) {
            addUrls(urls, large ? coverMeta.mCoverThumbnailUrls : coverMeta.mCoverUrls, large ? coverMeta.mCoverThumbnailUrl : coverMeta.mCoverUrl);
        }
        ImageRequest[] requests = new ImageRequest[urls.size()];
        for (int i = 0; i < requests.length; i++) {
            requests[i] = ImageRequestBuilder.newBuilderWithSource(Uri.parse(urls.get(i))).setRequestListener(listener).build();
        }
        return requests;
    }

    /**
     * Appends each CDN url that is non-null and non-empty, keeping the array's order.
     */
    private static void addUrls(List<String> out, CDNUrl[] cdnUrls, String url) {
        if (cdnUrls != null) {
            for (CDNUrl cdnUrl : cdnUrls) {
                if (cdnUrl != null && cdnUrl.mUrl != null && !cdnUrl.mUrl.isEmpty()) {
                    out.add(cdnUrl.mUrl);
                }
            }
        }
        // This checks the whole list, not only what this call added; both calls in toImageRequests
        // pass a list that is still empty, so this means no CDN url was found.
        if (out.isEmpty() && url != null && !url.isEmpty()) {
            out.add(url);
        }
    }
}
