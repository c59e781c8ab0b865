/*
 * Calls the platform loadUri bridge twice from a linked web page and checks the intent that each
 * call starts from the page activity. The first call asks for a new task and gets
 * FLAG_ACTIVITY_NEW_TASK. The second passes only the url and gets no such flag. Both calls answer
 * success to the page, in call order, under their callback ids.
 */
package router3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.ImBridgeCalls;
import testing.LinkedPages;

/** A page's loadUri (the platform bridge) opens the link's screen with the route request's flags. */
@RunWith(RobolectricTestRunner.class)
public class RouteRequestTest {

    @Test
    public void linkOpensWithTheRequestedFlags() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/links");
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        try {
            webView.getJavascriptBridge().invoke("platform", "loadUri",
                    "{\"url\":\"kwai://krn?bundleId=profile&componentName=Page\",\"newTask\":true,\"cancelExitAnim\":true}", "profile");
            // peek leaves the intent queued for the next line; getNextStartedActivity then takes
            // it off the queue, so the second wait sees only the second intent.
            ImBridgeCalls.waitFor(() -> shadowOf(page.get()).peekNextStartedActivity() != null);
            Intent started = shadowOf(page.get()).getNextStartedActivity();
            assertEquals("profile", started.getData().getQueryParameter("bundleId"));
            // The flag is tested by bit mask, since other flags may be set alongside it.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

            webView.getJavascriptBridge().invoke("platform", "loadUri",
                    "{\"url\":\"kwai://krn?bundleId=wallet&componentName=Page\"}", "wallet");
            // Waits for the second intent and for the second answer, so the final assert sees both
            // answers.
            ImBridgeCalls.waitFor(() -> shadowOf(page.get()).peekNextStartedActivity() != null && answers.size() == 2);
            Intent plain = shadowOf(page.get()).getNextStartedActivity();
            assertEquals("wallet", plain.getData().getQueryParameter("bundleId"));
            // Without newTask in the request, the started intent lacks the new-task flag.
            assertFalse((plain.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertEquals("[profile {\"result\":1,\"errorMsg\":\"\",\"data\":{\"success\":true}}, "
                    + "wallet {\"result\":1,\"errorMsg\":\"\",\"data\":{\"success\":true}}]", answers.toString());
        } finally {
            page.destroy();
        }
    }
}
