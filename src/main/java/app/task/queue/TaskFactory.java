/*
 * Makes a VsyncProvider handle from a given task.
 */
package app.task.queue;

import app.vsync.VsyncProvider;

public interface TaskFactory<T extends Task> {
    VsyncProvider<T> createHandle(Task task);
}
