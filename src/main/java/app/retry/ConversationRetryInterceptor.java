/*
 * Builds retry records for conversations whose operation has to be repeated, with one instance per
 * account from the BizDispatcher factory. For each non-null conversation, it serializes the target
 * and target type into a JSON key and looks up a stored record with that key and the given packet
 * type. It then either reuses that record with its count raised or builds a fresh one, and saves
 * all of them in one batch. ReadSeqSyncSubscriber calls it with type 3 for read acks that were not
 * confirmed.
 */
package app.retry;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.util.CollectionUtils;

import app.message.biz.RetryBiz;

import logging.LogTrace;
import logging.Logger2;

import retry.RetryDatabaseModel;
import payload.ConversationRetryKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConversationRetryInterceptor {

  public static final BizDispatcher<ConversationRetryInterceptor> factory = new BizDispatcher<ConversationRetryInterceptor>() {
    @Override
    public ConversationRetryInterceptor create(String bizKey) {
      return new ConversationRetryInterceptor(bizKey);
    }
  };

  public final String accountId;

  public ConversationRetryInterceptor(String subBiz) {
    this.accountId = subBiz;
  }

  public static ConversationRetryInterceptor getInstance(String subBiz) {
    return factory.get(subBiz);
  }

  /**
   * True for a non-empty list; for a null or empty list, retryConversations returns without saving
   * anything.
   */
  public final boolean hasItems(List<KwaiConversation> list) {
    return !CollectionUtils.isCollectionEmpty(list);
  }

  // Saves one retry entry per conversation for the given packet type; a stored entry
  // whose status is not -1 is reused with its retry count increased.
  public void retryConversations(List<KwaiConversation> operatingConversations, int packetType) {
    final LogTrace logger = new LogTrace("ConversationRetryInterceptor#willBeginOperate");
    if (!hasItems(operatingConversations)) {
      return;
    }

    Iterator<KwaiConversation> iterator = operatingConversations.iterator();
    List<RetryDatabaseModel> retryDatabaseModels = new ArrayList<>();
    while (iterator.hasNext()) {
      ConversationRetryKey model = new ConversationRetryKey();
      KwaiConversation conversation = iterator.next();
      if (conversation != null) {
        model.target = conversation.getTarget();
        model.targetType = conversation.getTargetType();
        String retryConversationJson = GsonUtil.toJson(model);
        RetryDatabaseModel retryDatabaseModel = null;
        RetryDatabaseModel storedModel = null;
        // blockingFirst waits for the lookup on this thread; an empty result throws, and the catch
        // then handles the conversation.
        try {
          storedModel = RetryBiz.getInstance(accountId)
              .getRetryItem(packetType, retryConversationJson).blockingFirst();
          // Example: a stored count of 2 becomes 3 and that record is saved again. A stored count
          // of -1 leaves the model null, so a new record with count 0 is built below.
          if (storedModel.getRetryCount() != -1) {
            storedModel.setRetryCount(storedModel.getRetryCount() + 1);
            retryDatabaseModel = storedModel;
          }
        } catch (Exception e) {
          // When the lookup throws or returns nothing, storedModel is still null here, so the
          // fallback below creates a new record.
          retryDatabaseModel = storedModel;
          Logger2.error(logger.formatError(e), e);
        }
        Logger2.info(logger.format("model: " + retryDatabaseModel));
        if (retryDatabaseModel == null) {
          retryDatabaseModel = new RetryDatabaseModel(packetType, retryConversationJson, 0,
              System.currentTimeMillis(), null);
        }
        Logger2.info(logger.format("model: " + retryDatabaseModel));
        retryDatabaseModels.add(retryDatabaseModel);
      }
    }
    Logger2.info(logger.format("retryDatabaseModels: " + retryDatabaseModels));
    // One batch save covers every conversation; if every entry was null, an empty list is passed.
    RetryBiz.getInstance(accountId).saveRetryItems(retryDatabaseModels);
  }
}
