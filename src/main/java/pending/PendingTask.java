package pending;

/**
 * A start-up task held back until the home page is up; the home activity host keeps and runs
 * them.
 */
public interface PendingTask extends Runnable {

    /** Name of the task for logs and skip checks; the class name by default. */
    default String getTaskName() {
        return getClass().getSimpleName();
    }
}
