package keyvalue;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** One named object handed to presenters; a one-entry map, so PresenterV2.getInjected finds it by name. */
public final class KeyValue extends AbstractMap<String, Object> {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return Collections.singleton(new SimpleImmutableEntry<>(key, value));
    }
}
