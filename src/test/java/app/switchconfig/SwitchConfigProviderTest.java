/*
 * Checks the app's config provider against switches served in a heartbeat answer. It registers an
 * observer on "speed" with default 5, logs in a fresh user and puts three switches on the
 * heartbeat server. It then requests a heartbeat and waits until the observer fires. It reads an
 * int, a missing long that falls back to its default, and a JSON object as a typed map.
 */
package app.switchconfig;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AppContext;
import config.ConfigProvider;
import server.ApiServer;
import server.HeartbeatServer;
import testing.AppLogin;
import testing.ImBridgeCalls;

/** The app's config provider reads the switches the server's heartbeat answer hands out, with defaults, and tells an observer of its key's changes. */
@RunWith(RobolectricTestRunner.class)
public class SwitchConfigProviderTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void readsTheServersSwitchesAndReportsChanges() throws Exception {
        ConfigProvider provider = AppContext.INSTANCE.getConfigProvider();
        List<Object> seen = new CopyOnWriteArrayList<>();
        ((SwitchConfigProvider) provider).observe(null, "speed", Integer.TYPE, 5, (key, value) -> seen.add(key + "=" + value));
        String user = AppLogin.newUser();
        HeartbeatServer heartbeat = ApiServer.get().heartbeatServer;
        JsonObject hosts = new JsonObject();
        hosts.addProperty("a", "x");
        heartbeat.put(user, "maxCount", new JsonPrimitive(7));
        heartbeat.put(user, "hosts", hosts);
        heartbeat.put(user, "speed", new JsonPrimitive(12));

        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        // The observer firing marks that the heartbeat answer has been applied, so the reads below
        // see the server's values.
        ImBridgeCalls.waitFor(() -> !seen.isEmpty());

        // The server's 7 wins over the default of 1.
        assertEquals(7, provider.getInt(null, "maxCount", 1));
        // A key the server never sent returns the given default, 9L.
        assertEquals(9L, provider.getLong(null, "missing", 9L));
        // The "hosts" JSON object is read into a Map<String, String> through the TypeToken's type.
        Map<String, String> read = provider.getValue(null, "hosts", new TypeToken<Map<String, String>>() {}.getType(), null);
        assertEquals("x", read.get("a"));
        // Exactly one report, "speed=12": the observer sees only its own key, and its default of 5
        // is not reported.
        assertEquals(List.of("speed=12"), seen);
    }
}
