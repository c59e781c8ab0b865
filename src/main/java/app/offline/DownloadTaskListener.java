/*
 * Turns one downloader task's callbacks into signals on an RxJava emitter. Start only logs.
 * Completion pushes the task's cost time as the next value. Cancel or failure end the stream with
 * a YodaError. downloadFile creates one listener per download and passes it the target file name,
 * which appears in each log line and error message.
 */
package app.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.YodaError;

import io.reactivex.ObservableEmitter;

import kotlin.text.StringsKt;

import logging.Logger2;
import app.download.DownloadListener;
import app.download.DownloadTask2;

public final class DownloadTaskListener extends DownloadListener {
  public final String fileName;
  public final ObservableEmitter emitter;

  @Override
  public void onStarted(DownloadTask2 task) {
    if (PatchProxy.applyVoidOneRefs(task, this, DownloadTaskListener.class, "1")) {
      return;
    }
    Logger2.info("Start to download " + fileName + " file.");
  }

  @Override
  public void onCanceled(DownloadTask2 task) {
    if (PatchProxy.applyVoidOneRefs(task, this, DownloadTaskListener.class, "2")) {
      return;
    }
    Logger2.info("Download " + fileName + " was canceled.");
    // Cancellation is reported as a CANCEL error, so downstream steps such as the MD5 check never
    // run.
    emitter.onError(new YodaError("CANCEL", "The download task " + fileName + " canceled.", null, 4, null));
  }

  @Override
  public void onCompleted(DownloadTask2 task) {
    if (PatchProxy.applyVoidOneRefs(task, this, DownloadTaskListener.class, "4")) {
      return;
    }
    Logger2.info("Download " + fileName + " complete.");
    // This Long is the value Md5CheckMapper receives and later stores as the package's download
    // cost.
    emitter.onNext(task.getCostTime());
  }

  public DownloadTaskListener(String fileName, ObservableEmitter emitter) {
    super();
    this.fileName = fileName;
    this.emitter = emitter;
  }

  @Override
  public void onFailed(DownloadTask2 task, Throwable error) {
    if (PatchProxy.applyVoidTwoRefs(task, error, this, DownloadTaskListener.class, "3")) {
      return;
    }
    Logger2.info(new StringBuilder().append("Download ").append(fileName).append(" was failed - ")
        .append(error != null ? error.getMessage() : null).append('.').toString());
    String message;
    // A null error or a null message becomes the empty string, which does not parse as a number
    // and so leads to DOWNLOAD_ERROR.
    if (error == null || (message = error.getMessage()) == null) {
      message = "";
    }
    // -1911 表示网络错误
    Integer errorCode = StringsKt.toIntOrNull(message);
    // Only a message that parses exactly to -1911 gives NETWORK_ERROR. For example, "-1911" gives
    // NETWORK_ERROR, while "timeout" parses to null and gives DOWNLOAD_ERROR.
    YodaError yodaError = errorCode == null || -1911 != errorCode.intValue()
        ? new YodaError("DOWNLOAD_ERROR", "The download task " + fileName + " fail", error)
        : new YodaError("NETWORK_ERROR", "The download task " + fileName + " fail", error);
    emitter.onError(yodaError);
  }
}
