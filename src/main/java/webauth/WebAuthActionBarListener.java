package webauth;

import android.view.View;

import com.velbeno.plugin.activity.login.WebAuthActivity;

/** The title bar's action button of the web sign-in page: loads the page again. */
public final class WebAuthActionBarListener implements View.OnClickListener {
    public final WebAuthActivity activity;

    public WebAuthActionBarListener(WebAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getWebViewFragment().getWebView().reload();
    }
}
