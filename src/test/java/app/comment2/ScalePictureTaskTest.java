package app.comment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.media.Media;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScalePictureTaskTest {

    private static Media picture(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
        return new Media(file.getAbsolutePath(), width, height, file.length(), 0);
    }

    @Test
    public void scalesLargePicturesIntoTheCommentCacheAndKeepsSmallOnes() throws Exception {
        Media large = picture("large.jpg", 3840, 200, Bitmap.CompressFormat.JPEG);
        String original = large.path;
        Media scaled = (Media) new ScalePictureTask(large).call();
        assertEquals(1920, scaled.getWidth());
        assertEquals(100, scaled.getHeight());
        assertNotEquals(original, scaled.path);
        assertTrue(scaled.path.startsWith(CommentPictureCache.CACHE_DIR.getAbsolutePath()));
        assertEquals(new File(scaled.path).length(), scaled.size);

        Media small = picture("small.png", 300, 200, Bitmap.CompressFormat.PNG);
        String smallPath = small.path;
        assertEquals(smallPath, ((Media) new ScalePictureTask(small).call()).path);
    }
}
