/*
 * Two-argument function that takes an index and a PluginIncrementCache and returns that item
 * unchanged, ignoring the index. The untyped invoke unboxes the index and casts the item, so a
 * non-Number index or an item of another type throws ClassCastException, and a null item fails the
 * null check.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.plugin.cache.PluginIncrementCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdentity extends Lambda implements Function2 {
    public static final ItemIdentity INSTANCE = new ItemIdentity();

    public ItemIdentity() {
        super(2);
    }

    @Override
    public Object invoke(Object index, Object item) {
        return invoke(((Number) index).intValue(), (PluginIncrementCache) item);
    }

    public final PluginIncrementCache invoke(int index, PluginIncrementCache pluginIncrementCache) {
        if (PatchProxy.isSupport(ItemIdentity.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(Integer.valueOf(index), pluginIncrementCache, this, ItemIdentity.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (PluginIncrementCache) applyTwoRefs;
            }
        }
        Intrinsics.checkNotNullParameter(pluginIncrementCache, "item");
        return pluginIncrementCache;
    }
}
