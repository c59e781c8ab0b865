package jsbridge;

import static org.junit.Assert.assertEquals;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shake.ShakeEvent;

/** A shake reaches the page as a "native_shake" event carrying the event as JSON. */
@RunWith(RobolectricTestRunner.class)
public class NativeShakeConsumerTest {

    @Test
    public void shakeIsSentToThePageAsNativeShake() {
        YodaBaseWebView webView = new YodaBaseWebView(RuntimeEnvironment.getApplication());
        List<String> received = new ArrayList<>();
        webView.setBridgeCallbackListener((type, data) -> received.add(type + " " + data));
        new NativeShakeConsumer(new JsNativeEventCommunication(webView)).accept(new ShakeEvent(1));
        assertEquals(1, received.size());
        assertEquals("native_shake {\"type\":1}", received.get(0));
    }
}
