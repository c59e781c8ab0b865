/*
 * Turns the enableAsyncCreateReactContextThreadStart config key into a Boolean for
 * KrnFeatureFlags.asyncCreateReactContext. The Kotlin lazy behind that field keeps the first
 * result for the life of the process.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class AsyncCreateReactContextFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AsyncCreateReactContextFlag INSTANCE = new AsyncCreateReactContextFlag();

    public AsyncCreateReactContextFlag() {
        super(0);
    }

    /**是否异步启动创建React上下文的线程
     */

    @Override
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(null, this, AsyncCreateReactContextFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // With no RuntimeConfig the method falls through to false, the same value passed to
        // getBoolean as its fallback, so both paths agree.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("enableAsyncCreateReactContextThreadStart", false);
        }
        return false;
    }
}
