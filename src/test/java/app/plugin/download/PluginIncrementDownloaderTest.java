package app.plugin.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.velbeno.download.DownloadManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the increment switch off, the full package is downloaded next to the target and checked by MD5. */
@RunWith(RobolectricTestRunner.class)
public class PluginIncrementDownloaderTest {
    @Test
    public void switchOffDownloadsTheFullPackageAndReportsIt() throws Exception {
        byte[] apk = "PLUGIN-APK".getBytes(StandardCharsets.UTF_8);
        OkHttpClient client = DownloadManager.INSTANCE.client;
        DownloadManager.INSTANCE.client = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/octet-stream"), apk)).build()).build();
        PluginConfig plugin = new PluginConfig("demo_feature", null);
        plugin.url = "https://cdn.test/demo_feature.apk";
        plugin.version = 7;
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "demo_feature.apk");
        File source = File.createTempFile("demo", ".apk");
        Files.write(source.toPath(), apk);
        List<String> calls = new CopyOnWriteArrayList<>();
        IncrementDownloadListener listener = (IncrementDownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IncrementDownloadListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (method.getName().equals("onPatchResult") ? ":" + args[4] + ":" + args[6] : ""));
                    return null;
                });
        try {
            Thread worker = new Thread(() -> PluginIncrementDownloader.INSTANCE.downloadIfNecessary(plugin,
                    com.kwai.plugin.dva.util.FileUtils.getFileMd5(source), target.getPath(), listener));
            worker.start();
            for (int i = 0; i < 1000 && worker.isAlive(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                worker.join(10);
            }
        } finally {
            DownloadManager.INSTANCE.client = client;
        }

        assertEquals(PluginIncrementStatistics.FAIL_GATE_FAILED, PluginIncrementStatistics.get("demo_feature").failCode);
        assertEquals("onDownloadFinish", calls.get(0));
        assertTrue(calls.contains("onPatchResult:true:null"));
        assertEquals("PLUGIN-APK", new String(Files.readAllBytes(new File(target.getPath() + ".temp").toPath()), StandardCharsets.UTF_8));
        assertEquals(7, PluginIncrementRecorder.getUpdate("demo_feature").version);
    }
}
