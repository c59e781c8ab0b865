/*
 * Handles one stored conversation read-ack retry record. A record at or past the configured
 * maximum retry count is deleted and reported with -10000. Otherwise its JSON key is parsed, the
 * conversation's cached read position is looked up, and a read ack with that read seq is sent; a
 * success event or the server's result code is reported. A record whose JSON cannot be parsed, or
 * whose conversation has no cached entry, is deleted. ConversationRetryLoader maps every type-3
 * record through this class, and the returned presenter has no data set here.
 */
package app.retry;

import io.reactivex.functions.Function;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;

import app.message.biz.RetryBiz;

import config.RetryConfig;

import app.im.model.MsgSeqInfo;

import im.report.ImStatsReporter;

import logging.LogTrace;
import logging.Logger2;

import app.message.GroupResponse;

import app.conversation.ConversationCache;
import app.conversation.MessageManager;

import retry.RetryDatabaseModel;
import payload.ConversationRetryKey;

import presenter.CommentTextPresenter;

import java.util.Map;

public final class ConversationReadRetryMapper implements Function<RetryDatabaseModel, CommentTextPresenter> {

  public final AccountRetryManager manager;
  public final LogTrace logger;
  /**
   * Start of the retry pass; it is used as the cost-time base in the success event.
   */
  public final long startTimeMillis;

  public ConversationReadRetryMapper(AccountRetryManager manager, LogTrace logger, long startTimeMillis) {
    this.manager = manager;
    this.logger = logger;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final CommentTextPresenter apply(RetryDatabaseModel model) {
    Logger2.info(logger.format("model: " + model));
    // The comparison is >=, so with a maximum of 3 a record whose count is already 3 is dropped
    // without another attempt.
    if (model.getRetryCount() >= RetryConfig.getInstance(manager.accountId).getMaxRetryCount()) {
      Logger2.info(logger.format("retry count : " + model.getRetryCount() + ", maxCount: " + RetryConfig.getInstance(manager.accountId).getMaxRetryCount()));
      RetryBiz.getInstance(manager.accountId).deleteRetryItem(model);

      ImStatsReporter.getInstance(manager.accountId).reportConversationReadRetry(-10000);
    } else {
      String payload = model.getRetryJsonString();
      ConversationRetryKey retryConversation = null;
      // A parse failure is only logged and leaves the key null, which sends the record to the
      // delete branch below instead of failing the stream.
      try {
        retryConversation = GsonUtil.fromJson(payload, ConversationRetryKey.class);
      } catch (Exception e) {
        Logger2.error(e);
      }
      if (retryConversation != null) {
        // The cached entry supplies the read seq that the ack reports for this conversation.
        MsgSeqInfo info = ConversationCache.getInstance(manager.accountId).getCachedItem(
            retryConversation.target, retryConversation.targetType);
        if (info != null) {
          GroupResponse response = MessageManager.getInstance(manager.accountId).sendReadAck(
              retryConversation.target, retryConversation.targetType, info.getReadSeq());
          // A null response reports nothing, and the record stays as it is.
          if (response != null) {
            Logger2.info(logger.format("errorCode: " + response.getResultCode()));
            if (response.getResultCode() == 0) {
              ImStatsReporter reporter = ImStatsReporter.getInstance(manager.accountId);
              Map<String, Object> params = reporter.buildCommandParams("IMSDK.Retry.ConversationRead");
              reporter.addCostTime(params, startTimeMillis);
              reporter.reportEvent(params);
            } else {
              ImStatsReporter.getInstance(manager.accountId).reportConversationReadRetry(response.getResultCode());
            }
          }

          // short pause between read-ack packets
          try {
            // Runs once per record in the loop, so N records add about N×150 ms. An interrupt is
            // logged and the thread's interrupt status is restored.
            Thread.sleep(150);
          } catch (Exception e) {
            Logger2.error(e);
            Thread.currentThread().interrupt();
          }
        } else {
          // With no cached read position there is nothing to acknowledge, so the record is
          // removed.
          Logger2.info("info == null");
          RetryBiz.getInstance(manager.accountId).deleteRetryItem(model);
        }
      } else {
        Logger2.info("retryConversationJson == null");
        RetryBiz.getInstance(manager.accountId).deleteRetryItem(model);
      }
    }
    return new CommentTextPresenter();
  }
}
