package inject;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;

/** Reads an injection source (an AccessorMap) by type: whether it has a type, and the value under it. */
public final class InjectionUtils {
    private InjectionUtils() {
    }

    public static boolean has(Object accessors, Class<?> type) {
        return accessors instanceof AccessorMap && ((AccessorMap) accessors).typeAccessors.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fetch(Object accessors, Class<T> type) {
        if (!(accessors instanceof AccessorMap)) {
            return null;
        }
        Accessor accessor = ((AccessorMap) accessors).typeAccessors.get(type);
        return accessor == null ? null : (T) accessor.get();
    }
}
