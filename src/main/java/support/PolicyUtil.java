package support;

/**
 * Both methods ignore their arguments: isEnabled always returns true and apply has no effect.
 */
public final class PolicyUtil {

    /**
     * Check if PolicyUtil is enabled.
     *
     * @param taskRunner the TaskRunner that may be enabled.
     * @return always true.
     */
    public static boolean isEnabled(TaskRunner taskRunner) {
        return true;
    }

    /**
     * Applies the TaskRunner; currently does nothing.
     *
     * @param taskRunner the TaskRunner.
     * @param task the task.
     */
    public static void apply(final TaskRunner taskRunner, final Runnable task) {
    }
}
