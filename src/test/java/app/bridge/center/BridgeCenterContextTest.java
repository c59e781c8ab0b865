/*
 * Has the test server's heartbeat block device.isSilentMode for a new user, then calls that
 * command and an unblocked one from a page opened by link, and calls it again after the block is
 * lifted. The answers must come in order: a refusal with result 202, then success for the other
 * command, then success for the lifted one, which shows the switches are read at call time. The
 * user field carries the user to tearDown, which clears that user's switch list, refreshes the
 * heartbeat and logs out so later tests start unblocked.
 */
package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.deeplink.UriIntentFactory;
import bridge.rules.BridgeRules;
import server.ApiServer;
import service.ServiceLocator;
import testing.AppLogin;

/**
 * A page's bridge call runs through the invoker chain of the app's global context (BridgeCenterContext, the page
 * context's parent): the checker refuses the bridges that the heartbeat's switches block, until they are unblocked.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeCenterContextTest {
    private String user;

    @After
    public void tearDown() throws Exception {
        ApiServer.get().heartbeatServer.put(user, BridgeRules.SWITCH_KEY, new JsonArray());
        heartbeat(false);
        QCurrentUser.me().logout();
    }

    /**
     * Requests a heartbeat, then polls until BridgeRules reports the wanted blocked state for
     * device.isSilentMode, for at most 200 rounds of main-looper idling plus 50 ms (about 10 s).
     * That one command stands for the whole switch list.
     */
    private static void heartbeat(boolean blocked) throws InterruptedException {
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && BridgeRules.isBlocked("device", "isSilentMode") != blocked; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aPageCallToABridgeTheHeartbeatBlocksIsRefused() throws Exception {
        user = AppLogin.newUser();
        JsonArray blocked = new JsonArray();
        blocked.add("device.isSilentMode");
        ApiServer.get().heartbeatServer.put(user, BridgeRules.SWITCH_KEY, blocked);
        heartbeat(true);

        // Builds the link's intent with the UriIntentFactory the service locator returns for that
        // id, so the page opens the way a link opens it.
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("https://shop.example.com/blocked"));
        ActivityController<KwaiWebViewActivity> page = Robolectric.buildActivity(KwaiWebViewActivity.class, intent).setup();
        YodaBaseWebView web = (YodaBaseWebView) page.get().getWebViewFragment().getWebView();
        List<String> answers = new CopyOnWriteArrayList<>();
        web.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        web.getJavascriptBridge().invoke("device", "isSilentMode", "{}", "blocked");
        web.getJavascriptBridge().invoke("device", "isPowerSaveMode", "{}", "allowed");
        // Waits for both answers, for at most 200 rounds of idling plus 10 ms.
        for (int i = 0; i < 200 && answers.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        ApiServer.get().heartbeatServer.put(user, BridgeRules.SWITCH_KEY, new JsonArray());
        // The page stays open; only the switch list changes before the next call.
        heartbeat(false);
        web.getJavascriptBridge().invoke("device", "isSilentMode", "{}", "unblocked");
        for (int i = 0; i < 200 && answers.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The page is destroyed before the assertions run, so a failed assertion does not leave it
        // open.
        page.destroy();

        assertEquals(answers.toString(), 3, answers.size());
        // Only the prefix is matched, which pins the result code and nothing else.
        assertTrue(answers.get(0), answers.get(0).startsWith("blocked {\"result\":202,"));
        assertTrue(answers.get(1), answers.get(1).startsWith("allowed {\"result\":1"));
        assertTrue(answers.get(2), answers.get(2).startsWith("unblocked {\"result\":1"));
    }
}
