package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.landator.WebViewSession;

/** The common bridge actions a page of the home screen calls: add a shortcut, scan a code, download a file. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutCreatorTest {

    static void await(List<String> answers, int count) throws InterruptedException {
        for (int i = 0; i < 300 && answers.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aPageAddsAShortcutScansACodeAndHearsADownloadWithoutPermissionFailed() throws InterruptedException {
        QCurrentUser.ME.startEdit().setId("1001").setName("merchant").commitChanges();
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class).setup().get();
        YodaBaseWebView page = YodaWebViewFactory.INSTANCE.create(home, new WebViewSession());
        List<String> answers = new ArrayList<>();
        page.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));

        page.getJavascriptBridge().invoke("tool", "addShortcut", "{\"shortcutId\":\"s1\",\"name\":\"Shop\"}", "shortcut");
        await(answers, 1);
        // the launcher can pin: the shortcut is pinned with the default icon (the page gave none)
        assertEquals("Shop", home.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getShortLabel().toString());

        page.getJavascriptBridge().invoke("tool", "scanCode", "{}", "scan");
        await(answers, 1);
        for (int i = 0; i < 300 && shadowOf(home).peekNextStartedActivityForResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ShadowActivity.IntentForResult scanner = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("scan_result", "https://m.example.com/q"));
        await(answers, 2);

        page.getJavascriptBridge().invoke("system", "download", "{\"url\":\"https://cdn.example.com/a.apk\"}", "download");
        await(answers, 3);

        assertTrue(answers.toString(), answers.get(0).startsWith("shortcut {\"result\":1"));
        assertTrue(answers.toString(), answers.get(1).startsWith("scan {\"result\":1") && answers.get(1).contains("https://m.example.com/q"));
        assertTrue(answers.toString(), answers.get(2).startsWith("download {\"result\":-1"));
    }
}
