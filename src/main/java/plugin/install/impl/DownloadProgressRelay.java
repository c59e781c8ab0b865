/*
 * Feeds Downloader progress into a RemoteInstallTask, scaled so that the download stage fills at
 * most 90 of the task's 100 points.
 */
package plugin.install.impl;

import app.download2.Downloader;
import com.kwai.plugin.dva.install.remote.RemoteInstallTask;
import com.kwai.robust.PatchProxy;

public final class DownloadProgressRelay implements Downloader.DownloadCallback {
  public final RemoteInstallTask callback;

  public DownloadProgressRelay(RemoteInstallTask callback) {
    this.callback = callback;
  }

  @Override
  public final void onProgress(final int percent) {
    if (!PatchProxy.isSupport2(RemoteInstallTask.class, "5") || !PatchProxy.applyVoidTwoRefsWithListener(callback, Integer.valueOf(percent), null, RemoteInstallTask.class, "5")) {
      // Integer scaling: 50 becomes 45 and 100 becomes 90; the division rounds down, so 1 becomes
      // 0.
      callback.progress(percent * 90 / 100);
      PatchProxy.onMethodExit(RemoteInstallTask.class, "5");
    }
  }

}
