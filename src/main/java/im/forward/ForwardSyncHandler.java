/*
 * Applies a batch send response to local state. On success it walks the returned sync items and
 * advances the conversation's cached max sequence, pulling older messages first when there is a
 * gap. It then marks each matching outgoing message as sent with the server's seq, time, type,
 * flags, read status and content. On failure it sets outbound status 2 on each message, persists
 * it and queues it for retry, unless the config switch is on and the code is 1011 or 1002.
 */
package im.forward;

import io.reactivex.Observable;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.msg.ChatMessage;

import app.message.biz.MessageBiz;

import app.message.client.MessageClient;

import app.im.model.ApiException;
import app.im.model.MsgSeqInfo;
import app.im.model.ResultHolder;

import app.retry.AccountRetryManager;

import logging.LogTrace;
import logging.Logger2;

import app.conversation.ConversationCache;
import app.conversation.ConversationStateTracker;
import app.conversation.KwaiMessageUtils;

import proto3.MessagePb;

import app.message.GroupResponse;

import app.im.config.ConfigHolder;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

public class ForwardSyncHandler implements Consumer {
   public final ForwardManager manager;
   public final KwaiConversation conversation;
   public final LogTrace logger;

   public ForwardSyncHandler(ForwardManager manager, KwaiConversation conversation, LogTrace logger) {
      this.manager = manager;
      this.conversation = conversation;
      this.logger = logger;
   }

   @Override
   public void accept(Object o) throws Exception {
      ForwardManager.ForwardResult result = (ForwardManager.ForwardResult)o;
      if (result != null && result.getResponse() != null) {
         ResultHolder<MessagePb.SendResponse> response = result.getResponse();
         List<ChatMessage> messages = result.getMessages();
         if (response.getResultCode() == 0 && response.getValue() != null) {
            // Each item is matched to a stored message by client sequence; items that are null or
            // have client sequence 0 are skipped.
            for (MessagePb.SyncItem item : response.getValue().items) {
               if (item == null || item.clientSeq == 0L) {
                  continue;
               }

               // Sequence info is looked up for each item, falling back to a new object for the
               // conversation when none is cached.
               MsgSeqInfo seqInfo = ConversationCache.getInstance(this.manager.id).getCachedItem(this.conversation.getTarget(), this.conversation.getTargetType());
               if (seqInfo == null) {
                  seqInfo = new MsgSeqInfo(this.conversation.getTarget(), this.conversation.getTargetType());
               }

               boolean needUpdateSeq = false;
               // Only a seq above the cached max moves it; an equal or lower seq leaves the cache
               // unchanged.
               if (item.seq > seqInfo.getMaxSeq()) {
                  // Pull the messages missing between the cached max seq and this one
                  if (seqInfo.getMaxSeq() > 0L && item.seq - seqInfo.getMaxSeq() - 1L > 0L) {
                     // The gap pull is skipped when the cached max is 0 or below or when the seqs
                     // are consecutive. With a cached max of 10 and item seq 14, the range 10 to
                     // 13 is requested with a count of 20; with item seq 11 nothing is pulled.
                     GroupResponse fillResult = MessageClient.forSubBiz(this.manager.id)
                        .sendPullOldRequest(seqInfo.getMaxSeq(), item.seq - 1L, 20, this.conversation.getTarget(), this.conversation.getTargetType());
                     // The pull result is processed only when it returned data.
                     if (fillResult != null && fillResult.getData() != null) {
                        KwaiMessageUtils.processPullOldResponse(fillResult, this.conversation.getTarget(), this.conversation.getTargetType(), true);
                     }
                  }

                  // The max seq is raised after the pull, and the conversation cache is written
                  // only when it moved.
                  seqInfo.setMaxSeq(item.seq);
                  needUpdateSeq = true;
               }

               if (needUpdateSeq) {
                  ConversationCache.getInstance(this.manager.id).updateConversation(seqInfo);
               }

               Logger2.info(
                  this.logger.format(
                     "response: "
                        + item.seq
                        + ", "
                        + item.clientSeq
                        + ", "
                        + item.sentTime
                        + ", "
                        + item.type
                        + ", "
                        + item.flags
                        + ", "
                        + item.readStatus
                  )
               );
               // Marks the stored outgoing message with this client sequence as sent, using the
               // server's values.
               MessageBiz.getInstance(this.manager.id)
                  .updateOutboundSuccess(
                     this.conversation.getTarget(),
                     this.conversation.getTargetType(),
                     item.clientSeq,
                     item.seq,
                     item.sentTime,
                     item.type,
                     item.flags,
                     item.readStatus,
                     item.content
                  );
            }
         } else {
            // With the config switch on, codes 1011 and 1002 leave the messages untouched and
            // unqueued; any other failure code fails and enqueues each one.
            boolean ignoreFail = ConfigHolder.getInstance().isEnabled() && result.response != null
                  && (result.response.getResultCode() == 1011 || result.response.getResultCode() == 1002);
            if (!ignoreFail) {
               Iterator iterator = messages.iterator();

               while (iterator.hasNext()) {
                  ChatMessage message = (ChatMessage)iterator.next();
                  if (message == null) {
                     continue;
                  }

                  // Untracking, status 2, persisting and enqueueing for retry run in this order
                  // per message, with the message's own target and type.
                  ConversationStateTracker.getInstance().untrack(message.getClientSeq());
                  message.setOutboundStatus(2);
                  MessageBiz.getInstance(this.manager.id).updateMessage(message);
                  AccountRetryManager.getInstance(this.manager.id).enqueue(message, message.getTarget(), message.getTargetType(), 1);
               }
            }
         }
      } else {
         Observable.error(new ApiException(1007, "proto result return null"));
      }

   }
}
