/*
 * A single no-argument callback that schedule can receive with a task id.
 */
package app.task.queue;

public interface Action {
    void apply();
}
