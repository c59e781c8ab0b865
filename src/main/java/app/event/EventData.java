package app.event;

/**
 * A kind of event that the task scheduler records.
 */
public abstract class EventData {
}
