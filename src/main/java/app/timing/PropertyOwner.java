package app.timing;

import java.util.Map;

/**
 * Holds the values of its cached properties by name, and runs cleanup actions when it is done.
 */
public interface PropertyOwner {
    Map<String, Object> getProperties();

    void addCleanupAction(Runnable action);
}
