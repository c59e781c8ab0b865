/*
 * Registers and unregisters TaskCallback instances that receive a task's results.
 */
package app.media.callback;

public interface TaskListener {
    void addCallback(TaskCallback taskCallback);

    void removeCallback(TaskCallback taskCallback);
}
