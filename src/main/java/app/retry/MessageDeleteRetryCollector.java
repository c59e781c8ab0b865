/*
 * Sorts a batch of message delete retry records by conversation and starts one delete request per
 * conversation. A record at or past the maximum retry count is deleted and reported with -10000,
 * and a record whose JSON cannot be parsed is deleted. Every other record has its seq added to its
 * conversation's list, keyed by target and target type. The map and the list of kept records go to
 * MessageDeleteRetryMapper, which runs once per conversation key; an empty map yields a single
 * empty presenter straight away.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import android.util.Pair;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;

import app.message.biz.RetryBiz;

import config.RetryConfig;

import im.report.ImStatsReporter;

import logging.LogTrace;
import logging.Logger2;

import retry.RetryDatabaseModel;
import payload.MessageRetryPayload;

import presenter.CommentTextPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageDeleteRetryCollector implements Function<List<RetryDatabaseModel>, Observable<CommentTextPresenter>> {

  public final AccountRetryManager manager;
  public final LogTrace logger;
  public final long startTimeMillis;

  public MessageDeleteRetryCollector(AccountRetryManager manager, LogTrace logger, long startTimeMillis) {
    this.manager = manager;
    this.logger = logger;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final Observable<CommentTextPresenter> apply(List<RetryDatabaseModel> modelList) {
    // The key is a (target, targetType) pair; Pair equality compares both parts, so the same
    // target with a different type gets its own list.
    final Map<Pair<String, Integer>, List<Long>> conversationMessageListMap = new HashMap<>();
    final List<RetryDatabaseModel> toDelteMessageList = new ArrayList<>();
    for (RetryDatabaseModel model : modelList) {
      // 超过最大重试次数放弃重试
      if (model.getRetryCount() >= RetryConfig.getInstance(manager.accountId).getMaxRetryCount()) {
        Logger2.info(logger.format("retry count : " + model.getRetryCount() +
            ", maxCount: " + RetryConfig.getInstance(manager.accountId).getMaxRetryCount()));
        RetryBiz.getInstance(manager.accountId).deleteRetryItem(model);

        ImStatsReporter.getInstance(manager.accountId).reportMessageDeleteRetry(-10000);
      } else {
        String messageJson = model.getRetryJsonString();
        MessageRetryPayload deleteMessage = null;
        try {
          deleteMessage = GsonUtil.fromJson(messageJson, MessageRetryPayload.class);
        } catch (Exception e) {
          Logger2.error(e);
        }
        if (deleteMessage != null) {
          // Example: records for ("a",0) seq 5 and ("a",0) seq 7 give one entry ("a",0) -> [5, 7],
          // while a record for ("a",4) gets a separate entry.
          Pair<String, Integer> keyConversion = new Pair<>(deleteMessage.target, deleteMessage.targetType);
          if (conversationMessageListMap.containsKey(keyConversion)) {
            conversationMessageListMap.get(keyConversion).add(deleteMessage.seq);
          } else {
            List<Long> templeList = new ArrayList<>();
            templeList.add(deleteMessage.seq);
            conversationMessageListMap.put(keyConversion, templeList);
          }
          // Only records with a parsed payload are passed on, so the delete mapper can match them
          // back to the seqs it deletes.
          toDelteMessageList.add(model);
          Logger2.info(logger.format("toDelteMessageList: " + toDelteMessageList));
        } else {
          Logger2.info("retryMessageJson is null");
          RetryBiz.getInstance(manager.accountId).deleteRetryItem(model);
        }
      }
    }

    Logger2.info(logger.format("conversationMessageListMap.size: " + conversationMessageListMap.size()));
    if (conversationMessageListMap.size() > 0) {
      // flatMap runs the delete mapper for each conversation key, and toList waits for all of them
      // before the single result is emitted.
      return Observable.fromIterable(new ArrayList<>(conversationMessageListMap.keySet()))
          .flatMap(new MessageDeleteRetryMapper(manager, conversationMessageListMap, logger, toDelteMessageList, startTimeMillis))
          .toList()
          .flatMapObservable(DeleteRetryEmptyMapper.INSTANCE);
    } else {
      return Observable.just(new CommentTextPresenter());
    }
  }
}
