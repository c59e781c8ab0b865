package app.multilang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velbeno.download.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiLanguageResourceDownloaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private final OkHttpClient original = DownloadManager.getInstance().client;

    @After
    public void restore() {
        DownloadManager.getInstance().client = original;
    }

    /** The CDN answers every URL with the bytes "pack". */
    @Before
    public void cdn() {
        DownloadManager.getInstance().client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(MediaType.get("application/octet-stream"), "pack")).build())
                .build();
    }

    private File download(String resId, String md5) throws Exception {
        MultiLanguageResourceDownloader.download(context, "7", resId, Collections.singletonList("https://cdn.example.com/res.apk"), md5,
                new MultiLanguageResourceDownloader.DownloadCallback() {
                    @Override
                    public void onFailure() {
                        results.add("failure");
                    }

                    @Override
                    public void onSuccess() {
                        results.add("success");
                    }
                });
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ResourcePaths.resolveApkFile(context, "7", resId);
    }

    @Test
    public void downloadWithTheExpectedMd5Succeeds() throws Exception {
        File apk = download("a", md5OfPack());
        assertEquals(Collections.singletonList("success"), results);
        assertTrue(apk.exists());
    }

    @Test
    public void downloadWithAnotherMd5FailsAndIsDeleted() throws Exception {
        File apk = download("b", "ffff");
        assertEquals(Collections.singletonList("failure"), results);
        assertFalse(apk.exists());
    }

    private static String md5OfPack() throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest("pack".getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
