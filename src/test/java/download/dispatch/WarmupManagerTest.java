package download.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.velbeno.download.DownloadManager;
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
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class WarmupManagerTest {
    private final OkHttpClient original = DownloadManager.getInstance().client;

    @After
    public void restore() {
        DownloadManager.getInstance().client = original;
    }

    @Test
    public void downloadsListedResourceAndNotifiesItsCacheKey() throws Exception {
        // A CDN answering every file with "hello".
        DownloadManager.getInstance().client = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/octet-stream"), "hello")).build()).build();
        WarmupManager manager = ServiceLocator.get(-1853288573);
        DownloadRequest resource = new DownloadRequest();
        resource.mFileId = "file:test:1";
        resource.mResourceKey = "warmup-test-key";
        resource.mChecksum = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("hello".getBytes())));
        resource.mUseSmallCache = true;
        resource.setUrls(Collections.singletonList(new CDNUrl("cdn", "http://cdn.test/res/hello.bin")));
        String cacheKey = WarmupHelper.getCacheKey("http://cdn.test/res/hello.bin");
        AtomicReference<String> done = new AtomicReference<>();
        manager.addCallback(cacheKey, (key, path) -> done.set(path));

        manager.updateTasks(Collections.singletonList(resource), true);
        for (int i = 0; i < 200 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("hello", new String(Files.readAllBytes(new File(done.get()).toPath())));
        assertTrue(manager.taskResources.isEmpty());
        // The valid cached copy needs no new download.
        assertFalse(manager.verifyCachedFile(resource, new JsonArray(), true));
    }
}
