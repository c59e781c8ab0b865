package share.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import service.ServiceLocator;

/** Messaging calls from the share flow reach the messaging plugin once it is loaded. */
@RunWith(RobolectricTestRunner.class)
public class DefaultMessageNavigatorTest {

    @Test
    @SuppressWarnings("unchecked")
    public void callsRunOnLoadedPluginOnly() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        DefaultMessageNavigator navigator = new DefaultMessageNavigator();
        // No messaging plugin loaded: the call is dropped.
        navigator.showToast(activity, 1, "sent");

        List<Object[]> calls = new ArrayList<>();
        Object plugin = Proxy.newProxyInstance(MessageNavigator.class.getClassLoader(), new Class[]{MessageNavigator.class},
                (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args});
                    return null;
                });
        Field field = ServiceLocator.class.getDeclaredField("INSTANCES");
        field.setAccessible(true);
        Map<Integer, Object> instances = (Map<Integer, Object>) field.get(null);
        int key = 1952267771;
        instances.put(key, plugin);
        try {
            navigator.showToast(activity, 2, "sent");
            navigator.openUrl(activity, "kwai://chat");
            assertEquals(2, calls.size());
            assertEquals("showToast", calls.get(0)[0]);
            Object[] args = (Object[]) calls.get(0)[1];
            assertSame(activity, args[0]);
            assertEquals(2, args[1]);
            assertEquals("sent", args[2]);
            assertEquals("openUrl", calls.get(1)[0]);
        } finally {
            instances.remove(key);
        }
        assertTrue(!navigator.isSupported());
    }
}
