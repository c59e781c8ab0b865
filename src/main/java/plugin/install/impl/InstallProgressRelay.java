/*
 * Feeds Downloader progress into a RemoteInstallTask, scaled so the download stage fills at most
 * 90 of its 100 points.
 */
package plugin.install.impl;

import app.download2.Downloader;
import com.kwai.plugin.dva.install.remote.RemoteInstallTask;
import com.kwai.robust.PatchProxy;

public final class InstallProgressRelay implements Downloader.DownloadCallback {
  public final RemoteInstallTask callback;

  public InstallProgressRelay(RemoteInstallTask callback) {
    this.callback = callback;
  }

  @Override public final void onProgress(int percent) {
    if (!PatchProxy.isSupport2(RemoteInstallTask.class, "4") || !PatchProxy.applyVoidTwoRefsWithListener(callback, Integer.valueOf(percent), null, RemoteInstallTask.class, "4")) {
      // Percent 50 becomes 45 and percent 100 becomes 90; integer division rounds down, so 1
      // becomes 0.
      callback.progress(percent * 90 / 100);
      PatchProxy.onMethodExit(RemoteInstallTask.class, "4");
    }
  }

}
