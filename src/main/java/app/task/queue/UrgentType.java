/*
 * Marker task type, shared through its single INSTANCE.
 */
package app.task.queue;

public final class UrgentType extends TaskType {
    public static final UrgentType INSTANCE = new UrgentType();

    public UrgentType() {
        super(null);
    }
}
