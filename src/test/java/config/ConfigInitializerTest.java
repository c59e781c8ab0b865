package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.notify.NotifyHeartbeatConsumer;
import app.relation.alias.AliasConfigHandler;

import com.google.gson.JsonObject;
import com.kwai.framework.config.ConfigBase;
import com.kwai.framework.config.heartbeat.HeartbeatConfig;
import com.kwai.sdk.switchconfig.SwitchConfig;

import configcenter.ConfigRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startup.StartupConfig;

/** The remote configs are registered once with the registry; the switch section's payload feeds the switch report. */
@RunWith(RobolectricTestRunner.class)
public class ConfigInitializerTest {

    private static boolean registered(Class<?> type) {
        for (ConfigBase<?> config : ConfigRegistry.CONFIGS) {
            if (type.isInstance(config)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void registersConfigsAndReportsSwitchVersion() {
        assertTrue(ConfigInitializer.configManager != null);
        assertTrue(ConfigRegistry.CONFIGS.contains(SwitchConfig.getInstance()));
        assertTrue(ConfigRegistry.CONFIGS.contains(StartupConfig.INSTANCE));
        assertTrue(registered(HeartbeatConfig.class));
        assertTrue(registered(AliasConfigHandler.class));
        assertTrue(registered(NotifyHeartbeatConsumer.class));

        JsonObject switches = new JsonObject();
        switches.addProperty("kswitchReportInfoVer", "v7");
        SwitchConfig.getInstance().consume(switches);
        assertEquals("v7", SwitchReportInfo.collectReportInfo().get("kswitchReportInfoVer"));
    }
}
