package app.bridge.center;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;

/** The event bridge module, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeEventDispatcherTest {

    @Test
    public void globalEventReachesTheAppsWebPages() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/orders");
        YodaBaseWebView webView = LinkedPages.webView(page);
        try {
            webView.getJavascriptBridge().invoke("event", "dispatchGlobalEvent",
                    "{\"type\":\"orderPaid\",\"data\":\"{\\\"id\\\":7}\",\"supportOldWeb\":false}", "");
            String script = null;
            for (int i = 0; i < 200 && (script == null || !script.contains("orderPaid")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                script = shadowOf(webView.getEngine()).getLastEvaluatedJavascript();
                Thread.sleep(10);
            }
            assertTrue(script, script.contains("new CustomEvent(\"orderPaid\""));
            assertTrue(script, script.contains("{\\\"id\\\":7}"));
        } finally {
            page.destroy();
        }
    }
}
