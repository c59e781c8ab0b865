package app.share.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.util.Base64;

import app.runtime.model.TabViewProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CoverImageLoaderTest {

    @Test
    public void coverWithoutUrlsIsDecodedFromItsInlineImageData() {
        Bitmap source = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        TabViewProvider.CoverInfo cover = new TabViewProvider.CoverInfo();
        cover.mImageData = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);

        Bitmap bitmap = CoverImageLoader.loadCoverBitmap(cover, null);

        assertNotNull(bitmap);
        assertEquals(4, bitmap.getWidth());
    }
}
