package loading.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.library.widget.refresh.path.PathLoadingView;
import com.kwai.yoda.kernel.YodaException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import loading.LoadingView2;

@RunWith(RobolectricTestRunner.class)
public class LottieLoadingProviderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lottieFilePlaysUntilStopped() throws Exception {
        LottieLoadingProvider provider = new LottieLoadingProvider();
        assertEquals("lottie", provider.getSupportedTypes()[0]);
        LoadingView2 loading = provider.createLoadingView();
        LottieAnimationView view = (LottieAnimationView) loading.createView(context);
        File file = folder.newFile("loading.json");
        Files.write(file.toPath(), "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}"
                .getBytes(StandardCharsets.UTF_8));

        loading.loadFile(file);
        assertEquals(View.VISIBLE, view.getVisibility());

        loading.stop();
        assertEquals(View.GONE, view.getVisibility());
        assertNull(loading.getView());
    }

    @Test
    public void lottieRefusesMissingViewAndEmptyFile() throws Exception {
        LoadingView2 loading = new LottieLoadingView();
        assertCode(125002, () -> loading.loadFile(folder.newFile("a.json")));
        loading.createView(context);
        assertCode(125002, () -> loading.loadFile(folder.newFile("empty.json")));
        assertCode(125005, () -> loading.loadResource(1, "dark"));
    }

    @Test
    public void defaultViewTakesTheTypeColourAndStartsOnce() throws Exception {
        DefaultLoadingView loading = new DefaultLoadingView();
        assertCode(125002, loading::stop);
        PathLoadingView view = (PathLoadingView) loading.createView(context);

        loading.loadResource(0, "dark");
        assertEquals(Color.parseColor("#222222"), view.getLoadingColor());
        assertTrue(view.isAnimating());
        loading.loadResource(0, "unknown");
        assertEquals(Color.parseColor("#222222"), view.getLoadingColor());

        loading.stop();
        assertFalse(view.isAnimating());
        assertEquals(View.GONE, view.getVisibility());
        assertCode(125005, () -> loading.loadFile(null));
    }

    private interface Step {
        void run() throws YodaException, java.io.IOException;
    }

    private static void assertCode(int code, Step step) throws Exception {
        try {
            step.run();
            fail("a YodaException was expected");
        } catch (YodaException e) {
            assertEquals(code, e.getCode());
        }
    }
}
