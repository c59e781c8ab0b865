/*
 * Runnable that calls runDex2Oat on the held Dex2OatInitModule with the "LaunchFinish" tag each
 * time it runs.
 */
package app.startup2;

import com.velbeno.gifshow.tti.module.Dex2OatInitModule;

public final class Dex2OatLaunchFinishTask implements Runnable {
  public final Dex2OatInitModule module;

  public Dex2OatLaunchFinishTask(Dex2OatInitModule module) {
    this.module = module;
  }

  @Override
  public final void run() {
    module.runDex2Oat("LaunchFinish");
  }
}
