package app.bundle2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.kxb.PlatformType;
import io.reactivex.observers.TestObserver;
import model.TkBundle;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.PlatformRegistry;
import server.ApiServer;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TkBundleServiceImplTest {
    @After
    public void tearDown() {
        ApiServer.get().bundles.clear();
        app.preload.KxbManager.platformCaches.clear();
        PlatformRegistry.configs.remove(PlatformType.KDS_NATIVE);
        TkBundleServiceImpl.bundleCache.clear();
    }

    private static <T> T await(TestObserver<T> observer) throws Exception {
        for (int i = 0; i < 500 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Test
    public void loadsTheScriptOfAServerBundleAndDeletesIt() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("tk_demo.js"));
            out.write("tk.render()".getBytes("UTF-8"));
            out.closeEntry();
        }
        ApiServer.get().bundles.publish("KDS_NATIVE", "tk_demo", 5, "1.0.5", zip.toByteArray());
        TkBundleServiceImpl service = new TkBundleServiceImpl(RuntimeEnvironment.getApplication());

        TkBundle bundle = await(service.loadBundle("tk_demo", 1).test());
        assertEquals("tk.render()", bundle.content);
        assertEquals(5, bundle.versionCode);
        assertEquals("REMOTE", bundle.sourceType);

        assertTrue(await(service.hasUpdate("tk_demo").test()));
        assertNull(TkBundleServiceImpl.getKxbManager().findLatestLocalBundle("tk_demo"));
        assertNull(TkBundleServiceImpl.bundleCache.get("tk_demo"));
    }
}
