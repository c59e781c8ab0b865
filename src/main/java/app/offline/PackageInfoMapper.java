/*
 * For each package in the server's answer, decides whether to leave it, record it or start a
 * download, and returns the request info passed on downstream. The checks run in order: installed
 * at the same version, already downloading the same version, throttled, and otherwise download.
 */
package app.offline;

import io.reactivex.functions.Function;

import app.hybrid.PackageInfo;
import app.offline.model.OfflinePackageConfig;
import app.offline.model.PackageRequestInfo;
import logging.Logger2;

/**
 * Takes one package of the server's answer: a version already installed or downloading is left
 * alone, a throttled one is only recorded, any other is downloaded.
 */
public final class PackageInfoMapper<T, R> implements Function<PackageInfo, PackageRequestInfo> {
  public final OfflinePackageManager manager;

  public PackageInfoMapper(OfflinePackageManager manager) {
    this.manager = manager;
  }

  @Override
  public PackageRequestInfo apply(PackageInfo info) {
    PackageRequestInfo request = PackageRequestInfo.from(info);
    OfflinePackageConfig installed = manager.getMatchInfo(request.hyId);
    // Only exact version equality counts, so a server version lower than the installed one still
    // goes on to download.
    if (installed != null && installed.version == request.version) {
      request.status = "DOWNLOADED";
      manager.updateRequestInfo(request);
      return request;
    }
    PackageRequestInfo running = manager.getRequestInfo(request.hyId);
    // Returns the running record, not the new one, so a repeated answer doesn't start the download
    // again.
    if (running != null && running.isDownloading() && running.version == request.version) {
      return running;
    }
    if (info.isThrottled) {
      Logger2.info("The " + request.hyId + " package is throttled.");
      manager.updateRequestInfo(request);
      return request;
    }
    // The status is stored before handleRequestInfo, so a repeat of this version takes the branch
    // above.
    request.status = "DOWNLOADING";
    manager.updateRequestInfo(request);
    manager.handleRequestInfo(request);
    return request;
  }
}
