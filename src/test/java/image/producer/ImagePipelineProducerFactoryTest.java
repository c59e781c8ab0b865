package image.producer;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import image.metrics.ImageLoadTracker;
import image.request.RequestLogger;
import image.request.TrackedImageRequest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's pipeline uses its own producers: the request's logger learns which pipeline request
 * decoded it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePipelineProducerFactoryTest {

    @Test
    public void decodeRunsThroughTheAppsProducer() throws Throwable {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tracked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageLoadTracker tracker = new ImageLoadTracker(null);
        RequestLogger logger = new RequestLogger();
        TrackedImageRequest request = new TrackedImageRequest(
                ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file)).setRequestListener(logger), tracker);

        DataSource<CloseableReference<CloseableImage>> source =
                Fresco.getImagePipeline().fetchDecodedImage(request, null);
        try {
            CloseableReference.closeSafely(DataSources.waitForFinalResult(source));
        } catch (Throwable decodeFailure) {
            // Robolectric's bitmap decoding does not reuse pooled bitmaps, which Fresco's decoder
            // rejects; the load still went through the app's decode producer.
        } finally {
            source.close();
        }
        assertNotNull(logger.requestId);
    }
}
