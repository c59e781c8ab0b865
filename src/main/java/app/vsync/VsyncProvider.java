/*
 * Narrows TaskManager to Task subtypes and adds no members.
 */
package app.vsync;

import app.task.queue.Task;
import app.task.queue.TaskManager;

public interface VsyncProvider<T extends Task> extends TaskManager<T>  {

}
