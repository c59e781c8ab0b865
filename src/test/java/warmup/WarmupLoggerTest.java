package warmup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.framework.init.InitModule;
import com.velbeno.gifshow.model.CDNUrl;

import app.init.InitModuleRegistry;
import app.warmup.cache.WarmupPrefs;
import appenv.AppEnv;
import misc.SharedHolder;
import model.DownloadRequest;
import server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A warmup download's load stat goes to the event log with the ids of the warmup config that the start's warmup component fetched. */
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
    public void downloadStatCarriesConfigFileIds() throws Exception {
        // All kinds disabled: the prefetcher saves the config and downloads nothing.
        ApiServer.get().warmup.publish(JsonParser.parseString("{\"disableFileWarmup\":true,\"disableZipWarmup\":true,\"disableVideoWarmup\":true,"
                + "\"warmupFileConfig\":{\"warmupFiles\":[{\"fileId\":\"f:b:one\"},{\"fileId\":\"bad\"}]},"
                + "\"warmupZipConfig\":{\"warmupZips\":[{\"fileId\":\"z:b:two\"}]}}").getAsJsonObject());
        AppEnv.processNames = "com.kuaishou.llcrm:CollectClass";
        InitModule module = InitModuleRegistry.createModule(99);
        module.onLaunchFinish(SharedHolder.INSTANCE);
        for (int i = 0; i < 250 && !WarmupPrefs.prefs.getString("warmupConfig", "").contains("z:b:two"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CDNUrl cdnUrl = new CDNUrl();
        cdnUrl.mCdn = "cdn.example";
        cdnUrl.mIp = "10.0.0.1";
        cdnUrl.mUrl = "https://cdn.example/a.zip";
        DownloadRequest request = new DownloadRequest();
        request.mFileId = "z:b:two";
        ShadowLog.clear();

        WarmupLogger.reportDownloadStat(request, cdnUrl, 1, true, 20L, 100L, 100L, false, "{}");

        String stat = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("custom resource_load_stat ")) {
                stat = item.msg.substring("custom resource_load_stat ".length());
            }
        }
        assertTrue(stat != null);
        JsonObject json = JsonParser.parseString(stat).getAsJsonObject();
        assertEquals("one&two", json.get("mExtraMessage").getAsString());
        assertEquals("cdn.example", json.get("mHost").getAsString());
        assertEquals("z:b:two", json.get("mFileId").getAsString());
    }
}
