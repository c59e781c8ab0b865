package app.webview.jsbridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.landator.WebViewSession;

@RunWith(RobolectricTestRunner.class)
public class SecondaryItemClickListenerTest {

    @Test
    public void pageDialogTellsTheChosenButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(activity, new WebViewSession());
        WebViewJsBridgeHost host = (WebViewJsBridgeHost) shadowOf(webView.getEngine()).getJavascriptInterface("Kwai");

        host.showDialog("{\"title\":\"Leave?\",\"positiveButton\":{\"text\":\"Stay\"},"
                + "\"negativeButton\":{\"text\":\"Leave\"},\"callback\":\"onChoice\"}");
        shadowOf(Looper.getMainLooper()).idle();
        View negative = activity.getWindow().getDecorView().findViewById(R.id.negative);
        negative.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadowOf(webView.getEngine()).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("onChoice({\"target\":\"negative\""));
    }
}
