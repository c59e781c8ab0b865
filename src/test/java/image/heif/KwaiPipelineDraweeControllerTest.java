package image.heif;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drawee views get the app's controller; extra request copies are fetched unless a low-res request is set. */
@RunWith(RobolectricTestRunner.class)
public class KwaiPipelineDraweeControllerTest {

    @Test
    public void viewsGetKwaiControllersAndLowResTurnsOffExtraCopies() {
        Application app = RuntimeEnvironment.getApplication();
        SimpleDraweeView view = new SimpleDraweeView(app);
        view.setImageURI(Uri.parse("https://cdn.example.com/a.png"), null);
        KwaiPipelineDraweeController appController = (KwaiPipelineDraweeController) view.getController();
        assertFalse(appController.isIncreasingQualityEnabled());

        KwaiPipelineDraweeControllerBuilderSupplier supplier = new KwaiPipelineDraweeControllerBuilderSupplier(app,
                DraweeConfig.newBuilder().setPipelineDraweeControllerFactory(new KwaiControllerBuilderSupplier(2)).build());
        KwaiPipelineDraweeController copies = (KwaiPipelineDraweeController) supplier.get()
                .setImageRequest(ImageRequest.fromUri("https://cdn.example.com/b.png")).build();
        assertTrue(copies.isIncreasingQualityEnabled());
        assertTrue(copies.getDataSource() != null);

        KwaiPipelineDraweeController withLowRes = (KwaiPipelineDraweeController) supplier.get()
                .setImageRequest(ImageRequest.fromUri("https://cdn.example.com/b.png"))
                .setLowResImageRequest(ImageRequest.fromUri("https://cdn.example.com/b_small.png")).build();
        assertFalse(withLowRes.isIncreasingQualityEnabled());
    }
}
