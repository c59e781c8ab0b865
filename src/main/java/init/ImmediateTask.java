/*
 * When run, hands the stored task to runImmediately on the current InitManager scheduler.
 */
package init;

import com.kwai.framework.init.InitManager;

public final class ImmediateTask implements Runnable {
  public final Runnable task;

  public ImmediateTask(Runnable task) {
    this.task = task;
  }

  @Override
  public final void run() {
    Runnable task = this.task;
    InitManager.sTaskScheduler.runImmediately(task);
  }
}
