/*
 * Returns the EventFilter to use for a given integer event type.
 */
package app.filter;

public interface FilterFactory {
    EventFilter getFilter(int eventType);
}
