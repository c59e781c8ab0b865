package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.HeartbeatServer;
import service.ServiceLocator;
import testing.AppLogin;

/**
 * Checks how the intent factory from the service locator turns a Uri into an intent. An app link
 * with no handler gives null and a hint toast. An https link is rewritten when it matches a
 * targetUrl in the switch config, which a logged-in user receives with the heartbeat. Any other
 * https link goes to the web view with its address in KEY_URL.
 */
@RunWith(RobolectricTestRunner.class)
public class UriIntentFactoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private UriIntentFactory factory() {
        return ServiceLocator.get(1725753642);
    }

    @Test
    public void anUnhandledAppLinkGivesNoIntentAndAHint() {
        // No handler matches this link, so no intent comes back, and the user sees the hint
        // asserted next instead.
        assertNull(factory().createIntent(app, Uri.parse("kwai://profile/1?noReplace=1")));
        assertEquals("请下载快手APP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksAreRewrittenByTheConfiguredPrefix() throws InterruptedException {
        // The switch comes with the heartbeat answer.
        String me = AppLogin.newUser();
        HeartbeatServer heartbeat = ApiServer.get().heartbeatServer;
        // The switch value is a JSON array of targetUrl/replaceUrl pairs, stored on the fake
        // heartbeat server for this user only.
        heartbeat.put(me, "ARKMerDoodleTargetUrl", new JsonPrimitive(
                "[{\"targetUrl\":\"https://a.example.com/doodle\",\"replaceUrl\":\"kwai://krn?bundleId=doodle\"}]"));
        try {
            HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
            // Polls for at most 200 rounds of 50 ms, about 10 s, until the switch arrives, running
            // main-looper work each round.
            for (int i = 0; i < 200 && SwitchConfig.getInstance().getStringValue("ARKMerDoodleTargetUrl", "").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            Intent rewritten = factory().createIntent(app, Uri.parse("https://a.example.com/doodle?x=1"));
            assertEquals(KwaiRnActivity.class.getName(), rewritten.getComponent().getClassName());
            assertEquals("doodle", rewritten.getData().getQueryParameter("bundleId"));
            // The matched link is replaced by replaceUrl, and the full original link, query
            // included, is kept as fallbackUrl.
            assertEquals("https://a.example.com/doodle?x=1", rewritten.getData().getQueryParameter("fallbackUrl"));
            // a link with no query of its own adds none to the page's link
            Intent bare = factory().createIntent(app, Uri.parse("https://a.example.com/doodle"));
            // With no query on the original link, the rewrite adds no parameter literally named
            // "null".
            assertNull(bare.getData().getQueryParameter("null"));
            Intent other = factory().createIntent(app, Uri.parse("https://b.example.com/"));
            assertEquals("https://b.example.com/", other.getStringExtra(KwaiWebViewActivity.KEY_URL));
        } finally {
            // The fake server outlives this test, so the switch is reset to an empty list and the
            // user is logged out even when an assertion fails.
            heartbeat.put(me, "ARKMerDoodleTargetUrl", new JsonPrimitive("[]"));
            QCurrentUser.me().logout();
        }
    }
}
