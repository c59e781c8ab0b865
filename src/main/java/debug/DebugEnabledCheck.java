/*
 * Reports whether debug logging is on by asking Android whether the tag "rubas.enable.debuglog" is
 * loggable at level 3 (Log.DEBUG). It is packaged as a no-argument Kotlin function so that
 * RubasLog can compute the answer lazily.
 */
package debug;

import android.util.Log;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DebugEnabledCheck extends Lambda implements Function0 {
    public static final DebugEnabledCheck INSTANCE = new DebugEnabledCheck();

    @Override
    public Object invoke() {
        return Boolean.valueOf(isDebugLogEnabled());
    }

    public DebugEnabledCheck() {
        super(0);
    }

    public final boolean isDebugLogEnabled() {
        Object apply = PatchProxy.apply(null, this, DebugEnabledCheck.class, "1");
        // A patch may supply the answer. PatchProxyResult.class marks that no patch handled the
        // call, and only then does the system log property decide.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : Log.isLoggable("rubas.enable.debuglog", 3);
    }
}
