package timepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The time picker hands the chosen time to its listener and closes. */
@RunWith(RobolectricTestRunner.class)
public class StoppableTimePickerDialogTest {

    @Test
    public void okGivesTheTimeAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] chosen = new int[2];
        StoppableTimePickerDialog dialog = new StoppableTimePickerDialog(activity, (view, hour, minute) -> {
            chosen[0] = hour;
            chosen[1] = minute;
        }, 9, 30, true);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[] {9, 30}, chosen);
        assertFalse(dialog.isShowing());
    }
}
