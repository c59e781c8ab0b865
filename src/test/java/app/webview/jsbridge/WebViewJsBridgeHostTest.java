package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.kwai.yoda.Yoda;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.bridge.JsBridgeNativeImpl;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.landator.WebViewSession;
import yoda.bridge.handler.YodaBridgeHandler;

@RunWith(RobolectricTestRunner.class)
public class WebViewJsBridgeHostTest {

    @After
    public void tearDown() {
        Yoda.get().router.getCustomCommands().remove("pay");
        Yoda.get().router.customKeys.removeIf(key -> "pay".equals(key.namespace));
    }

    @Test
    public void pageCallRunsTheRegisteredFunctionOrIsAnsweredUnsupported() {
        WebViewSession session = new WebViewSession();
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(RuntimeEnvironment.getApplication(), session);
        assertSame(session, webView.getContainerSession());
        List<String> calls = new ArrayList<>();
        Yoda.get().registerFunction("pay", "couponPay", new YodaBridgeHandler() {
            @Override
            public void handle(YodaBaseWebView view, String nameSpace, String command, String param, String callbackId) {
                calls.add(nameSpace + "." + command + ":" + param);
                onSuccess(view, nameSpace, command, callbackId);
            }
        });
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(result));
        WebViewJsBridgeHost host = new WebViewJsBridgeHost(new JsBridgeNativeImpl(webView), "Kwai");

        host.couponPay("{\"orderId\":\"7\"}");
        host.hasImportSdk("{}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[pay.couponPay:{\"orderId\":\"7\"}]", calls.toString());
        assertEquals(2, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("\"result\":1"));
        assertTrue(answers.get(1), answers.get(1).contains("125004"));
    }

    @Test
    public void callsNoFunctionTakesReachTheBridgeCentersModules() {
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(RuntimeEnvironment.getApplication(), new WebViewSession());
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        WebViewJsBridgeHost host = new WebViewJsBridgeHost(new JsBridgeNativeImpl(webView), "Kwai");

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
