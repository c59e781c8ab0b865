/*
 * Singleton registry of three lazily built concurrent maps: per-business filters, global filters
 * and per-business view creators (toastMap). LazyKt.lazy defaults to synchronized mode, so each
 * supplier runs once even under concurrent first access, and that map is reused after that. Only
 * the toast map has a getter here. InAppFilter reads the two filter maps through the Lazy fields
 * directly.
 */
package app.inapp;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import app.inapp.api.InAppViewCreator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InAppConfigRegistry {

    public static final InAppConfigRegistry instance = new InAppConfigRegistry();

    public static final Lazy filterMapLazy = LazyKt.lazy(ConfigMapSupplierA.INSTANCE);

    public static final Lazy globalFilterMapLazy = LazyKt.lazy(ConfigMapSupplierC.INSTANCE);
    public static final Lazy toastMapLazy = LazyKt.lazy(ConfigMapSupplierB.INSTANCE);


    public final ConcurrentHashMap<String, InAppViewCreator> getToastMap() {
        Object r0 = PatchProxy.apply(null, this, InAppConfigRegistry.class, "3");
        if (r0 != PatchProxyResult.class) {
            return (ConcurrentHashMap) r0;
        }
        return (ConcurrentHashMap) toastMapLazy.getValue();
    }
}
