/*
 * Button click listener that ends the activity held by the given web auth view client. It sets
 * RESULT_CANCELED and then finishes, and the result is set first so the caller receives it.
 */
package app.webauth;

import android.app.Activity;
import android.view.View;

import com.velbeno.plugin.activity.login.WebAuthYodaActivity.WebAuthYodaViewClient;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class WebAuthCancelListener implements ButtonClickListener {
    public final WebAuthYodaViewClient activityHolder;

    public WebAuthCancelListener(WebAuthYodaViewClient activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View v) {
        this.activityHolder.activity.setResult(Activity.RESULT_CANCELED);
        this.activityHolder.activity.finish();
    }
}
