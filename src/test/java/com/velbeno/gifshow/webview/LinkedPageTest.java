/*
 * Opens web view activities through the app's link-to-intent factory and drives their pages from
 * the test. One test calls the Kwai JavaScript interface directly and waits for each callback
 * script. Another fires system broadcasts and a page-finished callback, then checks what reaches
 * the page and the session logger. A third checks that a link whose URL is not a web address
 * finishes the activity. The open helper also asserts which activity class a link resolves to, so
 * a routing change fails at that point.
 */
package com.velbeno.gifshow.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.webkit.WebView;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.deeplink.UriIntentFactory;
import app.webview.jsbridge.WebViewJsBridgeHost;
import service.ServiceLocator;
import testing.PageScripts;

/** Pages opened by links run on the app's web view: their script gets the bridge's answers, device events and load reports. */
@RunWith(RobolectricTestRunner.class)
public class LinkedPageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the intent with the factory registered under the given key and checks that its
     * component is the expected activity. It then runs the activity through Robolectric's setup:
     * create, start, resume and visible.
     */
    private <T extends KwaiWebViewActivity> ActivityController<T> open(Class<T> type, String link) {
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(app, Uri.parse(link));
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void pageScriptGetsTheAnswersOfItsCalls() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = open(KwaiWebViewActivity.class, "https://shop.example.com/a");
        YodaBaseWebView webView = (YodaBaseWebView) page.get().getWebViewFragment().getWebView();
        WebView engine = webView.getEngine();
        // The object the page's script sees under the name Kwai; calling its methods from the test
        // acts like a script call, and each answer comes back as a script evaluated on the engine.
        WebViewJsBridgeHost kwai = (WebViewJsBridgeHost) shadowOf(engine).getJavascriptInterface("Kwai");

        // Each request names the JS function to answer, and the awaited text is that name with its
        // opening parenthesis.
        kwai.getDeviceInfo("{\"callback\":\"onDevice\"}");
        String device = PageScripts.await(engine, "onDevice(");
        assertTrue(device, device.matches("onDevice\\(\\{\"result\":1,.*\"manufacturer\":\"robolectric\".*"));
        // The copy's own answer is not awaited; the later paste answer must carry the copied text,
        // so the two calls must take effect in order.
        kwai.setClipBoard("{\"callback\":\"onCopied\",\"text\":\"order 42\"}");
        kwai.getClipBoard("{\"callback\":\"onPaste\"}");
        String paste = PageScripts.await(engine, "onPaste(");
        assertTrue(paste, paste.startsWith("onPaste({\"result\":1,\"errorMsg\":\"\",\"data\":{\"text\":\"order 42\"}"));
        kwai.nebulaReddotConsume("{\"callback\":\"onRedDot\"}");
        String redDot = PageScripts.await(engine, "onRedDot(");
        // Expects a result other than 1, the value the earlier successful answers carry.
        assertTrue(redDot, redDot.startsWith("onRedDot({\"result\":125004,"));
        page.destroy();
    }

    @Test
    public void pageGetsDeviceEventsAndReportsItsLoadEnd() throws InterruptedException {
        ActivityController<KwaiYodaWebViewActivity> page = open(KwaiYodaWebViewActivity.class,
                "llcrm://yodaweb?url=https%3A%2F%2Fshop.example.com%2Fb");
        YodaBaseWebView webView = (YodaBaseWebView) page.get().getWebViewFragment().getWebView();
        WebView engine = webView.getEngine();
        assertEquals("https://shop.example.com/b", webView.getUrl());

        // The power-save flag is set on the shadow before the broadcast, so whatever receives the
        // broadcast reads the new state.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        assertTrue(PageScripts.await(engine, "\"batteryStatusChanged\"").contains("\"batteryStatusChanged\""));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network and then a null active network must produce the connected
        // event and then the disconnected event.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(PageScripts.await(engine, "\"network-connected\"").contains("\"network-connected\""));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(PageScripts.await(engine, "\"network-disconnected\"").contains("\"network-disconnected\""));

        // Calls the web view client's page-finished hook by hand; afterwards the load module must
        // have recorded an end-load time.
        shadowOf(engine).getWebViewClient().onPageFinished(engine, "https://shop.example.com/b");
        assertTrue(webView.getSessionLogger().getWebViewLoadModule().timeMap.containsKey("did_end_load_time"));

        // A link followed inside the page: the view names the page shown and reloads that one.
        engine.loadUrl("https://shop.example.com/c");
        // After loadUrl, reload must keep the followed address: getUrl reports /c, not the /b the
        // activity opened with.
        webView.reload();
        assertEquals("https://shop.example.com/c", webView.getUrl());
        page.destroy();
    }

    @Test
    public void aLinkWhoseUrlIsNoWebAddressOpensNoPage() {
        // Uri.encode escapes the file URL so it arrives as a single query value, which the
        // activity must refuse.
        ActivityController<KwaiYodaWebViewActivity> page = open(KwaiYodaWebViewActivity.class,
                "llcrm://yodaweb?url=" + Uri.encode("file:///sdcard/Download/offer.html"));
        // Refused before any fragment is made: the activity is finishing and has no web view
        // fragment.
        assertTrue(page.get().isFinishing());
        assertEquals(null, page.get().getWebViewFragment());
        page.destroy();
    }
}
