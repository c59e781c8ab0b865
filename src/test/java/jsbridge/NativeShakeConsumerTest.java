package jsbridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import shake.ShakeEvent;

/** A shake reaches the page as a "native_shake" event carrying the event as JSON. */
@RunWith(RobolectricTestRunner.class)
public class NativeShakeConsumerTest {

    @Test
    public void shakeIsSentToThePageAsNativeShake() {
        YodaBaseWebView webView = new YodaBaseWebView(RuntimeEnvironment.getApplication());
        new NativeShakeConsumer(new JsNativeEventCommunication(webView)).accept(new ShakeEvent(1));
        ShadowLooper.idleMainLooper();
        String script = ((ShadowWebView) shadowOf(webView.getEngine())).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\"native_shake\"") && script.contains("{\\\"type\\\":1}"));
    }
}
