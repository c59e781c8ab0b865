/*
 * Turns a DownloadTaskBuilder into the download manager's request, starts it, and relays each
 * manager callback to the given listener through one DownloadTask2 per download, which records the
 * start time and the cost.
 */
package app.download;

import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import logging.Logger2;

/** The middleware's downloads, run by the app's download manager. */
public class Downloader {
  public void download(DownloadTaskBuilder builder, DownloadListener listener) {
    DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(builder.url);
    request.setDestinationDir(builder.destinationDir);
    request.destinationFileName = builder.destinationFileName;
    request.bizType = builder.bizType;
    // The policy value goes to the request as its allowed network types unchanged.
    request.allowedNetworkTypes = builder.downloadPolicy;
    // Only exactly "enqueue" runs immediately; every other mode, null included, becomes a
    // pre-download.
    request.taskType = "enqueue".equals(builder.downloadMode) ? DownloadTask.DownloadTaskType.IMMEDIATE
        : DownloadTask.DownloadTaskType.PRE_DOWNLOAD;
    DownloadTask2 task = new DownloadTask2();
    DownloadManager.getInstance().start(request, new com.velbeno.download.DownloadListener() {
      @Override
      public void started(DownloadTask t) {
        task.startTime = System.currentTimeMillis();
        listener.onStarted(task);
      }

      @Override
      public void completed(DownloadTask t) {
        // Cost is 0 when started was never called; started at 1000 and completed at 1450 gives 450
        // ms.
        task.costTime = task.startTime > 0 ? System.currentTimeMillis() - task.startTime : 0L;
        listener.onCompleted(task);
      }

      @Override
      public void error(DownloadTask t, Throwable throwable) {
        listener.onFailed(task, throwable);
      }

      @Override
      public void canceled(DownloadTask t) {
        listener.onCanceled(task);
      }
    });
  }

  /** Notes that a business used what it downloaded. */
  public void report(String bizType, String extra) {
    Logger2.info("Downloader", "used " + bizType + " " + extra);
  }
}
