package app.webkit.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.kuaishou.webkit.WebResourceResponse;
import com.kuaishou.webkit.WebView;
import com.kuaishou.webkit.WebViewClient;
import com.kuaishou.webkit.extension.KsWebExtensionStatics;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;

@RunWith(RobolectricTestRunner.class)
public class WebViewClientAdapterTest {
    private ActivityController<KwaiWebViewActivity> page;
    private WebView ksView;
    private final List<Object> seenViews = new ArrayList<>();
    private WebResourceResponse answer;

    private final WebViewClient appClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            seenViews.add(view);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            seenViews.add(view);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return answer;
        }
    };

    private WebViewClientAdapter adapter;

    @Before
    public void setClient() {
        page = LinkedPages.open("https://shop.example.com/client");
        ksView = LinkedPages.webView(page);
        ksView.setWebViewClient(appClient);
        adapter = (WebViewClientAdapter) org.robolectric.Shadows.shadowOf(ksView.getEngine()).getWebViewClient();
    }

    @After
    public void closePage() {
        page.destroy();
    }

    @Test
    public void pageEventsReachTheAppClientWithItsOwnViewAndAreReported() {
        adapter.onPageStarted(null, "https://a.test/p", null);
        assertEquals(1, (int) KsWebExtensionStatics.lastPageLoadEvents.get("https://a.test/p"));
        adapter.onPageFinished(null, "https://a.test/p");
        assertEquals(2, (int) KsWebExtensionStatics.lastPageLoadEvents.get("https://a.test/p"));
        assertEquals(2, seenViews.size());
        assertSame(ksView, seenViews.get(0));
        assertSame(ksView, seenViews.get(1));
    }

    @Test
    public void anInterceptedResponseIsCopiedToThePlatformType() {
        assertNull(adapter.shouldInterceptRequest(null, "https://a.test/x.js"));
        answer = new WebResourceResponse(false, "text/javascript", "utf-8", 203, "Cached",
                Map.of("Cache-Control", "max-age=60"), new ByteArrayInputStream(new byte[]{1}));
        android.webkit.WebResourceResponse out = adapter.shouldInterceptRequest(null, "https://a.test/x.js");
        assertEquals("text/javascript", out.getMimeType());
        assertEquals("utf-8", out.getEncoding());
        assertEquals(203, out.getStatusCode());
        assertEquals("Cached", out.getReasonPhrase());
        assertEquals("max-age=60", out.getResponseHeaders().get("Cache-Control"));
        assertSame(answer.getData(), out.getData());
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
        adapter.onReceivedSslError(null, handler, null);
        assertTrue(cancelled[0]);
    }
}
