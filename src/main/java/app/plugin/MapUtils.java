/*
 * Builds a map from a list by computing a key and a value from each element together with its
 * zero-based position.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class MapUtils {
    public static final <T, K, V> Map<K, V> associateIndexed(List<? extends T> list, Function2<? super Integer, ? super T, ? extends K> keyAction, Function2<? super Integer, ? super T, ? extends V> valueAction) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(list, keyAction, valueAction, null, MapUtils.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Map) applyThreeRefs;
        }
        int index = 0;
        // A null or empty list returns MapsKt.emptyMap() without allocating a HashMap.
        if (!(list != null && !list.isEmpty())) {
            return MapsKt.emptyMap();
        }
        // The map is sized to the list length, and a later element whose key equals an earlier one
        // overwrites it. Example: for [a, b] with key (i, t) -> t and value (i, t) -> i, the
        // result is {a=0, b=1}.
        HashMap<K, V> map = new HashMap<>(list.size());
        for (T next : list) {
            int nextIndex = index + 1;
            // index turns negative only after wrapping past Integer.MAX_VALUE, and
            // throwIndexOverflow reports that instead of passing a negative position to the
            // lambdas.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Both lambdas receive the same boxed index and element, and the key is computed
            // before the value.
            K key = keyAction.invoke(Integer.valueOf(index), next);
            V value = valueAction.invoke(Integer.valueOf(index), next);
            // entries with a null key or value are skipped
            if (!(key == null || value == null)) {
                map.put(key, value);
            }
            index = nextIndex;
        }
        return map;
    }
}
