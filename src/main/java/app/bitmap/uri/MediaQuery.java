/*
 * Runs one content resolver query and copies every row into an immutable MediaRow. The result list
 * is never null and is empty when nothing matches.
 */
package app.bitmap.uri;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import config.GlobalConfig;

/**
 * Reads media rows (id, file path, size and content uri) from the media store.
 */
public final class MediaQuery {

    private MediaQuery() {
    }

    public static List<MediaRow> query(Uri uri, String selection, String[] selectionArgs) {
        List<MediaRow> rows = new ArrayList<>();
        // try-with-resources closes the cursor. The projection order fixes columns 0, 1 and 2 as
        // id, path and size.
        try (Cursor cursor = GlobalConfig.CONTEXT.getContentResolver().query(uri,
                new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE}, selection, selectionArgs, null)) {
            // A null cursor from the resolver ends the loop at once, and an empty list is
            // returned.
            while (cursor != null && cursor.moveToNext()) {
                // The row uri is the queried uri with the id appended. For example, id 42 gives
                // the same uri ending in /42.
                rows.add(new MediaRow(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), ContentUris.withAppendedId(uri, cursor.getLong(0))));
            }
        }
        return rows;
    }

    public static final class MediaRow {
        public final long id;
        public final String path;
        public final long size;
        public final Uri uri;

        public MediaRow(long id, String path, long size, Uri uri) {
            this.id = id;
            this.path = path;
            this.size = size;
            this.uri = uri;
        }

        public long getSize() {
            return size;
        }

        public Uri getUri() {
            return uri;
        }

        public String getPath() {
            return path;
        }
    }
}
