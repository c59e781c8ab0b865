/*
 * Holds a value and, each time it is set, runs every registered no-argument listener in insertion
 * order while holding the listener set's lock.
 */
package app.timing;

import com.kwai.robust.PatchProxy;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ObservableValue<V> {
    public final Set<Function0<Unit>> listeners;

    public V value;

    public final V getValue() {
        return this.value;
    }

    public final void setValue(V v) {
        if (PatchProxy.applyVoidOneRefs(v, this, ObservableValue.class, "1")) {
            return;
        }
        // The field is written before the lock is taken, so a listener that calls getValue sees
        // the new value.
        this.value = v;
        synchronized (this.listeners) {
            Iterator<Function0<Unit>> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                Function0<Unit> listener = iterator.next();
                // A listener that throws skips the remaining listeners, and the exception
                // propagates out of setValue.
                listener.invoke();
            }

            Unit unit = Unit.INSTANCE;
        }
    }


    public ObservableValue(V value) {
        this.listeners = new LinkedHashSet<>();
        this.value = value;
    }

}
