package share.dispatch;

import static org.junit.Assert.assertEquals;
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

/** Messaging calls from the share flow reach the messaging plugin, created when first called. */
@RunWith(RobolectricTestRunner.class)
public class DefaultMessageNavigatorTest {

    @Test
    public void callsReachThePluginCreatedOnFirstCall() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Field field = ServiceLocator.class.getDeclaredField("INSTANCES");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).remove(1952267771);
        DefaultMessageNavigator navigator = new DefaultMessageNavigator();
        // Nothing created the messaging plugin yet: the call creates it (by its class) and reaches it.
        navigator.showToast(activity, 1, "sent");
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
        assertTrue(PluginManager.get(MessageNavigator.class) instanceof MessageNavigatorImpl);
        assertTrue(!navigator.isSupported());
    }
}
