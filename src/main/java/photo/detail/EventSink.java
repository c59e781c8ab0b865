/*
 * Sink for a named event with string key/value parameters.
 */
package photo.detail;

import java.util.Map;

public interface EventSink {
    void emit(String eventName, Map<String, String> params);
}
