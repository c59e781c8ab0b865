/*
 * Checks a batch of resend retry records and keeps only those still worth resending. Each record's
 * payload locates the local message by target, target type and clientSeq, and a record whose
 * message is missing is dropped. A message past the timeout or the maximum retry count, or a
 * ReferenceCapable message whose canReference() is false, gets outbound status 2, is untracked,
 * and has its record deleted. An invisible message is dropped and reported with -10004. The
 * remaining messages are collected with their clientSeqs grouped by conversation, and
 * SendStatusQueryMapper then asks the server, per conversation, what was actually sent.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import android.util.Pair;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.imsdk.msg.ChatMessage;

import com.kwai.imsdk.internal.util.MessageConverter;
import upload.FilePathUtils;
import upload.UploadableMessage;

import app.message.biz.MessageBiz;
import app.message.biz.RetryBiz;

import config.RetryConfig;

import im.report.ImStatsReporter;

import logging.LogTrace;
import logging.Logger2;

import reference.ReferenceCapable;

import app.conversation.ConversationStateTracker;

import retry.RetryDatabaseModel;
import payload.MessageRetryPayload;

import presenter.CommentTextPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageResendRetryMapper implements Function<List<RetryDatabaseModel>, Observable<CommentTextPresenter>> {

  public final AccountRetryManager manager;
  public final LogTrace logger;
  public final long startTimeMillis;

  public MessageResendRetryMapper(AccountRetryManager manager, LogTrace logger, long startTimeMillis) {
    this.manager = manager;
    this.logger = logger;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final Observable<CommentTextPresenter> apply(List<RetryDatabaseModel> modelList) {
    final Map<Pair<String, Integer>, List<Long>> conversationMessageListMap = new HashMap<>();
    final List<ChatMessage> retryMessages = new ArrayList<>();

    Logger2.info(logger.format("modelList: " + modelList));
    for (RetryDatabaseModel model : modelList) {
      String payload = model.getRetryJsonString();
      MessageRetryPayload deserialize =
          GsonUtil.fromJson(payload, MessageRetryPayload.class);
      ChatMessage msg = MessageBiz.getInstance(
          manager.accountId).getByClientSeq(deserialize.target,
          deserialize.targetType, deserialize.clientSeq);
      Logger2.info(logger.format("msg: " + msg));
      if (msg != null) {
        // The converted copy is the one that gets status updates and that is handed on for
        // resending.
        ChatMessage databaseMessage = MessageConverter.getInstance().convert(msg);
        // Age is measured in whole seconds from the record's creation time: a record created 90
        // 000 ms ago has age 90, which exceeds a 60-second timeout but not a 90-second one, since
        // the test is strict.
        boolean isExceedTimeout = (System.currentTimeMillis() - model.getCreateTime()) / 1000 > RetryConfig.getInstance(manager.accountId).getTimeoutSeconds();
        boolean isExceedMaxRetryCount = model.getRetryCount() >= RetryConfig.getInstance(manager.accountId).getMaxRetryCount();
        // A message that does not implement ReferenceCapable always passes this check.
        boolean isCanReference = (databaseMessage instanceof ReferenceCapable) ? ((ReferenceCapable) databaseMessage).canReference() : true;

        // 超过最大重试次数放弃重试 | 超过重试时间限制放弃重试 | 引用消息缺少前向消息
        if (isExceedTimeout || isExceedMaxRetryCount || !isCanReference) {
          ConversationStateTracker.getInstance().untrack(databaseMessage.getClientSeq());
          databaseMessage.setOutboundStatus(2);
          // persist the new outbound status
          MessageBiz.getInstance(manager.accountId).updateMessage(databaseMessage);
          // delete task, stop retry
          RetryBiz.getInstance(manager.accountId).deleteRetryItem(model);
          // Reports are checked in order: a local upload URI gives -10002 even if the message also
          // timed out, then timeout gives -10001, then retry count gives -10000. A message stopped
          // only by the reference check is reported only when it has a local upload URI.
          if (databaseMessage instanceof UploadableMessage
              && FilePathUtils.isLocalUri(((UploadableMessage) databaseMessage).getUploadUri())) {
            ImStatsReporter.getInstance(manager.accountId).reportMessageSendRetry(-10002);
          } else if ((System.currentTimeMillis() - model.getCreateTime()) / 1000 > RetryConfig.getInstance(manager.accountId).getTimeoutSeconds()) {
            ImStatsReporter.getInstance(manager.accountId).reportMessageSendRetry(-10001);
          } else if (model.getRetryCount() >= RetryConfig.getInstance(manager.accountId).getMaxRetryCount()) {
            ImStatsReporter.getInstance(manager.accountId).reportMessageSendRetry(-10000);
          }
        } else {
          if (databaseMessage.isInvisibleMsg()) {
            RetryBiz.getInstance(manager.accountId).deleteRetryItem(model);
            ImStatsReporter.getInstance(manager.accountId).reportMessageSendRetry(-10004);
          } else {
            // The message joins retryMessages, and its clientSeq joins the map under the (target,
            // targetType) key.
            retryMessages.add(databaseMessage);
            // create | update message list to map
            Pair<String, Integer> keyConversion = new Pair<>(deserialize.target, deserialize.targetType);
            if (conversationMessageListMap.containsKey(keyConversion)) {
              conversationMessageListMap.get(keyConversion).add(deserialize.clientSeq);
            } else {
              List<Long> templeList = new ArrayList<>();
              templeList.add(deserialize.clientSeq);
              conversationMessageListMap.put(keyConversion, templeList);
            }
          }
        }
      } else {
        // A record whose message no longer exists locally is dropped without a report.
        RetryBiz.getInstance(manager.accountId).deleteRetryItem(model);
      }
    }

    Logger2.info(logger.format("conversationMessageListMap.size: " + conversationMessageListMap.size()));
    if (conversationMessageListMap.size() > 0) {
      // SendStatusQueryMapper gets the whole modelList, including records deleted above, together
      // with the kept messages of every conversation.
      return Observable.fromIterable(new ArrayList<>(conversationMessageListMap.keySet()))
          .flatMap(new SendStatusQueryMapper(manager, conversationMessageListMap, modelList, retryMessages, logger, startTimeMillis))
          .toList()
          .flatMapObservable(ResendRetryEmptyMapper.INSTANCE);
    } else {
      return Observable.just(new CommentTextPresenter());
    }
  }
}
