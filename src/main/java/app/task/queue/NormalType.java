/*
 * Marker task type, and the type recycle resets a pooled task to.
 */
package app.task.queue;

public final class NormalType extends TaskType {
    public static final NormalType INSTANCE = new NormalType();

    public NormalType() {
        super(null);
    }
}
