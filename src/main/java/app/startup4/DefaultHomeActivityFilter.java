/*
 * Singleton Kotlin function from Activity to Boolean that answers false for every non-null
 * activity and throws for null. StartupMonitorConfig.Builder installs it as the default
 * ignoredActivityInvoker.
 */
package app.startup4;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultHomeActivityFilter extends Lambda implements Function1 {

    public static final DefaultHomeActivityFilter INSTANCE = new DefaultHomeActivityFilter();

    public DefaultHomeActivityFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped bridge: casts the argument to Activity and boxes the boolean result.
        return invoke((Activity) obj);
    }

    public final boolean invoke(Activity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return false;
    }
}
