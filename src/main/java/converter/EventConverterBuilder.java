package converter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Collects one mapper per event class; a later registration for the same class replaces the earlier. */
public final class EventConverterBuilder {
    private final Map<Class<?>, Function1<Object, ? extends Map<String, ?>>> mappers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> EventConverterBuilder register(Class<T> type, Function1<? super T, ? extends Map<String, ?>> mapper) {
        mappers.put(type, (Function1<Object, ? extends Map<String, ?>>) (Function1<?, ?>) mapper);
        return this;
    }

    public EventConverter build() {
        return new EventConverter(mappers);
    }
}
