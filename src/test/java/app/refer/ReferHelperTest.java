package app.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.bridge.BridgeCenter;
import com.kwai.components.social.util.network.NetworkConfig;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;

import app.bridge3.BridgeCallback;
import app.metrics2.EventReporter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import startup.StartupPreferences;
import testing.AppLogin;
import testing.PreferenceWriteWaiters;

/** The refer settings of the server's config, read at the next start, name each request's path and the page it was sent from. */
@RunWith(RobolectricTestRunner.class)
public class ReferHelperTest {
    private final Supplier<ReferConfig> savedConfig = ReferHelper.config;
    private final ClientEvent.UrlPackage savedPage = EventReporter.getCurrentUrlPackage();
    private String user;

    @After
    public void restore() {
        ReferHelper.config = savedConfig;
        EventReporter.setCurrentUrlPackage(savedPage);
        ApiServer.get().heartbeatServer.put(user, "referConfig", JsonNull.INSTANCE);
        QCurrentUser.me().logout();
    }

    /** A page's call that makes its url the current page; answers "ok" or the error code. */
    private static String openPage(String url) {
        List<String> answer = new ArrayList<>();
        BridgeCenter.callBridge(null, "tool", "setClientLogCurrentUrl", "{\"url\":\"" + url + "\"}", new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answer.add("ok");
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                answer.add(String.valueOf(code));
            }
        });
        return answer.toString();
    }

    @Test
    public void referInfoFollowsTheServersConfigAndThePagesCurrentUrl() throws Exception {
        user = AppLogin.newUser();
        ApiServer.get().heartbeatServer.put(user, "referConfig",
                JsonParser.parseString("{\"enable\":true,\"blackList\":[\"/rest/n/feed\"]}"));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && !String.valueOf(StartupPreferences.preferences.getString("referConfig", null)).contains("/rest/n/feed"); i++) {
            PreferenceWriteWaiters.wake();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The config is read once per process: the next start reads what this answer saved.
        ReferHelper.config = Suppliers.memoize(NetworkConfig.instance);
        assertEquals("/rest/n/feed", ReferHelper.getBlackList().get(0));

        assertEquals("[ok]", openPage("PROFILE"));
        assertEquals("UserSimpleInfoManager&PROFILE", ReferHelper.buildReferInfo("UserSimpleInfoManager").referInfo);
        // A page without a name of its own is told by the page before it; one with an empty url is refused.
        assertEquals("[ok]", openPage("UNKNOWN2"));
        assertEquals("[-1]", openPage(""));
        assertEquals("UserSimpleInfoManager&PROFILE", ReferHelper.buildReferInfo("UserSimpleInfoManager").referInfo);

        StringBuilder longPath = new StringBuilder();
        for (int i = 0; i < 120; i++) {
            longPath.append(i % 10);
        }
        String info = ReferHelper.buildReferInfo(longPath.toString()).referInfo;
        assertEquals(100, info.length());
        assertEquals("*", info.substring(0, 1));
        assertEquals("&PROFILE", info.substring(92));

        // Switched off by the next answer: no refer info at the start after it.
        ApiServer.get().heartbeatServer.put(user, "referConfig", JsonParser.parseString("{\"enable\":false}"));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && StartupPreferences.preferences.getString("referConfig", "").contains("true"); i++) {
            PreferenceWriteWaiters.wake();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ReferHelper.config = Suppliers.memoize(NetworkConfig.instance);
        assertNull(ReferHelper.buildReferInfo("UserSimpleInfoManager"));
    }
}
