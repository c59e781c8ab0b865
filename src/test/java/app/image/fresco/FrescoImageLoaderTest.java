package app.image.fresco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import image2.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrescoImageLoaderTest {

    private static ImageLoader.ImageCallback2 into(AtomicReference<Object> result) {
        return new ImageLoader.ImageCallback2() {
            @Override
            public void onBitmapLoaded(Object bitmap) {
                result.set(bitmap);
            }

            @Override
            public void onResult(String errorMessage) {
                result.set("error " + errorMessage);
            }

            @Override
            public void onCancel() {
                result.set("cancel");
            }
        };
    }

    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void loadsAFileThroughThePipeline() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dot.png");
        Bitmap bitmap = Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<Object> result = new AtomicReference<>();
        new FrescoImageLoader().loadImage(RuntimeEnvironment.getApplication(), "file://" + file.getPath(), into(result));
        Object loaded = await(result);
        assertEquals(7, ((Bitmap) loaded).getHeight());
    }

    @Test
    public void missingFileReportsAnErrorAndEmptySourceNothing() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        new FrescoImageLoader().loadImage(RuntimeEnvironment.getApplication(), "", into(result));
        assertNull(result.get());
        new FrescoImageLoader().loadImage(RuntimeEnvironment.getApplication(), "file:///no/such.png", into(result));
        assertEquals(true, String.valueOf(await(result)).startsWith("error"));
    }
}
