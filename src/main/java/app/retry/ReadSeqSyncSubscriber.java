/*
 * Finds conversations whose read ack was never confirmed and queues them for read-ack retry. It
 * loads key-value rows of type 3003, maps them to targets through SubBizWrapMapper, and filters
 * them with SubBizPredicate over this account's ReceiptKeyValueBiz. For each target it looks up
 * the cached read position. Each cached entry whose read ack is not marked successful has its
 * conversation collected and its key-value entry deleted, and the collected conversations are
 * saved through ConversationRetryInterceptor as retry type 3. When these steps finish, it emits
 * one empty presenter and completes; a failure while loading targets is logged and treated as
 * having no targets.
 */
package app.retry;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.entity.KeyValueDao;
import com.kwai.imsdk.internal.util.CollectionUtils;

import app.message.biz.KwaiConversationBiz;
import app.message.biz.ReceiptKeyValueBiz;
import app.message.biz.SubBizPredicate;
import app.message.biz.SubBizWrapMapper;

import database.KeyValueDatabase;

import app.im.model.BizTarget;
import app.im.model.MsgSeqInfo;

import io.reactivex.ObservableOnSubscribe;

import app.model.PageRecord2;

import logging.LogTrace;
import logging.Logger2;

import app.conversation.ConversationCache;

import presenter.CommentTextPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReadSeqSyncSubscriber implements ObservableOnSubscribe<CommentTextPresenter> {

  public final AccountRetryManager manager;
  public final LogTrace logger;

  public ReadSeqSyncSubscriber(AccountRetryManager manager, LogTrace logger) {
    this.manager = manager;
    this.logger = logger;
  }

  @Override
  public final void subscribe(ObservableEmitter<CommentTextPresenter> emitter) {
    final ReceiptKeyValueBiz keyValueBiz = ReceiptKeyValueBiz.getInstance(manager.accountId);
    // load the targets recorded in the key-value table under type 3003
    List<BizTarget> targetTypes;
    try {
      List<PageRecord2> keyValues;
      try {
        // Both Exception and Error from the query are logged and become a null list, which the
        // check below treats like an empty one.
        keyValues = KeyValueDatabase.getKeyValueDao().queryBuilder()
            .where(KeyValueDao.Properties.Type.eq(3003)).list();
      } catch (Exception e) {
        Logger2.error("KeyValueTypeBiz", e);
        keyValues = null;
      } catch (Error e) {
        Logger2.error("KeyValueTypeBiz", e);
        keyValues = null;
      }
      if (!CollectionUtils.isCollectionEmpty(keyValues)) {
        // blockingGet runs the mapping and filtering on the subscribing thread, and the cast
        // narrows the collected list to BizTarget.
        targetTypes = (List<BizTarget>) Observable.fromIterable(keyValues)
            .map(SubBizWrapMapper.INSTANCE)
            .filter(new SubBizPredicate(keyValueBiz))
            .toList()
            .blockingGet();
      } else {
        targetTypes = Collections.emptyList();
      }
    } catch (Throwable e) {
      Logger2.error(e);
      targetTypes = Collections.emptyList();
    }

    ConversationCache cacheMS = ConversationCache.getInstance(manager.accountId);
    List<MsgSeqInfo> msgSeqInfoList = null;
    // With no targets, msgSeqInfoList stays null; targets without a cached entry are left out of
    // the list.
    if (targetTypes != null && targetTypes.size() != 0) {
      msgSeqInfoList = new ArrayList<>(targetTypes.size());
      for (BizTarget bizTarget : targetTypes) {
        MsgSeqInfo msgSeqInfo = cacheMS.getCachedItem(bizTarget.getTarget(), bizTarget.getTargetType());
        if (msgSeqInfo != null) {
          msgSeqInfoList.add(msgSeqInfo);
        }
      }
    }
    Logger2.info(logger.format("msgSeqInfoList: " + msgSeqInfoList));

    if (!CollectionUtils.isCollectionEmpty(msgSeqInfoList)) {
      Logger2.info(logger.format("msgSeqInfoList.size: " + msgSeqInfoList.size()));
      ArrayList<KwaiConversation> conversationList = new ArrayList<>();
      int size = msgSeqInfoList.size();
      for (int i = 0; i < size; i++) {
        MsgSeqInfo msgSeqInfo = msgSeqInfoList.get(i);
        // Only unconfirmed acks are retried; confirmed ones keep their key-value entry.
        if (!msgSeqInfo.isSendReadAckSuccess()) {
          KwaiConversation conversation = KwaiConversationBiz.getInstance(
              manager.accountId).getConversation(msgSeqInfo.getTarget(),
              msgSeqInfo.getTargetType());
          if (conversation != null) {
            conversationList.add(conversation);
          }
          // The key-value entry is deleted even when no conversation was found for the target.
          ReceiptKeyValueBiz.getInstance(manager.accountId).deleteKeyValue(msgSeqInfo.getTarget(),
              msgSeqInfo.getTargetType());
        }
      }
      // This is called even when the list is empty, and the interceptor then returns without
      // saving.
      ConversationRetryInterceptor.getInstance(manager.accountId)
          .retryConversations(conversationList, 3);
    }
    emitter.onNext(new CommentTextPresenter());
    emitter.onComplete();
  }
}
