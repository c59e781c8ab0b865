package app.codecacheprefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** The code cache's preferences (its tag and other values by key). */
public class CodeCachePreferences {

    public Store getStore() {
        return new Store(AppEnv.getAppContext().getSharedPreferences("yoda_code_cache", Context.MODE_PRIVATE));
    }

    /** Values by key; a missing key reads as null. */
    public static final class Store {
        private final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getString(String key) {
            return prefs.getString(key, null);
        }
    }
}
