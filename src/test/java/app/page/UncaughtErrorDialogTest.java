package app.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** An uncaught error shows its stack trace in a dialog that Ok closes; a finishing page shows none. */
@RunWith(RobolectricTestRunner.class)
public class UncaughtErrorDialogTest {

    @Test
    public void showsTheStackUnlessThePageIsFinishing() {
        ShadowAlertDialog.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UncaughtErrorDialog(activity, new IllegalStateException("boom")).run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String message = String.valueOf(((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(dialog)).getMessage());
        assertTrue(message, message.contains("java.lang.IllegalStateException: boom"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        ShadowAlertDialog.reset();
        activity.finish();
        new UncaughtErrorDialog(activity, new IllegalStateException("late")).run();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
