package arpresenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** A recognised AR target opens its page; the scanner closes behind it. */
public class ArResultPresenter extends ArPresenterBase {
    @Override
    protected void onBindPage() {
        // Results arrive through the engine callback set by ArCloudPresenter (see open).
    }

    static void open(Activity activity, String targetUrl) {
        if (activity == null || TextUtils.isEmpty(targetUrl)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)));
        activity.finish();
    }
}
