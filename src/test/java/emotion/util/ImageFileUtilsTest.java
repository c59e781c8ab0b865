package emotion.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.provider.MediaStore;

import config.ImageSize;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Image metadata read from the file when the album (media store) may not be used. */
@RunWith(RobolectricTestRunner.class)
public class ImageFileUtilsTest {

    private File file;

    private File write(Bitmap.CompressFormat format, String name) throws Exception {
        file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
        return file;
    }

    @After
    public void tearDown() {
        if (file != null) {
            file.delete();
        }
    }

    @Test
    public void sizeTypeAndLengthComeFromTheFileWithoutAlbumAccess() throws Exception {
        String path = write(Bitmap.CompressFormat.PNG, "emotion.png").getPath();
        assertNull(ImageFileUtils.queryMediaStoreItem(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path));
        ImageSize size = ImageFileUtils.getImageSize(path);
        assertEquals(30, size.width);
        assertEquals(20, size.height);
        assertFalse(ImageFileUtils.isGif(path));
        assertEquals(file.length(), ImageFileUtils.getImageFileSize(path));
        assertEquals("", ImageFileUtils.getMimeTypeFromFile(""));
    }

    @Test
    public void aRotatedJpegHasItsSidesSwapped() throws Exception {
        String path = write(Bitmap.CompressFormat.JPEG, "emotion.jpg").getPath();
        ExifInterface exif = new ExifInterface(path);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        assertEquals(90, ImageFileUtils.getImageRotation(path));
        ImageSize size = ImageFileUtils.getImageSizeFromFile(path);
        assertEquals(20, size.width);
        assertEquals(30, size.height);
    }
}
