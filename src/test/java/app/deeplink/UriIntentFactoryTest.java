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
import testing.PreferenceWriteWaiters;

@RunWith(RobolectricTestRunner.class)
public class UriIntentFactoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private UriIntentFactory factory() {
        return ServiceLocator.get(1725753642);
    }

    @Test
    public void aWebLinkThatNoPageHandlesOpensInTheWebView() {
        Intent intent = factory().createIntent(app, Uri.parse("https://shop.example.com/item?id=3"));
        assertEquals(KwaiWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://shop.example.com/item?id=3", intent.getStringExtra(KwaiWebViewActivity.KEY_URL));
    }

    @Test
    public void anUnhandledAppLinkGivesNoIntentAndAHint() {
        assertNull(factory().createIntent(app, Uri.parse("kwai://profile/1?noReplace=1")));
        assertEquals("请下载快手APP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksAreRewrittenByTheConfiguredPrefix() throws InterruptedException {
        // The switch comes with the heartbeat answer.
        QCurrentUser.me().login("4731", "tester", "token");
        HeartbeatServer heartbeat = ApiServer.get().heartbeatServer;
        heartbeat.put("4731", "ARKMerDoodleTargetUrl", new JsonPrimitive(
                "[{\"targetUrl\":\"https://a.example.com/doodle\",\"replaceUrl\":\"kwai://krn?bundleId=doodle\"}]"));
        try {
            HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
            for (int i = 0; i < 200 && SwitchConfig.getInstance().getStringValue("ARKMerDoodleTargetUrl", "").isEmpty(); i++) {
                PreferenceWriteWaiters.wake();
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            heartbeat.put("4731", "ARKMerDoodleTargetUrl", new JsonPrimitive("[]"));
            QCurrentUser.me().logout();
        }
        Uri rewritten = UrlReplacer.rewriteUrl(Uri.parse("https://a.example.com/doodle?x=1"),
                Uri.parse("https://a.example.com/doodle?x=1"));
        assertEquals("kwai://krn?bundleId=doodle&x=1&fallbackUrl=https%3A%2F%2Fa.example.com%2Fdoodle%3Fx%3D1",
                rewritten.toString());
        Uri other = Uri.parse("https://b.example.com/");
        assertEquals(other, UrlReplacer.rewriteUrl(other, other));
    }
}
