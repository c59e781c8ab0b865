package app.album.magic;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A saved picture or video is written into the media store with its type; a missing file is not. */
@RunWith(RobolectricTestRunner.class)
public class AlbumMediaUtilsTest {
    @Test
    public void savedFilesAreRegisteredWithTheirMimeType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picture = new File(context.getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        File video = new File(context.getCacheDir(), "clip.3gp");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{4});
        }

        // the media store as the code was written for: it takes the file path (_data) as given
        Recorder media = new Recorder();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);

        AlbumMediaUtils.insertImageToMediaStore(context, picture);
        AlbumMediaUtils.insertVideoToMediaStore(context, video, 1500L);
        AlbumMediaUtils.insertImageToMediaStore(context, new File(context.getCacheDir(), "missing.jpg"));

        assertEquals(2, media.values.size());
        ContentValues image = media.values.get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.uris.get(0));
        assertEquals(picture.getAbsolutePath(), image.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("image/png", image.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(3L, (long) image.getAsLong(MediaStore.MediaColumns.SIZE));
        ContentValues clip = media.values.get(1);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, media.uris.get(1));
        assertEquals("video/3gp", clip.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(1500L, (long) clip.getAsLong("duration"));
    }

    static final class Recorder extends ContentProvider {
        final List<Uri> uris = new ArrayList<>();
        final List<ContentValues> values = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues contentValues) {
            uris.add(uri);
            values.add(contentValues);
            return Uri.withAppendedPath(uri, String.valueOf(values.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues contentValues, String selection, String[] args) {
            return 0;
        }
    }
}
