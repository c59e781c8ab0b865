package image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.velbeno.gifshow.image.KwaiImageView;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dynamic-UI image loads: placeholder first, CDN expansion, reports only for the view's latest param. */
@RunWith(RobolectricTestRunner.class)
public class PanelHolderProviderTest {

    private final List<String> heard = new ArrayList<>();

    private final TKImageLoadParam.LoadListener listener = new TKImageLoadParam.LoadListener() {
        @Override
        public void onLoadSuccess(TKImageLoadParam.LoadResult result, long startTime) {
            heard.add("success");
        }

        @Override
        public void onLoadFail(String message, Throwable throwable, long startTime) {
            heard.add("fail " + message);
        }

        @Override
        public void onPrefetchResult(boolean success) {
            heard.add("prefetch " + success);
        }
    };

    @Test
    public void placeholderIsShownThenAPathWithoutCdnHostsFails() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "placeholder.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PanelHolderProvider loader = new PanelHolderProvider(Collections.emptyList());
        KwaiImageView view = loader.create(RuntimeEnvironment.getApplication());
        TKImageLoadParam.ImageController controller = new TKImageLoadParam.ImageController(listener);
        TKImageLoadParam param = new TKImageLoadParam("img/a.png", "bundle1", controller);
        param.placeholderUrl = png.getAbsolutePath();

        loader.loadParam(view, param, 0L, true);
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Collections.singletonList("fail cdnUrl is null"), heard);
        assertNotNull(view.getHierarchy().getTopLevelDrawable());
        assertEquals("img/a.png", view.getTag());
    }

    @Test
    public void aFailedPrefetchIsCountedAndAReplacedParamHearsNothing() throws Exception {
        PanelHolderProvider loader = new PanelHolderProvider(Collections.emptyList());
        TKImageLoadParam.ImageController controller = new TKImageLoadParam.ImageController(listener);
        TKImageLoadParam param = new TKImageLoadParam(null, "bundle1", controller);

        loader.loadList(Arrays.asList("img/missing.png"), param);
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList("prefetch false"), heard);

        TKImageLoadParam newer = new TKImageLoadParam(null, "bundle1", controller);
        controller.current = newer;
        assertFalse(loader.isActive(param));
        loader.onLoadError(param, "late", null, 0L);
        assertEquals(1, heard.size());
        assertTrue(loader.getCdnUrls("/a.png").isEmpty());
    }
}
