package warmup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.framework.init.InitModule;

import app.init.InitModuleRegistry;
import app.warmup.cache.WarmupPrefs;
import appenv.AppEnv;
import misc.SharedHolder;
import server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The warmup start (init module 99) logs its config update as warmup events. */
@RunWith(RobolectricTestRunner.class)
public class WarmupLoggerTest {
    private final String processNames = AppEnv.processNames;

    @After
    public void restore() {
        AppEnv.processNames = processNames;
        ApiServer.get().warmup.publish(new JsonObject());
        WarmupPrefs.prefs.edit().clear().commit();
    }

    @Test
    public void theConfigUpdateIsLoggedAsWarmupEvents() throws Exception {
        // All kinds disabled: the prefetcher saves the config and downloads nothing.
        ApiServer.get().warmup.publish(JsonParser.parseString("{\"disableFileWarmup\":true,\"disableZipWarmup\":true,\"disableVideoWarmup\":true,"
                + "\"warmupZipConfig\":{\"warmupZips\":[{\"fileId\":\"z:b:two\"}]}}").getAsJsonObject());
        AppEnv.processNames = "com.kuaishou.llcrm:CollectClass";
        ShadowLog.clear();
        InitModule module = InitModuleRegistry.createModule(99);
        module.onLaunchFinish(SharedHolder.INSTANCE);
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < 250 && (statuses.size() < 2 || !WarmupPrefs.prefs.getString("warmupConfig", "").contains("z:b:two")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            statuses.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg != null && item.msg.startsWith("update warmup config status:")) {
                    statuses.add(item.msg);
                }
            }
        }
        // The start, then the pending steps of the launch's config, all under one session id.
        String start = statuses.get(0);
        assertTrue(start, start.startsWith("update warmup config status:logWholeWarmupProcessStart paramJson:"));
        String session = JsonParser.parseString(start.substring(start.indexOf("paramJson:") + 10)).getAsJsonObject()
                .get("session_id").getAsString();
        String pending = statuses.get(1);
        assertTrue(pending, pending.startsWith("update warmup config status:logWholeWarmupProcessPending paramJson:")
                && pending.contains("\"session_id\":\"" + session + "\"") && pending.contains("\"warmup_config_source\":\"launch\""));
    }
}
