/*
 * Runs the delete retry for one conversation. It passes the collected seqs to markDeleted, loads
 * the matching local messages newest first, and asks the server to delete them by each message's
 * seq. On result code 0 it removes the retry records that match this conversation and one of the
 * seqs, reporting one success event per record. On any other code it reports that code once per
 * loaded message, and a null response changes nothing. The map and the record list are shared by
 * every conversation of the batch.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import android.util.Pair;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.KwaiMsgDao;
import com.kwai.imsdk.msg.ChatMessage;

import app.message.biz.MessageBiz;
import app.message.biz.RetryBiz;

import app.message.client.MessageClient;

import im.report.ImStatsReporter;

import logging.LogTrace;
import logging.Logger2;

import app.message.GroupResponse;

import retry.RetryDatabaseModel;
import payload.MessageRetryPayload;

import presenter.CommentTextPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public final class MessageDeleteRetryMapper implements Function<Pair<String, Integer>, Observable<CommentTextPresenter>> {

  public final AccountRetryManager manager;
  public final Map<Pair<String, Integer>, List<Long>> messageIdsByConversation;
  public final LogTrace logger;
  public final List<RetryDatabaseModel> retryModels;
  public final long startTimeMillis;

  public MessageDeleteRetryMapper(AccountRetryManager manager,
      Map<Pair<String, Integer>, List<Long>> messageIdsByConversation, LogTrace logger,
      List<RetryDatabaseModel> retryModels, long startTimeMillis) {
    this.manager = manager;
    this.messageIdsByConversation = messageIdsByConversation;
    this.logger = logger;
    this.retryModels = retryModels;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final Observable<CommentTextPresenter> apply(Pair<String, Integer> conversation) {
    List<Long> clientSeqs = messageIdsByConversation.get(conversation);
    // A missing key or an empty list skips all work and only returns the placeholder.
    if (!CollectionUtils.isCollectionEmpty(clientSeqs)) {
      ContentViewProvider.getInstance(manager.accountId).markDeleted(clientSeqs, conversation.first,
          conversation.second, 2);

      QueryBuilder<ChatMessage> queryBuilder = MessageBiz.getInstance(manager.accountId).queryByTarget(
          conversation.first, conversation.second);
      // The list holds payload seq values and is matched against the ClientSeq column here;
      // messages not found locally are left out of the server request.
      List<ChatMessage> messages = queryBuilder
          .where(KwaiMsgDao.Properties.ClientSeq.in(clientSeqs))
          .orderDesc(KwaiMsgDao.Properties.ClientSeq)
          .list();
      Logger2.info(logger.format("retry to delete messages: " + messages));
      // blockingGet builds the seq list synchronously on this thread before the request is sent.
      GroupResponse response = MessageClient.forSubBiz(manager.accountId).deleteMessages(conversation.first, conversation.second,
          Observable.fromIterable((messages))
              .map(message -> message.getSeq())
              .toList()
              .blockingGet());
      Logger2.info(logger.format("packetData: " + response));
      if (response != null) {
        Logger2.info(logger.format("errorCode: " + response.getResultCode()));
        if (response.getResultCode() == 0) {
          // remove the retry records of the deleted messages
          List<RetryDatabaseModel> deleteModels = new ArrayList<>();
          // A record is matched by its conversation and seq. The break stops one record from being
          // counted twice when the seq list has duplicates.
          for (RetryDatabaseModel model : retryModels) {
            MessageRetryPayload deserialize = GsonUtil.fromJson(model.getRetryJsonString(), MessageRetryPayload.class);
            for (Long seq : clientSeqs) {
              // Example: with seqs [5, 7] for ("a",0), a record whose payload is ("a",0) seq 7
              // matches, while one for ("a",4) seq 7 does not.
              if (seq.longValue() == deserialize.seq && conversation.equals(new Pair<>(deserialize.target, deserialize.targetType))) {
                deleteModels.add(model);
                ImStatsReporter reporter = ImStatsReporter.getInstance(manager.accountId);
                Map<String, Object> params = reporter.buildCommandParams("IMSDK.Retry.MessageDelete");
                reporter.addCostTime(params, startTimeMillis);
                reporter.reportEvent(params);
                break;
              }
            }
          }
          // Records that did not match, from other conversations or with other seqs, stay stored
          // for a later pass.
          RetryBiz.getInstance(manager.accountId).deleteRetryItems(deleteModels);
        } else {
          if (!CollectionUtils.isCollectionEmpty(messages)) {
            // One report per loaded message, so three found messages give three reports with the
            // same code; if no message was found, nothing is reported.
            for (int i = 0; i < messages.size(); i++) {
              ImStatsReporter.getInstance(manager.accountId).reportMessageDeleteRetry(response.getResultCode());
            }
          }
        }
      }
    }
    return Observable.just(new CommentTextPresenter());
  }
}
