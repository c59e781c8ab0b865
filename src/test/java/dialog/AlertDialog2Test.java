package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** A dialog built from builder params shows its title, message and buttons; a button tap reports it and closes. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialog2Test {

    @Test
    public void builtDialogShowsParamsAndPositiveTapClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog2.Builder builder = new AlertDialog2.Builder(activity);
        builder.params.title = "Delete";
        builder.params.message = "Delete this photo?";
        builder.params.positiveButtonText = "OK";
        final int[] pressed = {0};
        builder.params.positiveButtonListener = (DialogInterface dialog, int which) -> pressed[0] = which;

        AlertDialog2 dialog = builder.create();
        dialog.show();

        assertEquals("Delete", ((TextView) dialog.findViewById(com.kuaishou.llcrm.R.id.alertTitle)).getText().toString());
        assertEquals("Delete this photo?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button positive = dialog.findViewById(android.R.id.button1);
        assertEquals(View.GONE, dialog.findViewById(android.R.id.button2).getVisibility());
        assertTrue(dialog.isShowing());

        positive.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DialogInterface.BUTTON_POSITIVE, pressed[0]);
        assertFalse(dialog.isShowing());
    }
}
