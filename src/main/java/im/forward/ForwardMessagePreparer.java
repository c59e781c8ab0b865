/*
 * Turns a checked forward list into locally stored, sent messages. Unsupported conversation types
 * and empty lists are rejected with code 1009. In single (non-batch) forward mode it builds new
 * outgoing copies; otherwise it keeps only messages in state 0 or 2. Each one is inserted into the
 * local store under the message manager's lock, sent and appended to the shared sentMessages list.
 * It then stamps a send time per client sequence and, when the config switch is on, writes a retry
 * record per sent message before emitting sentMessages.
 */
package im.forward;

import io.reactivex.Observable;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.ChatMessageManager;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;

import com.kwai.imsdk.internal.util.MessageConverter;

import app.im.account.AccountHelper;

import io.reactivex.functions.Function;

import app.message.biz.MessageBiz;
import app.message.biz.RetryBiz;

import app.message.client.MessageClient;

import app.im.model.ApiException;
import app.im.model.MsgSeqInfo;

import im.message.Reminder;
import im.message.RemindBody;

import app.retry.AccountRetryManager;

import im.report.ImStatsReporter;

import logging.Logger2;

import time.Clock;

import app.chat.db.MessageListAdapter;

import app.conversation.ConversationCache;
import app.conversation.KwaiMessageUtils;

import app.im.config.ConfigHolder;

import retry.RetryDatabaseModel;

