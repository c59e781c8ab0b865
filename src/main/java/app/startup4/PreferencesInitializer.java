/*
 * Zero-argument function that produces the startup preferences by passing the name
 * startup_monitor_preference to LaunchFailureStore.sharedPreferencesInvoker. If that invoker is
 * null it throws an uninitialized-property exception, so it must be set before the preferences are
 * first read.
 */
package app.startup4;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesInitializer extends Lambda<SharedPreferences> implements kotlin.jvm.functions.Function0<SharedPreferences> {

    public static final PreferencesInitializer INSTANCE = new PreferencesInitializer();

    public PreferencesInitializer() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        Function1<? super String, ? extends SharedPreferences> function1 = LaunchFailureStore.sharedPreferencesInvoker;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferencesInvoker");
        }
        return function1.invoke("startup_monitor_preference");
    }
}
