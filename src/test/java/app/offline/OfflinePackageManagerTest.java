/*
 * Exercises the offline package manager that the web container sets up, against the test API
 * server. The first test lets the app's own foreground request finish and publishes a zip holding
 * one page and a manifest. It then asks for package info again and polls until the package is
 * downloaded. After that it checks the stored match info, the unzipped file and the single
 * database row, then serves the page, whole and by range, through an opened page's web client. The
 * second test installs a package locally and checks that a new request takes up only the offered
 * package that is not yet installed. The polling loops idle the main looper between sleeps because
 * the manager's work crosses threads.
 */
package app.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.SystemClock;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.kwai.yoda.Yoda;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.offline.model.OfflinePackageConfig;
import app.offline.model.PackageRequestInfo;
import server.ApiServer;
import testing.LinkedPages;

/** Offline packages: fetched by the manager the container's set-up makes, and served to the pages. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePackageManagerTest {

  @Test
  public void publishedPackageIsDownloadedUnzippedRegisteredAndServesItsAddressToAPage() throws Exception {
    // the container's set-up made the manager; the app asks it for packages when it comes to the foreground once the
    // device has been up longer than the request interval
    SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + Yoda.get().getConfig().getRequestConfigTimeInterval());
    // Opening and closing a linked page brings the app to the foreground and back, which starts
    // the app's first package request.
    LinkedPages.open("https://shop.example.com/offline").pause().stop().destroy();
    // Waits up to 500 rounds of 20 ms, about ten seconds, idling the main looper each round so
    // posted results are delivered.
    for (int i = 0; i < 500 && Yoda.get().getInitSDKInfo().firstOfflineRequestSuccessTime == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20L);
    }
    assertNotNull(Yoda.get().getInitSDKInfo().firstOfflineRequestSuccessTime);
    OfflinePackageManager manager = Yoda.get().getOfflinePackageHandler();
    // nanoTime makes the id unique for each run, so rows and files from another test in the same
    // process cannot match it.
    String hyId = "shop_" + System.nanoTime();
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    // The zip holds the page under its host path plus _manifest_.json, which maps that path to a
    // status and a content type; these become the manifests checked below.
    try (ZipOutputStream out = new ZipOutputStream(zip)) {
      out.putNextEntry(new ZipEntry("a.com/index.html"));
      out.write("<html></html>".getBytes(StandardCharsets.UTF_8));
      out.putNextEntry(new ZipEntry("_manifest_.json"));
      out.write("{\"a.com/index.html\":{\"Status\":200,\"Content-Type\":\"text/html; charset=utf-8\"}}"
          .getBytes(StandardCharsets.UTF_8));
    }
    // The package lies on the app's file CDN stand-in; the offline package server offers it.
    ApiServer.get().bundles.publish("yoda", hyId, 3, "3", zip.toByteArray());
    // The offer carries version 3, the package's download address on the test server and the zip's
    // MD5 as 32 lowercase hex digits; %032x zero-pads the number, so a digest that starts with a
    // zero byte still gives 32 digits.
    ApiServer.get().yodaOffline.publish(hyId, 3, "http://localhost/kxb/bundle/file/" + hyId + "_3.zip",
        String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip.toByteArray()))));

    manager.requestOfflinePackageInfo();

    long deadline = System.currentTimeMillis() + 10_000L;
    // Loops until the request info exists with status DOWNLOADED, or until ten seconds have
    // passed.
    while ((manager.getRequestInfo(hyId) == null || !"DOWNLOADED".equals(manager.getRequestInfo(hyId).status))
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20L);
    }
    assertEquals("DOWNLOADED", manager.getRequestInfo(hyId).status);
    OfflinePackageConfig matchInfo = manager.getMatchInfo(hyId);
    assertNotNull(matchInfo);
    assertEquals(3, matchInfo.version);
    assertEquals(1, matchInfo.installMode);
    assertEquals(200, matchInfo.manifests.get("a.com/index.html").status);
    // The page file lands in the package directory under the same relative path it had inside the
    // zip.
    assertTrue(new File(OfflinePackageManager.Companion.getPackageDir(hyId), "a.com/index.html").isFile());
    // Exactly one stored match-info row must exist for this id.
    assertEquals(1, Yoda.get().getYodaStorage().database.matchInfoDao().getAll().stream()
        .filter(stored -> hyId.equals(stored.hyId)).count());

    // a page opened by link loads the packaged address from the package
    ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/offline");
    try {
      WebView engine = LinkedPages.webView(page).getEngine();
      // A main-frame GET with no headers, built from only the methods the interface declares.
      WebResourceResponse response = shadowOf(engine).getWebViewClient().shouldInterceptRequest(engine, new WebResourceRequest() {
        public Uri getUrl() { return Uri.parse("https://a.com/index.html"); }
        public boolean isForMainFrame() { return true; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return false; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
      });
      // Only the type part of the manifest's "text/html; charset=utf-8" is returned as the MIME
      // type.
      assertEquals("text/html", response.getMimeType());
      assertEquals("<html></html>", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
      // with the range switch on, a ranged request gets the file from the range's first byte
      SwitchConfig.getInstance().consume(JsonParser.parseString("{\"offline_range_enable\":true}").getAsJsonObject());
      WebResourceResponse ranged = shadowOf(engine).getWebViewClient().shouldInterceptRequest(engine, new WebResourceRequest() {
        public Uri getUrl() { return Uri.parse("https://a.com/index.html"); }
        public boolean isForMainFrame() { return false; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return false; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return Collections.singletonMap("Range", "bytes=6-"); }
      });
      // "bytes=6-" asks for byte 6 to the end. "<html></html>" is 13 bytes and bytes 0 to 5 are
      // "<html>", so bytes 6 to 12 give "</html>" with status 206.
      assertEquals(206, ranged.getStatusCode());
      assertEquals("</html>", new String(ranged.getData().readAllBytes(), StandardCharsets.UTF_8));
    } finally {
      // The switch goes back to null and the page is destroyed even when an assertion fails, so
      // later tests see the switch unset.
      SwitchConfig.getInstance().consume(JsonParser.parseString("{\"offline_range_enable\":null}").getAsJsonObject());
      page.destroy();
    }
  }

  @Test
  public void packageInfoRequestSendsInstalledPackagesAndHandlesOnlyWhatTheServerOffers() throws Exception {
    OfflinePackageManager manager = Yoda.get().getOfflinePackageHandler();
    String installed = "home_" + System.nanoTime();
    String offered = "mall_" + System.nanoTime();
    // The zip is written straight to the manager's zip path for this id, then unzipped and loaded
    // as version 2, so the manager holds it as installed without any download.
    File zip = OfflinePackageManager.Companion.getZipFile(installed);
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("_manifest_.json"));
      out.write("{}".getBytes(StandardCharsets.UTF_8));
    }
    PackageRequestInfo info = new PackageRequestInfo(installed);
    info.version = 2;
    manager.unzipPackage(info).blockingFirst();
    manager.loadMatchInfo(info, false).blockingFirst();
    // The installed id is offered again at the version it already has, 2, and the other id is
    // offered at version 1.
    ApiServer.get().yodaOffline.publish(installed, 2, "http://localhost:1/" + installed + ".zip", "00");
    ApiServer.get().yodaOffline.publish(offered, 1, "http://localhost:1/" + offered + ".zip", "00");

    manager.requestOfflinePackageInfo();

    // The ten-second limit covers both conditions: the offered package's request info and the time
    // of the first successful request.
    long deadline = System.currentTimeMillis() + 10_000L;
    // The offered packages are handled on the manager's scheduler while the request's answer goes on.
    while ((manager.getRequestInfo(offered) == null || Yoda.get().getInitSDKInfo().firstOfflineRequestSuccessTime == null)
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20L);
    }
    assertNotNull(manager.getRequestInfo(offered));
    // The installed package, offered again at its own version, gets no request info, while the
    // other offered package does.
    assertEquals(null, manager.getRequestInfo(installed));
    assertNotNull(Yoda.get().getInitSDKInfo().firstOfflineRequestSuccessTime);
  }
}
