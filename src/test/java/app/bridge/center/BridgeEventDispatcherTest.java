package app.bridge.center;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwai.bridge.BridgeCenter;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.landator.WebViewSession;

/** A global event dispatched through the bridge center's event module reaches the app's web pages. */
@RunWith(RobolectricTestRunner.class)
public class BridgeEventDispatcherTest {

    @Test
    public void globalEventReachesTheAppsWebPages() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(activity, new WebViewSession());

        BridgeCenter.callBridge(null, "event", "dispatchGlobalEvent", "{\"type\":\"orderPaid\",\"data\":\"{\\\"id\\\":7}\"}", null);
        String script = null;
        for (int i = 0; i < 200 && script == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            script = shadowOf(webView.getEngine()).getLastEvaluatedJavascript();
        }
        assertTrue(script, script.contains("new CustomEvent(\"orderPaid\""));
        assertTrue(script, script.contains("{\\\"id\\\":7}"));
    }
}
