package app.event;

/**
 * Task events written as trace sections.
 */
public class TraceEventData extends EventData {
}
