/*
 * Singleton Activity function that returns null for every non-null activity.
 * StartupMonitorConfig.Builder uses it when pushIdInvoker is unset.
 */
package app.startup4;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultPushIdProvider extends Lambda implements Function1 {
    public static final DefaultPushIdProvider INSTANCE = new DefaultPushIdProvider();

    public DefaultPushIdProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Activity) obj);
    }

    /**
     * The Void return type allows only null, and a null activity throws first.
     */
    public final Void invoke(Activity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return null;
    }
}
