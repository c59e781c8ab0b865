package download.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.warmup.cache.WarmupHelper;
import model.DownloadRequest;
import server.ApiServer;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class WarmupManagerTest {
    @After
    public void tearDown() {
        ApiServer.get().bundles.clear();
    }

    @Test
    public void downloadsListedResourceAndNotifiesItsCacheKey() throws Exception {
        // The resource lies on the app's file CDN stand-in.
        ApiServer.get().bundles.publish("warmup", "hello", 1, "1", "hello".getBytes());
        WarmupManager manager = ServiceLocator.get(-1853288573);
        DownloadRequest resource = new DownloadRequest();
        resource.mFileId = "file:test:1";
        resource.mResourceKey = "warmup-test-key";
        resource.mChecksum = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("hello".getBytes())));
        resource.mUseSmallCache = true;
        resource.setUrls(Collections.singletonList(new CDNUrl("cdn", "http://localhost/kxb/bundle/file/hello_1.zip")));
        String cacheKey = WarmupHelper.getCacheKey("http://localhost/kxb/bundle/file/hello_1.zip");
        AtomicReference<String> done = new AtomicReference<>();
        manager.addCallback(cacheKey, (key, path) -> done.set(path));

        manager.updateTasks(Collections.singletonList(resource), true);
        for (int i = 0; i < 200 && (done.get() == null || !manager.taskResources.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("hello", new String(Files.readAllBytes(new File(done.get()).toPath())));
        assertTrue(manager.taskResources.isEmpty());
        // The valid cached copy needs no new download.
        assertFalse(manager.verifyCachedFile(resource, new JsonArray(), true));
    }
}
