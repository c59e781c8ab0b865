/*
 * Waits until the plugin framework's start has turned the path class loader on. It then has the
 * mock heartbeat answer the new user with "feature_plugin_use_path_classloader" set to false and
 * waits for the plugin settings to follow.
 */
package com.kwai.framework.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import testing.AppLogin;
import testing.ImBridgeCalls;

/** The plugin framework's start sets the plugin loader from its switch and follows it: the heartbeat's answer turning it off reaches the plugin settings. */
@RunWith(RobolectricTestRunner.class)
public class PluginConfigLoadTaskTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
        // Sets the switch to null in SwitchConfig so that later tests do not see it as false.
        SwitchConfig.getInstance().consume(JsonParser.parseString("{\"feature_plugin_use_path_classloader\":null}").getAsJsonObject());
    }

    @Test
    public void heartbeatSwitchTurnsThePathClassLoaderOff() throws Exception {
        PluginSettings settings = PluginManager.INSTANCE.settings();
        // The start applies the switch off the test thread, so this waits for the setting to
        // become true first.
        ImBridgeCalls.waitFor(settings::isUsePathClassLoader);
        assertTrue(settings.isUsePathClassLoader());

        ApiServer.get().heartbeatServer.put(AppLogin.newUser(), "feature_plugin_use_path_classloader", new JsonPrimitive(false));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        ImBridgeCalls.waitFor(() -> !settings.isUsePathClassLoader());
        assertFalse(settings.isUsePathClassLoader());
    }
}
