package app.event;

/**
 * Task events written to the log.
 */
public class LogEventData extends EventData {
}
