/*
 * Class whose name PatchProxy uses when a task id is generated.
 */
package app.task.queue;

public final class IdHelper {
}
