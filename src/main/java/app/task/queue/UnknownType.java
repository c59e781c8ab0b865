/*
 * Marker task type, shared through its single INSTANCE.
 */
package app.task.queue;

public final class UnknownType extends TaskType {
    public static final UnknownType INSTANCE = new UnknownType();

    public UnknownType() {
        super(null);
    }
}
