package afk.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

/** The afk facade answers "not afk" while the plugin (its stand-in) detects nothing, then forwards to the installed plugin. */
@RunWith(RobolectricTestRunner.class)
public class AfkDetectorHelperTest {

    @Test
    public void fallsBackUntilPluginInstalledThenForwards() {
        AfkDetectorHelper helper = AfkDetectorHelper.instance;
        helper.initPlugin(false);
        assertFalse(helper.isAfk("level1"));
        assertEquals("no_afk", helper.getAfkLevel());
        assertEquals(0, helper.getAfkTime(0, 1000));

        AfkPlugin plugin = (AfkPlugin) Proxy.newProxyInstance(AfkPlugin.class.getClassLoader(),
                new Class<?>[]{AfkPlugin.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isAfk": return "level1".equals(args[0]);
                        case "getAfkLevel": return "level1";
                        case "getAfkTimeAt": return (Long) args[1] - (Long) args[0];
                        case "observeAfk": return Observable.just((Object) "away");
                        default: return null;
                    }
                });
        PluginManager.register(-1545595156, plugin);
        helper.initPlugin(false);

        assertTrue(helper.isPluginEnabled());
        assertTrue(helper.isAfk("level1"));
        assertFalse(helper.isAfk("level2"));
        assertEquals("level1", helper.getAfkLevel());
        assertEquals(400, helper.getAfkTimeAt(100, 500, "level1"));
        assertEquals("away", helper.observeAfk().blockingFirst());
    }
}
