package com.velbeno.gifshow.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The legacy bridge's download answers a page whose request names no file with the error. */
@RunWith(RobolectricTestRunner.class)
public class JsFunctionBridgeTest {
    @Test
    public void downloadWithoutUrlAnswersErrorToPageCallback() throws Exception {
        List<String> scripts = new ArrayList<>();
        YodaBaseWebView webView = new YodaBaseWebView(RuntimeEnvironment.getApplication()) {
            @Override
            public void evaluateJavascript(String script) {
                scripts.add(script);
            }
        };
        new JsFunctionBridge(webView).responder.handle(webView, "Kwai", "download", "{\"callback\":\"onDownload\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, scripts.size());
        assertEquals("onDownload({\"result\":125007,\"error_msg\":\"url is empty\"})", scripts.get(0));
    }
}
