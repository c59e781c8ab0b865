package app.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.analytics.WebViewSessionLogger;

import com.kuaishou.llcrm.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The session of a web page the app opens logs the page's load events until the page closes. */
@RunWith(RobolectricTestRunner.class)
public class WebViewSessionTest {

    @Test
    public void aPageSessionLogsItsLoadAndErrorAndEndsWithThePage() {
        Intent intent = new Intent().putExtra(KwaiWebViewActivity.KEY_URL, "https://pay.example/coin");
        ActivityController<KsCoinRechargeHalfScreenActivity> controller =
                Robolectric.buildActivity(KsCoinRechargeHalfScreenActivity.class, intent).setup();
        KwaiYodaWebViewFragment page = (KwaiYodaWebViewFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.content_fragment);
        YodaBaseWebView webView = page.getWebView();
        WebViewSession session = webView.getContainerSession();
        assertSame(session, SessionHub.sessions.get(session.getSessionId()));
        WebViewSessionLogger logger = webView.getSessionLogger();

        webView.getYodaWebViewClient().onPageStarted(webView, "https://pay.example/coin", null);
        webView.getYodaWebViewClient().onReceivedError(webView, -2, "host lookup", "https://pay.example/coin");

        assertEquals("https://pay.example/coin", logger.getPageInfoModule().loadUrl);
        assertTrue(logger.getWebViewLoadModule().timeMap.containsKey("start_load_time"));
        assertTrue(logger.getWebViewLoadModule().timeMap.containsKey("load_error_time"));
        controller.pause().stop().destroy();
        assertEquals("destroy", logger.getPageInfoModule().endAction);
    }
}
