package warmup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbeno.gifshow.model.CDNUrl;

import app.warmup.cache.WarmupPrefs;
import model.DownloadRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A warmup download's load stat goes to the event log with the ids of the current warmup config. */
@RunWith(RobolectricTestRunner.class)
public class WarmupLoggerTest {

    private static android.content.SharedPreferences prefs() {
        return WarmupPrefs.prefs;
    }

    @After
    public void clear() {
        prefs().edit().clear().commit();
    }

    @Test
    public void downloadStatCarriesConfigFileIds() {
        prefs().edit().putString("warmupConfig",
                "{\"warmupFileConfig\":{\"warmupFiles\":[{\"fileId\":\"f:b:one\"},{\"fileId\":\"bad\"}]},"
                        + "\"warmupZipConfig\":{\"warmupZips\":[{\"fileId\":\"z:b:two\"}]}}").commit();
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
