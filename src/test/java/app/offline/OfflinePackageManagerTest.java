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
import server.ApiServer;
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

  @Test
  public void packageInfoRequestSendsInstalledPackagesAndHandlesOnlyWhatTheServerOffers() throws Exception {
    Yoda.get().init(RuntimeEnvironment.getApplication());
    YodaInitConfig config = new YodaInitConfig();
    config.requestOfflineOnInit = false;
    OfflinePackageManager manager = new OfflinePackageManager(config);
    String installed = "home_" + System.nanoTime();
    String offered = "mall_" + System.nanoTime();
    File zip = OfflinePackageManager.Companion.getZipFile(installed);
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("_manifest_.json"));
      out.write("{}".getBytes(StandardCharsets.UTF_8));
    }
    PackageRequestInfo info = new PackageRequestInfo(installed);
    info.version = 2;
    manager.unzipPackage(info).blockingFirst();
    manager.loadMatchInfo(info, false).blockingFirst();
    ApiServer.get().yodaOffline.publish(installed, 2, "http://localhost:1/" + installed + ".zip", "00");
    ApiServer.get().yodaOffline.publish(offered, 1, "http://localhost:1/" + offered + ".zip", "00");

    manager.requestOfflinePackageInfo();

    long deadline = System.currentTimeMillis() + 10_000L;
    while (manager.getRequestInfo(offered) == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20L);
    }
    assertNotNull(manager.getRequestInfo(offered));
    assertEquals(null, manager.getRequestInfo(installed));
    assertNotNull(Yoda.get().getInitSDKInfo().firstOfflineRequestSuccessTime);
  }
}
