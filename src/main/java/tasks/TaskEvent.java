package tasks;

/**
 * Told of the stat events the event logger records (registerStatProcessor / registerStatListener).
 */
public interface TaskEvent {
}
