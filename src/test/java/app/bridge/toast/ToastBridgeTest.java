package app.bridge.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appenv.AppEnv;
import event.EventWrapper;

@RunWith(RobolectricTestRunner.class)
public class ToastBridgeTest {

    @Test
    public void scriptsShowCustomAndHideToasts() throws Exception {
        AppEnv.APP = RuntimeEnvironment.getApplication();
        ToastBridge bridge = new ToastBridge();
        Object toast = bridge.convert(new EventWrapper());

        bridge.callMethod(toast, "show", new Object[]{"saved", "success"});
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        bridge.callMethod(toast, "custom", new Object[]{null, "wait", "loading", 3000.0});
        Toast shown = ShadowToast.getLatestToast();
        assertEquals("wait", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, shown.getDuration());

        bridge.callMethod(toast, "hide", new Object[0]);
        assertTrue(shadowOf(shown).isCancelled());
        assertNull(bridge.callMethod(toast, "blink", new Object[0]));
        assertEquals(0, bridge.getCount("blink"));
    }
}
