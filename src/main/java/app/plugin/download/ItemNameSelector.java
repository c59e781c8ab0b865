/*
 * Two-argument function that maps an index and a PluginIncrementCache to that item's name,
 * ignoring the index, so a list of cache entries can be turned into their names. The untyped
 * invoke casts its arguments, so wrong types throw ClassCastException, and a null item fails the
 * null check before getName is called.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.plugin.cache.PluginIncrementCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemNameSelector extends Lambda implements Function2 {
    public static final ItemNameSelector INSTANCE = new ItemNameSelector();

    public ItemNameSelector() {
        super(2);
    }

    @Override
    public Object invoke(Object index, Object item) {
        return invoke(((Number) index).intValue(), (PluginIncrementCache) item);
    }

    public final String invoke(int index, PluginIncrementCache pluginIncrementCache) {
        if (PatchProxy.isSupport(ItemNameSelector.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(Integer.valueOf(index), pluginIncrementCache, this, ItemNameSelector.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (String) applyTwoRefs;
            }
        }
        Intrinsics.checkNotNullParameter(pluginIncrementCache, "item");
        return pluginIncrementCache.getName();
    }
}
