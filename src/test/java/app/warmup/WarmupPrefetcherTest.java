package app.warmup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.velbeno.download.DownloadManager;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WarmupPrefetcherTest {
    private final OkHttpClient original = DownloadManager.getInstance().client;

    @After
    public void restore() {
        DownloadManager.getInstance().client = original;
        ApiServer.get().warmup.publish(new com.google.gson.JsonObject());
    }

    @Test
    public void fetchesWarmupListAndDownloadsItsFiles() throws Exception {
        DownloadManager.getInstance().client = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/octet-stream"), "warm")).build()).build();
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("warm".getBytes())));
        ApiServer.get().warmup.publish(JsonParser.parseString("{\"delayDurationInSeconds\":0,\"warmupFileConfig\":{\"warmupFiles\":[{"
                + "\"fileId\":\"file:test:2\",\"resourceKey\":\"prefetch-key\",\"checksum\":\"" + md5 + "\",\"useSmallCache\":true,"
                + "\"urls\":[{\"cdn\":\"cdn\",\"url\":\"http://cdn.test/warm.bin\"}]}]}}").getAsJsonObject());

        new WarmupPrefetcher().fetchWarmupList("test");
        WarmupResourceManager resources = new WarmupResourceManager();
        String path = null;
        for (int i = 0; i < 250 && path == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            path = resources.getResourcePath("prefetch-key");
        }

        assertEquals("warm", new String(Files.readAllBytes(new File(path).toPath())));
    }
}
