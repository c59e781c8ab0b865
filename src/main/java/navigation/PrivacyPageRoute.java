package navigation;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

/** The route to the privacy policy page, opened from activity. */
public final class PrivacyPageRoute {
    public final Activity activity;

    public PrivacyPageRoute(Activity activity) {
        // Kept only as the builder's context when buildIntent runs.
        this.activity = activity;
    }

    public Intent buildIntent() {
        return KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.PRIVACY_POLICY).setPageUri("ks://privacy").build();
    }
}
