/*
 * Shows a toast over a plain activity, then shows a second one that replaces it as the current
 * toast. A toast made with empty text never shows, and the one already shown stays up.
 */
package toast.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToastPopupTest {

    @Test
    public void aNewToastReplacesTheShownOneAndEmptyTextIsNeverShown() {
        Robolectric.buildActivity(Activity.class).setup();
        ToastPopup first = ToastPopup.makeTextByText(0, "first");
        // Idling lets the posted show step run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isShowing());

        ToastPopup second = ToastPopup.makeTextByText(0, "second");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        // getCurrent follows the most recently shown toast.
        assertSame(second, ToastPopup.getCurrent());

        ToastPopup empty = ToastPopup.makeTextByText(0, "");
        shadowOf(Looper.getMainLooper()).idle();
        // An empty text yields a popup that stays hidden and does not displace the current toast.
        assertFalse(empty.isShowing());
        assertTrue(second.isShowing());
    }
}
