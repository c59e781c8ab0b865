/*
 * Reads krnEnableHandleJsExceptionsWithNewJudgement for
 * KrnFeatureFlags.handleJsExceptionsWithNewJudgement, which caches it lazily.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class HandleJsExceptionsFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final HandleJsExceptionsFlag INSTANCE = new HandleJsExceptionsFlag();

    public HandleJsExceptionsFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // The patch hook may override the result, and it must return a Boolean.
        Object apply = PatchProxy.apply(null, this, HandleJsExceptionsFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A null RuntimeConfig returns true, the same value given to getBoolean as its fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krnEnableHandleJsExceptionsWithNewJudgement", true);
        }
        return true;
    }
}
