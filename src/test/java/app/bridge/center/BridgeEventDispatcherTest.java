/*
 * Sends event.dispatchGlobalEvent from a page opened by link and checks the script that reaches
 * open pages. Without supportOldWeb, the caller's engine gets a CustomEvent script that carries
 * the data string. With it, each of two open pages must receive the event exactly once.
 */
package app.bridge.center;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import testing.LinkedPages;
import testing.PageScripts;

/** The event bridge module, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeEventDispatcherTest {

    @Test
    public void globalEventReachesTheAppsWebPages() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/orders");
        YodaBaseWebView webView = LinkedPages.webView(page);
        try {
            // No callback name is passed; the test reads only the script that the engine
            // evaluates.
            webView.getJavascriptBridge().invoke("event", "dispatchGlobalEvent",
                    "{\"type\":\"orderPaid\",\"data\":\"{\\\"id\\\":7}\",\"supportOldWeb\":false}", "");
            String script = PageScripts.await(webView.getEngine(), "orderPaid");
            assertTrue(script, script.contains("new CustomEvent(\"orderPaid\""));
            // The data travels as a JSON string, so its quotes appear escaped inside the script.
            assertTrue(script, script.contains("{\\\"id\\\":7}"));
        } finally {
            page.destroy();
        }
    }

    @Test
    public void anOldWebEventReachesEachOpenPageOnce() throws InterruptedException {
        List<ActivityController<KwaiWebViewActivity>> pages = List.of(LinkedPages.open("https://shop.example.com/orders"),
                LinkedPages.open("https://shop.example.com/cart"));
        int[] received = new int[2];
        try {
            LinkedPages.webView(pages.get(0)).getJavascriptBridge().invoke("event", "dispatchGlobalEvent",
                    "{\"type\":\"orderPaid\",\"data\":\"{}\",\"supportOldWeb\":true}", "");
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            // Runs main-looper tasks one at a time and sleeps only when the queue is idle. It
            // stops when both pages have seen the event and the queue is empty, or after 300
            // rounds. Waiting for an empty queue lets a second delivery show up as a count of 2.
            for (int i = 0; i < 300 && (received[0] == 0 || received[1] == 0 || !looper.isIdle()); i++) {
                if (looper.isIdle()) {
                    Thread.sleep(10);
                } else {
                    looper.runOneTask();
                }
                for (int p = 0; p < 2; p++) {
                    WebView engine = LinkedPages.webView(pages.get(p)).getEngine();
                    if (String.valueOf(shadowOf(engine).getLastEvaluatedJavascript()).contains("\"orderPaid\"")) {
                        received[p]++;
                        // Evaluating an empty script replaces the last evaluated one, so the same
                        // delivery is not counted again in the next round.
                        engine.evaluateJavascript("", null); // seen
                    }
                }
            }
            // Each page must have counted the event exactly once.
            assertArrayEquals(new int[]{1, 1}, received);
        } finally {
            pages.forEach(ActivityController::destroy);
        }
    }
}
