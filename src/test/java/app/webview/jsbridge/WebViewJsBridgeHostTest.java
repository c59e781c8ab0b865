package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.landator.WebViewSession;

/** The app's web view hands its pages the Kwai interface; calls that no function takes reach the bridge center's modules. */
@RunWith(RobolectricTestRunner.class)
public class WebViewJsBridgeHostTest {

    @Test
    public void callsNoFunctionTakesReachTheBridgeCentersModules() {
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(RuntimeEnvironment.getApplication(), new WebViewSession());
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        WebViewJsBridgeHost host = (WebViewJsBridgeHost) shadowOf(webView.getEngine()).getJavascriptInterface("Kwai");

        webView.getJavascriptBridge().invoke("system", "getDeviceInfo", "{}", "cb1");
        host.setClipBoard("{\"text\":\"order 42\"}");
        host.getDeviceInfo("{}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(answers.get(0), answers.get(0).startsWith("cb1 {\"result\":1,") && answers.get(0).contains(Build.MODEL));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("order 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(answers.get(answers.size() - 1), answers.get(answers.size() - 1).contains(Build.MODEL));
    }
}
