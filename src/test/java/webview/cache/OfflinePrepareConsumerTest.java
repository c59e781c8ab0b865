package webview.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.hybrid.MatchedResult;
import app.hybrid.ResponseInfo;
import app.offline.OfflinePackageManager;
import app.offline.OfflineResourceHandler;
import app.offline.model.OfflinePackageConfig;
import app.webview.report.PreConnectTask;

@RunWith(RobolectricTestRunner.class)
public class OfflinePrepareConsumerTest {

  private static OfflinePackageConfig config(String hyId, String... hosts) {
    OfflinePackageConfig config = new OfflinePackageConfig(hyId);
    for (String host : hosts) {
      config.hostMap.put(host, hyId);
    }
    return config;
  }

  @Test
  public void packageResourcesAreQueuedForInjectionAndTheirHostsPreConnected() throws Exception {
    OfflinePackageConfig shop = config("shop", "cdn.a.com", "img.b.com");
    OfflinePackageConfig mall = config("mall", "cdn.a.com");
    ResponseInfo js = new ResponseInfo();
    js.contentType = "application/javascript; charset=utf-8";
    shop.manifests.put("cdn.a.com/app.js", js);
    File dir = OfflinePackageManager.getPackageDir("shop");
    new File(dir, "cdn.a.com").mkdirs();
    Files.write(new File(dir, "cdn.a.com/app.js").toPath(), "var a=1;".getBytes());

    OfflineResourceHandler handler = new OfflineResourceHandler(() -> Arrays.asList("shop", "mall", "none")) {
      @Override
      public OfflinePackageConfig findMatchInfo(String hyId) {
        return "shop".equals(hyId) ? shop : "mall".equals(hyId) ? mall : null;
      }
    };
    CacheConfigs.SiteConfig site = new CacheConfigs.SiteConfig();
    site.enableBlink = true;
    site.ksPreConnectSource = true;
    site.ksResolveDNSSource = true;
    site.ksPreConnectCount = 1L;
    PreConnectTask task = new PreConnectTask();

    new OfflinePrepareConsumer<>(site, task).accept(handler);

    assertEquals(Long.valueOf(2), task.hostCounts.get("cdn.a.com"));
    assertEquals(Collections.singleton("https://cdn.a.com"), task.preConnectHosts);
    assertTrue(task.dnsHosts.containsAll(Arrays.asList("https://cdn.a.com", "https://img.b.com")));
    for (int i = 0; i < 100 && task.getPendingMatches().isEmpty(); i++) {
      Thread.sleep(20);
    }
    MatchedResult match = task.getPendingMatches().get(0);
    assertEquals("https://cdn.a.com/app.js", match.getNeedInjectUrls()[0]);
    assertEquals("application/javascript", match.getMimeType());
    assertEquals("var a=1;", new String(match.getDatas()));
  }
}
