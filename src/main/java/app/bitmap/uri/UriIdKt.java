/*
 * Helpers for URIs whose last path segment is a numeric row id: parseId reads that id, and
 * removeId returns the URI with it dropped. Both throw NumberFormatException when the last segment
 * is not a number.
 */
package app.bitmap.uri;

import android.net.Uri;

import java.util.List;

public final class UriIdKt {

    /**
     * 解析 uri 最后一段的 id，没有最后一段时返回 -1
     */
    public static final long parseId(Uri uri) {
        String lastStr = uri.getLastPathSegment();
        // For example, .../media/42 gives 42.
        return lastStr != null ? Long.parseLong(lastStr) : -1L;
    }
    /**
     * 如果uri的最后一段为 id 的情况下，去掉 id
     */
    public static final Uri removeId(Uri uri) {
        String lastStr = uri.getLastPathSegment();
        if (lastStr == null) {
            throw new IllegalArgumentException("No path segments to remove");
        } else {
            // 最后一段不是 id 时抛出 NumberFormatException
            Long.parseLong(lastStr);
            List<String> segments = uri.getPathSegments();
            Uri.Builder builder = uri.buildUpon();
            // The path is cleared and rebuilt from every segment except the last, while buildUpon
            // keeps the scheme, authority and query. So a/b/42 becomes a/b.
            builder.path(null);
            for (int i = 0; i < segments.size() - 1; i++) {
                builder.appendPath(segments.get(i));
            }
            return builder.build();
        }
    }

}
