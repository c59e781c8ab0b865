/*
 * Serves as the initializer behind InAppConfigRegistry.filterMapLazy, producing the per-business
 * filter map that InAppFilter queries by business type. Unless the PatchProxy hook supplies a
 * replacement map, each invoke call builds a new empty ConcurrentHashMap. The Lazy wrapper keeps
 * the first map it receives.
 */
package app.inapp;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import app.inapp.api.InAppNoticeFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 应用内业务过滤器映射集
 */
public final class ConfigMapSupplierA extends Lambda<ConcurrentHashMap<String, InAppNoticeFilter>> implements Function0<ConcurrentHashMap<String, InAppNoticeFilter>> {
    public static final ConfigMapSupplierA INSTANCE = new ConfigMapSupplierA();

    @Override
    public final ConcurrentHashMap<String, InAppNoticeFilter> invoke() {
        Object r0 = PatchProxy.apply(null, this, ConfigMapSupplierA.class, "1");
        if (r0 == PatchProxyResult.class) {
            return new ConcurrentHashMap<>();
        }
        return (ConcurrentHashMap) r0;
    }

    public ConfigMapSupplierA() {
        super(0);
    }
}
