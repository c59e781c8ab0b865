/*
 * Adapts a Downloader.DownloadCallback to a RemoteDownloadTask, passing each percentage through
 * unchanged to the task's progress method.
 */
package plugin.install.impl;

import app.download2.Downloader;
import com.kwai.plugin.dva.install.remote.RemoteDownloadTask;
import com.kwai.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

public final class InstallProgressForwarder implements Downloader.DownloadCallback {
  public final RemoteDownloadTask callback;

  public InstallProgressForwarder(RemoteDownloadTask callback) {
    this.callback = callback;
  }

  @Override
  public final void onProgress(final int percent) {
    // The body runs only when PatchProxy has no support for id "3" or declines the call; otherwise
    // the intercepted call stands in for it.
    if (!PatchProxy.isSupport2(RemoteDownloadTask.class, "3") || !PatchProxy.applyVoidTwoRefsWithListener(callback, Integer.valueOf(percent), null, RemoteDownloadTask.class, "3")) {
      Intrinsics.checkNotNullParameter(callback, "this$0");
      callback.progress(percent);
      PatchProxy.onMethodExit(RemoteDownloadTask.class, "3");
    }
  }

}
