package app.webview.jsbridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.landator.WebViewSession;

@RunWith(RobolectricTestRunner.class)
public class Base64ResponseConsumerTest {

    @Test
    public void pageHttpRequestIsAnsweredWithTheServersResponse() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(activity, new WebViewSession());
        WebViewJsBridgeHost host = (WebViewJsBridgeHost) shadowOf(webView.getEngine()).getJavascriptInterface("Kwai");

        host.httpRequest("{\"url\":\"https://m.example.com/rest/no/such/page\",\"method\":\"GET\",\"callback\":\"onHttp\"}");

        String script = null;
        for (int i = 0; i < 200 && script == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            script = shadowOf(webView.getEngine()).getLastEvaluatedJavascript();
            Thread.sleep(20);
        }
        assertTrue(script, script.startsWith("onHttp({\"result\":1,"));
        assertTrue(script, script.contains("\"status\":200"));
        assertTrue(script, script.contains("no such API: /rest/no/such/page"));
    }
}
