/*
 * Accepts Runnable tasks and reports whether it is running.
 */
package support;

public interface TaskRunner {
    void submit(Runnable task);
    boolean isRunning();
}
