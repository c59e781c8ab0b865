package krtimage;

import android.net.Uri;
import android.util.Pair;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velbeno.image.cdn.CdnResizeMode;

import java.util.Collections;
import java.util.List;

/**
 * An image request with what the CDN needs besides the address: alternative CDN addresses,
 * extra headers, the CDN resize mode and whether the krt image proxy may rewrite it. The static
 * readers give a plain request's defaults (none, NONE, not rewritten).
 */
public class KrtImageRequest extends ImageRequest {
    public final List<Uri> alternativeUris;
    public final List<Pair<String, String>> headers;
    public final CdnResizeMode cdnResizeMode;
    public final boolean krtEnabled;
    public final boolean krtDisabled;

    public KrtImageRequest(ImageRequestBuilder builder, List<Uri> alternativeUris, List<Pair<String, String>> headers,
            CdnResizeMode cdnResizeMode, boolean krtEnabled, boolean krtDisabled) {
        super(builder);
        this.alternativeUris = alternativeUris;
        this.headers = headers;
        this.cdnResizeMode = cdnResizeMode == null ? CdnResizeMode.NONE : cdnResizeMode;
        this.krtEnabled = krtEnabled;
        this.krtDisabled = krtDisabled;
    }

    public boolean isKrtDisabled() {
        return krtDisabled;
    }

    public static List<Uri> getAlternativeUris(ImageRequest request) {
        return request instanceof KrtImageRequest ? ((KrtImageRequest) request).alternativeUris : null;
    }

    public static List<Pair<String, String>> getHeaders(ImageRequest request) {
        return request instanceof KrtImageRequest ? ((KrtImageRequest) request).headers : null;
    }

    public static boolean isKrtEnabled(ImageRequest request) {
        return request instanceof KrtImageRequest && ((KrtImageRequest) request).krtEnabled;
    }

    public static CdnResizeMode getCdnResizeMode(ImageRequest request) {
        return request instanceof KrtImageRequest ? ((KrtImageRequest) request).cdnResizeMode : CdnResizeMode.NONE;
    }

    /** The requested decode width (px), 0 without resize options. */
    public static int getWidth(ImageRequest request) {
        ResizeOptions options = request.getResizeOptions();
        return options == null ? 0 : options.width;
    }

    public static int getHeight(ImageRequest request) {
        ResizeOptions options = request.getResizeOptions();
        return options == null ? 0 : options.height;
    }

}
