/*
 * Marker task type, shared through its single INSTANCE.
 */
package app.task.queue;

public final class HighType extends TaskType {
    public static final HighType INSTANCE = new HighType();

    public HighType() {
        super(null);
    }
}
