package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenUrlHandlerTest {

    @Test
    public void unreadableParamsAreAnsweredWithTheInvalidParamsResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + "=" + result));

        new OpenUrlHandler().handle(webView, "session", "tool", "[not an object]", "cb7");

        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("cb7=") && answers.get(0).contains("\"result\":125006"));
    }
}
