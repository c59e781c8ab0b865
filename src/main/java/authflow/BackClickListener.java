package authflow;

import android.view.View;

import com.velbeno.plugin.qrcode.AuthorizationActivity;

/** The title bar's back button: leaves the page as the back key does. */
public final class BackClickListener implements View.OnClickListener {
    public final AuthorizationActivity activity;

    public BackClickListener(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
