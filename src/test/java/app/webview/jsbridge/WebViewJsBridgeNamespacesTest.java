package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.yoda.Yoda;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.bridge.JsBridgeNativeImpl;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.landator.WebViewSession;
import yoda.bridge.handler.YodaBridgeHandler;

/** Page calls go to the namespace of their job: social, game, merchant, feed, or the page's own for navigation. */
@RunWith(RobolectricTestRunner.class)
public class WebViewJsBridgeNamespacesTest {
    private static final String[][] COMMANDS = {{"social", "bindPhone"}, {"game", "appointGame"},
            {"merchant", "clearClipBoard"}, {"feed", "closeChildLock"}, {"pagens", "exitWebView"}};

    @After
    public void tearDown() {
        for (String[] c : COMMANDS) {
            Yoda.get().router.getCustomCommands().get(c[0]).remove(c[1]);
            Yoda.get().router.customKeys.removeIf(key -> c[0].equals(key.namespace) && c[1].equals(key.command));
        }
    }

    @Test
    public void eachCallReachesItsNamespace() {
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(RuntimeEnvironment.getApplication(), new WebViewSession());
        List<String> calls = new ArrayList<>();
        for (String[] c : COMMANDS) {
            Yoda.get().registerFunction(c[0], c[1], new YodaBridgeHandler() {
                @Override
                public void handle(YodaBaseWebView view, String nameSpace, String command, String param, String callbackId) {
                    calls.add(nameSpace + "." + command + ":" + param);
                }
            });
        }
        WebViewJsBridgeHost host = new WebViewJsBridgeHost(new JsBridgeNativeImpl(webView), "pagens");

        host.bindPhone("{\"a\":1}");
        host.appointGame("{\"id\":2}");
        host.clearClipBoard("{}");
        host.closeChildLock("{}");
        host.exitWebView();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[social.bindPhone:{\"a\":1}, game.appointGame:{\"id\":2}, merchant.clearClipBoard:{}, "
                + "feed.closeChildLock:{}, pagens.exitWebView:]", calls.toString());
    }
}
