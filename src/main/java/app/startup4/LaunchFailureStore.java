package app.startup4;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import app.prefs.EditorUtils;

import app.functions.l_2;

import me3.q_2;
import me3.t_2;

/**
 * Persists the launch failure count in lazily resolved preferences.
 */
public final class LaunchFailureStore {

    public static final LaunchFailureStore INSTANCE = new LaunchFailureStore();

    /**
     * Must be set before preferences are first accessed.
     */
    public static l_2<? super String, ? extends SharedPreferences> sharedPreferencesInvoker;
    public static final q_2 sharedPreferences$delegate =
            t_2.a(PreferencesInitializer.INSTANCE);

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) sharedPreferences$delegate.getValue();
    }

    @SuppressLint("ApplySharedPref")
    public final void setLaunchFailedCount(int count) {
        EditorUtils.commit(
                getPreferences().edit().putInt("launchFailedCount", count));
    }
}
