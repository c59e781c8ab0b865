package app.webview.jsbridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;

@RunWith(RobolectricTestRunner.class)
public class Base64ResponseConsumerTest {

    @Test
    public void pageHttpRequestIsAnsweredWithTheServersResponse() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/http");
        try {
            LinkedPages.kwai(page).httpRequest("{\"url\":\"https://m.example.com/rest/no/such/page\",\"method\":\"GET\",\"callback\":\"onHttp\"}");

            String script = null;
            for (int i = 0; i < 200 && (script == null || !script.startsWith("onHttp(")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                script = shadowOf(LinkedPages.webView(page).getEngine()).getLastEvaluatedJavascript();
                Thread.sleep(20);
            }
            assertTrue(script, script.startsWith("onHttp({\"result\":1,"));
            assertTrue(script, script.contains("\"status\":200"));
            assertTrue(script, script.contains("no such API: /rest/no/such/page"));
        } finally {
            page.destroy();
        }
    }
}
