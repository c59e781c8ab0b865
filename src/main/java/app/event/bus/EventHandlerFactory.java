/*
 * Builds an EventHandler from a property map and also supplies an EventEncoder.
 */
package app.event.bus;

import java.util.Map;

public interface EventHandlerFactory {
    EventHandler create(Map<String, ? extends Object> map);

    EventEncoder getEncoder();
}
