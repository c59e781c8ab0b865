/*
 * Static entry point for publishing trace events and recording string properties. Every publish
 * call resolves the shared bus through getBus. getBus takes the bus from a lazy holder that
 * BusFactory fills on first use, then forwards name, payload, target and category unchanged. The
 * shorter overloads go through publishEvent$default, which applies a Kotlin-style default-argument
 * mask before reaching publishEvent. Properties go into one process-wide concurrent map.
 */
package app.event.bus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import eventprops.PropertyStore;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EventTracer {
    public static final EventTracer instance = new EventTracer();
    /**
     * Kotlin's lazy with only an initializer is synchronized, so concurrent first calls to getBus
     * still create a single bus.
     */
    public static final Lazy<EventBus> busLazy = LazyKt.lazy(BusFactory.INSTANCE);
    public static final ConcurrentHashMap<String, String> properties = new ConcurrentHashMap<>();

    /**
     * Bit 2 of mask marks payload as defaulted and nulls it; target and category are passed on as
     * null whatever the mask holds. For example mask 12 keeps the payload (12 & 2 = 0) and mask 14
     * drops it (14 & 2 = 2).
     */
    public static void publishEvent$default(String event, Object payload, Object target, String category, int mask, Object handler) {
        if ((mask & 2) != 0) {
            payload = null;
        }
        publishEvent(event, payload, null, null);
    }

    @JvmStatic
    public static final void putProperty(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, null, EventTracer.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored before the PropertyStore hook below, so the map keeps the pair even when that
        // hook returns early.
        properties.put(key, value);
        PropertyStore store = PropertyStore.INSTANCE;
        Objects.requireNonNull(store);
        if (PatchProxy.applyVoidTwoRefs(key, value, store, PropertyStore.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @JvmStatic
    @JvmOverloads
    public static final void publishEvent(String event, Object payload, Object target, String category) {
        if (PatchProxy.applyVoidFourRefs(event, payload, target, category, null, EventTracer.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(event, "event");
        instance.getBus().publish(event, payload, target, category);
    }

    @JvmStatic
    @JvmOverloads
    public static final void publishName(String event) {
        if (PatchProxy.applyVoidOneRefs(event, null, EventTracer.class, "5")) {
            return;
        }
        publishEvent$default(event, null, null, null, 14, null);
    }

    @JvmStatic
    @JvmOverloads
    public static final void publishWithPayload(String event, Object payload) {
        if (PatchProxy.applyVoidTwoRefs(event, payload, null, EventTracer.class, "4")) {
            return;
        }
        publishEvent$default(event, payload, null, null, 12, null);
    }

    public final EventBus getBus() {
        Object apply = PatchProxy.apply(null, this, EventTracer.class, "1");
        if (apply != PatchProxyResult.class) {
            return (EventBus) apply;
        }
        return busLazy.getValue();
    }
}
