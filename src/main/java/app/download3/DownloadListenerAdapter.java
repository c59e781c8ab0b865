/*
 * Empty implementations of the DownloadTaskListener callbacks below. A subclass can override only
 * the download events it needs, such as progress or errors, and the others do nothing.
 */
package app.download3;

import com.velbeno.download.DownloadTask;
import com.velbeno.download.DownloadTaskListener;

public class DownloadListenerAdapter extends DownloadTaskListener {
  @Override
  public void onStarted(DownloadTask downloadTask) {}

  @Override
  public void onCompleted(DownloadTask downloadTask) {}

  @Override
  public void onCanceled(DownloadTask downloadTask) {}

  /**
   * The connection details and both byte counts reach this method, and the empty body ignores all
   * of them.
   */
  @Override
  public void onConnected(DownloadTask downloadTask, String info, boolean resumed, long downloadedBytes, long totalBytes) {}

  @Override
  public void onError(DownloadTask downloadTask, Throwable error) {}

  @Override
  public void onBlockCompleted(DownloadTask downloadTask) {}

  @Override
  public void onPending(DownloadTask downloadTask, long downloadedBytes, long totalBytes) {}

  /**
   * Progress calls carry downloadedBytes and totalBytes. A subclass that divides them should
   * handle a totalBytes of 0.
   */
  @Override
  public void onProgress(DownloadTask downloadTask, long downloadedBytes, long totalBytes) {}

  @Override
  public void onPaused(DownloadTask downloadTask, long downloadedBytes, long totalBytes) {}

  @Override
  public void onResumed(DownloadTask downloadTask, long downloadedBytes, long totalBytes) {}

  @Override
  public void onWarn(DownloadTask downloadTask) {}

  @Override
  public void onDeleted(DownloadTask downloadTask) {}
}
