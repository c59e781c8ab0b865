package share.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import plugin.PluginManager;

/** The messaging navigator the share flow looks up opens the home screen's message tab and shows its toasts. */
@RunWith(RobolectricTestRunner.class)
public class MessageNavigatorImplTest {

    @Test
    public void messageHomeAndListOpenTheMessageTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageNavigator navigator = PluginManager.get(MessageNavigator.class);

        navigator.openMessageHome(activity);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("llcrm://home?tag=message", home.getDataString());
        navigator.openMessageList(activity, false);
        assertEquals("llcrm://home?tag=message", shadowOf(activity).getNextStartedActivity().getDataString());
        navigator.showToast(activity, 2, "sent");
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
    }
}
