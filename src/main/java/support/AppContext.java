/*
 * Holds the application Context in a static field and opens the default SharedPreferences on
 * demand.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppContext {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * This class is loaded on first access, and loading reads context, so context must be set
     * before then. StrictMode allows disk writes only while the preferences are being opened.
     */
    public static class PreferencesHolder {
        // will be lazy initialized when needed
        public static SharedPreferences sharedPreferences;

        static {
            try (ThreadPolicyScope ignored = ThreadPolicyScope.allowDiskWrites()) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            }
        }
    }
}
