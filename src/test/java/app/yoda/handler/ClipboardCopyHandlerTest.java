package app.yoda.handler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClipboardCopyHandlerTest {

    private static YodaBaseWebView page(List<String> answers) {
        YodaBaseWebView webView = new YodaBaseWebView(RuntimeEnvironment.getApplication());
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        return webView;
    }

    @Test
    public void theTextIsCopiedAndThePageToldOk() {
        List<String> answers = new ArrayList<>();
        YodaBaseWebView webView = page(answers);
        new ClipboardCopyHandler(webView).handle(webView, "s1", "host", "{\"text\":\"order 42\"}", "cb1");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("order 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("[cb1 {\"result\":1,\"message\":\"\"}]", answers.toString());
    }

    @Test
    public void aDialogWithoutParamsIsRefused() {
        List<String> answers = new ArrayList<>();
        YodaBaseWebView webView = page(answers);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ShowDialogHandler(webView, activity).handle(webView, "s1", "host", "null", "cb2");
        assertEquals("[cb2 {\"result\":125007,\"message\":\"params invalid\"}]", answers.toString());
    }
}
