/*
 * Handles a successful confirmation on the UI thread: it closes the progress dialog, returns
 * RESULT_OK to the caller, and finishes the page.
 */
package authflow;

import android.app.Activity;

import com.velbeno.plugin.qrcode.AuthorizationActivity;

import io.reactivex.functions.Consumer;
import model.AuthInfoResponse;

/** The server took the confirmation: the caller gets RESULT_OK and the page closes. */
public final class ConfirmResultConsumer implements Consumer<AuthInfoResponse> {
    public final AuthorizationActivity activity;

    public ConfirmResultConsumer(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(AuthInfoResponse response) {
        // runOnUiThread runs at once on the main thread and otherwise posts, so the dialog and the
        // activity are only touched there.
        activity.runOnUiThread(() -> {
            if (activity.progressFragment != null) {
                activity.progressFragment.dismissDialog();
            }
            // Set before finish, so the calling activity receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }
}
