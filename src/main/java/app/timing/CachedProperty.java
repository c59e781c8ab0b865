/*
 * Kotlin property delegate that keeps each property's value in its owner's properties map, keyed
 * by property name, and fills the entry from an optional initializer on first read. Reads and
 * writes lock on that same map. When clearWhenDone is set, the first write registers a cleanup
 * action on the owner that removes the entry. The initialized flag records that registration, so
 * it happens once per delegate instance, not once per owner.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class CachedProperty<V> implements ReadWriteProperty<PropertyOwner, V> {
    public final boolean clearWhenDone;
    public boolean initialized;
    public final Function1<PropertyOwner, V> initializer;

    public CachedProperty() {
        // Mask 3 sets both bits, so the false and null passed here are replaced: clearWhenDone
        // becomes true and there is no initializer.
        this(false, null, 3, null);
    }

    public CachedProperty(boolean v, Function1<? super PropertyOwner, ? extends V> function1) {
        this.clearWhenDone = v;
        this.initializer = (Function1<PropertyOwner, V>) function1;
    }

    // Default-argument constructor: bit 1 defaults clearWhenDone to true, bit 2 the initializer to null.
    public CachedProperty(boolean v, Function1 function1, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : v, (mask & 2) != 0 ? null : function1);
    }

    @Override
    public V getValue(PropertyOwner thisRef, KProperty<?> property) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(thisRef, property, this, CachedProperty.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (V) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Locking the owner's map makes the check-then-put below atomic with respect to other code
        // that locks the same map, including setValue.
        synchronized (thisRef.getProperties()) {
            // An entry stored as null counts as absent, so the initializer runs again on the next
            // read; with no initializer, a missing entry reads as null.
            if (thisRef.getProperties().get(property.getName()) == null && this.initializer != null) {
                Map<String, Object> properties = thisRef.getProperties();
                String name = property.getName();
                Function1<PropertyOwner, V> function1 = this.initializer;
                Intrinsics.checkNotNull(function1);
                properties.put(name, function1.invoke(thisRef));
            }
            return (V) thisRef.getProperties().get(property.getName());
        }
    }

    @Override
    public void setValue(final PropertyOwner thisRef, final KProperty<?> property, V v) {
        if (PatchProxy.applyVoidThreeRefs(thisRef, property, v, this, CachedProperty.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        synchronized (thisRef.getProperties()) {
            thisRef.getProperties().put(property.getName(), v);
            // Without clearWhenDone, the value simply stays in the map until it is overwritten.
            if (!this.clearWhenDone) {
                return;
            }
            if (this.initialized) {
                return;
            }
            // Registered once: drops the stored value when the owner runs its cleanup actions.
            thisRef.addCleanupAction(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                        return;
                    }
                    thisRef.getProperties().remove(property.getName());
                    PatchProxy.onMethodExit(getClass(), "1");
                }
            });
            this.initialized = true;
        }
    }
}
