package app.switchconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import params.BaseParams;

/** Config reads through the switch config: top level, named groups, defaults and observers. */
@RunWith(RobolectricTestRunner.class)
public class SwitchConfigProviderTest {

    private static void put(String file, String key, String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putString(key, json).commit();
    }

    @Test
    public void readsTopLevelAndGroupValuesWithDefaults() {
        SwitchConfigProvider provider = new SwitchConfigProvider();
        put("switch_config", "maxCount", "7");
        put("switch_config_live", "maxCount", "3");
        put("switch_config_live", "hosts", "{\"a\":\"x\"}");

        assertEquals(7, provider.getInt(null, "maxCount", 1));
        assertEquals(7, provider.getInt("", "maxCount", 1));
        assertEquals(3, provider.getInt("live", "maxCount", 1));
        assertEquals(9L, provider.getLong("live", "missing", 9L));
        assertFalse(provider.getBoolean("other", "maxCount", false));
        Map<String, String> hosts = provider.getValue("live", "hosts",
                new TypeToken<Map<String, String>>() {}.getType(), null);
        assertEquals("x", hosts.get("a"));
        // A value that does not read as the wanted type falls back to the default.
        assertEquals("d", provider.getString("live", "hosts", "d"));
        BaseParams fallback = new BaseParams();
        assertSame(fallback, provider.getValueOr("live", "maxCount", fallback));
    }

    @Test
    public void observerGetsLaterChangesOfItsKeyOnly() {
        SwitchConfigProvider provider = new SwitchConfigProvider();
        List<Object> seen = new ArrayList<>();
        provider.observe("feed", "speed", Integer.TYPE, 5, (key, value) -> seen.add(key + "=" + value));

        put("switch_config_feed", "other", "1");
        put("switch_config_feed", "speed", "12");
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config_feed", Context.MODE_PRIVATE)
                .edit().remove("speed").commit();

        assertEquals(2, seen.size());
        assertEquals("speed=12", seen.get(0));
        // A removed key is reported as null, not as the default.
        assertEquals("speed=null", seen.get(1));
        assertTrue(provider.findConfig("feed") == provider.findConfig("feed"));
        assertNull(provider.findConfig("feed").getItem("speed"));
    }
}
