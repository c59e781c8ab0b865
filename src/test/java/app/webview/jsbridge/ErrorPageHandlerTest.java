package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import yoda.webview.ButtonHost;
import yoda.webview.TaskHolder;
import yoda.webview.ViewBinder;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;
import yoda.webview.YodaWebViewHandler;

@RunWith(RobolectricTestRunner.class)
public class ErrorPageHandlerTest {

    @Test
    public void showErrorPageAnswersAtOnceAndThenShowsTheErrorForTheStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        List<Object> shown = new ArrayList<>();
        YodaWebController controller = (YodaWebController) Proxy.newProxyInstance(
                YodaWebController.class.getClassLoader(), new Class<?>[]{YodaWebController.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setProgress")) {
                        shown.add(args[0]);
                    }
                    return method.getReturnType() == int.class ? 0 : null;
                });
        webView.setManagerProvider(new YodaComponentProvider() {
            public YodaWebController getWebViewHolder() { return controller; }
            public ButtonHost getToolbarHolder() { return null; }
            public ViewBinder getButtonHolder() { return null; }
            public YodaWebViewHandler getTitleHolder() { return null; }
            public TaskHolder getTaskHolder() { return null; }
        });
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + "=" + result));
        ErrorPageHandler handler = new ErrorPageHandler();

        handler.handle(webView, "session", "host", "{\"errorStyle\":2}", "cb1");

        assertEquals("ui.showErrorPage", handler.getNamespace() + "." + handler.getCommand());
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("cb1=") && answers.get(0).contains("\"result\":1"));
        assertTrue(shown.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, shown.get(0));
    }
}
