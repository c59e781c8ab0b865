package app.misc2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Sending an error from the dialog closes it at once and uploads the error text in the background. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackListenerTest {

    @Test
    public void clickDismissesDialogAndUploadsError() throws Exception {
        ShadowLog.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("boom").create();
        dialog.show();

        new SendFeedbackListener("java.lang.IllegalStateException: boom", dialog).onClick(null);

        assertFalse(dialog.isShowing());
        boolean uploaded = false;
        for (int i = 0; i < 50 && !uploaded; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
                uploaded |= item.type == Log.ERROR && item.msg.contains("IllegalStateException: boom");
            }
            Thread.sleep(100);
        }
        assertTrue(uploaded);
    }
}
