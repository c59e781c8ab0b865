package app.misc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import apimonitor.FeatureFlags;

/** A media file is found in the media store by its path, and each query is recorded for its business. */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreUtilsTest {

    /** A media store holding one image, id 7 at /sdcard/DCIM/a.jpg. */
    public static class OneImageProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("_data = ?".equals(selection) && "/sdcard/DCIM/a.jpg".equals(args[0])) {
                cursor.addRow(new Object[] {7L, args[0], 100L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void findsTheRowOfAPathAndRecordsEachQuery() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
                Robolectric.setupContentProvider(OneImageProvider.class));
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        int before = FeatureFlags.INSTANCE.getCallCount("ContentResolver.query", "album-test");

        assertEquals(Uri.withAppendedPath(images, "7"), MediaStoreUtils.findMediaUri("album-test", images, "/sdcard/DCIM/a.jpg"));
        assertNull(MediaStoreUtils.findMediaUri("album-test", images, "/sdcard/DCIM/none.jpg"));
        assertEquals(before + 2, FeatureFlags.INSTANCE.getCallCount("ContentResolver.query", "album-test"));
    }
}
