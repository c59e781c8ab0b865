/*
 * Exposes a single static flag that reads the boolean yoda_cors_cookie_enable from the app-wide
 * ConfigProvider and defaults to true. Two PatchProxy checks may supply the answer before the
 * provider is read.
 */
package app.yoda.json;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigProvider;
import app.core.AppContext;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CorsCookieConfig {

    @JvmStatic
    public static final boolean isCorsCookieEnabled() {
        // PatchProxy is asked twice, first keyed on the class and then on the companion. Any
        // result other than the PatchProxyResult.class marker is unboxed and returned instead of
        // the provider lookup.
        Object apply = PatchProxy.apply((Object) null, (Object) null, CorsCookieConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Object companionApply = PatchProxy.apply((Object) null, companion, Companion.class, "3");
        boolean enabled;
        if (companionApply != PatchProxyResult.class) {
            enabled = ((Boolean) companionApply).booleanValue();
        } else {
            // Enabled unless the config provider says otherwise
            ConfigProvider configProvider = AppContext.INSTANCE.getConfigProvider();
            enabled = configProvider != null
                    ? configProvider.getBoolean(null, "yoda_cors_cookie_enable", true)
                    : true;
        }
        return enabled;
    }
    /**
     * The companion is the receiver of the second PatchProxy call. As a static field, it is set
     * during class initialization, before any static call can run.
     */
    public static final Companion companion = new Companion(null);


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
