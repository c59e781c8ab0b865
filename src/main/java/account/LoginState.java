package account;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * The last login kept on this device for logging in again from the history dialog: whether that
 * user was logged in, the user id and when the session expires (ms).
 */
public final class LoginState {
    private static final String PREFS = "history_login_state";

    private LoginState() {
    }

    private static SharedPreferences prefs() {
        return AppEnv.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(String userId, long expireTime) {
        prefs().edit().putBoolean("logged_in", true).putString("user_id", userId)
                .putLong("expire_time", expireTime).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }

    public static boolean isLoggedIn() {
        return prefs().getBoolean("logged_in", false);
    }

    public static String getUserId() {
        return prefs().getString("user_id", "");
    }

    public static long getExpireTime() {
        return prefs().getLong("expire_time", 0L);
    }
}
