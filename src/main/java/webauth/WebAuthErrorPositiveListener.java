/*
 * Dialog button handler that ends the activity behind the clicked view with RESULT_CANCELED, so
 * whatever started it for a result gets the cancel code.
 */
package webauth;

import android.app.Activity;
import android.view.View;

import com.velbeno.plugin.activity.login.WebAuthActivity;

import app.context.ActivityFinder;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

/** The load-error dialog's button on the web sign-in page: ends the sign-in as cancelled. */
public final class WebAuthErrorPositiveListener implements ButtonClickListener {
    public final WebAuthActivity.WebAuthViewClient client;

    public WebAuthErrorPositiveListener(WebAuthActivity.WebAuthViewClient client) {
        this.client = client;
    }

    @Override
    public void onButtonClick(InputDialog dialog, View v) {
        Activity activity = ActivityFinder.findActivity(v.getContext());
        // When no activity is found for the view's context, the click does nothing.
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
