/*
 * Serves as the initializer behind InAppConfigRegistry.globalFilterMapLazy. InAppFilter runs every
 * value in that map against each notice, and any rejection blocks the notice. Unless the
 * PatchProxy hook supplies a replacement, each invoke call returns a new empty ConcurrentHashMap,
 * held once by the Lazy wrapper.
 */
package app.inapp;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import app.inapp.api.InAppNoticeFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigMapSupplierC extends Lambda<ConcurrentHashMap<String, InAppNoticeFilter>> implements Function0<ConcurrentHashMap<String, InAppNoticeFilter>> {
    public static final ConfigMapSupplierC INSTANCE = new ConfigMapSupplierC();

    @Override
    public final ConcurrentHashMap<String, InAppNoticeFilter> invoke() {
        Object r0 = PatchProxy.apply(null, this, ConfigMapSupplierC.class, "1");
        if (r0 == PatchProxyResult.class) {
            return new ConcurrentHashMap<>();
        }
        return (ConcurrentHashMap) r0;
    }

    public ConfigMapSupplierC() {
        super(0);
    }
}
