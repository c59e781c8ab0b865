/*
 * Empty base that all the task type markers extend.
 */
package app.task.queue;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TaskType {
    public TaskType() {
    }

    /**
     * The marker constructor lets subclasses call super(null).
     */
    public TaskType(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
