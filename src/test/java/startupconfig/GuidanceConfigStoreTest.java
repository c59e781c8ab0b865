package startupconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gson2.GsonRegistry;
import startup.StartupPreferences;

@RunWith(RobolectricTestRunner.class)
public class GuidanceConfigStoreTest {

    @Test
    public void savesOnlyTheNestedCollectSettingsAsJson() throws Exception {
        // The startup config that the app start asked for is saved by the app's own store when it comes (on a pool thread).
        for (int i = 0; i < 100 && startup.SystemStartup.state == 1; i++) {
            Thread.sleep(50);
        }
        GuidanceConfigStore store = new GuidanceConfigStore();
        assertTrue(store.getGson() == GsonRegistry.gson);
        GuidanceConfig config = GsonRegistry.gson.fromJson(
                "{\"buttonGuidance\":{\"lowFrequencyUser\":true,\"bubbleText\":\"collect\",\"xDaysNoActions\":3}}",
                GuidanceConfig.class);
        store.consume(config);
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject saved = JsonParser.parseString(
                StartupPreferences.preferences.getString("buttonGuidanceSetting", "{}")).getAsJsonObject();
        assertEquals("collect", saved.get("bubbleText").getAsString());
        assertEquals(3, saved.get("xDaysNoActions").getAsInt());
        assertTrue(saved.get("lowFrequencyUser").getAsBoolean());
    }
}
