/*
 * When run, queues the task under its name with the scheduler's runOnIdle, always passing false as
 * blockOnMain.
 */
package init;

import com.kwai.framework.init.InitManager;

public final class NamedTask implements Runnable {
  public final Runnable task;

  public final String name;

  public NamedTask(Runnable task, String name) {
    this.task = task;
    this.name = name;
  }

  @Override
  public final void run() {
    Runnable task = this.task;
    String name = this.name;
    InitManager.sTaskScheduler.runOnIdle(task, name, false);
  }
}
