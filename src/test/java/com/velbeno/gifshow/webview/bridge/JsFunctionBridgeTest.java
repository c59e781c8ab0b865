package com.velbeno.gifshow.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.landator.WebViewSession;
import webviewfactory.WebViewFactoryRegistry;

/** The legacy bridge's download, as the app's web view registers it, answers a page whose request names no file with the error. */
@RunWith(RobolectricTestRunner.class)
public class JsFunctionBridgeTest {
    @Test
    public void downloadWithoutUrlAnswersErrorToPageCallback() throws Exception {
        YodaBaseWebView webView = WebViewFactoryRegistry.DEFAULT.create(RuntimeEnvironment.getApplication(), new WebViewSession());
        webView.findFunction("Kwai", "download").handle(webView, "Kwai", "download", "{\"callback\":\"onDownload\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onDownload({\"result\":125007,\"error_msg\":\"url is empty\"})",
                shadowOf(webView.getEngine()).getLastEvaluatedJavascript());
    }
}
