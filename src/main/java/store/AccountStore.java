package store;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * The account's stored state beside the current user: bound email and phone, and the quick-login
 * token with its expiry and when it was saved.
 */
public final class AccountStore {
    public static final SharedPreferences sPreferences =
            AppEnv.getAppContext().getSharedPreferences("account_store", Context.MODE_PRIVATE);

    private AccountStore() {
    }

    public static void setQuickLoginToken(String token) {
        sPreferences.edit().putString("quick_login_token", token).apply();
    }

    public static void setQuickLoginTokenExpireTime(long expireTime) {
        sPreferences.edit().putLong("quick_login_token_expire_time", expireTime).apply();
    }

    /** When the quick-login token was last saved (ms). */
    public static void setQuickLoginTokenTime(long time) {
        sPreferences.edit().putLong("quick_login_token_time", time).apply();
    }

    /** When the session token expires, as the server gave it. */
    public static void setTokenExpireTime(long expireTime) {
        sPreferences.edit().putLong("token_expire_time", expireTime).apply();
    }
}
