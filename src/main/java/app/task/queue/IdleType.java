/*
 * Marker task type, shared through its single INSTANCE.
 */
package app.task.queue;

public final class IdleType extends TaskType {
    public static final IdleType INSTANCE = new IdleType();

    public IdleType() {
        super(null);
    }
}
