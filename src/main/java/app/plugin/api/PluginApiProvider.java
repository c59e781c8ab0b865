/*
 * Chooses which PluginApi a caller gets. When SystemUtil.isInMainProcess reports false, every call
 * returns a new PluginApiStub, so no requests are sent. In the main process it returns one
 * network-backed instance, created lazily by ApiFactory and kept for this provider's lifetime.
 * Each branch first lets its own patch hook supply the result.
 */
package app.plugin.api;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PluginApiProvider {

    public final Lazy<PluginApi> apiLazy;
    /**
     * Used only to ask whether the current process is the main one.
     */
    public final Context context;

    public PluginApiProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.apiLazy = LazyKt.lazy(ApiFactory.INSTANCE);
    }

    public final PluginApi resolveApi() {
        Object apply = PatchProxy.apply(null, this, PluginApiProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (PluginApi) apply;
        }
        if (!SystemUtil.isInMainProcess(this.context)) {
            Object apply2 = PatchProxy.apply(null, this, PluginApiProvider.class, "3");
            if (apply2 != PatchProxyResult.class) {
                return (PluginApi) apply2;
            }
            return new PluginApiStub();
        } else {
            Object apply3 = PatchProxy.apply(null, this, PluginApiProvider.class, "1");
            if (apply3 != PatchProxyResult.class) {
                return (PluginApi) apply3;
            }
        }
        return this.apiLazy.getValue();
    }
}
