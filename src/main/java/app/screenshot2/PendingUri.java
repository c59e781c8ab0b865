package app.screenshot2;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import appenv.AppEnv;

/**
 * Pairs a content Uri with its display name; every construction also records the Uri in lastUri.
 */
public class PendingUri {
    public static Uri lastUri;
    public final String name;
    public final Uri uri;
    /** The file the Uri stands for; empty when it cannot be found. */
    public final String path;

    public PendingUri(Uri uri, String name) {
        this.uri = uri;
        // Overwritten by each new instance, so lastUri holds the most recently created Uri.
        lastUri = uri;
        this.name = name;
        this.path = pathOf(uri);
    }

    /** A file Uri's own path, or the data column the media store keeps for a content Uri. */
    private static String pathOf(Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = AppEnv.getApplication().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // No such row or no permission: the path stays unknown.
        }
        return "";
    }
}
