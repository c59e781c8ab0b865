/*
 * Serves as the initializer behind InAppConfigRegistry.toastMapLazy, producing the map from
 * business-type strings to the view creators that InAppViewProvider looks up. Unless the
 * PatchProxy hook supplies a replacement map, each invoke call returns a new empty
 * ConcurrentHashMap. The Lazy wrapper keeps the first result.
 */
package app.inapp;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import app.inapp.api.InAppViewCreator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 应用内业务view映射集合
 */
public final class ConfigMapSupplierB extends Lambda<ConcurrentHashMap<String, InAppViewCreator>> implements Function0<ConcurrentHashMap<String, InAppViewCreator>> {
    public static final ConfigMapSupplierB INSTANCE = new ConfigMapSupplierB();

    @Override
    public final ConcurrentHashMap<String, InAppViewCreator> invoke() {
        Object r0 = PatchProxy.apply(null, this, ConfigMapSupplierB.class, "1");
        if (r0 == PatchProxyResult.class) {
            return new ConcurrentHashMap<>();
        }
        return (ConcurrentHashMap) r0;
    }

    public ConfigMapSupplierB() {
        super(0);
    }
}
