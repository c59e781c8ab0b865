/*
 * Static helpers that send CDN errors, URL mapping and tracking data to the delegate held in
 * CdnRegistry, plus two small file checks. Each delegate-backed helper copes with a missing
 * delegate by returning its input or doing nothing.
 */
package app.cdn;

import com.velbeno.gifshow.widget.cdn.DesignCDNDataTrack;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CdnUtils {
    public static final void reportError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        CdnRegistry.reportException(e);
    }

    public static final void deleteFile(File file) {
        // Deletes only a file that exists. The boolean result is ignored and any throwable is
        // swallowed, so callers get no signal of failure.
        if (file.exists()) {
            try {
                file.delete();
            } catch (Throwable t) {
                // a failed delete is ignored
            }
        }
    }

    public static final boolean fileExists(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return new File(path).exists();
    }

    public static final String replaceUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        boolean enabled = CdnRegistry.enabled;
        CdnDelegate delegate = CdnRegistry.delegate;
        if (delegate != null) {
            // A null mapping falls back to the input, so with no delegate or a null answer the url
            // comes back unchanged.
            String mapped = delegate.mapUrl(url);
            if (mapped != null) {
                url = mapped;
            }
        }
        return url;
    }

    public static final void reportTrack(DesignCDNDataTrack data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean enabled = CdnRegistry.enabled;
        CdnDelegate delegate = CdnRegistry.delegate;
        if (delegate != null) {
            // Without a delegate, the track data is dropped.
            delegate.reportTrackData(data);
        }
    }
}
