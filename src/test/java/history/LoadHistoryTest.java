package history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.kwai.kxb.PlatformType;
import com.kwai.sdk.switchconfig.SwitchConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadHistoryTest {
    @Test
    public void recordsLoadsOnlyWhenCleaningIsOnAndReportsRecentOnes() throws Exception {
        LoadHistory history = LoadHistory.INSTANCE;
        history.recordLoad(PlatformType.KDS_VUE, "off_switch");
        Thread.sleep(100);
        assertFalse(history.getPrefs(PlatformType.KDS_VUE).contains("off_switch"));

        JsonObject switches = new JsonObject();
        switches.addProperty("kxb_enable_bundle_clean", true);
        SwitchConfig.getInstance().consume(switches);
        history.recordLoad(PlatformType.KDS_VUE, "orders");
        for (int i = 0; i < 200 && !history.getPrefs(PlatformType.KDS_VUE).contains("orders"); i++) {
            Thread.sleep(10);
        }
        long now = System.currentTimeMillis();
        assertTrue(history.isReloadDue(PlatformType.KDS_VUE, "orders", now));
        assertFalse(history.isReloadDue(PlatformType.KDS_VUE, "never_loaded", now));
    }
}
