/*
 * Invokes the platform showDialog bridge from a linked web page with positive, neutral and
 * negative buttons. The test finds the shown popup in PopupConfig's registry for the activity and
 * checks that its RecyclerView holds three rows. Tapping the second row, Report, must send the
 * page a result with buttonType 2 and remove the popup from the registry.
 */
package popup.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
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

/** A page's dialog of three buttons (the platform bridge's showDialog, shown by the ui module) is the bottom list; the page hears the tapped button. */
@RunWith(RobolectricTestRunner.class)
public class PopupPresetsTest {

    @Test
    public void aThreeButtonDialogIsTheBottomListAndTellsTheTappedButton() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/dialogs");
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        try {
            // The last argument, "list", is the callback id that prefixes the page's answer.
            webView.getJavascriptBridge().invoke("platform", "showDialog", "{\"positiveButton\":{\"text\":\"Copy\"},"
                    + "\"neutralButton\":{\"text\":\"Report\"},\"negativeButton\":{\"text\":\"Cancel\"}}", "list");
            // The popup is shown asynchronously, so the test polls the registry until it holds
            // one.
            ImBridgeCalls.waitFor(() -> !PopupConfig.getRegistry().getPopups(page.get()).isEmpty());
            RecyclerView list = PopupConfig.getRegistry().getPopups(page.get()).get(0).getPopupView().findViewById(R.id.recycler_view);
            // The list is measured and laid out by hand, 480 wide and at most 800 tall, so its
            // rows exist as child views before getChildAt reads them.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, 800);
            assertEquals(3, list.getAdapter().getItemCount());
            // Index 1 holds Report, the neutral button's text.
            assertEquals("Report", ((TextView) list.getChildAt(1)).getText().toString());
            list.getChildAt(1).performClick();
            // Idling a virtual second lets delayed work from the click run before the answer and
            // the registry are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // A single answer, under callback id "list", with buttonType 2 for the tapped neutral
            // button.
            assertEquals("[list {\"result\":1,\"errorMsg\":\"\",\"data\":{\"buttonType\":2}}]", answers.toString());
            assertTrue(PopupConfig.getRegistry().getPopups(page.get()).isEmpty());
        } finally {
            // Destroying in finally ends the activity even when an assertion fails.
            page.destroy();
        }
    }
}
