/*
 * Wraps an uploaded resource's uri and splits out its resource id, host plus any path, with a
 * static check for the ks scheme and a non-empty id.
 */
package upload;

import android.net.Uri;
import android.text.TextUtils;

/** The uri of an uploaded IM resource, "ks://" then the resource id (e.g. "ks://abc123"). */
public class UploadUri {
    public static final String SCHEME = "ks";

    public final String uri;
    public final String resourceId;

    public UploadUri(String uri) {
        this.uri = uri;
        Uri parsed = Uri.parse(uri == null ? "" : uri);
        String id = parsed.getHost();
        if (!TextUtils.isEmpty(parsed.getPath())) {
            id = (id == null ? "" : id) + parsed.getPath();
        }
        this.resourceId = id == null ? "" : id;
    }

    public static boolean isValid(String uri) {
        return !TextUtils.isEmpty(uri) && SCHEME.equals(Uri.parse(uri).getScheme())
                && !TextUtils.isEmpty(new UploadUri(uri).resourceId);
    }

    @Override
    public String toString() {
        return uri;
    }
}
