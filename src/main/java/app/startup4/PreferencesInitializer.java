package app.startup4;

import android.content.SharedPreferences;

import app.functions.l_2;

import jf3.k0_2;
import jf3.m0_2;

/**
 * Resolves the startup monitor preference file through the invoker.
 */
public final class PreferencesInitializer extends m0_2<SharedPreferences> implements if3.a_2<SharedPreferences> {

    public static final PreferencesInitializer INSTANCE = new PreferencesInitializer();

    public PreferencesInitializer() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        l_2<? super String, ? extends SharedPreferences> function1 = LaunchFailureStore.sharedPreferencesInvoker;
        // A missing invoker is reported here before the call below.
        if (function1 == null) {
            k0_2.S("mSharedPreferencesInvoker");
        }
        // Uses the preference name "startup_monitor_preference".
        return function1.invoke("startup_monitor_preference");
    }
}
