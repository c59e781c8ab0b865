/*
 * Defers a background run. When executed, it forwards the task, name and priority to InitManager's
 * scheduler as the task, name and blockOnMain arguments of runInBackground.
 */
package init;

import com.kwai.framework.init.InitManager;

public final class NamedBackgroundTask implements Runnable {
  public final Runnable task;

  public final String name;

  public final boolean priority;

  public NamedBackgroundTask(Runnable task, String name, boolean priority) {
    this.task = task;
    this.name = name;
    this.priority = priority;
  }

  @Override
  public final void run() {
    Runnable task = this.task;
    String name = this.name;
    boolean priority = this.priority;
    InitManager.sTaskScheduler.runInBackground(task, name, priority);
  }
}
