/*
 * Singleton that stores a launch-failure count under launchFailedCount in the
 * startup_monitor_preference preferences. Those preferences are opened lazily on first use through
 * sharedPreferencesInvoker, which must be assigned before then.
 */
package app.startup4;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import prefs.EditorUtils;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LaunchFailureStore {

    public static final LaunchFailureStore INSTANCE = new LaunchFailureStore();

    public static Function1<? super String, ? extends SharedPreferences> sharedPreferencesInvoker;
    /**
     * Runs PreferencesInitializer once on first access. If that throws because the invoker is
     * unset, the Lazy stays uninitialized and tries again on the next access.
     */
    public static final Lazy sharedPreferences$delegate =
            LazyKt.lazy(PreferencesInitializer.INSTANCE);

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) sharedPreferences$delegate.getValue();
    }

    @SuppressLint("ApplySharedPref")
    public final void setLaunchFailedCount(int count) {
        EditorUtils.commit(
                getPreferences().edit().putInt("launchFailedCount", count));
    }
}
