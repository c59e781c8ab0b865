/*
 * Marker task type, shared through its single INSTANCE.
 */
package app.task.queue;

public final class LowType extends TaskType {
    public static final LowType INSTANCE = new LowType();

    public LowType() {
        super(null);
    }
}
