/*
 * Shows a one-button dialog through the platform showDialog bridge from a linked web page, then
 * sends a back key down to the popup's root view. It checks that the key is consumed, that the
 * page hears buttonType 4 under callback id "leave", and that the popup is gone from the registry.
 */
package popup.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.kwai.library.widget.popup.common.PopupConfig;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.ImBridgeCalls;
import testing.LinkedPages;

/** The back key on a page's dialog (the platform bridge's showDialog, shown by the ui module) cancels it, and the page hears of it. */
@RunWith(RobolectricTestRunner.class)
public class PopupTouchListenerTest {

    @Test
    public void backKeyCancelsThePageDialog() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/leave");
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        try {
            webView.getJavascriptBridge().invoke("platform", "showDialog",
                    "{\"title\":\"Leave?\",\"positiveButton\":{\"text\":\"OK\"}}", "leave");
            ImBridgeCalls.waitFor(() -> !PopupConfig.getRegistry().getPopups(page.get()).isEmpty());
            // The key goes to the popup's own root view, so it is handled by the popup window
            // rather than by the activity.
            View popupRoot = PopupConfig.getRegistry().getPopups(page.get()).get(0).getPopupView().getRootView();

            // Only ACTION_DOWN is sent; a true return shows the popup consumed the key.
            assertTrue(popupRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            // Idling a virtual second lets delayed work from the cancel run before the answer is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The back-key cancel answers buttonType 4, with result 1 and an empty errorMsg.
            assertEquals("[leave {\"result\":1,\"errorMsg\":\"\",\"data\":{\"buttonType\":4}}]", answers.toString());
            assertTrue(PopupConfig.getRegistry().getPopups(page.get()).isEmpty());
        } finally {
            page.destroy();
        }
    }
}
