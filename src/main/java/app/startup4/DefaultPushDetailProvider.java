/*
 * Singleton Activity function that returns null for every non-null activity.
 * StartupMonitorConfig.Builder uses it when pushDetailInvoker is unset, so the push detail becomes
 * null.
 */
package app.startup4;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultPushDetailProvider extends Lambda implements Function1 {
    public static final DefaultPushDetailProvider INSTANCE = new DefaultPushDetailProvider();

    public DefaultPushDetailProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Activity) obj);
    }

    /**
     * The Void return type allows only null, and the parameter check still throws for a null
     * activity.
     */
    public final Void invoke(Activity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return null;
    }
}
