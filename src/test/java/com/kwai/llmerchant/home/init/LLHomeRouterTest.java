/*
 * Opens a web page by link through LinkedPages and invokes "router" methods on the page's
 * JavaScript bridge, each call with its own callback id. Answers come back through the bridge
 * callback listener into a concurrent map keyed by that id, because some arrive on worker threads.
 * await idles the main looper until the expected count is reached. The storage permission is
 * changed through Robolectric's shadow application and denied again in finally, where the page is
 * also destroyed, whatever the outcome.
 */
package com.kwai.llmerchant.home.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testing.ImBridgeCalls;
import testing.LinkedPages;

/** The home router, registered at start, answers a page's "router" calls in the page's screen (a web page opened by link), and opens the links that a page schedules. */
@RunWith(RobolectricTestRunner.class)
public class LLHomeRouterTest {

    @Test
    public void aPageGetsTheAppVersionAndTheAlbumPermission() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/router");
        YodaBaseWebView webView = LinkedPages.webView(page);
        Map<String, String> answers = new ConcurrentHashMap<>();
        // answers::put stores each answer under the callback id given as invoke's last argument,
        // e.g. "app".
        webView.setBridgeCallbackListener(answers::put);
        try {
            webView.getJavascriptBridge().invoke("router", "getAppInfo", "{}", "app");
            // This check runs before the storage permission is granted, so its answer is result 0.
            webView.getJavascriptBridge().invoke("router", "hasAlbumPermission", "{\"type\":\"album\"}", "denied");
            // A camera type here and a missing type on the next call are both answered with result
            // 0, like the denied album check.
            webView.getJavascriptBridge().invoke("router", "requestAlbumPermission", "{\"type\":\"camera\"}", "camera");
            webView.getJavascriptBridge().invoke("router", "requestAlbumPermission", "{}", "noType");
            // All four answers are awaited before the grant, so none of them can see the granted
            // permission.
            await(answers, 4);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            webView.getJavascriptBridge().invoke("router", "hasAlbumPermission", "{\"type\":\"album\"}", "granted");
            // Five is the four earlier answers plus "granted"; every callback id is distinct, so
            // no answer overwrites another.
            await(answers, 5);

            // Only the prefix is checked: result 1, an empty errorMsg and appver 1.0.0.
            assertTrue(answers.get("app"), answers.get("app").startsWith("{\"result\":1,\"errorMsg\":\"\",\"data\":{\"appver\":\"1.0.0\""));
            assertTrue(answers.get("granted"), answers.get("granted").startsWith("{\"result\":1,"));
            assertEquals("{\"result\":0}", answers.get("denied"));
            assertEquals("{\"result\":0}", answers.get("camera"));
            assertEquals("{\"result\":0}", answers.get("noType"));
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            page.destroy();
        }
    }

    @Test
    public void aPagesScheduledTaskOpensAnHttpsPage() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/router");
        try {
            LinkedPages.webView(page).getJavascriptBridge().invoke("router", "scheduleTask",
                    "{\"url\":\"https://shop.example.com/next\"}", "task");
            Intent[] opened = new Intent[1];
            // The lambda stores the started intent as it tests it, so the one found is kept for
            // the assertions below.
            ImBridgeCalls.waitFor(() -> (opened[0] = shadowOf(page.get()).getNextStartedActivity()) != null);
            assertEquals(KwaiWebViewActivity.class.getName(), opened[0].getComponent().getClassName());
            // The scheduled url reaches the new web page unchanged, as its KEY_URL extra.
            assertEquals("https://shop.example.com/next", opened[0].getStringExtra("KEY_URL"));
        } finally {
            page.destroy();
        }
    }

    /** The router answers some calls on worker threads: runs the main thread until the count of answers is there. */
    private static void await(Map<String, String> answers, int count) throws InterruptedException {
        // At most 300 passes of idling and 10 ms, about three seconds; if the count is not
        // reached, the assertion message prints the map.
        for (int i = 0; i < 300 && answers.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(answers.toString(), count, answers.size());
    }
}
