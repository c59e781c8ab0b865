/*
 * Subclasses name a class and one of its static fields. install reads that field by reflection and
 * empties it when it is a Collection, Map or LongSparseArray, leaving any other value alone.
 * Failures during lookup and clearing are logged, not rethrown.
 */
package resfixer;

import android.app.Application;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import leakfixer.LeakFixable;

/** Fixes a leak through a static field: on install, the collection that the field holds is emptied. */
public abstract class StaticFieldLeakFixer implements LeakFixable {

    public abstract Class<?> getTargetClass();

    public abstract String getFieldName();

    @Override
    public void install(Application application) {
        Class<?> target = getTargetClass();
        if (target == null) {
            return;
        }
        try {
            Field field = target.getDeclaredField(getFieldName());
            field.setAccessible(true);
            // Passing null reads a static field. An instance field throws here instead and ends in
            // the log.
            Object value = field.get(null);
            if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else if (value instanceof android.util.LongSparseArray) {
                ((android.util.LongSparseArray<?>) value).clear();
            }
        } catch (Throwable e) {
            Log.w("LeakFixer", "clear " + target.getName() + "." + getFieldName() + " failed", e);
        }
    }
}
