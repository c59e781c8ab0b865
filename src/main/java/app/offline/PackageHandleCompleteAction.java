package app.offline;

import com.kwai.yoda.Yoda;

import io.reactivex.functions.Action;

import logging.Logger2;

/** When every package of the answer is handled: stamps the time of this request round. */
public final class PackageHandleCompleteAction implements Action {
  public final OfflinePackageManager manager;

  public PackageHandleCompleteAction(OfflinePackageManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    Yoda.get().lastRequestTimestamp = System.currentTimeMillis();
    Logger2.info("All offline package infos handled, " + manager.getMatchInfoMap().size() + " installed.");
  }
}
