/*
 * Defers a scheduleTask call. When run, it passes the stored task and name to InitManager's
 * scheduler, with priority as flag1 and extraFlag as flag2, and it reads the scheduler at run time
 * rather than at construction.
 */
package init;

import com.kwai.framework.init.InitManager;

public final class FullyConfiguredTask implements Runnable {
  public final Runnable task;

  public final String name;

  public final boolean priority;

  public final boolean extraFlag;

  public FullyConfiguredTask(Runnable task, String name, boolean priority, boolean extraFlag) {
    this.task = task;
    this.name = name;
    this.priority = priority;
    this.extraFlag = extraFlag;
  }

  @Override
  public final void run() {
    Runnable task = this.task;
    String name = this.name;
    boolean priority = this.priority;
    boolean extraFlag = this.extraFlag;
    InitManager.sTaskScheduler.scheduleTask(task, name, priority, extraFlag);
  }
}
