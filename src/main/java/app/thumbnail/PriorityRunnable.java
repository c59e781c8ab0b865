/*
 * Sets the running thread's priority before running the wrapped task; if setting it throws, the
 * error is ignored and the task still runs.
 */
package app.thumbnail;

public final class PriorityRunnable implements Runnable {
  public final Runnable delegate;

  public PriorityRunnable(Runnable delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    try {
      android.os.Process.setThreadPriority(9);
    } catch (Throwable e) {
    }
    this.delegate.run();
  }
}
