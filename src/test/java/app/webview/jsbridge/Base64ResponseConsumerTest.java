/*
 * Has a linked page send a GET through its Kwai interface and waits for the callback script. It
 * then checks that the script carries result 1, HTTP status 200 and the body text the server gives
 * for an unknown path. The page is destroyed in finally even when the wait or an assertion fails.
 */
package app.webview.jsbridge;

import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;
import testing.PageScripts;

@RunWith(RobolectricTestRunner.class)
public class Base64ResponseConsumerTest {

    @Test
    public void pageHttpRequestIsAnsweredWithTheServersResponse() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/http");
        try {
            LinkedPages.kwai(page).httpRequest("{\"url\":\"https://m.example.com/rest/no/such/page\",\"method\":\"GET\",\"callback\":\"onHttp\"}");
            String script = PageScripts.await(LinkedPages.webView(page).getEngine(), "onHttp(");
            assertTrue(script, script.startsWith("onHttp({\"result\":1,"));
            assertTrue(script, script.contains("\"status\":200"));
            assertTrue(script, script.contains("no such API: /rest/no/such/page"));
        } finally {
            page.destroy();
        }
    }
}
