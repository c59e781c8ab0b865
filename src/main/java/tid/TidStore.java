package tid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the terminal ids that web pages hand to the payment bridge, by key, in preferences.
 */
public final class TidStore {
    public static TidStore instance;

    public final SharedPreferences preferences;

    public TidStore(Context context) {
        this.preferences = context.getSharedPreferences("tid_store", Context.MODE_PRIVATE);
    }

    public static synchronized TidStore getInstance(Context context) {
        if (instance == null) {
            instance = new TidStore(context.getApplicationContext());
        }
        return instance;
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
