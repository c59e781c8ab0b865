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

import app.jsbridge2.EventBridge;
import app.landator.WebViewSession;

/** The event bridge module, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeEventDispatcherTest {

    @Test
    public void globalEventReachesTheAppsWebPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(activity, new WebViewSession());
        BridgeCenter.runRegisterRunnable();

        BridgeCenter.getModule(EventBridge.class).dispatchGlobalEvent("orderPaid", "{\"id\":7}", false, null);
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadowOf(webView.getEngine()).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("new CustomEvent(\"orderPaid\""));
        assertTrue(script, script.contains("{\\\"id\\\":7}"));
    }
}
