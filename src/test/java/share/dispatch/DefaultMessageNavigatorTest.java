package share.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import plugin.PluginManager;
import service.ServiceLocator;

/** Messaging calls from the share flow reach the messaging plugin once it is loaded. */
@RunWith(RobolectricTestRunner.class)
public class DefaultMessageNavigatorTest {

    @Test
    public void callsRunOnLoadedPluginOnly() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Field field = ServiceLocator.class.getDeclaredField("INSTANCES");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).remove(1952267771);
        DefaultMessageNavigator navigator = new DefaultMessageNavigator();
        // No messaging plugin loaded: the call is dropped.
        navigator.showToast(activity, 1, "dropped");
        assertNull(ShadowToast.getTextOfLatestToast());

        assertTrue(PluginManager.get(MessageNavigator.class) instanceof MessageNavigatorImpl);
        navigator.showToast(activity, 2, "sent");
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
        assertTrue(!navigator.isSupported());
    }
}
