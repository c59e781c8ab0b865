/*
 * Opens three linked pages, closes one, and has the first post a JS event through the bridge's
 * platform.postJsEvent call. The test then waits for the event's script on the other open page and
 * checks that the closed page's engine never evaluated it. The engines are captured before the
 * destroy so the closed one can still be inspected afterwards.
 */
package com.kwai.yoda.event;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;
import testing.PageScripts;

/** A JS event a page posts (platform.postJsEvent) reaches the other open pages, and no page that was closed. */
@RunWith(RobolectricTestRunner.class)
public class WebEventDispatcherTest {

    /**
     * String.valueOf turns a missing last script into the text "null", so callers can use contains
     * without a null check.
     */
    private static String lastScript(WebView engine) {
        return String.valueOf(shadowOf(engine).getLastEvaluatedJavascript());
    }

    @Test
    public void aPostedJsEventReachesAnotherOpenPageAndNotAClosedOne() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> sender = LinkedPages.open("https://shop.example.com/cart");
        ActivityController<KwaiWebViewActivity> other = LinkedPages.open("https://shop.example.com/list");
        ActivityController<KwaiWebViewActivity> closed = LinkedPages.open("https://shop.example.com/old");
        WebView otherEngine = LinkedPages.webView(other).getEngine();
        WebView closedEngine = LinkedPages.webView(closed).getEngine();
        // The page is closed before the post, so the dispatcher must already have let go of it
        // when the event goes out.
        closed.destroy();
        try {
            // The data field is a JSON string nested inside the JSON argument, which is why its
            // quotes are escaped twice; "post" is the callback id.
            LinkedPages.webView(sender).getJavascriptBridge().invoke("platform", "postJsEvent",
                    "{\"type\":\"cartChanged\",\"data\":\"{\\\"count\\\":2}\"}", "post");
            String script = PageScripts.await(otherEngine, "\"cartChanged\"");
            // Drains the main looper so any delivery still queued for the closed page would have
            // run before its last script is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(script, script.contains("\"cartChanged\""));
            assertFalse(lastScript(closedEngine), lastScript(closedEngine).contains("cartChanged"));
        } finally {
            sender.destroy();
            other.destroy();
        }
    }
}
