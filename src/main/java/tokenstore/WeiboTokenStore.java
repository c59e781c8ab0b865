/*
 * Stores one Weibo access token and its expiry in a private preference file, through a single
 * lazily created instance. writeToken saves both values together, and readToken rebuilds a Token
 * only when a token string is present.
 */
package tokenstore;

import android.content.Context;
import android.content.SharedPreferences;

/** The Weibo access token handed out by Weibo single sign-on, kept in its own preference file. */
public final class WeiboTokenStore {
    private static WeiboTokenStore instance;

    private final SharedPreferences prefs;

    private WeiboTokenStore(Context context) {
        // The application context is used so that the instance kept for the whole process does not
        // hold on to the caller's context.
        prefs = context.getApplicationContext().getSharedPreferences("weibo_sdk_token", Context.MODE_PRIVATE);
    }

    public static synchronized WeiboTokenStore getInstance(Context context) {
        // Only the first caller's context is used, and contexts passed in later calls are ignored.
        if (instance == null) {
            instance = new WeiboTokenStore(context);
        }
        return instance;
    }

    /** The stored token, or null when none was stored. */
    public Token readToken() {
        String token = prefs.getString("access_token", null);
        // A missing expiry reads as 0, so such a Token is never valid.
        return token == null ? null : new Token(token, prefs.getLong("expires_at", 0));
    }

    public void writeToken(String token, long expiresAt) {
        // Both keys go in one edit, and apply writes it asynchronously.
        prefs.edit().putString("access_token", token).putLong("expires_at", expiresAt).apply();
    }

    public static final class Token {
        public final String token;
        public final long expiresAt;

        Token(String token, long expiresAt) {
            this.token = token;
            this.expiresAt = expiresAt;
        }

        public boolean isValid() {
            // For example, an expiresAt of 0 or any past time gives false.
            return !token.isEmpty() && expiresAt > System.currentTimeMillis();
        }
    }
}
