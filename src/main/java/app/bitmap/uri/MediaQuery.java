package app.bitmap.uri;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import config.GlobalConfig;

/**
 * Reads media rows (id and file path) from the media store.
 */
public final class MediaQuery {

    private MediaQuery() {
    }

    public static List<MediaRow> query(Uri uri, String selection, String[] selectionArgs) {
        List<MediaRow> rows = new ArrayList<>();
        try (Cursor cursor = GlobalConfig.CONTEXT.getContentResolver().query(uri,
                new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            while (cursor != null && cursor.moveToNext()) {
                rows.add(new MediaRow(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return rows;
    }

    public static final class MediaRow {
        public final long id;
        public final String path;

        public MediaRow(long id, String path) {
            this.id = id;
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
