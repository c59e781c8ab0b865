package util;

import android.webkit.MimeTypeMap;

/** The mime type of a file from its extension. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    /** e.g. "a.mp4" gives "video/mp4"; an unknown or missing extension gives "application/octet-stream". */
    public static String getMimeType(String path) {
        String extension = StringUtils.getExtension(path);
        extension = extension.startsWith(".") ? extension.substring(1) : extension;
        String type = extension.isEmpty() ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.US));
        return type != null ? type : "application/octet-stream";
    }
}
