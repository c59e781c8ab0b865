/*
 * Singleton log filter for pushed messages: a message tagged exactly command.obiwan is recorded
 * with TimingRecord, reported through UploadReporter as a push log retrieve, and makes matches
 * return true.
 */
package app.logupload;

import app.timing.TimingRecord;

import com.kwai.logger.upload.internal.UploadReporter;

import logger.LogFilter;

import media.upload.LogFacade;

public final class PushLogRetriever implements LogFilter {
  public static final PushLogRetriever INSTANCE = new PushLogRetriever();

  @Override
  public final boolean matches(String targetTag, String content) {
    LogFacade.debug("ObiwanUploader", "push retriever receive:" + content);
    boolean handled = false;
    // Every message is logged at debug level first; any other tag returns false.
    if (targetTag.equals("command.obiwan")) {
      TimingRecord.getInstance().add(3, content);
      UploadReporter.report(content, "push", "PUSH_LOG_RETRIEVE");
      handled = true;
    }
    return handled;
  }
}
