package app.switchconfig;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.AppContext;
import config.ConfigProvider;

/** The app's config provider reads the switches the server hands out, with defaults, and tells an observer of its key's changes. */
@RunWith(RobolectricTestRunner.class)
public class SwitchConfigProviderTest {

    @Test
    public void readsTheServersSwitchesAndReportsChanges() {
        ConfigProvider provider = AppContext.INSTANCE.getConfigProvider();
        List<Object> seen = new ArrayList<>();
        ((SwitchConfigProvider) provider).observe(null, "speed", Integer.TYPE, 5, (key, value) -> seen.add(key + "=" + value));
        JsonObject hosts = new JsonObject();
        hosts.addProperty("a", "x");
        JsonObject switches = new JsonObject();
        switches.addProperty("maxCount", 7);
        switches.add("hosts", hosts);
        switches.addProperty("speed", 12);

        SwitchConfig.getInstance().consume(switches);

        assertEquals(7, provider.getInt(null, "maxCount", 1));
        assertEquals(9L, provider.getLong(null, "missing", 9L));
        Map<String, String> read = provider.getValue(null, "hosts", new TypeToken<Map<String, String>>() {}.getType(), null);
        assertEquals("x", read.get("a"));
        assertEquals(List.of("speed=12"), seen);
    }
}
