package app.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.kwai.yoda.Yoda;
import com.kwai.yoda.YodaInitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.offline.model.OfflinePackageConfig;
import app.offline.model.PackageRequestInfo;
import utility.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class OfflinePackageManagerTest {

  @Test
  public void fullPackageWithMatchingMd5IsUnzippedAndRegistered() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Yoda.get().init(context);
    YodaInitConfig config = new YodaInitConfig();
    config.requestOfflineOnInit = false;
    OfflinePackageManager manager = new OfflinePackageManager(config);
    String hyId = "shop_" + System.nanoTime();
    File zip = OfflinePackageManager.Companion.getZipFile(hyId);
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("a.com/index.html"));
      out.write("<html></html>".getBytes(StandardCharsets.UTF_8));
      out.putNextEntry(new ZipEntry("_manifest_.json"));
      out.write("{\"a.com/index.html\":{\"Status\":200,\"Content-Type\":\"text/html; charset=utf-8\"}}"
          .getBytes(StandardCharsets.UTF_8));
    }
    PackageRequestInfo info = new PackageRequestInfo(hyId);
    info.version = 3;
    info.packageType = 1;
    info.packageUrl = "https://cdn.example.com/" + hyId + ".zip";
    info.md5 = FileUtils.getFileMd5(zip);

    manager.handleRequestInfo(info);

    long deadline = System.currentTimeMillis() + 10_000L;
    while (!"DOWNLOADED".equals(info.status) && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20L);
    }
    assertEquals("DOWNLOADED", info.status);
    OfflinePackageConfig matchInfo = manager.getMatchInfo(hyId);
    assertNotNull(matchInfo);
    assertEquals(3, matchInfo.version);
    assertEquals(1, matchInfo.installMode);
    assertEquals(200, matchInfo.manifests.get("a.com/index.html").status);
    assertTrue(new File(OfflinePackageManager.Companion.getPackageDir(hyId), "a.com/index.html").isFile());
    assertEquals(1, Yoda.get().getYodaStorage().database.matchInfoDao().getAll().stream()
        .filter(stored -> hyId.equals(stored.hyId)).count());
  }
}
