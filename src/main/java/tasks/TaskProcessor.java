package tasks;

/**
 * Processes the events the event logger records before they are stored (addProcessor).
 */
public interface TaskProcessor {
}
