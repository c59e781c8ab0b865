package share.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import share.ShareConfiguration;

/** Tells the user that the share text waits on the clipboard, to be pasted in the target app. */
public final class PasteNoticeHelper {
    private PasteNoticeHelper() {
    }

    /** Shows the notice over the share's activity (duration as Toast's); false when it cannot. */
    public static boolean tryShow(ShareConfiguration configuration, String notice, int duration) {
        Activity activity = configuration.getCurrentActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(notice)) {
            return false;
        }
        Toast.makeText(activity, notice, duration).show();
        return true;
    }
}
