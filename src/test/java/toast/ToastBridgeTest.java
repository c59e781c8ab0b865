package toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalnedex.core.component.toast.TKToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import event.EventWrapper;
import toast.impl.ToastPopup;

@RunWith(RobolectricTestRunner.class)
public class ToastBridgeTest {

    @Test
    public void scriptSetsContentAndShowsTheToast() {
        Robolectric.buildActivity(Activity.class).setup();
        ToastBridge bridge = new ToastBridge();
        Object toast = bridge.convert(new EventWrapper());
        assertTrue(bridge.setField(toast, "content", "saved"));
        assertEquals("saved", bridge.getField(toast, "content"));
        assertNull(bridge.callMethod(toast, "show", new Object[0]));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ToastPopup.getCurrent().isShowing());
        assertEquals("saved", ToastPopup.getCurrent().builder.text.toString());
    }

    @Test
    public void unknownMembersAreNotConsumed() {
        ToastBridge bridge = new ToastBridge();
        TKToast toast = (TKToast) bridge.convert(new EventWrapper());
        assertFalse(bridge.setField(toast, "title", "x"));
        assertNull(bridge.getField(toast, "title"));
        assertEquals(1, bridge.getCount("show"));
        assertEquals(0, bridge.getCount("hide"));
        assertTrue(bridge.hasField("content"));
        assertFalse(bridge.hasField("show"));
    }
}
