package tasks;

/**
 * Told of the task events the event logger records (registerTask / registerTaskListener).
 */
public interface TaskCallback {
}
