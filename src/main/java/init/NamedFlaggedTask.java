/*
 * When run, forwards the task, name and flag to the scheduler's runOnIdle, with flag as
 * blockOnMain; NamedTask does the same with the flag fixed to false.
 */
package init;

import com.kwai.framework.init.InitManager;

public final class NamedFlaggedTask implements Runnable {
  public final Runnable task;

  public final String name;

  public final boolean flag;

  public NamedFlaggedTask(Runnable task, String name, boolean flag) {
    this.task = task;
    this.name = name;
    this.flag = flag;
  }

  @Override
  public final void run() {
    Runnable task = this.task;
    String name = this.name;
    boolean flag = this.flag;
    InitManager.sTaskScheduler.runOnIdle(task, name, flag);
  }
}
