/*
 * Singleton two-argument predicate that returns false for every non-null thread and throwable, so
 * nothing is treated as ignored. StartupMonitorConfig.Builder installs it when
 * ignoredThrowableInvoker is unset.
 */
package app.startup4;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultIgnoredThrowableFilter extends Lambda implements Function2 {
    public static final DefaultIgnoredThrowableFilter INSTANCE = new DefaultIgnoredThrowableFilter();

    public DefaultIgnoredThrowableFilter() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped entry point: an argument of the wrong type throws ClassCastException before any
        // check runs.
        return invoke((Thread) obj, (Throwable) obj2);
    }

    public final boolean invoke(Thread thread, Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(thread, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(throwable, "<anonymous parameter 1>");
        return false;
    }
}
