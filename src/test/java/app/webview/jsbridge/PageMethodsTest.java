package app.webview.jsbridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.deeplink.UriIntentFactory;
import service.ServiceLocator;

/** The methods a page calls on its Kwai interface reach the module the app registers for them. */
@RunWith(RobolectricTestRunner.class)
public class PageMethodsTest {

    private ActivityController<KwaiWebViewActivity> page;
    private WebView engine;
    private WebViewJsBridgeHost kwai;

    @Before
    public void openPage() {
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("https://shop.example.com/methods"));
        page = Robolectric.buildActivity(KwaiWebViewActivity.class, intent).setup();
        engine = page.get().getWebViewFragment().getWebView().getEngine();
        kwai = (WebViewJsBridgeHost) shadowOf(engine).getJavascriptInterface("Kwai");
    }

    @After
    public void closePage() {
        page.destroy();
    }

    private String answer() {
        ShadowLooper.idleMainLooper();
        return ((ShadowWebView) shadowOf(engine)).getLastEvaluatedJavascript();
    }

    @Test
    public void clientLogIsReportedThroughTheCommonModule() {
        kwai.setClientLog("{\"callback\":\"onLog\",\"action\":\"CLICK_BUY\"}");
        String answer = answer();
        assertTrue(answer, answer.startsWith("onLog({\"result\":1"));
    }
}
