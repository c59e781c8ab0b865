package app.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One event on an inference task's data stream: its key and its attributes. */
public class InputData {
    public final String eventKey;
    public final Map<String, String> values;

    public InputData(String eventKey, Map<String, String> values) {
        this.eventKey = eventKey;
        this.values = values != null ? Collections.unmodifiableMap(new HashMap<>(values)) : Collections.emptyMap();
    }
}
