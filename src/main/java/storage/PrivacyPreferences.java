package storage;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** What the privacy share confirmation remembers: how many times its dialog has been shown. */
public final class PrivacyPreferences {
    public static final SharedPreferences preferences =
            AppEnv.getAppContext().getSharedPreferences("privacy_share", Context.MODE_PRIVATE);

    private PrivacyPreferences() {
    }

    public static int getShowCount() {
        return preferences.getInt("privacy_dialog_show_count", 0);
    }
}
