package upload;

import android.net.Uri;
import android.text.TextUtils;

/** Tells local attachment uris from uploaded ones. */
public final class FilePathUtils {
    private FilePathUtils() {
    }

    public static boolean isFileUri(String uri) {
        return !TextUtils.isEmpty(uri) && "file".equals(Uri.parse(uri).getScheme());
    }

    /** A file uri or a plain path: the attachment is still on the device, not uploaded. */
    public static boolean isLocalUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        String scheme = Uri.parse(uri).getScheme();
        return scheme == null || "file".equals(scheme) || "content".equals(scheme);
    }
}
