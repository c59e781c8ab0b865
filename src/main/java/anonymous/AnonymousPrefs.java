package anonymous;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** The visitor (not logged in) identity: its token, user id, security value, retry limit and when the server wants it refreshed. */
public final class AnonymousPrefs {
    public static final SharedPreferences sPreferences =
            AppEnv.getAppContext().getSharedPreferences("anonymous", Context.MODE_PRIVATE);

    private AnonymousPrefs() {
    }

    /** The server's refresh time of the visitor token, in seconds. */
    public static void setRefreshTime(long refreshTime) {
        sPreferences.edit().putLong("anonymous_refreshTime", refreshTime).apply();
    }
}
