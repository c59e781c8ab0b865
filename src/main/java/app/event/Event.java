package app.event;

/**
 * Base of the events carried by an app.event.EventBus (observed by their class).
 */
public abstract class Event {
}
