package app.download;

/** Hears one middleware download; each callback does nothing unless overridden. */
public abstract class DownloadListener {
  public void onStarted(DownloadTask2 task) {}

  public void onCanceled(DownloadTask2 task) {}

  public void onCompleted(DownloadTask2 task) {}

  public void onFailed(DownloadTask2 task, Throwable error) {}
}
