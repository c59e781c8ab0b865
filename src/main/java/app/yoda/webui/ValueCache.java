/*
 * Process-wide map of named integers that keeps only the first value stored under each key;
 * putOnce ignores later values for the same key.
 */
package app.yoda.webui;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class ValueCache {

    public static final Map<String, Integer> values = new HashMap();

    public static void putOnce(String key, int value) {
        if (PatchProxy.isSupport(ValueCache.class) && PatchProxy.applyVoidTwoRefs(key, Integer.valueOf(value), (Object) null, ValueCache.class, "2")) {
            return;
        }
        if (!values.containsKey(key)) {
            values.put(key, Integer.valueOf(value));
        }
    }
}
