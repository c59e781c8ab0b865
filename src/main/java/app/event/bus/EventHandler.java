/*
 * Base for handlers identified by getKey that test a property map with matches, carrying a sink
 * and a scheduler as public fields.
 */
package app.event.bus;

import java.util.Map;

public abstract class EventHandler {
    public EventConsumer sink;
    public TaskRunner scheduler;

    public abstract String getKey();

    public abstract boolean matches(Map<String, ? extends Object> map);
}
