package app.resource2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.network.cdn.CdnHostGroupType;
import com.velbeno.download.DownloadManager;
import com.velbeno.gifshow.util.cdnresource.BifrostResourceManager;
import com.velbeno.gifshow.util.cdnresource.CdnResourceDownloader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cdn.CdnHostManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import service.ServiceLocator;

/** CDN resources: the Bifrost service warms cached resources up; downloads fall back to backup hosts. */
@RunWith(RobolectricTestRunner.class)
public class CdnResourceTest {
    private OkHttpClient savedClient;

    @After
    public void restore() {
        if (savedClient != null) {
            DownloadManager.getInstance().client = savedClient;
        }
        CdnHostManager.getInstance().setHosts(CdnHostGroupType.FEED.getTypeName(), null);
        CdnResourceDownloader.saveCdnConfig(null);
        BifrostResourceManager.updateConfig(Collections.emptyMap());
    }

    @Test
    public void bifrostServiceWarmsUpCachedResourceAndReleasesIt() throws Exception {
        BifrostResourceService service = (BifrostResourceService) ServiceLocator.get(72089767);
        BifrostResourceManager.updateConfig(Collections.singletonMap("like_heart", "https://a.cdn/heart.zip"));
        File dir = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "bifrost"), "like_heart");
        assertTrue(dir.mkdirs());

        service.downloadResource("like", "heart", null, 0);

        assertTrue(service.hasResource("like_heart"));
        assertEquals(dir.getAbsolutePath(), service.getResource("like_heart").getPath());
        assertTrue(BifrostResourceManager.loadedUrls.contains("https://a.cdn/heart.zip"));
        service.releaseResource("like", "heart");
        assertFalse(service.hasResource("like_heart"));
        service.deleteResource("like", "heart");
        assertFalse(dir.exists());
    }

    @Test
    public void anUncachedResourceIsDownloadedFromTheFeedHostThenTheOriginalThenABackupPrefix() throws Exception {
        List<String> hosts = Collections.synchronizedList(new ArrayList<>());
        savedClient = DownloadManager.getInstance().client;
        DownloadManager.getInstance().client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String host = chain.request().url().host();
            hosts.add(host);
            boolean ok = host.equals("b.cdn");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(ok ? 200 : 503).message(ok ? "OK" : "down")
                    .body(ResponseBody.create(MediaType.get("application/octet-stream"), ok ? "frames" : "")).build();
        }).build();
        CdnHostManager.getInstance().setHosts(CdnHostGroupType.FEED.getTypeName(), Collections.singletonList("feed.cdn"));
        CdnResourceDownloader.saveCdnConfig("{\"urlPrefixes\":[\"https://a.cdn/\",\"https://b.cdn/\"]}");
        BifrostResourceManager.updateConfig(Collections.singletonMap("like_wave", "https://a.cdn/res/wave.zip"));
        BifrostResourceService service = ServiceLocator.get(72089767);

        service.downloadResource("like", "wave", null, 0);
        for (int i = 0; i < 500 && !service.hasResource("like_wave"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(List.of("feed.cdn", "a.cdn", "b.cdn"), hosts);
        File file = new File(service.getResource("like_wave").getPath(), "like_wave.res");
        assertEquals("frames", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        service.deleteResource("like", "wave");
    }
}
