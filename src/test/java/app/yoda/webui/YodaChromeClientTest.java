package app.yoda.webui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.webkit.JsResult;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupConfig;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YodaChromeClientTest {

    @Test
    public void alertShowsOverTheCurrentActivityAndItsPositiveDismissConfirms() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        StringBuilder answers = new StringBuilder();
        JsResult result = new JsResult(r -> answers.append(r.getResult()));

        assertTrue(new YodaChromeClient(webView).onJsAlert(webView, "https://m.example.com", "hello", result));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<Popup> popups = PopupConfig.getRegistry().getPopups(activity);
        assertEquals(1, popups.size());
        popups.get(0).dismiss(PopupInterface.DISMISS_TYPE_POSITIVE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("true", answers.toString());

        activity.finish();
        JsResult confirm = new JsResult(r -> answers.append(r.getResult()));
        assertTrue(new YodaChromeClient(webView).onJsConfirm(webView, "https://m.example.com", "leave?", confirm));
        assertEquals("truefalse", answers.toString());
    }
}
