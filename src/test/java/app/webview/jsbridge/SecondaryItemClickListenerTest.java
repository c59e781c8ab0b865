/*
 * Opens a linked page, asks its Kwai interface for a two-button dialog, clicks the view with id
 * negative and waits for the callback script. The answer must begin by naming negative as the
 * target; the button's own text, Leave, does not appear in that check.
 */
package app.webview.jsbridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;
import testing.PageScripts;

@RunWith(RobolectricTestRunner.class)
public class SecondaryItemClickListenerTest {

    @Test
    public void pageDialogTellsTheChosenButton() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/leave");
        try {
            LinkedPages.kwai(page).showDialog("{\"title\":\"Leave?\",\"positiveButton\":{\"text\":\"Stay\"},"
                    + "\"negativeButton\":{\"text\":\"Leave\"},\"callback\":\"onChoice\"}");
            // Idling the main looper lets the dialog show, so the view with id negative can be
            // found under the activity window's decor view before the click.
            shadowOf(Looper.getMainLooper()).idle();
            View negative = page.get().getWindow().getDecorView().findViewById(R.id.negative);
            negative.performClick();

            String script = PageScripts.await(LinkedPages.webView(page).getEngine(), "onChoice(");
            assertTrue(script, script.startsWith("onChoice({\"target\":\"negative\""));
        } finally {
            page.destroy();
        }
    }
}
