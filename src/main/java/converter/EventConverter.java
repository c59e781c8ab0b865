package converter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Turns an event message into a flat map through the mapper registered for its class. */
public final class EventConverter {
    private final Map<Class<?>, Function1<Object, ? extends Map<String, ?>>> mappers;

    EventConverter(Map<Class<?>, Function1<Object, ? extends Map<String, ?>>> mappers) {
        this.mappers = Collections.unmodifiableMap(new LinkedHashMap<>(mappers));
    }

    public boolean supports(Class<?> type) {
        return mappers.containsKey(type);
    }

    /** The event's fields by key, or null when no mapper is registered for its class. */
    public Map<String, ?> convert(Object event) {
        Function1<Object, ? extends Map<String, ?>> mapper = event == null ? null : mappers.get(event.getClass());
        return mapper == null ? null : mapper.invoke(event);
    }
}
