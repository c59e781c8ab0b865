/*
 * Drives a linked web page's JavaScript bridge and checks the answers it posts back. Each test
 * opens a page through LinkedPages and attaches a listener that records "callbackId result"
 * strings in arrival order. It then invokes bridge methods, polls with await until enough answers
 * have arrived, and destroys the page in a finally block. The first test chains a shortcut, a scan
 * whose scanner result is fed back by hand, and a download without storage permission. The second
 * grants that permission and serves a large bundle so that two downloads of one URL overlap.
 */
package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

import testing.LinkedPages;

/** The common bridge actions a page of the home screen calls: add a shortcut, scan a code, download a file. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutCreatorTest {

    /**
     * Waits for at least count answers. Each round idles the main looper and sleeps 10 ms, for up
     * to 300 rounds (about 3 seconds of sleep). It returns silently on timeout, so the caller's
     * assertions on answers are what report a shortfall.
     */
    static void await(List<String> answers, int count) throws InterruptedException {
        for (int i = 0; i < 300 && answers.size() < count; i++) {
            // Idling runs whatever the bridge has posted to the main looper, and the sleep gives
            // other threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aPageAddsAShortcutScansACodeAndHearsADownloadWithoutPermissionFailed() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/tools");
        KwaiWebViewActivity screen = page.get();
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new ArrayList<>();
        // Each answer is stored as callback id, a space, then the result JSON, so assertions can
        // match both with one startsWith.
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        try {
            webView.getJavascriptBridge().invoke("tool", "addShortcut", "{\"shortcutId\":\"s1\",\"name\":\"Shop\"}", "shortcut");
            await(answers, 1);
            // the launcher can pin: the shortcut is pinned with the default icon (the page gave none)
            assertEquals("Shop", screen.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getShortLabel().toString());
            // its progress dialog was shown and is closed
            shadowOf(Looper.getMainLooper()).idle();
            // The shortcut flow's progress dialog must be dismissed once the answer has arrived,
            // and its fragment must be gone as well.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("addShortcut"));

            webView.getJavascriptBridge().invoke("tool", "scanCode", "{}", "scan");
            // scanCode starts the scanner for a result asynchronously, so this polls for that
            // start with the same budget as await: 300 rounds of 10 ms.
            for (int i = 0; i < 300 && shadowOf(screen).peekNextStartedActivityForResult() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
            // Hands the scanner back RESULT_OK with a "scan_result" extra. The assertion below
            // expects that URL to appear inside the scan answer.
            shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("scan_result", "https://m.example.com/q"));
            await(answers, 2);

            // No storage permission has been granted in this test, so the download is expected to
            // answer with result -1.
            webView.getJavascriptBridge().invoke("system", "download", "{\"url\":\"https://cdn.example.com/a.apk\"}", "download");
            await(answers, 3);

            // Answers are checked by position, in call order: shortcut, scan, download. A result
            // of 1 marks success and -1 marks failure.
            assertTrue(answers.toString(), answers.get(0).startsWith("shortcut {\"result\":1"));
            assertTrue(answers.toString(), answers.get(1).startsWith("scan {\"result\":1") && answers.get(1).contains("https://m.example.com/q"));
            assertTrue(answers.toString(), answers.get(2).startsWith("download {\"result\":-1"));
        } finally {
            page.destroy();
        }
    }

    @Test
    public void twoDownloadsOfOneFileAreBothAnswered() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/tools");
        YodaBaseWebView webView = LinkedPages.webView(page);
        // A copy-on-write list lets the callback add entries while await reads the size, whichever
        // thread delivers the answer.
        List<String> answers = new java.util.concurrent.CopyOnWriteArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        // With write permission granted, the downloads are not refused the way the first test's
        // download was.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 8 << 20 is 8,388,608 bytes. That is large enough for the first download to still be
        // running when the second is invoked.
        ApiServer.get().bundles.publish("android", "big", 1, "1.0", new byte[8 << 20]);
        String file = "{\"url\":\"http://localhost/kxb/bundle/file/big_1.zip\"}";
        try {
            // the second asks while the first still runs, so it joins that task and hears its outcome
            webView.getJavascriptBridge().invoke("system", "download", file, "first");
            webView.getJavascriptBridge().invoke("system", "download", file, "second");
            await(answers, 2);

            // Exactly two answers means each callback id was answered once, with no duplicate from
            // the shared task.
            assertEquals(answers.toString(), 2, answers.size());
            assertTrue(answers.toString(), answers.get(0).startsWith("first {\"result\":1") && answers.get(1).startsWith("second {\"result\":1"));
        } finally {
            // Removes the published bundle so later tests find the server empty.
            ApiServer.get().bundles.clear();
            page.destroy();
        }
    }
}
