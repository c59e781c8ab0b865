package app.bitmap.uri;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import config.ImageSize;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUriManagerTest {

    private static Uri png(int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void readsTheSizeAndDecodesScaledToFit() throws Exception {
        Uri uri = png(400, 200);
        ImageSize size = BitmapUriManager.getImageSize(uri);
        assertEquals(400, size.width);
        assertEquals(200, size.height);

        Bitmap fit = BitmapUriManager.decodeBitmap(uri, new BitmapUriManager.DecodeParams(100, 100, BitmapUriManager.DecodeParams.MODE_FIT));
        assertEquals(100, fit.getWidth());
        assertEquals(50, fit.getHeight());

        // Already small enough: decoded as it is, never scaled up.
        Bitmap small = BitmapUriManager.decodeBitmap(png(40, 20), new BitmapUriManager.DecodeParams(100, 100, BitmapUriManager.DecodeParams.MODE_FIT));
        assertEquals(40, small.getWidth());
    }
}
