package albumsource;

import android.database.Cursor;
import android.provider.MediaStore;

import media.Media;

/**
 * Holds the album's media-store query helper.
 */
public final class TitleViewInflater {
    public static final QueryHelper queryHelper = new QueryHelper();

    private TitleViewInflater() {
    }

    /** Columns asked of the media store and the conversion of a row into a media item. */
    public static final class QueryHelper {
        private static final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        private static final String[] VIDEO_PROJECTION = {
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};

        public String[] getImageProjection() {
            return IMAGE_PROJECTION.clone();
        }

        public String[] getVideoProjection() {
            return VIDEO_PROJECTION.clone();
        }

        /** The image at the cursor's row, or null when the cursor stands on no row. */
        public Media toImageMedia(Cursor cursor) {
            return toMedia(cursor, 0);
        }

        /** The video at the cursor's row, or null when the cursor stands on no row. */
        public Media toVideoMedia(Cursor cursor) {
            return toMedia(cursor, 1);
        }

        private static Media toMedia(Cursor cursor, int type) {
            if (cursor == null || cursor.getCount() == 0 || cursor.isBeforeFirst() || cursor.isAfterLast()) {
                return null;
            }
            Media media = new Media();
            media.type = type;
            media.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            int width = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
            int height = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);
            media.mWidth = width >= 0 ? cursor.getInt(width) : 0;
            media.mHeight = height >= 0 ? cursor.getInt(height) : 0;
            return media;
        }
    }
}
