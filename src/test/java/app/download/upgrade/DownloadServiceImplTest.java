package app.download.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeno.download.DownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import upgradeapi.DownloadListener;

/** The upgrade package downloads through the app's downloader and its events reach the upgrade listener. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceImplTest {
    private final AtomicInteger requests = new AtomicInteger();
    private final List<String> events = new ArrayList<>();
    private OkHttpClient previous;
    private File dir;

    private final DownloadListener listener = new DownloadListener() {
        @Override public void onProgress(int percent) { events.add("progress " + percent); }
        @Override public void onComplete() { events.add("complete"); }
        @Override public void onPaused() { events.add("paused"); }
        @Override public void onCanceled() { events.add("canceled"); }
        @Override public void onError(Throwable throwable) { events.add("error"); }
    };

    @Before
    public void serveThePackage() throws Exception {
        dir = Files.createTempDirectory("upgrade").toFile();
        previous = DownloadManager.getInstance().client;
        DownloadManager.getInstance().client = new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.incrementAndGet();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/octet-stream"), new byte[4096])).build();
        }).build();
    }

    @After
    public void restore() {
        DownloadManager.getInstance().client = previous;
    }

    private void finish() throws InterruptedException {
        for (int i = 0; i < 200 && !events.contains("complete"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void packageIsDownloadedAndReported() throws Exception {
        new DownloadServiceImpl().download("https://upgrade.test/app.apk", dir.getPath(), "app.apk", false, true, false, null, listener);
        finish();
        assertEquals(4096, new File(dir, "app.apk").length());
        assertTrue(events.contains("progress 100"));
        assertEquals("complete", events.get(events.size() - 1));
    }

    @Test
    public void packageAlreadyThereIsNotDownloadedAgain() throws Exception {
        Files.write(new File(dir, "old.apk").toPath(), new byte[10]);
        new DownloadServiceImpl().download("https://upgrade.test/old.apk", dir.getPath(), "old.apk", true, false, false, null, listener);
        finish();
        assertEquals(0, requests.get());
        assertEquals(10, new File(dir, "old.apk").length());
        assertEquals("complete", events.get(events.size() - 1));
    }
}
