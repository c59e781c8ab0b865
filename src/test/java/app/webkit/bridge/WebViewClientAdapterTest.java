/*
 * Opens a linked page, takes the web view client installed on its engine (the adapter) and drives
 * its callbacks directly. Each test gets a fresh page in openPage, and closePage destroys it, so
 * page state does not carry from one test to the next. The page-event test checks the per-URL load
 * event count and the start stamp on the page's own web view. The SSL test checks that the handler
 * is cancelled when nothing proceeds.
 */
package app.webkit.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.webkit.extension.KsWebExtensionStatics;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;

/** The engine's events on a linked page's web view reach the page's own client (the app's) through the adapter. */
@RunWith(RobolectricTestRunner.class)
public class WebViewClientAdapterTest {
    private ActivityController<KwaiWebViewActivity> page;
    private YodaBaseWebView ksView;
    private WebViewClientAdapter adapter;

    @Before
    public void openPage() {
        page = LinkedPages.open("https://shop.example.com/client");
        ksView = LinkedPages.webView(page);
        // The cast holds only if the engine's registered client is the adapter; otherwise setup
        // fails with a ClassCastException before any test runs.
        adapter = (WebViewClientAdapter) org.robolectric.Shadows.shadowOf(ksView.getEngine()).getWebViewClient();
    }

    @After
    public void closePage() {
        page.destroy();
    }

    @Test
    public void pageEventsReachTheAppClientWithItsOwnViewAndAreReported() {
        // Removing the stamp first means the containsKey check below proves onPageStarted wrote
        // it, not an earlier load of the page.
        ksView.getSessionLogger().getWebViewLoadModule().getTimeStampMap().remove("start_load_time");
        // The web view argument is null, so the adapter has to find the page's own view itself for
        // the stamp to land on ksView.
        adapter.onPageStarted(null, "https://a.test/p", null);
        assertEquals(1, (int) KsWebExtensionStatics.lastPageLoadEvents.get("https://a.test/p"));
        // the app's client recorded the start on the page's own web view
        assertTrue(ksView.getSessionLogger().getWebViewLoadModule().getTimeStampMap().containsKey("start_load_time"));
        adapter.onPageFinished(null, "https://a.test/p");
        // The count for the URL reads 1 after the start and 2 after the finish, so each event is
        // reported exactly once.
        assertEquals(2, (int) KsWebExtensionStatics.lastPageLoadEvents.get("https://a.test/p"));
    }

    @Test
    public void anSslErrorIsRefusedUnlessTheAppClientProceeds() {
        boolean[] cancelled = {false};
        android.webkit.SslErrorHandler handler = new android.webkit.SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        // The view and error are null; since the app's client never proceeds, the anonymous
        // handler must see cancel().
        adapter.onReceivedSslError(null, handler, null);
        assertTrue(cancelled[0]);
    }
}
