package invoker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import service.ServiceLocator;
import share.dispatch.DefaultMessageNavigator;

/** A call on the messaging navigator reaches its plugin even when nothing created the plugin before. */
@RunWith(RobolectricTestRunner.class)
public class PluginInvokerTest {

    @Test
    public void callReachesAPluginNotCreatedYet() throws Exception {
        Field field = ServiceLocator.class.getDeclaredField("INSTANCES");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).remove(1952267771);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new DefaultMessageNavigator().showToast(activity, 0, "sent to the chat");

        assertEquals("sent to the chat", ShadowToast.getTextOfLatestToast());
    }
}
