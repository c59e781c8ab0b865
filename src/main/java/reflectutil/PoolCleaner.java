/*
 * Empties a pool object in place so the objects it holds can be collected. Collections and maps
 * are cleared, and arrays of objects have each slot set to null. For any other object, every
 * non-static field that holds an object array is nulled slot by slot.
 */
package reflectutil;

import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

/** Empties a static object pool so that the objects it holds can be collected. */
public final class PoolCleaner {
    public static void clear(Object pool, String ownerName) {
        try {
            if (pool instanceof Collection) {
                ((Collection<?>) pool).clear();
            } else if (pool instanceof Map) {
                ((Map<?, ?>) pool).clear();
            } else if (pool.getClass().isArray() && !pool.getClass().getComponentType().isPrimitive()) {
                for (int i = 0; i < Array.getLength(pool); i++) {
                    Array.set(pool, i, null);
                }
            } else {
                // A pool object (such as SynchronizedPool) keeps its items in an array field.
                for (Field field : pool.getClass().getDeclaredFields()) {
                    // Primitive arrays are skipped because Array.set cannot store null in them.
                    // Static fields are skipped so that only this pool's own items are touched.
                    if (!Modifier.isStatic(field.getModifiers()) && field.getType().isArray()
                            && !field.getType().getComponentType().isPrimitive()) {
                        field.setAccessible(true);
                        Object items = field.get(pool);
                        if (items != null) {
                            for (int i = 0; i < Array.getLength(items); i++) {
                                Array.set(items, i, null);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure only logs a warning and is not thrown. This includes a null pool, which
            // fails at pool.getClass().
            Log.w("LeakFixer", "clear pool of " + ownerName + " failed", e);
        }
    }
}