import payload.MessageRetryPayload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ForwardMessagePreparer implements Function {
   public final ForwardManager manager;
   public final MessageListAdapter callback;
   public final KwaiConversation conversation;
   public final boolean forward;
   public final boolean batch;
   public final ChatMessageManager messageManager;
   /**
    * Output list filled by apply; if the same list is passed again, entries from earlier calls
    * stay in it and go through the stamping and retry steps again.
    */
   public final List sentMessages;

   public ForwardMessagePreparer(
      ForwardManager manager, MessageListAdapter callback, KwaiConversation conversation, boolean forward, boolean batch, ChatMessageManager messageManager, List sentMessages
   ) {
      this.manager = manager;
      this.callback = callback;
      this.conversation = conversation;
      this.forward = forward;
      this.batch = batch;
      this.messageManager = messageManager;
      this.sentMessages = sentMessages;
   }

   @Override
   public Object apply(Object o) throws Exception {
      List messages = (List)o;
      int targetType = this.conversation.getTargetType();
      boolean supportedType = false;
      // Types 0, 4 and 5 fall through and set the flag; any other type keeps it false, and the
      // default branch returns error 1009.
      switch(targetType) {
      case 0:
      case 4:
      case 5:
         supportedType = true;
      default:
         if (!supportedType) {
            return Observable.error(new ApiException(1009, "not support conversation type"));
         } else if (!CollectionUtils.isCollectionEmpty(messages)) {
            ArrayList candidateMessages = new ArrayList();
            MessageBiz.getInstance(this.manager.id);
            // First local id for the copies; each forwarded copy takes the next value, so ids are
            // consecutive within one call.
            long nextId = MessageBiz.nextSequence();
            // Uses the cached sequence info for the conversation, or a fresh object when none is
            // cached, only to read its max seq.
            MsgSeqInfo seqInfo = ConversationCache.getInstance(this.manager.id).getCachedItem(this.conversation.getTarget(), this.conversation.getTargetType());
            if (seqInfo == null) {
               seqInfo = new MsgSeqInfo(this.conversation.getTarget(), this.conversation.getTargetType());
            }

            // Every forwarded copy gets maxSeq + 1 as seq and local sort seq, and the value is not
            // advanced per copy: three copies with a cached max of 40 all get 41.
            long maxSeq = seqInfo.getMaxSeq();
            Iterator iterator = messages.iterator();

            while(iterator.hasNext()) {
               ChatMessage message = (ChatMessage)iterator.next();
               // Single forward builds a new outgoing message from the original's content and
               // flags rather than resending the original.
               if (this.forward && !this.batch) {
                  long seq = maxSeq + 1L;
                  ChatMessage clientMessage = new ChatMessage(nextId);
                  clientMessage.setSender(AccountHelper.getSender());
                  clientMessage.setSeq(seq);
                  clientMessage.setClientSeq(clientMessage.getId());
                  clientMessage.setMsgType(message.getMsgType());
                  clientMessage.setReadStatus(0);
                  clientMessage.setOutboundStatus(2);
                  clientMessage.setImpactUnread(0);
                  clientMessage.setText(message.getText());
                  clientMessage.setUnknownTips(message.getUnknownTips());
                  clientMessage.setContentBytes(message.getContentBytes());
                  clientMessage.setTargetType(message.getTargetType());
                  clientMessage.setTarget(message.getTarget());
                  clientMessage.setSentTime(System.currentTimeMillis());
                  clientMessage.setCreateTime(System.currentTimeMillis());
                  clientMessage.setLocalSortSeq(seq);
                  clientMessage.setExtra(message.getExtra());
                  clientMessage.setLocalExtra(message.getLocalExtra());
                  clientMessage.setForward(true);
                  clientMessage.setReceiptRequired(message.receiptRequired() ? 1 : 0);
                  clientMessage.setNotCreateSession(message.getNotCreateSession());
                  // The forward flag and the destination conversation's target, type and category
                  // are applied to the converted message, so these are the values the copy is
                  // stored and sent with.
                  clientMessage = MessageConverter.getInstance().convert(clientMessage);
                  clientMessage.setForward(true);
                  clientMessage.setTargetType(this.conversation.getTargetType());
                  clientMessage.setTarget(this.conversation.getTarget());
                  clientMessage.setCategoryId(this.conversation.getCategoryId());
                  candidateMessages.add(clientMessage);
                  nextId++;
               } else if (message.getMessageState() == 2 || message.getMessageState() == 0) {
                  candidateMessages.add(message);
               }
            }

            Iterator candidateIterator = candidateMessages.iterator();

            while(candidateIterator.hasNext()) {
               ChatMessage message = (ChatMessage)candidateIterator.next();
               ChatMessageManager chatManager = this.messageManager;
               // beforeInsert runs outside the lock; everything from reminders to the cache put
               // runs inside chatManager.lock, so no other holder of that lock runs between the
               // insert and the cache update.
               message.beforeInsert(chatManager.instanceKey);
               ChatMessage res;
               synchronized (chatManager.lock) {
                  // A receipt-required message gets a reminder body of type 4 appended, and the
                  // reminder container is created first if it is absent.
                  if (message.receiptRequired()) {
                     if (message.getReminders() == null) {
                        message.setReminders(new Reminder());
                     }
                     RemindBody reminder = new RemindBody();
                     reminder.type = 4;
                     message.getReminders().remindBodies.add(reminder);
                  }
                  // Messages with outbound status 2 get a fixed seq before insert, and every
                  // forwarded copy has that status; this replaces the maxSeq + 1 set above.
                  if (2 == message.getOutboundStatus()) {
                     message.setSeq(-2147389650L);
                  }
                  // The sender is overwritten with the user id here, so for copies the earlier
                  // setSender value does not survive.
                  message.setSender(AccountHelper.getUserId());
                  if (message.generateFtsRowId()) {
                     message.setSearchableContent(KwaiMessageUtils.getSearchableContent(message));
                  }
                  res = MessageClient.forSubBiz(chatManager.instanceKey).insertLocalMessage(message, true);
                  Logger2.debug("KwaiChatManager", "after insert:" + message.getText());
                  // Only a non-null insert result enters the cache; the result, not the input
                  // message, is what gets sent and collected.
                  if (res != null) {
                     chatManager.cache.put(res, true, false);
                  }
               }

               // The first send that throws ends apply with an error observable. Messages already
               // sent stay in sentMessages, and later candidates are neither inserted nor sent.
               try {
                  this.messageManager.sendMessage(res);
                  this.sentMessages.add(res);
               } catch (Throwable e) {
                  return Observable.error(e);
               }
            }

            // Records the current clock in the reporter's sendTimes map, keyed by client sequence,
            // for every entry in sentMessages.
            Iterator sentIterator = this.sentMessages.iterator();

            while(sentIterator.hasNext()) {
               ChatMessage message = (ChatMessage)sentIterator.next();
               ImStatsReporter reporter = ImStatsReporter.getInstance(this.manager.id);
               reporter.sendTimes.put(message.getClientSeq(), Clock.now());
            }

            if (ConfigHolder.getInstance().isEnabled()) {
               AccountRetryManager retryManager = AccountRetryManager.getInstance(this.manager.id);
               List sent = this.sentMessages;
               String target = this.conversation.getTarget();
               int conversationType = this.conversation.getTargetType();
               // Retry records are built only when both the list and the conversation target are
               // non-null; null list entries are skipped.
               if (sent != null && target != null) {
                  Iterator retryIterator = sent.iterator();
                  ArrayList<RetryDatabaseModel> items = new ArrayList<>();

                  while(retryIterator.hasNext()) {
                     ChatMessage message = (ChatMessage)retryIterator.next();
                     if (message == null) {
                        continue;
                     }

                     // The retry key is the JSON of client sequence, target and target type, and
                     // it is used both to look up and to store the record under retry type 1.
                     MessageRetryPayload retryKey = new MessageRetryPayload();
                     retryKey.clientSeq = message.getClientSeq();
                     retryKey.target = target;
                     retryKey.targetType = conversationType;
                     RetryDatabaseModel item = null;

                     try {
                        // blockingFirst waits for the stored record; a lookup that throws is
                        // logged and falls through to a new record.
                        RetryDatabaseModel dbItem = RetryBiz.getInstance(retryManager.accountId).getRetryItem(1, GsonUtil.toJson(retryKey)).blockingFirst();
                        try {
                           // An existing record whose retry type is not -1 has its count raised by
                           // one and is reused; a type of -1 leaves item null, so a new record
                           // replaces it, and if getRetryType throws the stored record is reused
                           // unchanged.
                           if (dbItem.getRetryType() != -1) {
                              dbItem.setRetryCount(dbItem.getRetryCount() + 1);
                              item = dbItem;
                           }
                        } catch (Exception e) {
                           item = dbItem;
                           Logger2.printThrowable(e);
                        }
                     } catch (Exception e) {
                        Logger2.printThrowable(e);
                     }

                     if (item == null) {
                        // New record with the JSON key, the current time and a null payload.
                        item = new RetryDatabaseModel(1, GsonUtil.toJson(retryKey), 0, System.currentTimeMillis(), (byte[])null);
                     }

                     items.add(item);
                  }

                  // All records are saved in one call after the loop.
                  RetryBiz.getInstance(retryManager.accountId).saveRetryItems(items);
               }
            }

            // Emits the shared sentMessages list object itself.
            return Observable.just(this.sentMessages);
         } else {
            // An empty input list fails here with code 1009 and an empty message.
            return Observable.error(new ApiException(1009, ""));
         }
      }
   }
}
