/*
 * Runnable that refreshes a BundleManager's installed-bundle storage; KxbManager.init submits one
 * of these for each platform to the shared executor.
 */
package app.preload;

import com.kwai.robust.PatchProxy;

public final class CheckUpdateTask implements Runnable {
  public final BundleManager manager;
  
  @Override
  public final void run() {
    if (PatchProxy.applyVoid(null, this, CheckUpdateTask.class, "1"))
      return; 
    this.manager.installedStorage.refresh();
  }
  
  public CheckUpdateTask(BundleManager manager) {
    this.manager = manager;
  }
}
